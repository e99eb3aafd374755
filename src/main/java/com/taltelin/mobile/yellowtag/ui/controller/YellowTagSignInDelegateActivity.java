package com.taltelin.mobile.yellowtag.ui.controller;

import android.content.Intent;

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent;
import com.taltelin.mobile.fragments.common.SignInDelegateActivity;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;

/**
 * Sign-in delegate activity for the sale items (yellow tag) screen.
 */
public class YellowTagSignInDelegateActivity extends SignInDelegateActivity {

	@Override
	public SignInStartComponent getFeatureName() {
		// The intent's component extra takes precedence; the sale items component is the fallback.
		Intent intent = getIntent();
		return intent.hasExtra("EXTRA_ANALYTICS_COMPONENT_NAME")
				? (SignInStartComponent) intent.getParcelableExtra("EXTRA_ANALYTICS_COMPONENT_NAME")
				: SignInStartComponent.SaleItems.INSTANCE;
	}

	@Override
	protected AnalyticsPageName getPageName() {
		Intent intent = getIntent();
		return intent.hasExtra("EXTRA_ANALYTICS_PAGE_NAME")
				? (AnalyticsPageName) intent.getParcelableExtra("EXTRA_ANALYTICS_PAGE_NAME")
				: AnalyticsPageName.HomePages.SaleItems.INSTANCE;
	}

	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		// Keeps the sale items entry highlighted in the navigation menu while signing in.
		return ApplicationNavigationFactory.getApplicationNavigationItemById("YELLOW_TAG");
	}
}
