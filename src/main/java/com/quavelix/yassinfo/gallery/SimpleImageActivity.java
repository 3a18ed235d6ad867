/*
 * Hosts one SimpleImageFragment that fills the content view. All intent extras, including
 * FRAGMENT_INDEX, become the arguments of a newly created fragment.
 */
package com.quavelix.yassinfo.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import unnamed.SimpleImageFragment;

public class SimpleImageActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getIntExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 0);

        String tag = SimpleImageFragment.class.getSimpleName();
        // Looking up by tag reuses a fragment the manager restored after recreation. Arguments are
        // set only on a new one, and replace then shows whichever was found.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new SimpleImageFragment();
            fragment.setArguments(getIntent().getExtras());
        }

        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
    }

}
