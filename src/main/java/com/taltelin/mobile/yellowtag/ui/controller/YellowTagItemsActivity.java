/*
 * Hosts the yellow-tag sale items screen. onCreate takes the modality and store from the launch
 * intent, falls back to the LAF selectors, then either redirects to store selection or attaches
 * the list fragment and the modality card. Every onResume enqueues a download whose reply, routed
 * through a handler registered under a fixed tag, only hides the progress indicator. The menu
 * offers sign-in until the user is authenticated, and authentication changes refresh the menu and
 * the list. Aisle feedback from the hosted fragment is sent to a feedback service.
 */
package com.taltelin.mobile.yellowtag.ui.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.analytics.values.AppPageName;
import com.taltelin.mobile.R;
import com.taltelin.mobile.aislefeedback.AisleFeedbackFragment;
import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment;
import com.taltelin.mobile.home.modality.selector.launcher.ModalityCardListener;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService;
import com.taltelin.mobile.yellowtag.ui.YellowTagItemsFragment;

import javax.inject.Inject;

/**
 * Controller for yellow tags.
 */
@SuppressWarnings({"PMD.GodClass", "PMD.CyclomaticComplexity"})
public class YellowTagItemsActivity extends AbstractMenuFragmentActivity
	implements AisleFeedbackFragment.AisleFeedbackFragmentHost, ModalityCardListener {

	// CHECKSTYLE:OFF
	private static final String YELLOWTAG_HANDLER_TAG = "YELLOWTAG_HANDLER_TAG";
	// CHECKSTYLE:ON
	private static final String EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE";
	// Together with EXTRA_MODALITY_TYPE, this is the key that buildYellowTagIntentForStore writes
	// and getModality reads. If the two disagree, getModality finds nothing and falls back to the
	// selectors.
	private static final String EXTRA_STORE_ID = "EXTRA_STORE_ID";
	private static final String LOG_TAG = "YellowTagItemsActivity";
	// addModalityBottomSheet looks up an existing card under this tag before adding one, so a
	// recreated activity reuses the restored card instead of stacking a second one.
	private static final String MODALITY_CARD_FRAGMENT_TAG = "Modality Card Fragment";

	// Assigned in onCreate; syncYellowTags dereferences it from onResume, so it must be set before
	// the first resume.
	public ServiceHandlerManager<YellowTagItemsActivity> handlerManager;

	@Inject
	InStoreComponentUtils inStoreComponentUtils;

	@Inject
	ViewModelProvider.Factory viewModelFactory;

	@Inject
	LAFSelectors lafSelectors;

	@Inject
	TaltelinUserManagerComponent userManager;

	@Inject
	TaltelinBanner banner;

	// Container for the modality card; only addModalityBottomSheet makes it visible.
	FrameLayout bottomSheetContainer;

	// Kept so onAuthenticationChanged can notify the list. It stays null when onCreate redirects
	// to store selection, which is why that method checks it.
	private YellowTagItemsFragment yellowTagItemsListFragment;

	// Both values are resolved by getModality and passed into the list fragment when it is built.
	ModalityType modalityType;
	StoreId storeId;

	// Builds the launch intent. getModality reads the two values back with getSerializableExtra
	// and getParcelableExtra, so both callers must use the same keys.
	public static Intent buildYellowTagIntentForStore(Context mainActivity, ModalityType modalityType, StoreId storeId) {
		Intent yellowTagIntent = new Intent(mainActivity, YellowTagItemsActivity.class);
		yellowTagIntent.putExtra(EXTRA_MODALITY_TYPE, modalityType);
		yellowTagIntent.putExtra(EXTRA_STORE_ID, storeId);
		return yellowTagIntent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bottomSheetContainer = findViewById(R.id.bottom_sheet_container);

		setTitle(R.string.yellow_tag_items_title);

		handlerManager = getHandlerManager();

		// Fills modalityType and storeId; the null check below reads storeId.
		getModality();

		// Runs before the branch below, whose loadFragment and addModalityBottomSheet both read
		// isInStoreMode.
		inStoreComponentUtils.handleOnCreate(this, savedInstanceState);

		// storeId is null only when neither the intent nor the selectors supplied one. In that
		// case the user is sent to pick a store and this activity finishes without attaching any
		// fragments.
		if (storeId == null) {
			Intent intent = new Intent(this, YellowTagSelectStoreActivity.class);
			startActivity(intent);
			this.finish();
		} else {
			loadFragment();
			addModalityBottomSheet();
		}
	}

	// Reads both extras, then fills each missing one from lafSelectors. Example: launched with
	// only a StoreId, the store is kept and modalityType comes from activeModalityType(). Launched
	// with neither, if storeId(null) also yields null, onCreate redirects.
	private void getModality() {
		modalityType = (ModalityType) getIntent().getSerializableExtra(EXTRA_MODALITY_TYPE);
		storeId = getIntent().getParcelableExtra(EXTRA_STORE_ID);
		if(modalityType == null) {
			modalityType = lafSelectors.activeModalityType();
		}
		if(storeId == null) {
			storeId = lafSelectors.storeId(null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so each return to the screen starts another
		// download.
		syncYellowTags();
	}

	// Reuses a fragment already tagged Primary, such as one the fragment manager restored, and
	// builds a new one only when none exists. Without this lookup a second list would be added on
	// top of the first.
	private void loadFragment() {
		yellowTagItemsListFragment = (YellowTagItemsFragment)
			FragmentHelper.getFragmentByTag(this, "Primary");
		if (yellowTagItemsListFragment == null) {
			yellowTagItemsListFragment = YellowTagItemsFragment.buildFragment(modalityType, storeId, isInStoreMode);
			FragmentHelper.addFragmentToActivity(this, yellowTagItemsListFragment, "Primary");
		}
	}

	// Registers a fresh listener under YELLOWTAG_HANDLER_TAG and passes the returned handler, with
	// the banner key, to the download service. The service's reply reaches
	// YellowTagServiceListener through that handler.
	private void syncYellowTags() {

		YellowTagServiceListener yellowTagServiceListener = new YellowTagServiceListener();

		YellowTagDownloadIntentService.enqueueWork(this, YellowTagDownloadIntentService.buildIntent(this,
			handlerManager.getServiceHandler(YELLOWTAG_HANDLER_TAG, yellowTagServiceListener),
			banner.getBannerKey()));
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// Nothing here makes the item visible again. After sign-out, onAuthenticationChanged calls
		// invalidateOptionsMenu, which re-inflates signin_menu through onCreateOptionsMenu.
		if (userManager.isAuthenticated()) {
			MenuItem signInItem = menu.findItem(R.id.menu_sign_in);
			if (signInItem != null) {
				signInItem.setVisible(false);
			}
		}

		// Returning true keeps the menu displayed whatever the superclass returned.
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.signin_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onAuthenticationChanged() {
		// Rebuilds the menu so onPrepareOptionsMenu re-checks the sign-in item, then tells the
		// list fragment, which is absent after a redirect.
		invalidateOptionsMenu();
		if (yellowTagItemsListFragment != null) {
			yellowTagItemsListFragment.authenticationChange();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_sign_in) {
			Log.v(LOG_TAG, "onOptionsItemSelected login button has been clicked");
			// Sign-in goes through the delegate activity, with analytics extras naming the sale
			// items component and page. This activity is not finished, so it stays on the back
			// stack beneath sign-in.
			Intent intent = new Intent(YellowTagItemsActivity.this, YellowTagSignInDelegateActivity.class);

			// Start the sign in activity, then return here when completed
			intent.putExtra("EXTRA_ANALYTICS_COMPONENT_NAME",
				SignInStartComponent.SaleItems.INSTANCE);
			intent.putExtra("EXTRA_ANALYTICS_PAGE_NAME",
				AnalyticsPageName.HomePages.SaleItems.INSTANCE);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// A static nested class holds no activity reference; the handler passes the current activity
	// into each callback. Both success and error only clear the indeterminate progress indicator.
	static class YellowTagServiceListener implements ServiceHandlerListener<YellowTagItemsActivity> {

		@Override
		public void onSuccess(YellowTagItemsActivity currentActivity, Bundle data) {
			currentActivity.setSupportProgressBarIndeterminateVisibility(false);
		}

		@Override
		public void onError(YellowTagItemsActivity currentActivity, String msg) {
			currentActivity.setSupportProgressBarIndeterminateVisibility(false);
		}

		@Override
		public void onAfterHandleMessage(YellowTagItemsActivity currentActivity, Bundle data) {}
	}

	/**
	 * Makes sure that the yellow tag activity has the proper navigation tab
	 * selected.
	 */
	@NonNull
	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		return ApplicationNavigationFactory.getApplicationNavigationItemById("YELLOW_TAG");
	}

	// Called by the hosted AisleFeedbackFragment. It passes every field unchanged to the feedback
	// service and registers AisleFeedbackServiceListener under the AisleFeedback tag to receive
	// the result.
	@Override
	public void onAisleFeedbackSubmit(String upc, String division, String storeNumber, String aisleNumber,
	                                  String comment, String cannotFindReasonCode) {

		AisleFeedbackServiceListener aisleFeedbackServiceListener = new AisleFeedbackServiceListener();

		startService(AisleLocationFeedbackIntentService.getFeedbackIntent(
			this,
			getTypedHandlerManager().getServiceHandler("AisleFeedback",
				aisleFeedbackServiceListener),
			upc, division, storeNumber, aisleNumber, comment, cannotFindReasonCode));
	}

	private ServiceHandlerManager<YellowTagItemsActivity> getTypedHandlerManager() {
		return super.getHandlerManager();
	}

	// On success it shows a confirmation and removes the fragment tagged dialog. On error it only
	// shows a generic HTTP error message and leaves the dialog open.
	private static class AisleFeedbackServiceListener implements ServiceHandlerListener<YellowTagItemsActivity> {

		@Override
		public void onSuccess(YellowTagItemsActivity currentActivity, Bundle data) {
			GUIUtil.displayMessage(currentActivity, R.string
				.multiple_shopping_list_aisle_location_feedback_success);

			// Close the feedback dialog
			Fragment dialog = currentActivity.getSupportFragmentManager().findFragmentByTag("dialog");
			// The lookup returns null when no fragment with that tag is attached, and then removal
			// is skipped.
			if (dialog != null) {
				AbstractDialogFragment.removeDialogFromFragment(dialog);
			}
		}

		@Override
		public void onError(YellowTagItemsActivity currentActivity, String message) {
			GUIUtil.displayMessage(currentActivity, R.string.http_response_error);
		}

		@Override
		public void onAfterHandleMessage(YellowTagItemsActivity currentActivity, Bundle data) {}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes isInStoreMode into the saved state, which handleOnCreate receives as
		// savedInstanceState when the activity is recreated.
		inStoreComponentUtils.saveTo(isInStoreMode, outState);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed, so the in-store handling sees the state left by the
		// default back action.
		inStoreComponentUtils.handleBackPressed(isInStoreMode, this);
	}

	@Override
	public void onModalityCardClicked() {
		// Builds a new bottom sheet for the ProductsMySaleItems page on every click and shows it
		// under a fixed tag.
		ModalityBottomSheetFragment.Companion.build(AppPageName.ProductsMySaleItems.INSTANCE)
		.show(getSupportFragmentManager(), "MODALITY_BOTTOM_SHEET_FRAGMENT_TAG");
	}

	private void addModalityBottomSheet() {
		// The card is shown only to signed-in users outside in-store mode. Otherwise the container
		// keeps whatever visibility the layout gives it.
		if (!userManager.isAuthenticated() || isInStoreMode) {
			return;
		}
		bottomSheetContainer.setVisibility(View.VISIBLE);
		// Any fragment tagged Secondary is removed before the card is placed.
		FragmentHelper.removeFragmentsByTag(this, "Secondary");
		ModalityCardFragment modalityCardFragment = (ModalityCardFragment) getSupportFragmentManager()
			.findFragmentByTag(MODALITY_CARD_FRAGMENT_TAG);
		// The card is added only when none is found under its tag, so a restored card is kept.
		// replace() removes any other fragment in bottom_sheet_container.
		if (modalityCardFragment == null) {
			modalityCardFragment = ModalityCardFragment.Companion.build(this);
			getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.bottom_sheet_container, modalityCardFragment, MODALITY_CARD_FRAGMENT_TAG)
				.commit();
		}
	}

	@Override
	public void sendAnalyticFeedbackEvent(@NonNull EnrichedProduct product, int selectedReasonIndex) { }

	// The layout must contain bottom_sheet_container, because addModalityBottomSheet calls
	// setVisibility on it without a null check.
	@Override protected int getLayoutId() {
		return R.layout.menu_fragment_container;
	}
}
