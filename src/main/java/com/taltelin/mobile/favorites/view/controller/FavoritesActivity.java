/*
 * Shows the favorites screen in a back-navigable activity that needs a signed-in user. onCreate
 * reads its flags from saved state or the launching Intent, pins the modality card to the bottom,
 * and watches header updates that switch the title between list and cart wording. onResume then
 * either adds the favorites fragment or opens the sign-in screen, whose result comes back through
 * onActivityResult under request code 171 and may close this screen. Aisle feedback from hosted
 * fragments goes to an intent service, and a static listener handles the reply using the activity
 * passed to it.
 */
package com.taltelin.mobile.favorites.view.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.taltelin.analytics.values.AppPageName;
import com.taltelin.mobile.R;
import com.taltelin.mobile.aislefeedback.AisleFeedbackFragment;
import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent;
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.favorites.view.ui.FavoritesFragment;
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment;
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment;
import com.taltelin.mobile.home.modality.selector.launcher.ModalityCardListener;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.domain.LAFChangeActionData;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import javax.inject.Inject;

/**
 * Activity that is responsible for display favorites for shopping list.
 */
public class FavoritesActivity extends AbstractMenuFragmentActivity implements AisleFeedbackFragment.AisleFeedbackFragmentHost, ModalityCardListener {

	public static final String LOG_TAG = "FavoritesActivity";

	/**
	 * These names act both as Intent extra keys and as Bundle keys in onSaveInstanceState, so
	 * onCreate reads either source with the same names.
	 */
	private static final String EXTRA_KEY_LIST = "fromShopppingList";
	private static final String EXTRA_KEY_BACK_NAVIGATION = "backNavigation";

	/**
	 * Despite its text, this key stores the shouldSignIn flag across recreation.
	 */
	private static final String RELOAD_FAVORITE_FRAGMENT = "reloadFavoriteFragment";

	private static final String EXTRA_SEARCH_RESULT_PAGE = "EXTRA_SEARCH_RESULT_PAGE";

	/**
	 * Read in onCreate but then forced to true, so the Up button always calls onBackPressed.
	 */
	private boolean backNavigation;

	private FavoritesFragment favoritesFragment;

	/**
	 * When true, the list title is used whatever the cart state is, and the value is passed to
	 * FavoritesFragment when it is created.
	 */
	private boolean fromShoppingList;

	/**
	 * Set once the sign-in screen has been launched and passed to
	 * FavoritesFragment.createFragment, so a fragment created after returning from sign-in knows a
	 * sign-in was requested.
	 */
	private boolean shouldSignIn = false;

	@Inject
	TaltelinUserManagerComponent userManagerComponent;

	@Inject
	LAFSelectors lafSelectors;

	/**
	 * Looked up in onCreate; resetBottomSheetPostionToBottom and addModalityBottomSheet read it,
	 * so they must run after that lookup.
	 */
	FrameLayout bottomSheetContainer;

	/**
	 * Selects which result codes from the sign-in screen close this activity.
	 */
	private boolean isFromSearchPage = false;

	/**
	 * Builds the Intent to launch this FavoritesActivity with back button navigation to previous screen.
	 *
	 * @param context        Current context object.
	 * @param fromShoppingListFlag If TRUE, favorite should be added & displayed only to shopping list. Otherwise
	 *                             favorite is more flexible to show in either shopping list (default) or cart.
	 * @return Intent to launch FavoritesActivity
	 */
	public static Intent buildIntentWithBackNavigation(Context context, boolean fromShoppingListFlag) {
		Intent intent = new Intent(context, FavoritesActivity.class);
		intent.putExtra(EXTRA_KEY_BACK_NAVIGATION, true);
		intent.putExtra(EXTRA_KEY_LIST, fromShoppingListFlag);
		return intent;
	}
/*
* This intent will be used to create favorites activity from searchresultpage
* */
	public static Intent buildIntentForEmptySearchResultPage(Context context) {
		// Only the search-page flag is set, so fromShoppingList defaults to false and the title
		// follows the cart state.
		Intent intent = new Intent(context, FavoritesActivity.class);
		intent.putExtra(EXTRA_SEARCH_RESULT_PAGE, true);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bottomSheetContainer = findViewById(R.id.bottom_sheet_container);
		// Check to see if we are restoring from a previous state
		if (savedInstanceState != null) {
			backNavigation = savedInstanceState.getBoolean(EXTRA_KEY_BACK_NAVIGATION, false);
			fromShoppingList = savedInstanceState.getBoolean(EXTRA_KEY_LIST, false);
			shouldSignIn = savedInstanceState.getBoolean(RELOAD_FAVORITE_FRAGMENT, false);
			isFromSearchPage=savedInstanceState.getBoolean(EXTRA_SEARCH_RESULT_PAGE, false);

		} else {
			backNavigation = getIntent().getBooleanExtra(EXTRA_KEY_BACK_NAVIGATION, false);
			fromShoppingList = getIntent().getBooleanExtra(EXTRA_KEY_LIST, false);
			isFromSearchPage=getIntent().getBooleanExtra(EXTRA_SEARCH_RESULT_PAGE, false);
		}
		backNavigation = true;
		replaceDrawerIconWithBackButton();
		// Passing false as the cart flag gives the list title until the first header update
		// arrives.
		setTitle(false);
		hideBottomNavigation();
		resetBottomSheetPostionToBottom();
		// Checks authentication at creation time only, so a user signed out here gets no modality
		// card from this call.
		addModalityBottomSheet();
		// The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
		lafSelectors.lafHeaderUpdatedLiveData().observe(this, this::onLafHeaderUpdated);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the sign-in screen, so a
		// still-signed-out user is sent there again.
		if(!userManagerComponent.isAuthenticated()){
			navigateToLoginActivity();
		} else {
			loadFragments();
		}
	}

