/*
 * Same launch as GalleryBackground, but without finish, so this empty screen stays on the back
 * stack beneath SimpleImageActivity.
 */
package com.quavelix.yassinfo.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class GalleryMainActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SimpleImageActivity.class);
        intent.putExtra("com.securesolution.app.lockscreen.gallery.FRAGMENT_INDEX", 2);
        startActivity(intent);
    }

}
