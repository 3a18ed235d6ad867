package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps SharedPreferences for save screen state
 */
public final class ScreenStatePrefs {
    private SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ScreenStatePrefs(Context context) {
        // The editor is created once and shared, so callers must commit or apply it themselves.
        this.preferences = context.getSharedPreferences("PREF_SAVE_STATE_SCREEN", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }
}
