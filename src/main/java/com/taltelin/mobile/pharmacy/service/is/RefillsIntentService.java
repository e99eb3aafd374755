/*
 * Answers order-summary requests for a refills cart on the IntentService worker thread and replies
 * through a Messenger built from the caller's Handler. Callers get a request Intent from one of
 * the two static builders. That Intent carries the Messenger, the cart, an int service key and,
 * optionally, facility id and number. onHandleIntent dispatches on the key. The cart is sorted,
 * the facility values are resolved and either a mock or the injected adapter is called. On success
 * the refills are grouped and sorted by relationship. Every outcome, including each caught
 * exception, becomes a Bundle on a single Message sent back to the caller.
 */
package com.taltelin.mobile.pharmacy.service.is;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.service.ws.RefillsWebServiceAdapter;
import com.taltelin.mobile.pharmacy.service.ws.mocks.MockRefillsWebServices;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import dagger.android.DaggerIntentService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Service responsible for operations related to the Refills Information feature
 */
public class RefillsIntentService extends DaggerIntentService implements TaltelinContextProvider {

    /**
     * Key of the int extra that selects the operation; the value 2 routes to the order-summary
     * branch in onHandleIntent.
     */
    public static final String REFILLS_SERVICE_KEY = "REFILLS_INFO_SERVICE_KEY";
    public static final int REFILLS_ORDER_SUMMARY_KEY = 2;
    /**
     * Bundle key under which the whole response object is sent back, on both success and outage
     * replies.
     */
    public static final String EXTRA_REFILLS_ORDER_SUMMARY_RESPONSE = "EXTRA_REFILLS_ORDER_SUMMARY_RESPONSE";
    public static final String EXTRA_REFILLS_ORDER_SUMMARY_CART = "EXTRA_REFILLS_ORDER_SUMMARY_CART";
    /**
     * The two facility extras are optional; when absent, the values are taken from the first cart
     * item after sorting.
     */
    public static final String EXTRA_REFILLS_ORDER_SUMMARY_FACILITY = "EXTRA_REFILLS_ORDER_SUMMARY_FACILITY";
    public static final String EXTRA_REFILLS_ORDER_SUMMARY_FACILITY_NUM = "EXTRA_REFILLS_ORDER_SUMMARY_FACILITY_NUM";
    private static final String LOG_TAG = "RefillsIntentService";
    /**
     * Extra key for the reply Messenger, shared by both builders and by onHandleIntent.
     */
    private static final String MESSENGER = "Messenger";

    /**
     * Filled by the generated members injector when the Dagger base class runs its injection, so
     * it is available before any intent is handled.
     */
    @Inject
    RefillsWebServiceAdapter webServiceAdapter;

    /**
     * Constructor for RefillsIntentService
     * 
     */
    public RefillsIntentService() {
        // The name passed here names the IntentService worker thread, which handles intents one at
        // a time.
        super(LOG_TAG);
    }

    /**
     * Returns an Intent that represents a request to fetch the order summary for the
     * given refills cart
     * @param context The application context
     * @param handler The {@link Handler} that will return results
     * @param refillsCart The refills cart.
     * @return An Intent that will fetch the order summary for the refills cart
     */
    public static Intent buildGetRefillsOrderSummaryIntent(final Context context,
            final Handler handler, final List<RefillCartItem> refillsCart) {
        Intent intent = new Intent(context, RefillsIntentService.class);
        // Wrapping the Handler in a Messenger lets the service post its reply onto the caller's
        // Handler thread.
        intent.putExtra(MESSENGER, new Messenger(handler));
        // The cart is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // ArrayList, so any List implementation can be passed in.
        intent.putParcelableArrayListExtra(EXTRA_REFILLS_ORDER_SUMMARY_CART,
                new ArrayList<>(refillsCart));
        intent.putExtra(REFILLS_SERVICE_KEY, REFILLS_ORDER_SUMMARY_KEY);
        return intent;
    }

