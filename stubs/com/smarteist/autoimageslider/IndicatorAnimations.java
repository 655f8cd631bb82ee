package com.smarteist.autoimageslider;

/** Replacement for the image slider library, which is not served here: the indicator animations. */
public enum IndicatorAnimations {
	/**
	 * Only DROP is defined here; the library's enum has more animations.
	 */
	DROP
}
