/*
 * Handles the device-admin switch. If the app's admin component is active, it is deactivated
 * through DevicePolicyManager and "uninstall" is committed as true. Otherwise the given message is
 * shown as a long toast. The isChecked value is never read, so both directions of the switch take
 * the same path.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.quavelix.yassinfo.MainPreferenceActivity;

public final class DeviceAdminToggleListener implements CompoundButton.OnCheckedChangeListener {
	private final String message;
	private MainPreferenceActivity activity;

	public DeviceAdminToggleListener(MainPreferenceActivity mainPreferenceActivity, String messageText) {
		this.activity = mainPreferenceActivity;
		this.message = messageText;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (MainPreferenceActivity.getDevicePolicyManager(activity).isAdminActive(MainPreferenceActivity.getAdminComponent(activity))) {
			((DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE)).removeActiveAdmin(MainPreferenceActivity.getAdminComponent(activity));
			// The flag is written only on the branch where removal was requested.
			MainPreferenceActivity.getEditor(activity).putBoolean("uninstall", true);
			MainPreferenceActivity.getEditor(activity).commit();
		} else {
			// The toast is stored on the activity with setToast before it is shown, so the
			// activity keeps the latest one.
			MainPreferenceActivity.setToast(activity, Toast.makeText(MainPreferenceActivity.getContext(activity), message, Toast.LENGTH_LONG));
			MainPreferenceActivity.getToast(activity).show();
		}
	}
}