    /**
     * Returns an Intent that represents a request to fetch the order summary card
     * @param context The application context
     * @param handler The {@link Handler} that will return results
     * @param refillsCart The refills cart.
     * @param facilityId The facility Id.
     * @param facilityNum The facility Num.
     * @return An Intent that will fetch the order summary card.
     */
    public static Intent buildGetRefillsOrderSummaryIntent(final Context context,
            final Handler handler, final List<RefillCartItem> refillsCart,
            final String facilityId, final String facilityNum) {
        // Same request as the two-argument builder, plus explicit facility values, which take
        // precedence over values derived from the cart.
        Intent intent = new Intent(context, RefillsIntentService.class);
        intent.putExtra(MESSENGER, new Messenger(handler));
        intent.putExtra(EXTRA_REFILLS_ORDER_SUMMARY_FACILITY, facilityId);
        intent.putExtra(EXTRA_REFILLS_ORDER_SUMMARY_FACILITY_NUM, facilityNum);
        intent.putParcelableArrayListExtra(EXTRA_REFILLS_ORDER_SUMMARY_CART,
                new ArrayList<>(refillsCart));
        intent.putExtra(REFILLS_SERVICE_KEY, REFILLS_ORDER_SUMMARY_KEY);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Log.v(LOG_TAG, "onHandleIntent invoked");
        Messenger messenger = (Messenger) intent.getParcelableExtra(MESSENGER);
        // Used only by the catch blocks; the success and outage paths build their own Message.
        Message m = Message.obtain();

        // A service key determines the purpose of the service
        try {
            // A missing key reads as 0, which matches no case; the default branch only logs, so
            // the caller receives no reply at all.
            int serviceKey = intent.getIntExtra(REFILLS_SERVICE_KEY, 0);
            Log.v(LOG_TAG, "onHandleIntent invoked with service key:" + serviceKey);

            switch (serviceKey) {
                case REFILLS_ORDER_SUMMARY_KEY:
                    processOrderSummaryRequest(intent, messenger);
                    break;

                default:
                    Log.v(LOG_TAG, "Unexpected onHandleIntent value <" + serviceKey + "> received");
                    break;
            }
        } catch (WebServiceResponseException e) {
            Bundle b = new Bundle();
            // The 502 check comes first, and this reply carries only an int STATUS_CODE with no
            // ERROR text. A null error object skips both status checks and falls to the ERROR
            // branch.
            if (e.getWebServiceResponseError() != null
                    && e.getWebServiceResponseError().getStatus() == 502) {
                b.putInt("STATUS_CODE", e.getWebServiceResponseError().getStatus());
                m.setData(b);
            } else if (e.getWebServiceResponseError() != null
                    && e.getWebServiceResponseError().getStatus() == 401) {
                // For 401 the error object itself is parcelled so the caller can react to an
                // unauthorized session.
                b.putParcelable("SERVICE_ERROR_PHARMACY_UNAUTHORIZED",
                        e.getWebServiceResponseError());
                m.setData(b);
            } else {
                // Any other status, for example 500, sends the exception message as ERROR.
                b.putString("ERROR", e.getMessage());
                m.setData(b);
            }
            sendMessage(messenger, m);
        } catch (ApplicationException e) {
            Log.v(LOG_TAG, "onHandleIntent threw exception: " + e.getMessage());
            Bundle b = new Bundle();
            // The exception message is only logged; the caller always gets this fixed text.
            b.putString("ERROR",
                    "We are experiencing technical difficulties. Please try to view this feature again in a few moments.");
            m.setData(b);
            sendMessage(messenger, m);
        }
    }

    /**
     * Processes the request to build and send a Message to the caller w/ results
     * containing the refills info
     * @param intent The intent initiating the operation
     * @param messenger The messenger used to send the results of the operation
     * @throws ApplicationException General
     * @throws WebServiceResponseException Web Service
     * @noinspection unchecked
     */
    private void processOrderSummaryRequest(final Intent intent, final Messenger messenger)
            throws ApplicationException, WebServiceResponseException {
        // Prepare the cart
        List<RefillCartItem> refillsCartItems = prepareRefillsCart(intent);
        // Call order summary card WS
        String facilityId = getFacilityId(intent, refillsCartItems);
        String facilityNum = getFacilityNum(intent, refillsCartItems);
        // Example: no facility extras and an empty cart leave both values null. The exception is
        // then caught in onHandleIntent, and the caller gets the generic ERROR reply.
        if (facilityId == null || facilityNum == null) {
            throw new ApplicationException("facilityId or facilityNum cannot be null");
        }

        RefillsOrderSummaryResponse orderSummaryResponse = callOrderSummaryWebService(
                refillsCartItems, facilityId, facilityNum);

        // A null response code is treated as success; any non-null code is reported as an outage.
        if (orderSummaryResponse.getResponseCode() == null) {

            // sort Refills for each Relationship
            sortRefillsForEachRelationship(orderSummaryResponse);

            // Send message
            sendRefillsOrderSummaryMessage(messenger, orderSummaryResponse);
        } else {
            // Send message
            sendRefillsOrderOutageErrorMessage(messenger, orderSummaryResponse);
        }

    }