	private void onLafHeaderUpdated(LAFChangeActionData lafChangeActionData){
		setTitle(lafChangeActionData.isCartEnabled());
	}

	private void setTitle(Boolean enableCart){
		// Example: fromShoppingList false and cart enabled gives the cart title; cart disabled, or
		// fromShoppingList true, gives the list title.
		setTitle(getString(useShoppingList(enableCart) ? R.string.list_favorites_title : R.string.cart_favorites_title));
	}

	private boolean useShoppingList(Boolean enableCart){
		return fromShoppingList || !enableCart;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The ENTER call is paired with the EXIT call in the finally block, so EXIT runs on every
        // return path.
        Callback.onOptionsItemSelected_ENTER(item);
        try{
		if (item.getItemId() == android.R.id.home) {
			if (backNavigation) {
				onBackPressed();
				return true;
			} else {
				return super.onOptionsItemSelected(item);
			}
		} else {
			return super.onOptionsItemSelected(item);
		}
        }
        finally{
            Callback.onOptionsItemSelected_EXIT();
        }
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putBoolean(EXTRA_KEY_BACK_NAVIGATION, backNavigation);
		outState.putBoolean(EXTRA_KEY_LIST, fromShoppingList);
		outState.putBoolean(RELOAD_FAVORITE_FRAGMENT, shouldSignIn);
		outState.putBoolean(EXTRA_SEARCH_RESULT_PAGE, isFromSearchPage);
	}

	private void loadFragments() {
		// After recreation the FragmentManager may already hold the fragment under "Primary";
		// reusing it avoids stacking a second copy on each resume.
		favoritesFragment = (FavoritesFragment) FragmentHelper.getFragmentByTag(this, "Primary");

		if (favoritesFragment == null) {
			// Set up the Favorite view fragment.
			favoritesFragment = FavoritesFragment.createFragment(fromShoppingList, shouldSignIn);
			FragmentHelper.addFragmentToActivity(this, favoritesFragment, "Primary");
		}
	}

