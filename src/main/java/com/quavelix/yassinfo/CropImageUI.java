/*
 * Shows a picture, given as a URI string in the "img_direction" extra, in a CropImageView4 with
 * rotate and save buttons. onCreate decodes the image, scaled down toward the screen size, and
 * hands it to the view. The rotate listeners and the save listener receive this activity and can
 * reach its public cropView, bitmap and rotationAngle fields. The decoded bitmap is recycled in
 * onDestroy.
 */
package com.quavelix.yassinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.open.crop.CropImageView4;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppUtils;
import unnamed.RotateBy15ClickListener;
import unnamed.RotateBy30ClickListener;
import unnamed.RotateBy5ClickListener;
import unnamed.RotateBy90ClickListener;
import unnamed.SaveCropClickListener;

public class CropImageUI extends Activity {

    public Context context;
    public CropImageView4 cropView;
    public Bitmap bitmap = null;
    /**
     * Public so that listener classes can read and change it; it starts at zero.
     */
    public int rotationAngle;
    private Uri imageUri;
    private String imagePath;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Recycling frees the decoded pixels, and the field is then cleared so nothing reuses the
        // recycled bitmap.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_cropimage4);
        cropView = (CropImageView4) findViewById(R.id.cropImg);
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("img_direction");

        imageUri = Uri.parse(imagePath);
        bitmap = loadBitmap(imageUri);

        // The bitmap is null if decoding failed; any exception here leaves drb null, and the view
        // then receives null.
        BitmapDrawable drb = null;
        try {
            drb = new BitmapDrawable(getResources(), bitmap);
        } catch (Exception e) {
        }

        cropView.setDrawable(drb, 250, 250);

        findViewById(R.id.rotate_5).setOnClickListener(new RotateBy5ClickListener(this));
        findViewById(R.id.rotate_15).setOnClickListener(new RotateBy15ClickListener(this));
        findViewById(R.id.rotate_30).setOnClickListener(new RotateBy30ClickListener(this));
        findViewById(R.id.rotate_90).setOnClickListener(new RotateBy90ClickListener(this));
        findViewById(R.id.save).setOnClickListener(new SaveCropClickListener(this, this));
    }

    /**
     * Decodes in two passes over two separate streams of the same file. The first pass reads only
     * the image bounds. The second decodes with a sample size that calculateInSampleSize derives
     * from those bounds and the screen's pixels. For example, a 4000 by 3000 image decoded with
     * inSampleSize 4 comes out 1000 by 750. Any exception, including a URI that does not resolve
     * to a readable path, returns null.
     */
    private Bitmap loadBitmap(Uri imageUri) {
        Bitmap bm = null;
        InputStream imgStream1 = null;
        InputStream imgStream2 = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            String imgDecodableString = AppUtils.getFilePath(this, imageUri);
            imgStream1 = new FileInputStream(imgDecodableString);
            BitmapFactory.decodeStream(imgStream1, null, options);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;

            // Decode bitmap with inSampleSize set
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = AppUtils.calculateInSampleSize(options, width, height);
            imgStream2 = new FileInputStream(imgDecodableString);
            bm = BitmapFactory.decodeStream(imgStream2, null, o2);

        } catch (Exception e) {

        } finally {
            // Both streams are closed whichever step failed, and errors while closing are ignored.
            if (imgStream1 != null) {
                try {
                    imgStream1.close();
                } catch (IOException e) {
                }
            }
            if (imgStream2 != null) {
                try {
                    imgStream2.close();
                } catch (IOException e) {
                }
            }
        }
        return bm;
    }
}
