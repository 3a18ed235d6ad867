/*
 * Hosts one ImagePagerFragment that fills the content view. It logs the incoming FRAGMENT_INDEX
 * (default 0) under "gallerylog" and hands all intent extras to a newly created fragment as its
 * arguments.
 */
package com.quavelix.yassinfo.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import unnamed.ImagePagerFragment;

public class WallpaperHomeImageActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int index = getIntent().getIntExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 0);
		Log.d("gallerylog", "frindex" + index);

		String tag = ImagePagerFragment.class.getSimpleName();
		// Reuses a fragment the manager restored after recreation, so only a newly created one
		// gets the arguments.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new ImagePagerFragment();
			fragment.setArguments(getIntent().getExtras());
		}

		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
	}

}
