package com.quavelix.yassinfo.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit Text class to disable the default keyboard display when editing control
 * with finger push.
 */
public class EditTextNoKeyBoard extends EditText {
	public EditTextNoKeyBoard(Context context) {
		super(context);
	}

	@Override
	public boolean onCheckIsTextEditor() {
		return false;
	}

	public EditTextNoKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public EditTextNoKeyBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
