/*
 * On click, saves the chooser's current bundled image name as the background preference and clears
 * the device-image preference. It then shows a short toast and closes the chooser's activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.quavelix.yassinfo.R;
import com.quavelix.yassinfo.gallery.ActivityBgImageChoose;

public final class ApplyAssetBackgroundListener implements View.OnClickListener {

    private ActivityBgImageChoose chooser;

    public ApplyAssetBackgroundListener(ActivityBgImageChoose parent) {
        chooser = parent;
    }

    @Override
    public final void onClick(View v) {
        ActivityBgImageChoose.setPreferences(chooser, chooser.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE));
        SharedPreferences.Editor editor = ActivityBgImageChoose.getPreferences(chooser).edit();

        editor.putString("imagebackground", chooser.imageName);
        // The same editor is committed twice; the second commit writes only the cleared device
        // key.
        editor.commit();

        // A bundled background replaces any image picked from the device
        editor.putString("deviceimagebackground", "");
        editor.commit();

        Toast.makeText(chooser.context,
            chooser.getString(R.string.b4),
            Toast.LENGTH_SHORT).show();

        // Closing the chooser returns the user to the screen that opened it.
        chooser.activity.finish();
    }
}
