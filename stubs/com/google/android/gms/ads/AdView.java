// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner that fetches no ad.
// A request made for test devices shows a "Test Ad" placeholder; any other request shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest request) {
		setText(request.testDevices.isEmpty() ? "" : "Test Ad");
	}
}
