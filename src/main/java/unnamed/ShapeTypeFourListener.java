/*
 * When clicked, persists shape type 4 under KEY_SHAPE_TYPE and commits it before refreshShapes
 * redraws, so the saved value and the screen agree.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

public final class ShapeTypeFourListener implements View.OnClickListener {
	private ChangeButtonImageActivity activity;

	public ShapeTypeFourListener(ChangeButtonImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SharedPreferences.Editor editor = ChangeButtonImageActivity.getPreferences(activity).edit();
		editor.putInt("KEY_SHAPE_TYPE", 4);
		editor.commit();
		ChangeButtonImageActivity.refreshShapes(activity, 4);
	}
}
