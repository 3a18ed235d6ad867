/*
 * Preference click handler that opens the gallery background screen and finishes the wallpaper
 * screen. Returning false tells the preference framework the click was not handled, so its default
 * handling still runs.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.quavelix.yassinfo.Wallpaper;
import com.quavelix.yassinfo.gallery.GalleryBackground;

public final class WallpaperGalleryClickListener implements Preference.OnPreferenceClickListener {

    private Wallpaper wallpaperRef;

    public WallpaperGalleryClickListener(Wallpaper wallpaper) { wallpaperRef = wallpaper; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent goToGalleryActivity = new Intent(wallpaperRef.context, GalleryBackground.class);
        wallpaperRef.startActivity(goToGalleryActivity);
        wallpaperRef.finish();
        return false;
    }
}
