package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tint views for the status and navigation bars, laid over the window's decor view (hidden until
 * the caller shows them). Used before API 21, where translucent bars have no colour of their own.
 */
public final class NavBarHelper {
    public boolean statusBarAvailable;
    public boolean navBarAvailable;
    public View statusBarView;
    public View navBarView;

    public NavBarHelper(Activity activity) {
        Resources res = activity.getResources();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int statusHeight = systemDimension(res, "status_bar_height");
        // Devices with a hardware menu key have no on-screen navigation bar.
        int navHeight = ViewConfiguration.get(activity).hasPermanentMenuKey() ? 0 : systemDimension(res, "navigation_bar_height");
        statusBarAvailable = statusHeight > 0;
        navBarAvailable = navHeight > 0;
        if (statusBarAvailable) {
            statusBarView = addBar(activity, decor, statusHeight, Gravity.TOP);
        }
        if (navBarAvailable) {
            navBarView = addBar(activity, decor, navHeight, Gravity.BOTTOM);
        }
    }

    private static int systemDimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static View addBar(Activity activity, ViewGroup decor, int height, int gravity) {
        View bar = new View(activity);
        bar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, gravity));
        bar.setBackgroundColor(0x99000000);
        bar.setVisibility(View.GONE);
        decor.addView(bar);
        return bar;
    }
}
