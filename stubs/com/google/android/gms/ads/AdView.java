// Stand-in for the ads SDK's banner view: no ad service is reached. It is a plain View that stays
// as its owner sets it; a load never calls the listener back, so a hidden banner stays hidden.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActionCallback;
import unnamed.AdRequest;

public class AdView extends View {

	private ActionCallback adListener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAdListener(ActionCallback listener) {
		this.adListener = listener;
	}

	/** No service: nothing is requested and no listener is called. */
	public void loadAd(AdRequest request) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
		this.adListener = null;
	}

	/** Takes the banner off the screen. */
	public void dismiss() {
		setVisibility(View.GONE);
	}
}
