/*
 * Tapping the second title-bar image on the About screen opens this app's store details page, the
 * same market URI RatingChangeListener builds from the activity's package name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.allevo.lib.AboutActivity;

public final class SecondTitleImageClickListener implements View.OnClickListener {
	private AboutActivity activity;

	public SecondTitleImageClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void onClick(View view) {
		// this app's page on the store
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName));
		this.activity.startActivity(intent);
	}
}
