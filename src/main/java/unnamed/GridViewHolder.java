/*
 * Caches a grid cell's image and title views so rebinding skips the view lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GridViewHolder
{
	public ImageView image;
	public TextView title;
}
