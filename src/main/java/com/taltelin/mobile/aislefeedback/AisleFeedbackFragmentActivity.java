package com.taltelin.mobile.aislefeedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.taltelin.mobile.R;
import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService;
import com.taltelin.mobile.analytics.events.util.FeedbackAnalyticUtil;
import com.taltelin.mobile.analytics.transform.LegacyProductAnalyticTransformsKt;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SubmitFeedbackComponentName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SubmitFeedbackScenario;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductLocation;
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;
import com.taltelin.mobile.ui.util.GUIUtil;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * This activity is used for the Feedback package. Its main use is to initialize the
 * fragment and coordinate the actions going from the fragment to necessary backend call with the
 * service
 */
public class AisleFeedbackFragmentActivity extends AbstractMenuFragmentActivity
		implements AisleFeedbackFragment.AisleFeedbackFragmentHost {
	/**
	 * Key used to register the listener with the handler manager; the same tag is passed each time
	 * the service is started.
	 */
	public static final String AISLE_FEEDBACK_HANDLER_TAG = "AISLE_FEEDBACK_HANDLER_TAG";

	private ServiceHandlerManager<AisleFeedbackFragmentActivity> handlerManager;
	private ArrayList<ProductLocation> aisleLocations;
	private EnrichedProduct product;

	@Inject AnalyticsManager analyticsManager;

	/**
	 * Builds the intent that starts this activity
	 *
	 * @param context The context of the intent being built
	 * @param productionLocations The location of the specified product
	 * @param product The specific EnrichedProduct that is related to this activity
	 * @return the built intent
	 */
	public static Intent buildIntent(Context context,
			ArrayList<ProductLocation> productionLocations, EnrichedProduct product) {
		Intent intent = new Intent(context, AisleFeedbackFragmentActivity.class);
		intent.putParcelableArrayListExtra(AisleFeedbackFragment.EXTRA_LOCATIONS, productionLocations);
		intent.putExtra(AisleFeedbackFragment.EXTRA_PRODUCT, product);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs after super.onCreate, so the base activity's views exist before they are hidden or
		// swapped.
		hideBottomNavigation();

		replaceDrawerIconWithBackButton();

		// Obtain information regarding the intent
		this.aisleLocations = getIntent().getParcelableArrayListExtra(AisleFeedbackFragment.EXTRA_LOCATIONS);
		// Both values come only from the launching intent; buildIntent must have been used to
		// start this activity.
		this.product = getIntent().getParcelableExtra(AisleFeedbackFragment.EXTRA_PRODUCT);

		// Build the service listener handler
		handlerManager = getHandlerManager();

		// Display the aisle feedback fragment
		showFragment();

		setTitle(R.string.multiple_shopping_feedback_title);
	}

	/**
	 * Handles the home button by navigating back; other items go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Places the fragment into the container
	 */
	private void showFragment() {
		// On recreation the fragment manager restores the existing fragment under "Primary", so a
		// new one is built only when that tag is absent or holds another type.
		Fragment existing = FragmentHelper.getFragmentByTag(this, "Primary");

		// There is not an aisle feedback fragment with the current tag
		if (existing == null || !(existing instanceof AisleFeedbackFragment)) {
			FragmentHelper.replaceFragmentInActivity(this,
					AisleFeedbackFragment.buildFragment(this.aisleLocations, this.product),
					"Primary");
		}
	}

	@NonNull
	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		return ApplicationNavigationFactory
				.getApplicationNavigationItemById("SHOPPING_LIST");
	}

	/**
	 * This method is used to send out a tracking event regarding the feedback
	 * action.
	 */
	@Override
	public void sendAnalyticFeedbackEvent(EnrichedProduct product, int cannotFindReasonIndex) {
		// The reason index is mapped to an analytics value by FeedbackAnalyticUtil, so the spinner
		// order must match that mapping.
		analyticsManager.sendScenarioAnalytics(
				new SubmitFeedbackScenario(
						AnalyticsPageName.Products.CantFindItem.INSTANCE,
						Collections.singletonList(new ProductValueBuilder.SubmitFeedbackProduct(
								LegacyProductAnalyticTransformsKt.toAnalyticsCategoryIds(product),
								product.getCategoryNames(),
								product.getDisplayTitle(),
								product.getUpc())),
						new FeedbackAnalyticUtil().getAnalyticFeedback(cannotFindReasonIndex),
						SubmitFeedbackComponentName.CantFindItem.INSTANCE
				)
		);
	}

	/**
	 * Callback method when form is submitted
	 */
	@Override
	public void onAisleFeedbackSubmit(String upc, String divNumber, String storeNumber,
			String aisleNumber, String comment, String outOfStock) {
		// Show the Progress Dialog
		showProgressDialog(R.string.multiple_shopping_list_aisle_location_feedback_progress);

		// Set the UI listener for service handler
		AisleFeedbackServiceListener listener = new AisleFeedbackServiceListener();

		// Start the service to send the feedback
		startService(
				AisleLocationFeedbackIntentService.getFeedbackIntent(
						this,
						handlerManager.getServiceHandler(AISLE_FEEDBACK_HANDLER_TAG, listener),
						upc,
						divNumber,
						storeNumber,
						aisleNumber,
						comment,
						outOfStock
				)
		);
	}

	/**
	 * Show the spinner fragment dialog
	 */
	protected void showProgressDialog(int resourceId) {
		// Show progress dialog
		ProgressDialogFragment
				.buildProgressDialogFragment(resourceId, false)
				.show(getSupportFragmentManager(), "ProgressDialog");
	}

	/**
	 * Hide the spinner dialog
	 */
	protected void hideProgressDialog() {
		// Hide the progress dialog once
		DialogFragment fragment =
				(ProgressDialogFragment) getSupportFragmentManager()
						.findFragmentByTag("ProgressDialog");
		// Dismiss the dialog fragment if it exists
		if (fragment != null) {
			// This looks up the tag "ProgressDialog", the same tag used in showProgressDialog.
			fragment.dismiss();
		}
	}

	/**
	 * Service listener that will hide the progress dialog and take further action depending on the
	 * onSuccess or onError methods called
	 */
	static class AisleFeedbackServiceListener implements ServiceHandlerListener<AisleFeedbackFragmentActivity> {
		/**
		 * The activity is passed in per callback rather than held, so the listener is static and
		 * keeps no reference to an activity.
		 */
		@Override
		public void onSuccess(AisleFeedbackFragmentActivity currentActivity, Bundle data) {
			// Hide the progress dialog
			currentActivity.hideProgressDialog();

			// Display success message
			GUIUtil.displayMessage(currentActivity, R.string.multiple_shopping_list_aisle_location_feedback_success);

			// close the activity
			currentActivity.finish();
		}

		/**
		 * On error the activity stays open, so the user can submit again.
		 */
		@Override
		public void onError(AisleFeedbackFragmentActivity currentActivity, String apiErrorMessage) {
			// Hide the progress dialog
			currentActivity.hideProgressDialog();

			// Display error message
			GUIUtil.displayMessage(currentActivity, R.string.http_response_error);
		}

		@Override
		public void onAfterHandleMessage(AisleFeedbackFragmentActivity currentActivity, Bundle data) {
			// No operation
		}
	}
}
