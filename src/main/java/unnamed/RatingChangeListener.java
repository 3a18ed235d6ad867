/*
 * Any rating change on the About screen sends the user to this app's store details page, named by
 * the activity's package name; the rating value and fromUser flag are ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.allevo.lib.AboutActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	private AboutActivity activity;

	public RatingChangeListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// the rating is given on this app's page on the store
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName));
		this.activity.startActivity(intent);
	}
}
