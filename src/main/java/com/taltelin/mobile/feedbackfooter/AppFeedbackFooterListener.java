/*
 * Click handler that opens the app feedback screen by building its intent from the clicked view's
 * context and starting it with that context.
 */
package com.taltelin.mobile.feedbackfooter;

import android.content.Intent;
import android.view.View;

import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity;
import com.taltelin.mobile.util.log.Log;

public class AppFeedbackFooterListener implements View.OnClickListener {
	private final static String LOG_TAG = AppFeedbackFooterListener.class.getSimpleName();

	@Override
	public void onClick(View v) {
        Intent intent = AppFeedbackActivity.Companion.buildIntent(v.getContext());
        Log.v(LOG_TAG, "onMostRelevantCouponClick invoking startActivity");
        v.getContext().startActivity(intent);
	}
}
