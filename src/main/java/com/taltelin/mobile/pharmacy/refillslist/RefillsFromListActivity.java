/*
 * Shows a patient's refill history, grouped into RefillsFromListGroup entries, and keeps a
 * cart-count action in the toolbar. On a fresh start onCreate checks for a cached patient profile
 * and starts RefillsFromListIntentService through a ServiceHandler. The static
 * GetRefillsFromListListener later hands the groups to handleSuccessfulHistoryResponse, which
 * creates or reuses the "Primary" fragment and pushes the data into it. On recreation the groups
 * come back from the saved Bundle rather than the network. The injected presenter is pointed at
 * the fragment through the static RefillsFromListPresenterImpl.setFragment and handles cart
 * clicks, the hidden-refill state and saved cart selections.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import com.taltelin.mobile.R;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.fragments.common.PharmacyLauncher;
import com.taltelin.mobile.home.HomeActivity;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferences;
import com.taltelin.mobile.pharmacy.service.is.RefillsFromListIntentService;
import com.taltelin.mobile.service.ServiceHandler;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.util.AccessibilityUtil;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays the list of refills for a patient.
 */
public class RefillsFromListActivity extends BasePharmacyFragmentActivity implements
        RefillsFromListFragment.Host {

    /**
     * Refills From List Tag for logging.
     */
    public static final String LOG_TAG = "RefillsFromListActivity";

    /**
     * Refills From List Intent Extra To the List Transactions.
     */
    public static final String EXTRA_REFILLS_FROM_LIST_TRANSACTIONS = "EXTRA_REFILLS_FROM_LIST_TRANSACTIONS";

    /**
     * Extra that represents a List of prescriptions added to the shopping cart. Used as part of
     * device rotation handling.
     */
    public static final String REFILLS_ADDED_TO_CART_FROM_LIST = "REFILLS_ADDED_TO_CART_FROM_LIST";

    /**
     * Refills From List handler tag.
     */
    public static final String REFILLS_FROM_LIST_HANDLER_TAG = "REFILLS_FROM_LIST_HANDLER_TAG";

    /**
     * Refills From List hide show handler tag.
     */
    public static final String REFILLS_FROM_LIST_HIDE_SHOW_HANDLER_TAG = "REFILLS_FROM_LIST_HIDE_SHOW_HANDLER_TAG";

    /**
     * The intent flag for returning back to home activity.
     */
    public static final String INTENT_FROM_HOME_PAGE = "INTENT_FROM_HOME_PAGE";

    /**
     * Build the intent for Refills From List Activity.
     */
    public static Intent buildIntent(Context applicationContext) {

        // The plain intent carries no extras, so onBackPressed takes its pharmacy-launcher branch
        // for activities started this way.
        return new Intent(applicationContext, RefillsFromListActivity.class);
    }

    /**
     * Build the intent for Refills From List Activity when opened from the home page.
     */
    public static Intent buildIntentFromHomePage(Context applicationContext,
            TaltelinContext taltelinContext) {

        Intent intent = new Intent(applicationContext, RefillsFromListActivity.class);
        // onBackPressed reads this flag to send the user back to HomeActivity instead of the
        // pharmacy screen.
        intent.putExtra(INTENT_FROM_HOME_PAGE, true);

        // set to true:
        PharmacyPreferences.setPharmacyIsSessionFromAppHome(taltelinContext, true);

        // The preference is written when the intent is built, before the activity starts.
        return intent;
    }

    /**
     * The list fragment, found or created by loadFragment. It stays null on a fresh start until
     * the first successful service response.
     */
    private RefillsFromListFragment mRefillsFromListFragment;

    /**
     * Used only by startGetRefillsFromListService, and assigned only on a fresh start, which is
     * the only path that calls that method.
     */
    private ServiceHandlerManager<RefillsFromListActivity> mServiceHandlerManager;

    /**
     * Refreshed on every onResume as well as on a fresh start.
     */
    protected ServiceHandlerManager<RefillsFromListActivity> serviceHandlerManager;

    @Inject
    RefillsFromListPresenter mRefillsFromListPresenter;

    @Inject
    TaltelinContext taltelinContext;

    /**
     * List of prescriptions added to the shopping cart. Used as part of device rotation handling.
     */
    private List<PrescriptionRefill> refillsAddedToCart;    

    /**
     * The Refills From List groups.
     */
    private List<RefillsFromListGroup> mRefillsFromListGroups = Collections.emptyList();

    /**
     * The launching intent's extras, which may be null. They feed the back-navigation check and
     * the fragment's arguments.
     */
    private Bundle bundle;
    /**
     * Holds the cart message last announced by the cart click listener.
     */
    private String mItemCountString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the profile check, so onBackPressed and loadFragment can use the extras even
        // on the paths that return early.
        bundle = getIntent().getExtras();

        // Initialize the analytics by sending page load data.
        analyticsManager.sendScenarioAnalytics(new InitAppScenario(AnalyticsPageName.Rx.RxCart.INSTANCE, null, null));

        //make sure patient profile is still available, if not then send user back to pharmacy home or have pharmacy sign in push to top of back-stack
        PatientProfile patientProfileCacheBeingUsed;
        patientProfileCacheBeingUsed = getPharmacyUserRepo().getPatientProfileCacheBeingUsed();
        // Without a cached profile there is nothing to query, so the activity hands off to
        // pharmacy sign-on and returns before any service call or presenter update.
        if (patientProfileCacheBeingUsed==null) {
                //cannot continue this activity if no pharmacy data, so return to Pharmacy sign in page or have Pharmacy sign-in installed at top of backstack
                pharmacySignOnNotificationAndFinish();
                return;
        }

        // A null state means a first launch: the data is fetched from the service. Otherwise the
        // groups saved by onSaveInstanceState are reused and no request is made.
        if (savedInstanceState == null) {
            mServiceHandlerManager = getHandlerManager();
            serviceHandlerManager = getHandlerManager();

            // Make service calls to get the prescription history.
            startGetRefillsFromListService(patientProfileCacheBeingUsed);

        }
        else {

            // Restore any saved instance state.
            mRefillsFromListGroups = savedInstanceState
                    .getParcelableArrayList(EXTRA_REFILLS_FROM_LIST_TRANSACTIONS);

            // On recreation the fragment manager has usually restored the "Primary" fragment
            // already, so loadFragment finds it rather than adding a second one.
            loadFragment();
        }

        // On a fresh start the fragment is still null here, so the presenter is given null and the
        // refresh below is skipped until the data arrives.
        RefillsFromListPresenterImpl.setFragment(mRefillsFromListFragment);
        if (mRefillsFromListPresenter != null && mRefillsFromListFragment != null) {
            mRefillsFromListPresenter.updateRefillList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the options menu so the cart count reflects items added on other screens.
        supportInvalidateOptionsMenu();

        serviceHandlerManager = getHandlerManager();
        // Pushes the current groups again on each resume. Before the first response this is the
        // initial empty list, and the fragment may not exist yet.
        if (mRefillsFromListFragment != null) {
            mRefillsFromListFragment.updateRefills(mRefillsFromListGroups);
            // The presenter is told about the hidden-refills preference only when it is on.
            if (PharmacyPreferences.getPharmacyHiddenChecked(taltelinContext)) {
                mRefillsFromListPresenter.showHiddenChecked(PharmacyPreferences.getPharmacyHiddenChecked(taltelinContext));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);

        // Store the data in a variable for later use.
        saveState.putParcelableArrayList(EXTRA_REFILLS_FROM_LIST_TRANSACTIONS,
                new ArrayList<RefillsFromListGroup>(mRefillsFromListGroups));
        // The cart selection is saved only when the presenter has a list, and it is copied into an
        // ArrayList because the Bundle needs that type.
        if(mRefillsFromListPresenter.prescriptionsAddedToCart() != null){
            saveState.putParcelableArrayList(REFILLS_ADDED_TO_CART_FROM_LIST,
                    new ArrayList<PrescriptionRefill>(mRefillsFromListPresenter.prescriptionsAddedToCart()));
        }

        // The hidden-refills flag is stored under a literal key, not one of the class constants.
        saveState.putBoolean("EXTRA_REFILLS_FROM_LIST_SHOW_HIDDEN_REFILLS", PharmacyPreferences.getPharmacyHiddenChecked(taltelinContext));
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);

        // Runs after onCreate on recreation, so it overwrites the groups onCreate already restored
        // from the same key.
        mRefillsFromListGroups = savedState
                .getParcelableArrayList(EXTRA_REFILLS_FROM_LIST_TRANSACTIONS);
        // The cart selection comes back as null when onSaveInstanceState skipped it.
        refillsAddedToCart = savedState.getParcelableArrayList(REFILLS_ADDED_TO_CART_FROM_LIST);

        
        // The presenter reads its own saved entries from the same Bundle.
        mRefillsFromListPresenter.restoreState(savedState);

        PharmacyPreferences.getPharmacyHiddenChecked(taltelinContext);
        savedState.getBoolean("EXTRA_REFILLS_FROM_LIST_SHOW_HIDDEN_REFILLS");
         
    }

    @Override
    public void onBackPressed() {

        // The home-page flag only exists when the activity came from buildIntentFromHomePage; null
        // extras fall through to the pharmacy branch.
        if (bundle != null && bundle.getBoolean(INTENT_FROM_HOME_PAGE)) {

            // HomeActivity is started before the default back handling finishes this activity.
            startActivity(HomeActivity.Companion.buildHomeActivityIntent(this));
            super.onBackPressed();
        }
        else {
            // Return to the pharmacy screen instead of leaving the pharmacy flow
            super.onBackPressed();
            
            // After the default back handling, the pharmacy entry screen is launched and this
            // activity is finished explicitly.
            new PharmacyLauncher().launch(this, taltelinContext, null, Bundle.EMPTY);
            finish();  
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the presenter's cart-selection list in place, so nothing carries over to a new
        // instance of this screen.
        if (mRefillsFromListPresenter.prescriptionsAddedToCart() != null) {
            mRefillsFromListPresenter.prescriptionsAddedToCart().clear();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pharmacy_refills_from_list_cart_menu, menu);

        // The cart entry uses a custom action view, and the count label inside it takes the click
        // rather than the menu item.
        final MenuItem shoppingCartItem = menu.findItem(R.id.menu_pharmacy_shoppingcart);
        View shoppingCartIcon = MenuItemCompat.getActionView(shoppingCartItem);
        RefillCartItem.constructItemsInCartMsg(this, getPharmacyUserRepo().getRefillCartItems().size());

        TextView shoppingCartCountwithIdTxtView = (TextView) shoppingCartIcon
                .findViewById(R.id.shoppingCartCountId);

        // The count is read when the menu is built. onResume invalidates the menu, so the count is
        // refreshed on each resume.
        int shoppingListItemCount = getPharmacyUserRepo().getRefillCartItems().size();

        // With 3 items the label is the pharmacy_rx_cart_txt string, then "3", then the closing
        // string; with 0 items the plain title string is used.
        if (shoppingListItemCount > 0) {
            shoppingCartCountwithIdTxtView.setText(getResources()
                    .getString(R.string.pharmacy_rx_cart_txt)
                    + shoppingListItemCount
                    + getResources().getString(R.string.pharmacy_rx_cart_closing_brace));
        }
        else {
            shoppingCartCountwithIdTxtView.setText(getResources().getString(
                    R.string.pharmacy_rx_cart_action_bar_title));
        }

        // The count is read again when the label is clicked, so the announcement and the routing
        // use the cart as it is at that moment.
        shoppingCartCountwithIdTxtView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.v(LOG_TAG,
                        "shoppingCartIcon has been clicked. Cart currently contains:"
                                + getPharmacyUserRepo().getRefillCartItems().size());
                mItemCountString = RefillCartItem.constructItemsInCartMsg(v.getContext(),
                        getPharmacyUserRepo().getRefillCartItems().size());
                // Screen-reader users hear the item-count message before the presenter acts on the
                // click.
                AccessibilityUtil.announcement(v, mItemCountString);
                // An empty cart and a cart with items go to different presenter handlers; only the
                // non-empty path gets the user repository.
                if (getPharmacyUserRepo().isRefillCartEmpty()) {
                    mRefillsFromListPresenter.emptyCartHasBeenSelected(v.getContext());

                }
                else {
                    mRefillsFromListPresenter.cartWithItemsHasBeenSelected(v.getContext(),
                            getPharmacyUserRepo());

                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Wires up the UI with the data.
     */
    private void loadFragment() {

        // The fragment is looked up by the tag it is added under, so repeated calls or recreation
        // reuse the existing instance.
        mRefillsFromListFragment = (RefillsFromListFragment) FragmentHelper.getFragmentByTag(this,
                "Primary");
        if (mRefillsFromListFragment == null) {
            // A new fragment gets the intent extras, which may be null, as its arguments.
            mRefillsFromListFragment = RefillsFromListFragment.buildFragment(bundle);
            FragmentHelper.addFragmentToActivity(this, mRefillsFromListFragment,
                    "Primary");
        }

    }

    /**
     * Make call to get prescription history.
     */
    private void startGetRefillsFromListService(PatientProfile patientProfile) {
        // Show the spinner
        super.showProgressDialog(R.string.pharmacy_refills_loading);

        // The listener is static and receives the activity as a parameter on each callback, so it
        // keeps no reference to the activity that started the request.
        GetRefillsFromListListener handlerListener = new GetRefillsFromListListener();
        // The handler is registered under REFILLS_FROM_LIST_HANDLER_TAG through the handler
        // manager, which passes the activity to the listener's callbacks.
        ServiceHandler serviceHandler = mServiceHandlerManager.getServiceHandler(
                REFILLS_FROM_LIST_HANDLER_TAG, handlerListener);

        // The service expects the patient type as the string "retail" or "mail-order", chosen from
        // the repository's patient selector flag.
        String patientType = getPharmacyUserRepo().getPatientSelectorCustomerIsRetail()?"retail":"mail-order";

        Log.v(LOG_TAG, "startGetRefillsFromListService invoked for patientType/patientNumber:"
                        + patientType + "/" + patientProfile.getPatientNumber());
                startService(RefillsFromListIntentService.buildGetRefillsForAPatientIntent(this, serviceHandler,
                    patientType, patientProfile.getPatientNumber()));
    }

    /**
     * Handles the successful prescription history response and updates the UI.
     * 
     * @param refillsFromListGroups the prescription history.
     */
    void handleSuccessfulHistoryResponse(List<RefillsFromListGroup> refillsFromListGroups) {

        // The groups are stored first so that onResume and onSaveInstanceState work with the
        // latest data.
        mRefillsFromListGroups = refillsFromListGroups;

        // On a fresh start this is where the fragment is first created, because onCreate skips
        // loadFragment when there is no saved state.
        loadFragment();
        mRefillsFromListFragment.updateRefills(mRefillsFromListGroups);
    }

    /**
     * GetRefillsFromListListener Service Handler listener.
     */
    static class GetRefillsFromListListener implements
            ServiceHandlerListener<RefillsFromListActivity> {

        @Override
        public void onSuccess(RefillsFromListActivity currentActivity, Bundle data) {

            // The service returns the groups under "EXTRA_REFILLS_FOR_A_PATIENT"; the size logged
            // below requires that list to be present.
            List<RefillsFromListGroup> refillFromListGroupsFromWebService = data.<RefillsFromListGroup>getParcelableArrayList("EXTRA_REFILLS_FOR_A_PATIENT");
            
            Log.v(LOG_TAG,
                    "GetRefillsFromListListener.onSuccess returned groups:"
                            + refillFromListGroupsFromWebService.size());

            // The dialog is hidden before the UI update, and the login expiry is extended only
            // after the data has been shown.
            currentActivity.hideProgressDialog();
            currentActivity.handleSuccessfulHistoryResponse(refillFromListGroupsFromWebService);
            currentActivity.getPharmacyUserRepo().resetLoginExpireTime();
        }

        @Override
        public void onError(RefillsFromListActivity currentActivity, String message) {

            currentActivity.hideProgressDialog();

            // Any service error shows the same generic HTTP error message; the message argument is
            // not shown to the user.
            GUIUtil.displayMessage(currentActivity, R.string.http_response_error);
        }

        @Override
        public void onAfterHandleMessage(RefillsFromListActivity currentActivity, Bundle data) {

            // Only logs; no UI state changes after a message has been handled.
            try {
                Log.v(LOG_TAG,
                        "GetRefillsFromListListener.onAfterHandleMessage NetworkConnectivity lost:");

            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Host callback from the fragment: true shows the refills-loading dialog and false hides it.
     */
    @Override
    public void showLoading(boolean show) {
         if (show) {
            this.showProgressDialog(R.string.pharmacy_refills_loading);
        }
        else {
            hideProgressDialog();
        }
    }

    @Override
    public void handleUnauthenticated() {
        //cannot continue this activity if no pharmacy data, so return to Pharmacy sign in page or have Pharmacy sign-in installed at top of backstack
        pharmacySignOnNotificationAndFinish();
    }
}
