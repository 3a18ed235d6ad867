/*
 * Plain holder for an image's name, path and owning context; all fields are public and mutable.
 */
package unnamed;

import android.content.Context;

public final class GalleryItem {

    public String name;
    public String path;
    public Context context;

    public GalleryItem(String name, String path, Context context) {
        this.name = name;
        this.path = path;
        this.context = context;
    }
}