    private List<RefillCartItem> prepareRefillsCart(final Intent intent) {
        ArrayList<RefillCartItem> refillsCart = intent
                .getParcelableArrayListExtra(EXTRA_REFILLS_ORDER_SUMMARY_CART);
        // The cart is sorted in place. This order decides which item supplies the fallback
        // facility values, and it is also the order sent to the web service.
        RefillCartItem.sortTheCartItems(refillsCart);
        return refillsCart;
    }

    private RefillsOrderSummaryResponse callOrderSummaryWebService(
            final List<RefillCartItem> refillsCartItems, final String facilityId,
            final String facilityNum) throws ApplicationException, WebServiceResponseException {
        // With the development-mode toggle on, the mock response is returned, and the facility
        // values and cart are ignored.
        return (ConfigurationClient.isFeatureToggleEnabled(getTaltelinContext(),
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_ENABLE_PHARMACY_DEVELOPMENT_MODE)) ? MockRefillsWebServices
                .getRefillsOrderSummary(getApplicationContext()) : webServiceAdapter
                .getRefillsOrderSummary(facilityId, facilityNum, refillsCartItems);
    }

    private String getFacilityId(final Intent intent, final List<RefillCartItem> refillsCartItems) {
        String facilityId = intent.getStringExtra(EXTRA_REFILLS_ORDER_SUMMARY_FACILITY);
        // Only the first sorted item is consulted. Items from other facilities do not affect the
        // value.
        if (facilityId == null && !refillsCartItems.isEmpty()) {
            facilityId = refillsCartItems.get(0).getFacilityId();
        }
        return facilityId;
    }

    private String getFacilityNum(final Intent intent, final List<RefillCartItem> refillsCartItems) {
        String facilityNum = intent.getStringExtra(EXTRA_REFILLS_ORDER_SUMMARY_FACILITY_NUM);
        if (facilityNum == null && !refillsCartItems.isEmpty()) {
            // The facility number is read from the item's fill location and converted to a String
            // for the web-service call.
            facilityNum = refillsCartItems.get(0).getFillLocation().getFacilityNum().toString();
        }
        return facilityNum;
    }

    private void sortRefillsForEachRelationship(
            final RefillsOrderSummaryResponse orderSummaryResponse) {
        // Append Relationship type
        List<PrescriptionRefill> prescriptionRefills = PrescriptionRefill
                .getUpdateRelationshipType(orderSummaryResponse.getPrescriptionRefills(),
                        getPharmacyUserRepo());
        // sort Refills for each Relationship
        PrescriptionRefill.sortTheRefills(prescriptionRefills);
        // The relationship-tagged, sorted list replaces the one inside the response before it is
        // parcelled.
        orderSummaryResponse.setPrescriptionRefills(prescriptionRefills);
    }

    private void sendRefillsOrderSummaryMessage(final Messenger messenger,
            final RefillsOrderSummaryResponse orderSummaryResponse) {
        Message m = Message.obtain();
        Bundle b = new Bundle();
        b.putParcelable(EXTRA_REFILLS_ORDER_SUMMARY_RESPONSE, orderSummaryResponse);
        m.setData(b);
        sendMessage(messenger, m);
    }

    private void sendRefillsOrderOutageErrorMessage(final Messenger messenger,
            final RefillsOrderSummaryResponse orderSummaryResponse) {
        Message m = Message.obtain();
        Bundle b = new Bundle();
        // The response is sent along with ERROR so that the caller can still inspect its response
        // code.
        b.putParcelable(EXTRA_REFILLS_ORDER_SUMMARY_RESPONSE, orderSummaryResponse);
        b.putString("ERROR",
                "We are experiencing technical difficulties. Please try to view this feature again in a few moments.");
        m.setData(b);
        sendMessage(messenger, m);
    }

    private void sendMessage(final Messenger messenger, final Message message) {
        try {
            // A RemoteException is only logged, so a caller whose Handler is gone simply receives
            // nothing.
            messenger.send(message);
        } catch (RemoteException re) {
            Log.v(LOG_TAG, "Error sending message:" + re.getMessage());
        }
    }

    /**
     * Return the {@link PharmacyUserRepo} for the {@link RefillsIntentService}
     * 
     * @return {@link PharmacyUserRepo}
     */
    protected PharmacyUserRepo getPharmacyUserRepo() {
        // Looked up per call from the application-level context, not cached.
        return (PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext()));
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // Requires the Application to implement TaltelinContextProvider; otherwise this cast throws
        // ClassCastException.
        TaltelinContextProvider taltelinContextProvider = (TaltelinContextProvider) getApplication();
        return taltelinContextProvider.getTaltelinContext();
    }
}
