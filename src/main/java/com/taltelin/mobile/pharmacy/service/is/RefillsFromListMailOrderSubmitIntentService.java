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
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.service.ws.RefillsFromListMailOrderSubmitWebServiceAdapter;
import com.taltelin.mobile.pharmacy.service.ws.mocks.MockRefillsWebServices;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import dagger.android.DaggerIntentService;

import javax.inject.Inject;

/**
 * IntentService for making web service requests to submit the list of refills
 * selected by a customer.
 *
 */

public class RefillsFromListMailOrderSubmitIntentService extends DaggerIntentService implements TaltelinContextProvider {

    private static final String LOG_TAG = "RefillsFromListMailOrderSubmitIntentService";

    public static final String EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_REQUEST =
        "EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_REQUEST";
    public static final String EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_RESPONSE =
        "EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_RESPONSE";

    /**
     * Key for the reply Messenger. It is kept private, so the caller has to go through buildIntent
     * to set it.
     */
    private static final String MESSENGER = "Messenger";

    @Inject
    RefillsFromListMailOrderSubmitWebServiceAdapter webServiceAdapter;

    public RefillsFromListMailOrderSubmitIntentService() {
        super("RefillsFromListMailOrderSubmitIntentService");
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /** {@inheritDoc} */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v(LOG_TAG, "onHandleIntent invoked");

        // The messenger is read before the try block so that both error paths can reply through
        // it. If the extra is missing, it is null and sending any reply throws a
        // NullPointerException.
        Messenger messenger = intent.getParcelableExtra(MESSENGER);

        // This one Message is used only on the error paths. A successful submit builds and sends
        // its own separate Message.
        Message message = Message.obtain();

        try {
            processSubmitOrderRequest(intent, messenger);

        } catch (WebServiceResponseException wse) {

            Bundle errorBundle = new Bundle();
            // Every web service failure is reported as its message text. Unlike the list service,
            // a 401 gets no separate key here.
            errorBundle.putString("ERROR", wse.getMessage());
            message.setData(errorBundle);
            sendMessage(messenger, message);

        } catch (ApplicationException ae) {

            Log.v(LOG_TAG, "onHandleIntent threw exception: " + ae.getMessage());
            Bundle errorBundle = new Bundle();
            // The exception text goes to the log only. The caller sees this fixed, user-facing
            // text.
            errorBundle.putString("ERROR",
                    "We are experiencing technical difficulties. Please try to view this feature again in a few moments.");
            message.setData(errorBundle);
            sendMessage(messenger, message);
        }
    }

    /**
     * This method processes and handles the request to submit the request.
     *
     * @param intent - Intent
     * @param messenger - Messenger used to communicate back to the calling
     *        activity thread in this app.
     * @throws ApplicationException
     * @throws WebServiceResponseException
     */
    private void processSubmitOrderRequest(Intent intent, Messenger messenger)
            throws ApplicationException, WebServiceResponseException {

        RefillsFromListMailOrderSubmitRequest submitRequestData;
        RefillsSubmitOrderStatusSummaryResponse submitOrderResponse;

        submitRequestData = intent.getParcelableExtra(EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_REQUEST);

        // A missing request extra causes a NullPointerException here, before any call is made.
        // That exception is not caught.
        Log.v(LOG_TAG, "processSubmitOrderRequest processing request data for accountNumber:"
                + submitRequestData.getAccountNumber());

        // In pharmacy development mode, a mock response is returned and the request data is only
        // used for the log line above.
        if (ConfigurationClient.isFeatureToggleEnabled(getTaltelinContext(),
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_ENABLE_PHARMACY_DEVELOPMENT_MODE)) {
            Log.v(LOG_TAG, "processSubmitOrderRequest returning mock data");

            submitOrderResponse = MockRefillsWebServices.submitRefillsOrder(this.getApplicationContext());

        } else {
            Log.v(LOG_TAG, "processSubmitOrderRequest calling WebServiceAdapter to get data");

            submitOrderResponse = webServiceAdapter.submitRefillsOrder(submitRequestData);
        }

        sendSubmitOrderMessage(messenger, submitOrderResponse);

    }

    /**
     * Builds and sends the response from submitting an order to the caller.
     *
     * @param messenger Messenger used to communicate back to the calling
     *        activity thread in this app.
     * @param submitOrderResponse - RefillsSubmitOrderStatusSummaryResponse
     */
    private void sendSubmitOrderMessage(Messenger messenger,
            RefillsSubmitOrderStatusSummaryResponse submitOrderResponse) {

        Message submitRequestResultMessage;
        Bundle submitRequestResultBundle;

        submitRequestResultBundle = new Bundle();
        // The response is put into the bundle as is. A null response still arrives as a success
        // message, just without a value.
        submitRequestResultBundle.putParcelable(EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_RESPONSE,
                submitOrderResponse);

        submitRequestResultMessage = Message.obtain();
        submitRequestResultMessage.setData(submitRequestResultBundle);

        sendMessage(messenger, submitRequestResultMessage);

    }

    /**
     * Method to send a message back to the caller's handler
     *
     * @param messenger Messenger used to communicate back to the calling
     *        activity thread in this app.
     * @param message, Message
     */
    private void sendMessage(Messenger messenger, Message message) {
        // A RemoteException means the caller's Handler is no longer reachable. The result is
        // logged and discarded.
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            Log.v(LOG_TAG, "Error sending message:" + e.getMessage());
        }
    }

    /**
     * Returns the {@link PharmacyUserRepo} instance associated with this app.
     *
     * @return PharmacyUserRepo to interact with pharmacy user.
     */
    protected PharmacyUserRepo getPharmacyUserRepo() {
        return PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext());
    }

    /**
     * Constructs an Intent to execute {@link #onHandleIntent(Intent)} of
     * {@link RefillsFromListMailOrderSubmitIntentService} from the supplied information.
     *
     * @param context,caller's context.
     * @param requestHandler,{@link Handler} that will consume the data sent
     *        by this service.
     * @param submitRequestData
     * @return Intent, ready to invoke {@link #onHandleIntent(Intent)}.
     */
    public static Intent buildIntent(Context context, Handler requestHandler,
            RefillsFromListMailOrderSubmitRequest submitRequestData) {

        Intent intent = new Intent(context, RefillsFromListMailOrderSubmitIntentService.class);
        // The Messenger wraps the Handler so replies are delivered on the Handler's thread instead
        // of the service's worker thread.
        intent.putExtra(MESSENGER, new Messenger(requestHandler));
        intent.putExtra(EXTRA_REFILLS_FROM_LIST_MAILORDER_SUBMIT_REQUEST, submitRequestData);

        return intent;
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // This depends on the Application implementing TaltelinContextProvider. The cast fails
        // otherwise.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }
}
