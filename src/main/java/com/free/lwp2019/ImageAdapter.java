/*
 * Backs an image grid from an array of drawable ids. The position indexes the array for the count,
 * the item and the view, and the position itself serves as the item id.
 */
package com.free.lwp2019;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The pickers' grid adapter: one image per drawable id, in the given order.
 */
public class ImageAdapter extends BaseAdapter {

	private final Context context;
	private final Integer[] images;

	public ImageAdapter(Context context, Integer[] images) {
		this.context = context;
		this.images = images;
	}

	public int getCount() {
		return images.length;
	}

	public Integer getItem(int position) {
		return images[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view comes from this adapter's earlier calls, so the cast holds, and its
		// image is set again on every call.
		ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
		imageView.setAdjustViewBounds(true);
		imageView.setImageResource(images[position]);
		return imageView;
	}
}
