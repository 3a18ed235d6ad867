/*
 * When clicked, persists shape type 5 under KEY_SHAPE_TYPE and commits it before refreshShapes
 * redraws, so the saved value and the screen agree.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

public final class ShapeTypeFiveListener implements View.OnClickListener {
	private ChangeButtonImageActivity activity;

	public ShapeTypeFiveListener(ChangeButtonImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SharedPreferences.Editor editor = ChangeButtonImageActivity.getPreferences(activity).edit();
		editor.putInt("KEY_SHAPE_TYPE", 5);
		editor.commit();
		ChangeButtonImageActivity.refreshShapes(activity, 5);
	}
}
