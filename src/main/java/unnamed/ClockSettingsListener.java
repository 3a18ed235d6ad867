/*
 * Runs the clock settings dialog. Each color or size button updates the preview clock at once and
 * commits the choice to KEY_CLOCK_TEXT_COLOR or KEY_CLOCK_TEXT_SIZE. The done button calls
 * refresh, which dismisses the dialog and copies the stored values onto the target clock. The
 * target therefore changes only on done, but the preferences are already saved by then.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.DigitalClock;

import com.quavelix.yassinfo.R;

public final class ClockSettingsListener extends SettingsClickListener {
	/**
	 * Clock on the main screen; only refresh changes it.
	 */
	private DigitalClock targetClock;
	private Dialog dialog;
	/**
	 * Clock inside the dialog that shows each click straight away.
	 */
	private DigitalClock previewClock;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public ClockSettingsListener(DigitalClock targetDigitalClock, DigitalClock previewDigitalClock, Dialog settingsDialog, SharedPreferences preferences, SharedPreferences.Editor preferencesEditor) {
		this.targetClock = targetDigitalClock;
		this.dialog = settingsDialog;
		this.previewClock = previewDigitalClock;
		this.prefs = preferences;
		this.editor = preferencesEditor;
	}

	@Override
	public final void onClick(View view) {
		// white has no case of its own and keeps this value
		int color = Color.WHITE;
		int id = view.getId();

		// Only the ten color ids enter this block, so the switch's default is never reached from
		// here.
		if (id == R.id.black_btn || id == R.id.gray_btn
				|| id == R.id.white_btn || id == R.id.yellow_btn
				|| id == R.id.fuchsia_btn || id == R.id.purple_btn
				|| id == R.id.blue_btn || id == R.id.green_btn
				|| id == R.id.orange_btn || id == R.id.red_btn) {
			switch (id) {
				case R.id.black_btn:
					color = Color.BLACK;
					break;
				case R.id.gray_btn:
					color = Color.GRAY;
					break;
				case R.id.yellow_btn:
					color = Color.YELLOW;
					break;
				case R.id.fuchsia_btn:
					color = Color.parseColor("#FF00FF");
					break;
				case R.id.purple_btn:
					color = Color.parseColor("#800080");
					break;
				case R.id.blue_btn:
					color = Color.BLUE;
					break;
				case R.id.green_btn:
					color = Color.GREEN;
					break;
				case R.id.orange_btn:
					color = -347303;
					break;
				case R.id.red_btn:
					color = Color.RED;
					break;
				default:
					break;
			}

			this.previewClock.setTextColor(color);
			this.editor.putInt("KEY_CLOCK_TEXT_COLOR", color);
			this.editor.commit();
		}

		if (id == R.id.smaller_btn || id == R.id.default_btn
				|| id == R.id.larger_btn) {
			int size;
			switch (id) {
				case R.id.smaller_btn:
					// The new size is stepped from the stored value, not from the preview, and
					// starts at 35 when nothing is stored. A stored 26 becomes 25, and 25 stays
					// 25, so 25 is the floor.
					size = this.prefs.getInt("KEY_CLOCK_TEXT_SIZE", 35);
					if (size > 25)
						size--;
					break;
				case R.id.default_btn:
					size = 35;
					break;
				case R.id.larger_btn:
					// Same stepping upward with a ceiling of 45: a stored 44 becomes 45, and 45
					// stays 45.
					size = this.prefs.getInt("KEY_CLOCK_TEXT_SIZE", 35);
					if (size < 45)
						size++;
					break;
				default:
					size = 35;
					break;
			}

			// TextView.setTextSize with a plain number uses scaled pixels.
			this.previewClock.setTextSize(size);
			this.editor.putInt("KEY_CLOCK_TEXT_SIZE", size);
			this.editor.commit();
		}

		if (id == R.id.done_btn) {
			refresh();
		}
	}

	@Override
	public final void refresh() {
		this.dialog.dismiss();
		// These defaults (white, 35) match the ones onClick uses, so a setting that was never
		// touched looks the same as after pressing the default button.
		this.targetClock.setTextColor(this.prefs.getInt("KEY_CLOCK_TEXT_COLOR", Color.WHITE));
		this.targetClock.setTextSize(this.prefs.getInt("KEY_CLOCK_TEXT_SIZE", 35));
	}
}
