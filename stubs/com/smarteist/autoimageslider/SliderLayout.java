/*
 * Cycles slides by switching their visibility on a timer, with no swiping, unlike the library's
 * swipeable pager.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the image slider library, which is not served here. It shows one slide at a
 * time, moves on to the next every scroll time while it is on screen, and a tap on the shown slide
 * calls that slide's listener. It draws no indicator, so the indicator animation is accepted and
 * has no effect.
 */
public class SliderLayout extends FrameLayout {

	private final List<SliderView> slides = new ArrayList<>();
	private int shown;
	private long scrollTimeMillis;

	private final Runnable scroll = new Runnable() {
		@Override
		public void run() {
			show((shown + 1) % slides.size());
			postDelayed(this, scrollTimeMillis);
		}
	};

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIndicatorAnimation(IndicatorAnimations animation) {
	}

	public void setScrollTimeInSec(int seconds) {
		scrollTimeMillis = seconds * 1000L;
	}

	public void addSliderView(final SliderView sliderView) {
		View view = sliderView.getView();
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sliderView.onSliderClickListener != null) {
					sliderView.onSliderClickListener.onSliderClick(sliderView);
				}
			}
		});
		view.setVisibility(slides.isEmpty() ? VISIBLE : GONE);
		slides.add(sliderView);
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void show(int index) {
		slides.get(shown).getView().setVisibility(GONE);
		shown = index;
		slides.get(shown).getView().setVisibility(VISIBLE);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (scrollTimeMillis > 0 && !slides.isEmpty()) {
			postDelayed(scroll, scrollTimeMillis);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(scroll);
		super.onDetachedFromWindow();
	}
}
