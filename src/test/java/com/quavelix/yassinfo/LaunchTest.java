/*
 * Follows the manifest's launcher intent through Launch.launch and checks where it lands. It must
 * end on MainPreferenceActivity, after the launcher activity finishes once it has handed on. The
 * settings screen's six controls must all be visible there.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher intent lands on the settings screen and Home finishes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentLandsOnSettingsScreen() throws Exception {
        Activity landing = Launch.launch();

        // Launch.home is static state that launch sets, so it is only meaningful after that call.
        assertTrue(Launch.home.isFinishing());
        assertTrue(landing instanceof MainPreferenceActivity);
        for (int id : new int[] {R.id.cb_enable_Screen_lock, R.id.cb_enable_admin, R.id.btn_change_pass,
                R.id.btn_change_wallpaper, R.id.btn_change_image, R.id.btn_more_app}) {
            assertEquals(View.VISIBLE, landing.findViewById(id).getVisibility());
        }
    }
}
