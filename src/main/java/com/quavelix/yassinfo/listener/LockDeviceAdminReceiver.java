package com.quavelix.yassinfo.listener;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device administrator of the app (policy res/xml/device_admin.xml: force-lock).
 */
public class LockDeviceAdminReceiver extends DeviceAdminReceiver {
}
