/*
 * Binds gallery items to grid cells, reusing each recycled cell's view and holder. Titles are set
 * on every bind. Thumbnails load only while the hosting MyActivityGrid reports no scrolling, so
 * cells bound during a fling keep their old or empty images until a later bind. The context must
 * be a MyActivityGrid, or the cast in getView fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavelix.yassinfo.R;
import com.quavelix.yassinfo.gallery.MyActivityGrid;

import java.util.List;

public final class GridItemAdapter extends ArrayAdapter
{
	private Context context;

	public GridItemAdapter(final Context context, final List list)
	{
		super(context, R.layout.list_item, list);
		this.context = context;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent)
	{
		GridViewHolder holder;
		View view = convertView;
		final GalleryItem item = (GalleryItem)getItem(position);
		// A null convertView means no recycled cell exists, so the layout is inflated and its
		// child views are cached in a holder stored as the tag.
		if(view==null) {
			final LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view=inflater.inflate(R.layout.grid_item, parent, false);
			holder = new GridViewHolder();
			holder.image = (ImageView)view.findViewById(R.id.image);
			holder.title = (TextView)view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (GridViewHolder)view.getTag();
		}

		final boolean isScrolling = ((MyActivityGrid)context).scrolling;
		holder.title.setText(item.name);
		if(!isScrolling) {
			final ThumbnailLoader loader = new ThumbnailLoader();
			loader.handler.removeCallbacks(loader.clearCacheTask);
			loader.handler.postDelayed(loader.clearCacheTask, 10000L);
			final Bitmap bitmap = ThumbnailLoader.loadAssetBitmap(item.path, item.context);
			// A null bitmap leaves whatever image the recycled view already showed.
			if(bitmap != null) {
				holder.image.setImageBitmap(bitmap);
			}
		}

		return view;
	}

}
