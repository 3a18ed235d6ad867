package unnamed;

import android.app.admin.DevicePolicyManager;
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
		if (Boolean.valueOf(MainPreferenceActivity.getDevicePolicyManager(activity).isAdminActive(MainPreferenceActivity.getAdminComponent(activity))).booleanValue()) {
			((DevicePolicyManager) activity.getSystemService("device_policy")).removeActiveAdmin(MainPreferenceActivity.getAdminComponent(activity));
			MainPreferenceActivity.getEditor(activity).putBoolean("uninstall", true);
			MainPreferenceActivity.getEditor(activity).commit();
		} else {
			MainPreferenceActivity.setToast(activity, Toast.makeText(MainPreferenceActivity.getContext(activity), message, 1));
			MainPreferenceActivity.getToast(activity).show();
		}
	}
}
