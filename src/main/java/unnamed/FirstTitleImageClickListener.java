/*
 * Finishing the About activity on tap returns the user to the screen below it in the task.
 */
package unnamed;

import android.view.View;

import com.allevo.lib.AboutActivity;

public final class FirstTitleImageClickListener implements View.OnClickListener {
	private AboutActivity activity;

	public FirstTitleImageClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void onClick(View view) {
		// the back arrow of the title bar
		this.activity.finish();
	}
}
