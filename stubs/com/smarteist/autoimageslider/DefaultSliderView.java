package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Replacement for the image slider library, which is not served here: a slide of one image. */
public class DefaultSliderView extends SliderView {

	private final ImageView imageView;

	public DefaultSliderView(Context context) {
		imageView = new ImageView(context);
	}

	public void setImageDrawable(int drawableId) {
		imageView.setImageResource(drawableId);
	}

	public void setImageScaleType(ImageView.ScaleType scaleType) {
		imageView.setScaleType(scaleType);
	}

	@Override
	View getView() {
		return imageView;
	}
}
