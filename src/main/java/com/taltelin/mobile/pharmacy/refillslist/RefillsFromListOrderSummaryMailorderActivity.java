/*
 * Runs the mail-order refill summary screen. On a fresh start it fetches shipping methods through
 * a background intent service unless the pharmacy user repo already caches them, and it adds the
 * summary fragment once they are available. The fragment later calls processSubmitRequest, which
 * starts the submit service. Each service call gets a tagged handler from getHandlerManager. The
 * static listener classes receive the current activity as a parameter rather than holding it. A
 * successful submit response opens the confirmation screen; any other outcome shows a message.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.pharmacy.service.is.RefillsFromListMailOrderSubmitIntentService;
import com.taltelin.mobile.pharmacy.service.is.ShippingMethodsIntentService;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.util.json.JsonHelper;
import com.taltelin.mobile.util.log.Log;

import java.util.List;

/**
 * Refill Mail Order Summary screen
 */
public class RefillsFromListOrderSummaryMailorderActivity extends BasePharmacyFragmentActivity
        implements RefillsFromListOrderSummaryMailorderFragment.RefillsFromListOrderSummaryMailorderHost {

    public final static String LOG_TAG = "RefillsFromListOrderSummaryMailorderActivity";

    /**
     * Read from the repo's cached profile in onCreate, which dereferences it for logging, so the
     * repo must already hold a profile when this screen opens.
     */
    private PatientProfile patientProfile; // Used to retrieve shippingMethods

    /**
     * Reassigned from getHandlerManager each time the shipping-methods request starts; its
     * handler, tagged with the constant below, routes the service reply to
     * GetShippingMethodsListener.
     */
    private ServiceHandlerManager<RefillsFromListOrderSummaryMailorderActivity>
            serviceHandlerManagerGetShippingMethods; // Used with getShippingMethods
    public final static String REFILLS_FROM_LIST_ORDER_SUMMARY_MAILORDER_HANDLER_TAG =
            "REFILLS_FROM_LIST_ORDER_SUMMARY_MAILORDER_HANDLER_TAG";

    public static final String REFILLS_FROM_LIST_SUBMIT_MAILORDER_HANDLER_TAG =
            "REFILLS_FROM_LIST_SUBMIT_MAILORDER_HANDLER_TAG";
    /**
     * Reassigned on every submit; its handler, tagged
     * REFILLS_FROM_LIST_SUBMIT_MAILORDER_HANDLER_TAG, routes the submit reply to
     * SubmitMailorderRefillsServiceListener.
     */
    private ServiceHandlerManager<RefillsFromListOrderSummaryMailorderActivity>
            serviceHandlerManagerSubmitMailorderRefills;

    /**
     * Set only in loadFragment, either to the fragment already attached under tag "Primary" or to
     * a newly built one.
     */
    private RefillsFromListOrderSummaryMailorderFragment refillsFromListOrderSummaryMailorderFragment;


    /**
     * Builds the intent needed for this activity
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, RefillsFromListOrderSummaryMailorderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.action_bar_pharmacy_refills_submit);

        patientProfile = getPharmacyUserRepo().getPatientProfileCacheBeingUsed();
        Log.v(LOG_TAG, "onCreate invoked for:" + patientProfile.getFirstName() + " " + patientProfile.getLastName());

        boolean areShippingMethodsCached = getPharmacyUserRepo().areShippingMethodsCached();
        Log.v(LOG_TAG, "onCreate areShippingMethodsCached:" + areShippingMethodsCached);
        // Three cases: a fresh start with no cached methods starts the fetch; a fresh start with
        // cached methods loads the fragment at once; a recreation (savedInstanceState non-null)
        // loads the fragment whatever the cache holds.
        if (savedInstanceState == null && !areShippingMethodsCached) {
            Log.v(LOG_TAG, "onCreate invoking startGetShippingMethodsService");
            startGetShippingMethodsService(patientProfile);
        }
        else {
            loadFragment();
        }
    }

    /**
     * Looks up the "Primary" tag first so that a fragment the framework restored after recreation
     * is reused instead of a second copy being added over it.
     */
    private void loadFragment() {
        // Activity could be being re-created. So may already have a fragment in the view.
        refillsFromListOrderSummaryMailorderFragment =
                (RefillsFromListOrderSummaryMailorderFragment) FragmentHelper.getFragmentByTag(
                        RefillsFromListOrderSummaryMailorderActivity.this,
                        "Primary");
        if (refillsFromListOrderSummaryMailorderFragment == null) {
            refillsFromListOrderSummaryMailorderFragment =
                    RefillsFromListOrderSummaryMailorderFragment.buildFragment();
            FragmentHelper.addFragmentToActivity(
                    RefillsFromListOrderSummaryMailorderActivity.this,
                    refillsFromListOrderSummaryMailorderFragment,
                    "Primary");
        }
    } // loadFragment

    /**
     * Host callback for the fragment; the request must be non-null because its account number is
     * logged before the service starts.
     */
    @Override
    public void processSubmitRequest(RefillsFromListMailOrderSubmitRequest refillsFromListMailOrderSubmitRequest) {
        Log.v(LOG_TAG, "processSubmitRequest invoked with accountNumber:" +
                refillsFromListMailOrderSubmitRequest.getAccountNumber());
        startSubmitMailorderRefillsService(refillsFromListMailOrderSubmitRequest);
    }

    /**
     * Issue the getShippingMethods request
     */
    private void startGetShippingMethodsService(PatientProfile patientProfile) {
        Log.v(LOG_TAG, "startGetShippingMethodsService invoked");

        // The dialog shown here is hidden by GetShippingMethodsListener in both onSuccess and
        // onError.
        super.showProgressDialog(R.string.pharmacy_refills_shipping_methods_loading);

        GetShippingMethodsListener getShippingMethodsListener = new GetShippingMethodsListener();

        serviceHandlerManagerGetShippingMethods = getHandlerManager();

        Intent intent = ShippingMethodsIntentService.buildGetShippingMethodsIntent(RefillsFromListOrderSummaryMailorderActivity.this,
                serviceHandlerManagerGetShippingMethods.getServiceHandler(
                        REFILLS_FROM_LIST_ORDER_SUMMARY_MAILORDER_HANDLER_TAG,
                        getShippingMethodsListener
                ));

        startService(intent);
    } // startGetShippingMethodsService


    /**
     * GetShippingMethodsListener
     */
    static class GetShippingMethodsListener implements ServiceHandlerListener<RefillsFromListOrderSummaryMailorderActivity> {

        /**
         * Reads the list stored under "EXTRA_SHIPPING_METHODS"; calling size() means the bundle
         * must carry a non-null list. It hides the progress dialog before caching the list and
         * loading the fragment.
         */
        @Override
        public void onSuccess(RefillsFromListOrderSummaryMailorderActivity currentActivity, Bundle bundle) {
            //Extract data from bundle
            List<ShippingMethod> shippingMethods =
                    bundle.getParcelableArrayList("EXTRA_SHIPPING_METHODS");
            Log.v(LOG_TAG, "GetShippingMethodsListener.onSuccess returned:" + shippingMethods.size());

            currentActivity.hideProgressDialog();
            currentActivity.handleSuccessfulShippingMethodsResponse(shippingMethods);
        }

        /**
         * The error dialog's OK button backs out of the screen, because on this path no fragment
         * was ever added.
         */
        @Override
        public void onError(RefillsFromListOrderSummaryMailorderActivity currentActivity, String error) {
            currentActivity.hideProgressDialog();
            currentActivity.showShippingStatusServiceErrorDialog(error);
        }

        /**
         * Nothing is needed here since both callbacks above already hide the progress dialog.
         */
        @Override
        public void onAfterHandleMessage(RefillsFromListOrderSummaryMailorderActivity currentActivity, Bundle bundle) {
            // Do nothing
        }
    } // GetShippingMethodsListener


    /**
     * Since the getShippingMethods has completed (successfully), do some clean up processing.
     */
    private void handleSuccessfulShippingMethodsResponse(List<ShippingMethod> shippingMethodsList) {
        Log.v(LOG_TAG, "handleSuccessfulShippingMethodsResponse returned:" + shippingMethodsList.size());

        // Caching here makes areShippingMethodsCached true for later onCreate calls, so reopening
        // the screen skips the network request.
        getPharmacyUserRepo().setShippingMethods(shippingMethodsList);
        Log.v(LOG_TAG, "handleSuccessfulShippingMethodsResponse cached repo.shippingMethods:" +
                getPharmacyUserRepo().getShippingMethods().size());

        // The fragment is added only after the methods are stored in the repo.
        loadFragment();
    } // handleSuccessfulShippingMethodsResponse


    /**
     * Show error message in a dialog.
     */
    private void showShippingStatusServiceErrorDialog(String errorMessage) {
        // The message is the prefix text plus ". " plus the error, for example prefix "P" and
        // error "E" give "P. E".
        String errorTitle = getResources().getString(R.string.pharmacy_refills_shipping_methods_error_prefix_text) + ". ";
        // A null or empty error is replaced by the generic HTTP error text, so the dialog never
        // ends with a bare "P. ".
        if (errorMessage == null || errorMessage.equals("")) {
            errorMessage = getResources().getString(R.string.http_response_error);
        }
        errorTitle = errorTitle + errorMessage;

        AlertDialog alertDialog = new AlertDialog.Builder(RefillsFromListOrderSummaryMailorderActivity.this)
                .setMessage(errorTitle)
                .setNegativeButton(getResources().getString(R.string.pharmacy_common_ok_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int whichButton
                            ) {
                                // Leaving on OK avoids showing an empty screen, since loadFragment
                                // is called only after a successful fetch.
                                RefillsFromListOrderSummaryMailorderActivity.this.onBackPressed();
                            }
                        })
                .create();

        alertDialog.show();
    } // showShippingStatusServiceErrorDialog


    // Submit Mail Order Refills related code:
    private void startSubmitMailorderRefillsService(RefillsFromListMailOrderSubmitRequest refillsFromListMailOrderSubmitRequest) {

        Log.v(LOG_TAG, "startSubmitMailorderRefillsService invoked");
        // Unlike the shipping fetch, this dialog is hidden in the listener's onAfterHandleMessage
        // rather than in onSuccess or onError.
        super.showProgressDialog(R.string.pharmacy_refills_loading_order_submit);

        SubmitMailorderRefillsServiceListener submitMailorderRefillsServiceListener =
                new SubmitMailorderRefillsServiceListener();

        serviceHandlerManagerSubmitMailorderRefills = getHandlerManager();
        Intent intent = RefillsFromListMailOrderSubmitIntentService.buildIntent(RefillsFromListOrderSummaryMailorderActivity.this,
                serviceHandlerManagerSubmitMailorderRefills.getServiceHandler(
                        REFILLS_FROM_LIST_SUBMIT_MAILORDER_HANDLER_TAG,
                        submitMailorderRefillsServiceListener
                ),
                refillsFromListMailOrderSubmitRequest);

        // Save the request as a Json serialized string in a preference
        String refillsMailorderRequestString = JsonHelper.encode(refillsFromListMailOrderSubmitRequest);
        // The request is encoded to JSON and stored in a repo preference before the service is
        // started, so the stored copy exists by the time the service runs.
        getPharmacyUserRepo().setPreferenceRefillsFromListMailorderRequest(refillsMailorderRequestString);
        Log.v(LOG_TAG, "startSubmitMailorderRefillsService invoking RefillsFromListMailOrderSubmitIntentService");
        startService(intent);
    } // startSubmitMailorderRefillsService

    /**
     * Called when the MailOrder Refills service has completed.
     */
    static class SubmitMailorderRefillsServiceListener implements ServiceHandlerListener<RefillsFromListOrderSummaryMailorderActivity> {

        /**
         * Reads the submit response under "EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_RESPONSE"; the
         * bundle must carry it, since its fields are logged straight away.
         */
        @Override
        public void onSuccess(RefillsFromListOrderSummaryMailorderActivity currentActivity, Bundle bundle) {
            Log.v(LOG_TAG, "SubmitMailorderRefillsServiceListener.onSuccess invoked");

            RefillsSubmitOrderStatusSummaryResponse refillsSubmitResponse = bundle.getParcelable(
                    "EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_RESPONSE");
            Log.v(LOG_TAG, "SubmitMailorderRefillsServiceListener.onSuccess responseCode/responseMessage/successful:" +
                    refillsSubmitResponse.getResponseCode() + "/" + refillsSubmitResponse.getResponseMessage() + "/" +
                    refillsSubmitResponse.isSuccessful());

            // A null refill status list is only logged and does not change which branch runs
            // below.
            if (refillsSubmitResponse.getRefillStatusList() == null) {
                Log.v(LOG_TAG, "SubmitMailorderRefillsServiceListener.onSuccess prescription array is null");
            }
            else {
                Log.v(LOG_TAG, "SubmitMailorderRefillsServiceListener.onSuccess prescription array is size: " +
                        refillsSubmitResponse.getRefillStatusList().size());
            }

            // A call can reach onSuccess yet still carry an unsuccessful response; only
            // isSuccessful() decides between opening the confirmation activity with the response
            // and showing the technical-difficulty message.
            if (refillsSubmitResponse.isSuccessful()) {
                Log.v(LOG_TAG, "SubmitMailorderRefillsServiceListener.onSuccess issuing startActivity for RefillsFromListOrderConfirmationMailorderActivity");
                currentActivity.startActivity(
                        RefillsFromListOrderConfirmationMailorderActivity
                                .build(currentActivity, refillsSubmitResponse));
            }
            else {
                GUIUtil.displayMessage(
                        currentActivity,
                        currentActivity.getResources().getString(R.string.technical_difficulty_error));
            }
        } // onSuccess

        /**
         * The errorMsg argument is ignored; the user always sees the generic HTTP error text.
         */
        @Override
        public void onError(RefillsFromListOrderSummaryMailorderActivity currentActivity, String errorMsg) {
            GUIUtil.displayMessage(currentActivity, R.string.http_response_error);
        } // onError

        /**
         * Hides the progress dialog from startSubmitMailorderRefillsService, because neither
         * onSuccess nor onError here hides it.
         */
        @Override
        public void onAfterHandleMessage(RefillsFromListOrderSummaryMailorderActivity currentActivity, Bundle bundle) {
            currentActivity.hideProgressDialog();
        } // onAfterHandleMessage
    } // SubmitMailorderRefillsServiceListener
}