	private void addModalityBottomSheet() {
		// The card is shown only for a signed-in user who is not in store mode; otherwise the
		// container's visibility is left unchanged.
		boolean showModality = userManagerComponent.isAuthenticated() && !isInStoreMode;
		if (showModality) {
			bottomSheetContainer.setVisibility(View.VISIBLE);
			// Fragments tagged "Secondary" are removed before the card is placed in the container.
			FragmentHelper.removeFragmentsByTag(this, "Secondary");
			ModalityCardFragment modalityCardFragment = (ModalityCardFragment) getSupportFragmentManager()
					.findFragmentByTag("Modality Card Fragment");
			// Only builds and commits a new card when none is registered under that tag, so
			// recreation does not add a duplicate.
			if (modalityCardFragment == null) {
				modalityCardFragment = ModalityCardFragment.Companion.build(this);
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.bottom_sheet_container, modalityCardFragment, "Modality Card Fragment")
						.commit();
			}
		}
	}

	// Reset the Modality BottomSheetContainer's position to bottom.
	private void resetBottomSheetPostionToBottom() {
		// The cast requires the container's parent to be a CoordinatorLayout, otherwise it throws
		// ClassCastException.
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheetContainer
				.getLayoutParams();
		// Clearing the anchor lets the bottom gravity decide the position instead of an anchor
		// view.
		params.setAnchorId(View.NO_ID);
		params.gravity = Gravity.BOTTOM;
		bottomSheetContainer.setLayoutParams(params);
	}

	@NonNull
	@Override
	public ApplicationNavigationItem getNavigationMenuSelection() {
		return ApplicationNavigationFactory.getApplicationNavigationItemById("FAVORITES");
	}

	/**
	 * Makes a request to submit feedback on an aisle location via AisleLocationFeedbackIntentService.
	 *
	 * @param upc                  The UPC code.
	 * @param division             The division ID.
	 * @param storeNumber          The number of the store where the suggestion is submitted.
	 * @param aisleNumber          The suggested aisle number.
	 * @param comment              The comment sent with the feedback.
	 * @param cannotFindReasonCode The reason code that's selected from the dialog box.
	 */
	@Override
	public void onAisleFeedbackSubmit(String upc, String division, String storeNumber, String aisleNumber,
	                                  String comment, String cannotFindReasonCode) {

		// The listener is a static nested class holding no activity reference; the current
		// activity is passed to each callback instead.
		ServiceHandlerListener<FavoritesActivity> feedbackServiceListener = new AisleFeedbackServiceListener();

		Intent serviceHandlerIntent = AisleLocationFeedbackIntentService.getFeedbackIntent(
				this,
				getTypedHandlerManager().getServiceHandler("AisleFeedback",
						feedbackServiceListener),
				upc, division, storeNumber, aisleNumber, comment, cannotFindReasonCode);

		startService(serviceHandlerIntent);
	}

	@Override
	public void onModalityCardClicked() {
		// Opens the modality selection sheet for the start-my-cart page when the card is tapped.
		ModalityBottomSheetFragment.Companion.build(AppPageName.ProductsStartMyCart.INSTANCE).show(getSupportFragmentManager(), "MODALITY_BOTTOM_SHEET_FRAGMENT_TAG");
	}

	@Override
	public void sendAnalyticFeedbackEvent(EnrichedProduct product, int reasonIndex) {
		// NOOP
	}

	@Override
	protected void onAuthenticationChanged() {
		// Reacts only to sign-out; a sign-in needs no action here because onResume loads the
		// fragments.
		if(!userManagerComponent.isAuthenticated()) {
			navigateToLoginActivity();
		}
	}

	private void navigateToLoginActivity(){
		// Set before launching so onSaveInstanceState keeps it and the fragment created afterwards
		// receives it.
		shouldSignIn = true;
		startActivityForResult(
				UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
						this,
						R.string.start_my_cart_please_login_text,
						R.string.cart_favorites_title,
						"FAVORITES",
						getClass(),
						SignInStartComponent.StartMyCart.INSTANCE,
						AnalyticsPageName.HomePages.StartMyCart.INSTANCE),
				171);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 171 matches the request code passed in navigateToLoginActivity.
		if(requestCode  == 171){
			if(isFromSearchPage){
				// From the search page, only result code 1 closes this screen; RESULT_OK (-1) and
				// RESULT_CANCELED (0) leave it open.
				if ((resultCode == 1) &&
						(resultCode!=RESULT_CANCELED)) {
					finish();
				}
			}
			else {
				// Otherwise result code 1 or RESULT_OK (-1) closes it; RESULT_CANCELED (0) leaves
				// it open, and onResume then checks authentication again.
				if (resultCode == 1 || resultCode == RESULT_OK) {
					finish();
				}
			}
		}
	}

	/**
	 * Returns the base class's handler manager typed to this activity, so the listener's callbacks
	 * receive FavoritesActivity.
	 */
	private ServiceHandlerManager<FavoritesActivity> getTypedHandlerManager() {
		return super.getHandlerManager();
	}

	private static class AisleFeedbackServiceListener implements ServiceHandlerListener<FavoritesActivity> {
		@Override
		public void onSuccess(FavoritesActivity currentActivity, Bundle successInfo) {
			// On success, shows a confirmation and then dismisses the fragment tagged "dialog" if
			// one is present.
			GUIUtil.displayMessage(currentActivity,
					R.string.multiple_shopping_list_aisle_location_feedback_success);

			Fragment dialogFrag = currentActivity.getSupportFragmentManager().findFragmentByTag("dialog");
			if(dialogFrag!=null){
				AbstractDialogFragment.removeDialogFromFragment(dialogFrag);
			}
		}

		@Override
		public void onError(FavoritesActivity currentActivity, String errorMessage) {
			// The errorMessage argument is not shown; the user sees a generic HTTP error text.
			GUIUtil.displayMessage(currentActivity,
					R.string.http_response_error);
		}

		@Override
		public void onAfterHandleMessage(FavoritesActivity currentActivity, Bundle msgData) {
			// NOOP
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.menu_fragment_container;
	}
}
