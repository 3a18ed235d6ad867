/*
 * Feeds the thumbnail strip. For each asset name in the fragment, it returns a 150-by-150 image
 * view decoded from the imagebackground asset folder and stretched to fill, with the styled
 * gallery item background behind it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.quavelix.yassinfo.R;

import java.io.IOException;
import java.io.InputStream;

public final class GalleryThumbAdapter extends BaseAdapter {

    private ImageGalleryFragment fragment;
    private Context context;
    private int backgroundResId;

    public GalleryThumbAdapter(ImageGalleryFragment parent, Context context) {
        fragment = parent;
        this.context = context;
        // Reads the gallery item background of the MyGallery styleable as each thumbnail's
        // background, with 3 as the fallback resource id. The recycle releases the array, so it must come
        // after the read.
        TypedArray typedArray = fragment.getActivity().obtainStyledAttributes(R.styleable.MyGallery);
        backgroundResId = typedArray.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 3);
        typedArray.recycle();
    }

    @Override
    public final int getCount() {
        return fragment.imageNames.length;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A new ImageView is built and its asset decoded on every call; convertView is not reused.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);

        try {
            // Names come from the fragment's asset listing, so the path is the folder plus the
            // file name.
            InputStream stream = fragment.getActivity().getAssets().open("imagebackground/" + fragment.imageNames[position]);
            Drawable drawable = Drawable.createFromStream(stream, null);
            stream.close();
            imageView.setImageDrawable(drawable);
        }
        catch(IOException e) {
            // If the asset cannot be opened, the view is still returned with its size and
            // background but no image.
            e.printStackTrace();
        }
        // Gallery.LayoutParams sizes are in pixels.
        imageView.setLayoutParams(new Gallery.LayoutParams(150, 150));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        imageView.setBackgroundResource(backgroundResId);
        return imageView;
    }
}
