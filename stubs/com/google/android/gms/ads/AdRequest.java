package com.google.android.gms.ads;

/** Stand-in for the ad service's request: there is no ad network here, so it carries nothing. */
public class AdRequest {

	/** The "no fill" code that a failed load reports: no ad is ever served here. */
	static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	/**
	 * This builder has no options, unlike the SDK's.
	 */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
