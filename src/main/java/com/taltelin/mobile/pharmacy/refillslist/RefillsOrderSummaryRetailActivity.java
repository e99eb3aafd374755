package com.taltelin.mobile.pharmacy.refillslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse;
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity;
import com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationFragment;
import com.taltelin.mobile.pharmacy.service.is.RefillsIntentService;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.store.StoreLocatorComponentHost;
import com.taltelin.mobile.store.model.TaltelinStore;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.util.log.Log;

/**
 * RefillsOrderSummaryRetailActivity handles display of the order summary screen for a retail
 * pickup refill order and lets the user choose the pharmacy pickup location.
 */
public class RefillsOrderSummaryRetailActivity extends BasePharmacyFragmentActivity implements
        RxCartCheckoutPickupLocationFragment.RxCartCheckoutPickupLocationListener, StoreLocatorComponentHost {

    private static final String LOG_TAG = "RefillsOrderSummaryRetailActivity";

    // EXTRA KEYS USED FOR BUNDLES
    private static final String EXTRA_SELECTED_PICKUP_LOCATION = "EXTRA_SELECTED_PICKUP_LOCATION";
    private static final String EXTRA_SELECTED_PICKUP_LOCATION_NUM = "EXTRA_SELECTED_PICKUP_LOCATION_NUM";
    private static final String EXTRA_REFILLS_ORDER_SUMMARY = "EXTRA_REFILLS_ORDER_SUMMARY";

    /**
     * Service handler
     */
    private static final String ORDER_SUMMARY_HANDLER_TAG = "ORDER_SUMMARY_HANDLER_TAG";
    private ServiceHandlerManager<RefillsOrderSummaryRetailActivity> handlerManager;

    /**
     * Fragment widget instance references
     */
    private RxCartCheckoutPickupLocationFragment rxCartCheckoutPickupLocationFragment;

    /**
     * State variables
     */
    private String selectedFacilityId;
    private String selectedFacilityNum;
    private RefillsOrderSummaryResponse refillOrderSummaryResponse = null;

    public static Intent buildIntent(Context context) {
        return new Intent(context, RefillsOrderSummaryRetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.v(LOG_TAG, "onCreate invoked");

        super.onCreate(savedInstanceState);

        replaceDrawerIconWithBackButton();

        handlerManager = getHandlerManager();
        // Saved state is restored first; the repository value is read only when no facility id
        // was restored from the bundle.
        loadExtrasFromBundle(savedInstanceState);

        if (selectedFacilityId == null) {
            loadSavedFacilityId();
        }

        loadFragment();
    }

    private void loadSavedFacilityId() {
        selectedFacilityId = getPharmacyUserRepo().getPharmacyFacilityId();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the locator; a cached summary is reused
        // instead of refetched, so the service is called only while no summary is held.
        getOrderSummaryData();
    }

    @Override
    protected void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putParcelable(EXTRA_REFILLS_ORDER_SUMMARY, refillOrderSummaryResponse);

        // The pickup location is saved only when the id is non-empty, while the summary is always
        // saved, even when it is still null.
        if (selectedFacilityId != null && !selectedFacilityId.equals("")) {
            savedInstanceState.putString(EXTRA_SELECTED_PICKUP_LOCATION, selectedFacilityId);
            savedInstanceState.putString(EXTRA_SELECTED_PICKUP_LOCATION_NUM, selectedFacilityNum);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The number is written alongside the id even when it is null, for example when the id
        // came from the repository and no store was picked.
        if (selectedFacilityId != null) {
            getPharmacyUserRepo().setPickupFacilityID(selectedFacilityId);
            getPharmacyUserRepo().setPickupFacilityNumber(selectedFacilityNum);
        }
    }

    /**
     * Handle customer tapping to change pickup location.
     */
    @Override
    public void onLocationClicked(final View sender) {
        displayStoreLocator();
    }

    @Override
    public void onPharmacyPhoneNumberTap(final String pharmacyPhoneNumber) {
        rxCartCheckoutPickupLocationFragment.handlePharmacyPhoneNumberTap(pharmacyPhoneNumber);
    }

    @Override
    public void displayStoreLocator() {
        // request code 2: pickup location selection
        startActivityForResult(PharmacyLocatorActivity.buildForSelection(this), 2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores the saved order summary and pickup location from the saved instance state.
     */
    private void loadExtrasFromBundle(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            refillOrderSummaryResponse = savedInstanceState.getParcelable(EXTRA_REFILLS_ORDER_SUMMARY);
            selectedFacilityId = savedInstanceState.getString(EXTRA_SELECTED_PICKUP_LOCATION);
            selectedFacilityNum = savedInstanceState.getString(EXTRA_SELECTED_PICKUP_LOCATION_NUM);
        }
    }

    /**
     * Finds or adds the pickup location fragment and sets this activity as its host.
     */
    private void loadFragment() {
        // The fragment is looked up by tag first so that after recreation the fragment restored by
        // the system is reused rather than a second one being added.
        rxCartCheckoutPickupLocationFragment = (RxCartCheckoutPickupLocationFragment) FragmentHelper
                .getFragmentByTag(this, "Primary");

        if (rxCartCheckoutPickupLocationFragment == null) {
            rxCartCheckoutPickupLocationFragment = RxCartCheckoutPickupLocationFragment.buildFragment();
            FragmentHelper.addFragmentToActivity(this, rxCartCheckoutPickupLocationFragment, "Primary");
        }

        // The host is set on both paths because a restored fragment does not keep the reference to
        // the new activity instance.
        rxCartCheckoutPickupLocationFragment.setHost(this);
    }

    /**
     * Gets the order summary to display to the user.
     */
    private void getOrderSummaryData() {
        if (refillOrderSummaryResponse == null) {
            startOrderSummaryService();
        } else {
            updateFragmentWithOrderSummary();
        }
    }

    /**
     * Start the service to get order summary based on which facility has been selected
     */
    private void startOrderSummaryService() {
        // An empty id is treated like null and falls back to the default pickup location request.
        if (selectedFacilityId != null && !selectedFacilityId.isEmpty()) {
            startOrderSummaryServiceWithPickupLocation(selectedFacilityId, selectedFacilityNum);
        } else {
            startOrderSummaryServiceDefaultPickupLocation();
        }
    }

    /**
     * Start the service to get order summary for the default pickup location
     */
    private void startOrderSummaryServiceDefaultPickupLocation() {
        showProgressDialog(R.string.pharmacy_refills_loading_order_summary);
        ServiceHandlerListener<RefillsOrderSummaryRetailActivity> listener = new OrderSummaryServiceListener();
        Intent serviceIntent = RefillsIntentService.buildGetRefillsOrderSummaryIntent(this,
                handlerManager.getServiceHandler(ORDER_SUMMARY_HANDLER_TAG, listener),
                getPharmacyUserRepo().getRefillCartItems());

        startService(serviceIntent);
    }

    /**
     * Start the service to get order summary based on the given location id and number
     * @param locationId facility id of the pickup location
     * @param locationNum store number of the pickup location
     */
    private void startOrderSummaryServiceWithPickupLocation(final String locationId, final String locationNum) {
        showProgressDialog(R.string.pharmacy_refills_loading_order_summary);
        ServiceHandlerListener<RefillsOrderSummaryRetailActivity> listener = new OrderSummaryServiceListener();
        Intent serviceIntent = RefillsIntentService.buildGetRefillsOrderSummaryIntent(this,
                handlerManager.getServiceHandler(ORDER_SUMMARY_HANDLER_TAG, listener),
                getPharmacyUserRepo().getRefillCartItems(), locationId, locationNum);

        startService(serviceIntent);
    }

    /**
     * Stores the order summary from the service and updates the current page contents with it.
     *
     * @param orderSummary the order summary returned by the service
     */
    private void handleSuccessfulResponse(RefillsOrderSummaryResponse orderSummary) {
        refillOrderSummaryResponse = orderSummary;
        updateFragmentWithOrderSummary();
    }

    /**
     * Update the fragment used on this page with the order summary
     */
    private void updateFragmentWithOrderSummary() {
        rxCartCheckoutPickupLocationFragment.setOrderSummary(refillOrderSummaryResponse);
    }

    /**
     * Static so it holds no reference to an activity; the handler manager passes in the current
     * activity, which keeps a response arriving after recreation from reaching a destroyed
     * instance.
     */
    static class OrderSummaryServiceListener implements ServiceHandlerListener<RefillsOrderSummaryRetailActivity> {
        @Override
        public void onSuccess(final RefillsOrderSummaryRetailActivity currentActivity, final Bundle bundle) {
            // This key must match the one the service puts into its result bundle; a mismatch
            // yields a null summary, which is then stored and shown.
            RefillsOrderSummaryResponse orderSummary = bundle.getParcelable(
                    "EXTRA_REFILLS_ORDER_SUMMARY_RESPONSE");

            // The progress dialog is hidden on both success and error so it cannot stay on screen
            // after a response.
            currentActivity.hideProgressDialog();
            currentActivity.handleSuccessfulResponse(orderSummary);
        }

        @Override
        public void onError(final RefillsOrderSummaryRetailActivity currentActivity, final String errorMsg) {
            currentActivity.hideProgressDialog();
            GUIUtil.displayMessage(currentActivity, errorMsg);
        }

        @Override
        public void onAfterHandleMessage(RefillsOrderSummaryRetailActivity currentActivity, Bundle bundle) { }
    }

    /**
     * Handles the pharmacy locator result and loads the order summary for the selected store.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {

            final TaltelinStore selectedStore = TaltelinStore.readFromIntent(intent);
            // The chosen store replaces the current selection and is refetched immediately, while
            // the cached summary stays until the new response arrives.
            selectedFacilityId = selectedStore.getFacilityId();
            selectedFacilityNum = selectedStore.getStoreNumber();

            startOrderSummaryServiceWithPickupLocation(selectedFacilityId, selectedFacilityNum);
        }
    }

}
