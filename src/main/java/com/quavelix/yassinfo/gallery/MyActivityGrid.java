/*
 * Shows a grid of 18 GalleryItem entries, all labelled "Orange" with two-digit names "01" to "18".
 * Items are displayed through GridItemAdapter, and taps go to GridItemClickListener. The activity
 * listens to its own scrolling, keeps the public scrolling flag current, and refreshes the adapter
 * each time scrolling comes to rest.
 */
package com.quavelix.yassinfo.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;

import com.quavelix.yassinfo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GalleryItem;
import unnamed.GridItemAdapter;
import unnamed.GridItemClickListener;

public class MyActivityGrid extends Activity implements AbsListView.OnScrollListener {
	private List items;
	private GridItemAdapter adapter;
	private Context context;
	private GridView gridView = null;

	public static Context getContext(MyActivityGrid myActivityGrid) {
		return myActivityGrid.context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_grid);

		context = this;

		items = new ArrayList();

		// Numbers below 10 get a leading zero: 7 becomes "07", while 12 stays "12".
		for (int number = 1; number <= 18; number++) {
			if (number < 10) {
				items.add(new GalleryItem("Orange", "0" + number, context));
			} else {
				items.add(new GalleryItem("Orange", String.valueOf(number), context));
			}
		}

		gridView = (GridView) findViewById(R.id.grid_products);
		adapter = new GridItemAdapter(this, items);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		gridView.setOnScrollListener(this);

	}

	/**
	 * True during a touch scroll or a fling, and false once the grid is idle.
	 */
	public boolean scrolling = false;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_TOUCH_SCROLL:
			scrolling = true;
			break;
		case SCROLL_STATE_FLING:
			scrolling = true;
			break;
		case SCROLL_STATE_IDLE:
			scrolling = false;
			// Rebinds the visible cells once, after motion has stopped.
			adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}
}
