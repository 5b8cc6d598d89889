/*
 * Shows a grid of category icons, and tapping one fills the list with that category's step
 * pictures and makes it visible. Back first hides an open list and only then leaves the activity.
 * ImageAdapter backs both views from arrays of drawable ids, and onCreate also calls
 * MyPolicy.showPolicy.
 */
package com.qualadex.draw.female.set;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

public class MainActivity extends Activity {

	// At the same places as their icons in Image_Arrays.icons.
	static final int[][] images = {Image_Arrays.image_earring, Image_Arrays.image_slipper,
		Image_Arrays.image_handbag, Image_Arrays.image_bow, Image_Arrays.image_heeled_sandal,
		Image_Arrays.image_glasses, Image_Arrays.image_coat, Image_Arrays.image_perfume,
		Image_Arrays.image_gloves};

	private ListView steps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		steps = findViewById(R.id.steps);
		GridView icons = findViewById(R.id.icons);
		icons.setAdapter(new ImageAdapter(Image_Arrays.icons));
		icons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each tap builds a new adapter, so the previous category's steps are replaced.
				// The grid position indexes images directly, so images needs a row for every entry
				// of Image_Arrays.icons.
				steps.setAdapter(new ImageAdapter(images[position]));
				steps.setVisibility(View.VISIBLE);
			}
		});
		MyPolicy.showPolicy(this);
	}

	@Override
	public void onBackPressed() {
		// With a category open, leaving the activity takes two presses of back.
		if (steps.getVisibility() == View.VISIBLE) {
			steps.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	// Shows drawable ids as pictures: the icons in the grid, a category's steps in the list.
	static class ImageAdapter extends BaseAdapter {

		private final int[] ids;

		ImageAdapter(int[] ids) {
			this.ids = ids;
		}

		@Override
		public int getCount() {
			return ids.length;
		}

		@Override
		public Object getItem(int position) {
			return ids[position];
		}

		@Override
		public long getItemId(int position) {
			// The drawable id itself serves as the item id, so ids are unique only when an array
			// holds no duplicates.
			return ids[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled convertView is reused and only the picture changes. The cast holds
			// because getView only ever creates ImageViews.
			ImageView view = convertView == null ? new ImageView(parent.getContext()) : (ImageView) convertView;
			view.setImageResource(ids[position]);
			return view;
		}
	}
}
