package unnamed;

import android.view.View;

/**
 * Base listener for the buttons of the style settings dialog.
 */
public class SettingsClickListener implements View.OnClickListener {

    /**
     * Refreshes the views; does nothing by default.
     */
    public void refresh() {
    }


    /**
     * A no-op base. Subclasses override it, and a plain instance ignores clicks.
     */
    @Override
    public void onClick(final View view) {
    }
}
