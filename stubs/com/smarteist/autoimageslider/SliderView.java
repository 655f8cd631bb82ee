package com.smarteist.autoimageslider;

import android.view.View;

/**
 * Replacement for the image slider library, which is not served here: one slide, with the
 * listener that a tap on it calls.
 */
public abstract class SliderView {

	public interface OnSliderClickListener {
		void onSliderClick(SliderView sliderView);
	}

	OnSliderClickListener onSliderClickListener;

	public void setOnSliderClickListener(OnSliderClickListener listener) {
		onSliderClickListener = listener;
	}

	/** The view that SliderLayout shows for this slide. */
	abstract View getView();
}
