/*
 * Stores the tapped page's asset name as the background preference and clears the device-image
 * preference. It then logs the URL and name, shows a toast and finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.quavelix.yassinfo.R;

final class SetBackgroundClickListener implements View.OnClickListener {

    private GalleryPagerAdapter adapter;
    /**
     * Fixed when the page is built, so the button saves its own page's image, not the pager's
     * current one.
     */
    private final int position;

    SetBackgroundClickListener(GalleryPagerAdapter parent, int pos) {
        adapter = parent;
        position = pos;
    }

    @Override
    public final void onClick(View v) {
        adapter.fragment.prefs = adapter.fragment.getActivity().getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = adapter.fragment.prefs.edit();
        editor.putString("imagebackground", adapter.fragment.imageNames[position]);
        Log.d("URLIMAGEBACKGROUND", (new StringBuilder()).append(adapter.fragment.imageUrls[position]).append("  ").append(adapter.fragment.imageNames[position]).toString());
        // Both keys go in one commit, so the asset background replaces a device-picked one in the
        // same write.
        editor.putString("deviceimagebackground", "");
        editor.commit();
        Toast.makeText(adapter.fragment.getActivity(), adapter.fragment.getString(R.string.b2), Toast.LENGTH_SHORT).show();
        adapter.fragment.getActivity().finish();
    }
}
