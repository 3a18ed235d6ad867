/*
 * Builds, wires and shows one style dialog for one of three targets chosen by a flag: 1 the clock,
 * 2 the date, 3 the custom text. The constructor fills a shared layout and hides the rows that do
 * not belong to the chosen target. It then seeds a preview from stored preferences and creates one
 * target-specific SettingsClickListener, which it attaches to every format, color, size and done
 * button. Callers only need to construct it, because the constructor ends by showing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DigitalClock;
import android.widget.EditText;
import android.widget.TextView;

import com.quavelix.yassinfo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The dialog to change the style of the clock, the date or the custom text.
 */
public final class StyleSettingsDialog extends Dialog {

    /**
     * Instantiate a new style-setting dialog.
     *
     * @param context the context to create dialog at.
     * @param clickListenerFlag the flag to determine the type of dialog: 1 clock, 2 date, 3 custom text.
     * @param mPreference the shared-preferences.
     * @param mEditor the editor for the shared-preferences.
     * @param mDateText the date text to style.
     * @param mClock the clock to style.
     * @param mCustomText the custom text to style.
     */
    public StyleSettingsDialog(final Context context, final int clickListenerFlag,
                               final SharedPreferences mPreference, final SharedPreferences.Editor mEditor,
                               final TextView mDateText, final DigitalClock mClock,
                               final TextView mCustomText) {
        super(context);
        // The title feature must be requested before setContentView, since Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.color_picker_dialog);
        // These views are looked up for every flag, so each id must exist in the layout, or the
        // later calls on a null view would throw.
        Button btn1 = (Button) findViewById(R.id.date_format1_btn);
        Button btn2 = (Button) findViewById(R.id.date_format2_btn);
        Button btn3 = (Button) findViewById(R.id.date_format3_btn);
        Button btn4 = (Button) findViewById(R.id.date_format4_btn);
        Button doneBtn = (Button) findViewById(R.id.done_btn);
        TextView previewDate = (TextView) findViewById(R.id.datetime);
        DigitalClock previewClock = (DigitalClock) findViewById(R.id.digitalClock);
        EditText customTextInput = (EditText) findViewById(R.id.customText);
        // Stays null unless the flag is 1, 2 or 3; with null, the later setOnClickListener calls
        // leave every button without a click handler.
        SettingsClickListener settingsClickListener = null;

        // Each case hides the rows of the other targets. The date case leaves text_label3,
        // ll_format1 and ll_format2 as the layout declares them, and only the custom text case
        // sets text_label4 and ll_format3 visible.
        switch (clickListenerFlag) {
            case 1:
                customTextInput.setVisibility(View.GONE);
                findViewById(R.id.text_label4).setVisibility(View.GONE);
                findViewById(R.id.ll_format3).setVisibility(View.GONE);
                previewDate.setVisibility(View.GONE);
                previewClock.setVisibility(View.VISIBLE);
                findViewById(R.id.text_label3).setVisibility(View.GONE);
                findViewById(R.id.ll_format1).setVisibility(View.GONE);
                findViewById(R.id.ll_format2).setVisibility(View.GONE);

                // White is the default text color.
                int mClockTextColor = mPreference.getInt("KEY_CLOCK_TEXT_COLOR", Color.WHITE);
                previewClock.setTextColor(mClockTextColor);

                // Absent keys fall back to white and 35, and the stored size goes through
                // TextView.setTextSize, which reads it as scaled pixels.
                int mClockTextSize = mPreference.getInt("KEY_CLOCK_TEXT_SIZE", 35);
                previewClock.setTextSize(mClockTextSize);
                settingsClickListener = new ClockSettingsListener(mClock, previewClock, this,
                        mPreference, mEditor);
                break;

            case 2:
                customTextInput.setVisibility(View.GONE);
                findViewById(R.id.text_label4).setVisibility(View.GONE);
                findViewById(R.id.ll_format3).setVisibility(View.GONE);
                previewDate.setVisibility(View.VISIBLE);
                previewClock.setVisibility(View.GONE);
                settingsClickListener = new DateSettingsListener(mDateText, previewDate, this,
                        mPreference, mEditor);

                // One Calendar instant feeds both the preview and all four button labels, so they
                // all show the same day.
                Calendar mCalendar = Calendar.getInstance();
                // The default pattern equals format 1, so with no stored choice the preview
                // matches the first button; an invalid stored pattern would make SimpleDateFormat
                // throw IllegalArgumentException.
                String dateformatText = mPreference.getString("KEY_DATE_FORMAT_TEXT", "EEE, yyyy MMM dd");
                SimpleDateFormat mDateformat = new SimpleDateFormat(dateformatText);
                String mDate = mDateformat.format(mCalendar.getTime());
                previewDate.setText(mDate);

                // Missing keys give a white preview at size 20.
                int mSettingTextColor = mPreference.getInt("KEY_DATE_TEXT_COLOR", Color.WHITE);
                previewDate.setTextColor(mSettingTextColor);

                int mSettingTextSize = mPreference.getInt("KEY_DATE_TEXT_SIZE", 20);
                previewDate.setTextSize(mSettingTextSize);

                // Each pattern starts with the abbreviated weekday and then orders the date
                // differently: year-month-day, year-day-month, day-month-year and month-day-year.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEE, yyyy MMM dd");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, yyyy dd MMM");
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("EEE, dd MMM yyyy");
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("EEE, MMM dd yyyy");
                String dateString1 = simpleDateFormat1.format(mCalendar.getTime());
                String dateString2 = simpleDateFormat2.format(mCalendar.getTime());
                String dateString3 = simpleDateFormat3.format(mCalendar.getTime());
                String dateString4 = simpleDateFormat4.format(mCalendar.getTime());

                // Each button shows today's date in its own pattern, so the user picks a format by
                // how it looks.
                btn1.setText(dateString1);
                btn2.setText(dateString2);
                btn3.setText(dateString3);
                btn4.setText(dateString4);
                break;
            case 3:
                // The custom text counts as visible when the key has never been stored.
                boolean mState = mPreference.getBoolean("KEY_CUSTOM_TEXT_VISIBLE", true);

                findViewById(R.id.text_label4).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_format3).setVisibility(View.VISIBLE);
                previewDate.setVisibility(View.GONE);
                previewClock.setVisibility(View.GONE);
                findViewById(R.id.text_label3).setVisibility(View.GONE);
                findViewById(R.id.ll_format1).setVisibility(View.GONE);
                findViewById(R.id.ll_format2).setVisibility(View.GONE);
                settingsClickListener = new CustomTextDialogListener(mCustomText, customTextInput, this,
                        mPreference, mEditor);

                // R.string.e6 is only the fallback content, and the stored text replaces it once
                // the key exists.
                String customTextDefaultString = context.getString(R.string.e6);
                String text = mPreference.getString("KEY_CUSTOM_TEXT_CONTENT", customTextDefaultString);
                customTextInput.setText(text);
                // Color and size go on the input field itself, which serves as the preview here;
                // the defaults are white and 25.
                int mCustomTextColor = mPreference.getInt("KEY_CUSTOM_TEXT_COLOR", Color.WHITE);
                customTextInput.setTextColor(mCustomTextColor);
                int mCustomTextSize = mPreference.getInt("KEY_CUSTOM_TEXT_SIZE", 25);
                customTextInput.setTextSize(mCustomTextSize);
                // The visibility checkbox is looked up and wired only for flag 3, so in the other
                // cases it keeps its layout state and has no listener.
                CheckBox mCheckBox = (CheckBox) findViewById(R.id.visible_cb);
                mCheckBox.setChecked(mState);
                mCheckBox.setOnClickListener(settingsClickListener);
                break;
            default:
                break;
        }
        // The same listener object is attached to every button below, so which target a click
        // styles depends only on the flag chosen above.
        btn1.setOnClickListener(settingsClickListener);
        btn2.setOnClickListener(settingsClickListener);
        btn3.setOnClickListener(settingsClickListener);
        btn4.setOnClickListener(settingsClickListener);
        doneBtn.setOnClickListener(settingsClickListener);

