package com.taltelin.mobile.fragments.common;

import android.content.Intent;
import android.os.Bundle;

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent;
import com.taltelin.mobile.authentication.AuthenticationSource;
import com.taltelin.mobile.authentication.ui.AuthenticationActivity;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

/**
 * A menu activity that stands in for a feature while the customer signs in: it opens the sign-in
 * screen, tagged with the feature and page that asked for it, and finishes once sign-in is over,
 * returning the customer to the screen that started it.
 */
public abstract class SignInDelegateActivity extends AbstractMenuFragmentActivity {

    static final int REQUEST_SIGN_IN = 4310;

    /**
     * The component that asked for the sign-in, for analytics.
     */
    public abstract SignInStartComponent getFeatureName();

    /**
     * The page that asked for the sign-in, for analytics.
     */
    protected abstract AnalyticsPageName getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Someone already signed in has nothing to do here.
        if (getTaltelinContext().getComponent(TaltelinUserManagerComponent.class).isAuthenticated()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        Intent intent = AuthenticationActivity.buildIntent(this, null, getFeatureName(), getPageName(),
                null, null, AuthenticationSource.APP);
        startActivityForResult(intent, REQUEST_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGN_IN) {
            setResult(getTaltelinContext().getComponent(TaltelinUserManagerComponent.class).isAuthenticated()
                    ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
