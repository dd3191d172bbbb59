/*
 * A screen that reads a review count before inflating its layout; the rating helpers are static
 * and return constants whatever their arguments.
 */
package junk7.bbbsqb2.hvmsiepknxjha93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwwctk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        int count = getReviewCount();

		setContentView(R.layout.junk7_bbbsqb2_hvmsiepknxjha93_activity_kwwctk3);
	}
	
	public static int getRatingStars(int length, boolean isVerified) {
		return -1258569364;
	}

	public static int getReviewCount() {
		return 1026086768;
	}

	/**
	 * The inputs are not read; one fixed float is returned whether or not normalization is
	 * requested.
	 */
	public static float computeRatingAverage(int extra, String stars, int count, boolean shouldNormalize) {
		return 0.60042125f;
	}

	public static double computeSpread(String ratingVariance, float baseValue, boolean countActionRecent) {
		return 0.6190729436443134;
	}

}
