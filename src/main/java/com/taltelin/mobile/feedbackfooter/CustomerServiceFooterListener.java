/*
 * Stateless click handler that opens the customer service screen; it builds the intent from the
 * clicked view's context, so one instance can serve several views.
 */
package com.taltelin.mobile.feedbackfooter;

import android.content.Intent;
import android.view.View;

import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity;
import com.taltelin.mobile.util.log.Log;

public class CustomerServiceFooterListener implements View.OnClickListener {
	private final static String LOG_TAG = CustomerServiceFooterListener.class.getSimpleName();

	@Override
	public void onClick(View v) {
        Intent intent = CustomerServiceActivity.buildCustomerServiceFragmentActivityIntent(v.getContext());
        Log.v(LOG_TAG, "onMostRelevantCouponClick invoking startActivity");
        v.getContext().startActivity(intent);
	}
}
