/*
 * Handles clicks in the custom-text settings dialog: the colour buttons, size buttons, visibility
 * checkbox and done button. Each writes one preference through the shared editor and commits at
 * once. Colour and size also restyle the dialog's text input straight away. The done button calls
 * refresh, which saves the typed text, closes the dialog and restyles the preview text from the
 * stored preferences, so the preview only changes when the dialog is confirmed.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavelix.yassinfo.R;

public final class CustomTextDialogListener extends SettingsClickListener {

    private TextView previewText;
    private EditText textInput;
    private Dialog dialog;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public CustomTextDialogListener(TextView textView, EditText editText, Dialog settingsCustomTextDialog, SharedPreferences settingsPrefs, SharedPreferences.Editor settingsPrefsEditor) {
        previewText = textView;
        dialog = settingsCustomTextDialog;
        textInput = editText;
        prefs = settingsPrefs;
        prefsEditor = settingsPrefsEditor;
    }

    @Override
    public final void onClick(View clickedButton) {
        // The id groups tested below do not overlap, so a click runs at most one branch.
        int id = clickedButton.getId();
        if (id == R.id.black_btn || id == R.id.gray_btn || id == R.id.white_btn || id == R.id.yellow_btn
		 || id == R.id.fuchsia_btn || id == R.id.purple_btn || id == R.id.blue_btn || id == R.id.green_btn
		 || id == R.id.orange_btn || id == R.id.red_btn) {
            // White is the fallback for any colour button without its own case
            int customTextColour = Color.WHITE;
            // The switch is reached only for a listed colour id; white_btn has no case and keeps
            // the white default.
            switch (id) {
                case R.id.black_btn:
                    customTextColour = Color.BLACK;
                    break;
                case R.id.gray_btn:
                    customTextColour = Color.GRAY;
                    break;
                case R.id.yellow_btn:
                    customTextColour = Color.YELLOW;
                    break;
                case R.id.fuchsia_btn:
                    customTextColour = Color.parseColor("#FF00FF");
                    break;
                case R.id.purple_btn:
                    customTextColour = Color.parseColor("#800080");
                    break;
                case R.id.blue_btn:
                    customTextColour = Color.BLUE;
                    break;
                case R.id.green_btn:
                    customTextColour = Color.GREEN;
                    break;
                case R.id.orange_btn:
                    customTextColour = 0xFFFAB359;
                    break;
                case R.id.red_btn:
                    customTextColour = Color.RED;
                    break;
            }
            textInput.setTextColor(customTextColour);
            // The colour is stored as a packed ARGB int, the same form refresh reads back.
            prefsEditor.putInt("KEY_CUSTOM_TEXT_COLOR", customTextColour);
            prefsEditor.commit();
        }

        // Each click moves the size by one, starting from the stored size (25 if none was saved),
        // and stops at 15 and 35. Example: stored 16, smaller gives 15, and a further smaller
        // keeps 15; stored 35, larger keeps 35.
        if(id == R.id.smaller_btn || id == R.id.default_btn || id == R.id.larger_btn) {
            int customTextSize = 25;
            switch (id) {
                case R.id.smaller_btn:
                    customTextSize = prefs.getInt("KEY_CUSTOM_TEXT_SIZE", 25);
                    if (customTextSize > 15) customTextSize--;
                    break;
                case R.id.default_btn:
                    customTextSize = 25;
                    break;
                case R.id.larger_btn:
                    customTextSize = prefs.getInt("KEY_CUSTOM_TEXT_SIZE", 25);
                    if(customTextSize < 35) customTextSize++;
                    break;
            }

            // setTextSize treats the number as scaled pixels.
            textInput.setTextSize(customTextSize);
            prefsEditor.putInt("KEY_CUSTOM_TEXT_SIZE", customTextSize);
            prefsEditor.commit();
        }

        // Done does not save here directly; refresh stores the text and applies all the stored
        // settings.
        if(id == R.id.done_btn)
            refresh();

        if(id == R.id.visible_cb) {
            // Flips the stored flag instead of reading the checkbox state. An unset flag counts as
            // visible, so the first click stores false.
            boolean beVisible = !prefs.getBoolean("KEY_CUSTOM_TEXT_VISIBLE", true);
            prefsEditor.putBoolean("KEY_CUSTOM_TEXT_VISIBLE", beVisible);
            prefsEditor.commit();
        }
    }

    @Override
    public final void refresh() {
        dialog.dismiss();
        // Whatever was typed is saved, including an empty string, which then blanks the preview.
        String editTextStr = textInput.getText().toString();
        prefsEditor.putString("KEY_CUSTOM_TEXT_CONTENT", editTextStr);
        prefsEditor.commit();

        previewText.setText(editTextStr);

        // GONE removes the preview from layout entirely instead of leaving an empty gap.
        if(prefs.getBoolean("KEY_CUSTOM_TEXT_VISIBLE", true))
            previewText.setVisibility(View.VISIBLE);
        else
            previewText.setVisibility(View.GONE);

        // These defaults match the values used when a key was never written: white and size 25.
        previewText.setTextColor(prefs.getInt("KEY_CUSTOM_TEXT_COLOR", Color.WHITE));
        previewText.setTextSize(prefs.getInt("KEY_CUSTOM_TEXT_SIZE", 25));
    }
}