        Button mBlack = (Button) findViewById(R.id.black_btn);
        Button mGray = (Button) findViewById(R.id.gray_btn);
        Button mWhite = (Button) findViewById(R.id.white_btn);
        Button mYellow = (Button) findViewById(R.id.yellow_btn);
        Button mPurple = (Button) findViewById(R.id.purple_btn);
        Button mFuchsia = (Button) findViewById(R.id.fuchsia_btn);
        Button mBlue = (Button) findViewById(R.id.blue_btn);
        Button mGreen = (Button) findViewById(R.id.green_btn);
        Button mOrange = (Button) findViewById(R.id.orange_btn);
        Button mRed = (Button) findViewById(R.id.red_btn);

        mBlack.setOnClickListener(settingsClickListener);
        mGray.setOnClickListener(settingsClickListener);
        mWhite.setOnClickListener(settingsClickListener);
        mYellow.setOnClickListener(settingsClickListener);
        mPurple.setOnClickListener(settingsClickListener);
        mFuchsia.setOnClickListener(settingsClickListener);
        mBlue.setOnClickListener(settingsClickListener);
        mGreen.setOnClickListener(settingsClickListener);
        mOrange.setOnClickListener(settingsClickListener);
        mRed.setOnClickListener(settingsClickListener);

        Button smallerBtn = (Button) findViewById(R.id.smaller_btn);
        Button defaultBtn = (Button) findViewById(R.id.default_btn);
        Button largerBtn = (Button) findViewById(R.id.larger_btn);

        smallerBtn.setOnClickListener(settingsClickListener);
        defaultBtn.setOnClickListener(settingsClickListener);
        largerBtn.setOnClickListener(settingsClickListener);
        // Showing from the constructor means creating the object is enough to display it, after
        // all listeners are attached.
        show();
    }


}
