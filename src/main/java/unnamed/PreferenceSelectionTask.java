/*
 * Applies a preference-screen selection by comparing getStateZero with the other state values in
 * order, so the first match wins. A match with getStateOne runs the device-admin branch:
 * deactivate if active, otherwise show a toast. A match with getStateThree opens Wallpaper, a
 * match with getStateFour opens ChangeButtonImageActivity, and a match with getStateTwo does
 * nothing here. Every path ends with showAds.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.quavelix.yassinfo.ChangeButtonImageActivity;
import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.Wallpaper;

public final class PreferenceSelectionTask extends ActionCallback {

	private MainPreferenceActivity activity;

	private final String message;

	public PreferenceSelectionTask(MainPreferenceActivity mainPreferenceActivity, String messageText) {
		this.activity = mainPreferenceActivity;
		this.message = messageText;
	}

	@Override
	public final void applySelection() {
		if (MainPreferenceActivity.getStateZero(activity) == MainPreferenceActivity.getStateOne(activity)) {
			// Same steps as DeviceAdminToggleListener: remove the active admin and commit
			// "uninstall" as true, or else show the message as a long toast.
			if (MainPreferenceActivity.getDevicePolicyManager(activity).isAdminActive(MainPreferenceActivity.getAdminComponent(activity))) {
				((DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE)).removeActiveAdmin(MainPreferenceActivity.getAdminComponent(activity));
				MainPreferenceActivity.getEditor(activity).putBoolean("uninstall", true);
				MainPreferenceActivity.getEditor(activity).commit();
			} else {
				MainPreferenceActivity.setToast(activity, Toast.makeText(MainPreferenceActivity.getContext(activity), message, Toast.LENGTH_LONG));
				MainPreferenceActivity.getToast(activity).show();
			}
		} 
		else if (MainPreferenceActivity.getStateZero(activity) != MainPreferenceActivity.getStateTwo(activity)) {
			if (MainPreferenceActivity.getStateZero(activity) == MainPreferenceActivity.getStateThree(activity)) {
				Intent intent = new Intent(MainPreferenceActivity.getContext(activity), Wallpaper.class);
				this.activity.startActivity(intent);
			} else if (MainPreferenceActivity.getStateZero(activity) == MainPreferenceActivity.getStateFour(activity)) {
				Intent intent = new Intent(MainPreferenceActivity.getContext(activity), ChangeButtonImageActivity.class);
				this.activity.startActivity(intent);
			}
		}
		// Runs after every branch, including when nothing matched.
		MainPreferenceActivity.showAds(activity);
	}
}
