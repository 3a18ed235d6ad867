/*
 * Runs the date settings dialog. Format, color and size buttons update the preview text view and
 * commit to KEY_DATE_FORMAT_TEXT, KEY_DATE_TEXT_COLOR and KEY_DATE_TEXT_SIZE. The done button
 * calls refresh, which dismisses the dialog and renders the target view from the stored values.
 * The format preference holds the SimpleDateFormat pattern itself, not formatted text, so refresh
 * formats the current date each time it runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quavelix.yassinfo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateSettingsListener extends SettingsClickListener {
	/**
	 * Date text on the main screen; only refresh changes it.
	 */
	private TextView targetView;
	/**
	 * Text view inside the dialog that shows each click at once.
	 */
	private TextView previewView;
	private Dialog dialog;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public DateSettingsListener(TextView targetTextView, TextView previewTextView, Dialog settingsDialog, SharedPreferences preferences, SharedPreferences.Editor preferencesEditor) {
		this.targetView = targetTextView;
		this.previewView = previewTextView;
		this.dialog = settingsDialog;
		this.prefs = preferences;
		this.editor = preferencesEditor;
	}

	@Override
	public final void onClick(View view) {
		int id = view.getId();

		if (id == R.id.date_format1_btn || id == R.id.date_format2_btn
				|| id == R.id.date_format3_btn || id == R.id.date_format4_btn) {
			// All four patterns are formatted for the current time up front, and the switch then
			// picks which text reaches the preview. For format 1 the initial text1 is kept
			// unchanged.
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat format1 = new SimpleDateFormat("EEE, yyyy MMM dd");
			SimpleDateFormat format2 = new SimpleDateFormat("EEE, yyyy dd MMM");
			SimpleDateFormat format3 = new SimpleDateFormat("EEE, dd MMM yyyy");
			SimpleDateFormat format4 = new SimpleDateFormat("EEE, MMM dd yyyy");
			String text1 = format1.format(calendar.getTime());
			String text2 = format2.format(calendar.getTime());
			String text3 = format3.format(calendar.getTime());
			String text4 = format4.format(calendar.getTime());
			// This starting pattern equals format 1 and the default in refresh, so the format 1
			// case and the fallback store the same thing.
			String pattern = "EEE, yyyy MMM dd";

			switch (id) {
				case R.id.date_format1_btn:
					pattern = "EEE, yyyy MMM dd";
					break;
				case R.id.date_format2_btn:
					pattern = "EEE, yyyy dd MMM";
					text1 = text2;
					break;
				case R.id.date_format3_btn:
					pattern = "EEE, dd MMM yyyy";
					text1 = text3;
					break;
				case R.id.date_format4_btn:
					pattern = "EEE, MMM dd yyyy";
					text1 = text4;
					break;
				default:
					break;
			}

			this.previewView.setText(text1);
			// Only the pattern string is stored, not the preview text, so the saved setting keeps
			// working on later days.
			this.editor.putString("KEY_DATE_FORMAT_TEXT", pattern);
			this.editor.commit();
		}

		if (id == R.id.black_btn || id == R.id.gray_btn
				|| id == R.id.white_btn || id == R.id.yellow_btn
				|| id == R.id.fuchsia_btn || id == R.id.purple_btn
				|| id == R.id.blue_btn || id == R.id.green_btn
				|| id == R.id.orange_btn || id == R.id.red_btn) {
			int color;
			switch (id) {
				case R.id.black_btn:
					color = Color.BLACK;
					break;
				case R.id.gray_btn:
					color = Color.GRAY;
					break;
				case R.id.white_btn:
					color = Color.WHITE;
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
					// Unreachable from this block, since only the ten color ids get in; white is
					// also chosen explicitly above.
					color = Color.WHITE;
					break;
			}

			this.previewView.setTextColor(color);
			this.editor.putInt("KEY_DATE_TEXT_COLOR", color);
			this.editor.commit();
		}

		if (id == R.id.smaller_btn || id == R.id.default_btn
				|| id == R.id.larger_btn) {
			int size;
			switch (id) {
				case R.id.smaller_btn:
					// Steps down from the stored size, which defaults to 20, with a floor of 10:
					// 11 becomes 10, and 10 stays 10.
					size = this.prefs.getInt("KEY_DATE_TEXT_SIZE", 20);
					if (size > 10)
						size--;
					break;
				case R.id.default_btn:
					size = 20;
					break;
				case R.id.larger_btn:
					// Steps up with a ceiling of 30: 29 becomes 30, and 30 stays 30.
					size = this.prefs.getInt("KEY_DATE_TEXT_SIZE", 20);
					if (size < 30)
						size++;
					break;
				default:
					size = 20;
					break;
			}

			this.previewView.setTextSize(size);
			this.editor.putInt("KEY_DATE_TEXT_SIZE", size);
			this.editor.commit();
		}

		if (id == R.id.done_btn) {
			refresh();
		}
	}

	@Override
	public final void refresh() {
		this.dialog.dismiss();
		String str = this.prefs.getString("KEY_DATE_FORMAT_TEXT", "EEE, yyyy MMM dd");
		// SimpleDateFormat built from a pattern uses the default locale, so day and month names
		// follow the device language. The date shown is the one current when done is pressed, and
		// this class does not update it afterwards.
		this.targetView.setText(new SimpleDateFormat(str).format(Calendar.getInstance().getTime()));
		this.targetView.setTextColor(this.prefs.getInt("KEY_DATE_TEXT_COLOR", Color.WHITE));
		this.targetView.setTextSize(this.prefs.getInt("KEY_DATE_TEXT_SIZE", 20));
	}
}
