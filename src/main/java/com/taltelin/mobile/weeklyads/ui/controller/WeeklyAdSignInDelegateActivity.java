/*
 * Launches sign-in from the weekly ad section and reports it under analytics names read from the
 * starting intent. buildIntent writes two extras, and getFeatureName and getPageName read them
 * back under the same keys, so the key strings in all three places must stay identical. When an
 * extra is absent, the getters fall back to the weekly ad defaults. The navigation menu always
 * highlights the WEEKLY_AD item.
 */
package com.taltelin.mobile.weeklyads.ui.controller;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent;
import com.taltelin.mobile.fragments.common.SignInDelegateActivity;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;

import java.util.Objects;

/**
 * Sign-in delegate activity for the weekly ad.
 */
public class WeeklyAdSignInDelegateActivity extends SignInDelegateActivity {

	@Override
	public SignInStartComponent getFeatureName() {
		Intent intent = getIntent();
		// hasExtra lets this activity also be started by an intent not built with buildIntent, in
		// which case the weekly ad component is reported.
		return intent.hasExtra("EXTRA_ANALYTICS_COMPONENT_NAME")
				? (SignInStartComponent) intent.getParcelableExtra("EXTRA_ANALYTICS_COMPONENT_NAME")
				: SignInStartComponent.WeeklyAd.INSTANCE;
	}

	@Override
	protected AnalyticsPageName getPageName() {
		Intent intent = getIntent();
		// Same fallback pattern as getFeatureName, defaulting to the weekly ads list page.
		return intent.hasExtra("EXTRA_ANALYTICS_PAGE_NAME")
			? (AnalyticsPageName) intent.getParcelableExtra("EXTRA_ANALYTICS_PAGE_NAME")
			: AnalyticsPageName.WeeklyAd.WeeklyAdsList.INSTANCE;
	}

	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		return ApplicationNavigationFactory.getApplicationNavigationItemById("WEEKLY_AD");
	}

	public static Intent buildIntent(
		final Context context,
		final @NonNull SignInStartComponent featureName,
		final AnalyticsPageName analyticsPageName) {
		// Fails fast with a NullPointerException here instead of storing a null extra that
		// getFeatureName would later return.
		Objects.requireNonNull(featureName);
		Intent intent =  new Intent(context, WeeklyAdSignInDelegateActivity.class);
		intent.putExtra("EXTRA_ANALYTICS_COMPONENT_NAME", featureName);
		intent.putExtra("EXTRA_ANALYTICS_PAGE_NAME", analyticsPageName);
		return intent;
	}

}
