/*
 * Preference click handler for the wallpaper screen: it launches a GET_CONTENT intent limited to
 * image MIME types, started for a result from the Wallpaper activity itself.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.quavelix.yassinfo.Wallpaper;

/**
 * Asks for a picture from the device; Wallpaper.onActivityResult handles request 1002.
 */
public final class DeviceBackgroundClickListener implements Preference.OnPreferenceClickListener {

    private Wallpaper wallpaperRef;

    public DeviceBackgroundClickListener(Wallpaper wallpaper) { wallpaperRef = wallpaper; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        wallpaperRef.startActivityForResult(intent, 1002);
        // Returning true marks the click as handled, so no further default handling runs.
        return true;
    }
}
