/*
 * Preference click handler that forwards to the wallpaper screen's back action and returns true to
 * mark the click as handled.
 */
package unnamed;

import android.preference.Preference;

import com.quavelix.yassinfo.Wallpaper;

public final class WallpaperBackClickListener implements Preference.OnPreferenceClickListener {

    private Wallpaper wallpaperRef;

    public WallpaperBackClickListener(Wallpaper wallpaper) { wallpaperRef = wallpaper; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        wallpaperRef.onBackPressed();
        return true;
    }
}
