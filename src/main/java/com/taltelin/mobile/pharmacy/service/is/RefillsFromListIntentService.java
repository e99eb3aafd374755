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
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.service.ws.RefillsFromListWebServiceAdapter;
import com.taltelin.mobile.pharmacy.service.ws.mocks.MockRefillsFromListWebService;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import dagger.android.DaggerIntentService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * IntentService for making web service requests get the list of refills.
 *
 */

public class RefillsFromListIntentService extends DaggerIntentService implements TaltelinContextProvider {

    /**
     * Tag used for every verbose log line written by this service.
     */
    private static final String LOG_TAG = "RefillsFromListIntentService";

    public static final String EXTRA_PATIENT_NUMBER = "EXTRA_PATIENT_NUMBER";
    public static final String EXTRA_PATIENT_TYPE = "EXTRA_PATIENT_TYPE";
    public static final String EXTRA_REFILLS_FOR_A_PATIENT = "EXTRA_REFILLS_FOR_A_PATIENT";
    /**
     * Key for the Messenger that carries results back to the caller's Handler. Without it, no
     * reply can be delivered.
     */
    public static final String EXTRA_MESSENGER = "EXTRA_MESSENGER";
    /**
     * Intended values for EXTRA_PATIENT_TYPE. The type is passed to the adapter as given and is
     * never checked against these.
     */
    public static final String PATIENT_TYPE_MAILORDER = "mail-order";
    public static final String PATIENT_TYPE_RETAIL = "retail";

    /**
     * Stored per request. IntentService handles intents one at a time on a single worker thread,
     * so each request overwrites this before any reply is sent.
     */
    private Messenger messenger;

    @Inject
    RefillsFromListWebServiceAdapter webServiceAdapter;

    public RefillsFromListIntentService() {
        super("RefillsFromListIntentService");
    }

    /**
    * Constructs an Intent to execute {@link #onHandleIntent(Intent)} of
    * {@link RefillsFromListIntentService} from the supplied information.
    *
    * @param context
    *            , caller's context.
    * @param requestHandler
    *            , {@link Handler} that will consume the data sent by this
    *            service.
    * @param patientType, String
    * @param patientNumber, String
    * @return Intent, ready to invoke {@link #onHandleIntent(Intent)}.
    */
    public static Intent buildGetRefillsForAPatientIntent(Context context,
            Handler requestHandler, String patientType, String patientNumber) {
        // The Handler is wrapped in a Messenger so that the service's worker thread can post
        // results back onto the Handler's thread.
        Intent intent = new Intent(context, RefillsFromListIntentService.class);
        intent.putExtra(EXTRA_PATIENT_TYPE, patientType);
        intent.putExtra(EXTRA_PATIENT_NUMBER, patientNumber);
        intent.putExtra(EXTRA_MESSENGER, new Messenger(requestHandler));
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /** {@inheritDoc} */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Every outcome that is handled here ends in exactly one message to the caller: the refill
        // list, or an error bundle. Other exceptions escape and no reply is sent.
        try {
            processGetRefillsRequest(intent);
        } catch (WebServiceResponseException wse) {
            processWebServiceException(wse);
        } catch (ApplicationException ae) {
            processApplicationException(ae);
        }
    }

    /**
     * This method processes and handles the request to get the refills for a patient by making a call to the web service
     * layer.
     *
     * @param intent
     * @throws ApplicationException
     * @throws WebServiceResponseException
     */

    private void processGetRefillsRequest(Intent intent) throws ApplicationException,
            WebServiceResponseException {
        List<RefillsFromListGroup> refillsFromListGroups;
        String patientType = intent.getStringExtra(EXTRA_PATIENT_TYPE);
        String patientNumber = intent.getStringExtra(EXTRA_PATIENT_NUMBER);

        // The messenger must be set before anything that can throw, because both exception
        // handlers reply through this field.
        messenger = intent.getParcelableExtra(EXTRA_MESSENGER);

        // In pharmacy development mode, canned data replaces the network call and the patient type
        // and number are ignored.
        if (ConfigurationClient.isFeatureToggleEnabled(getTaltelinContext(),
            FeatureSet.FeatureToggle.FEATURE_TOGGLE_ENABLE_PHARMACY_DEVELOPMENT_MODE)) {
            refillsFromListGroups = MockRefillsFromListWebService.getRefillsForAPatient(this);
        } else {
            refillsFromListGroups = webServiceAdapter.getRefillsFromList(
                patientType,
                patientNumber);
        }

        // size() throws if the adapter or the mock returned null.
        Log.v(LOG_TAG, "processGetRefillRequest returning refills:"
                + refillsFromListGroups.size());

        sendMessage(buildMessage(refillsFromListGroups));
    }

    /**
     * Construct message to be sent to the caller
     */
    private Message buildMessage(List<RefillsFromListGroup> refills) {

        Bundle requestResultBundle;
        Message requestResultMessage;

        requestResultBundle = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList requires that type.
        // An empty list is still sent as a successful result.
        requestResultBundle.putParcelableArrayList(EXTRA_REFILLS_FOR_A_PATIENT,
                new ArrayList<RefillsFromListGroup>(refills));

        // Message.obtain() reuses a pooled Message instead of allocating a new one.
        requestResultMessage = Message.obtain();
        requestResultMessage.setData(requestResultBundle);

        return requestResultMessage;
    }

    /**
     * Sets user friendly message to be displayed when an ApplicationException is caught
     *
     * @param ae
     */
    private void processApplicationException(ApplicationException ae) {
        Message message = Message.obtain();

        Log.v(LOG_TAG, "processApplicationException threw exception: " + ae.getMessage());
        Bundle bundle = new Bundle();
        // The exception text is only logged. The caller always receives this fixed, user-facing
        // text.
        bundle.putString("ERROR",
                "We are experiencing technical difficulties. Please try to view this feature again in a few moments.");
        message.setData(bundle);

        sendMessage(message);
    }

    /**
     * Handles a WebServiceResponseException by setting "SERVICE_ERROR_PHARMACY_UNAUTHORIZED" key if the status code is
     * 401, or sets the message's exception message in the bundle if it isn't a 401
     *
     * @param wse
     */
    private void processWebServiceException(WebServiceResponseException wse) {
        Message message = Message.obtain();
        Bundle bundle = new Bundle();

        // A 401 response is reported under its own key together with the error object, so the
        // caller can treat it as an authorization failure. Every other failure, including a null
        // error object, goes under "ERROR" with the exception message, which may be null.
        if ((wse.getWebServiceResponseError() != null) && (wse.getWebServiceResponseError().getStatus() == 401)) {
            bundle.putParcelable("SERVICE_ERROR_PHARMACY_UNAUTHORIZED", wse.getWebServiceResponseError());
            message.setData(bundle);
        } else {
            bundle.putString("ERROR", wse.getMessage());
            message.setData(bundle);
        }

        sendMessage(message);
    }

    /**
     * Method to send a message back to the caller's handler
     *
     * @param messageData, Message
     */
    private void sendMessage(Message messageData) {
        try {
            // A RemoteException means the receiving side is gone. It is logged and dropped, so the
            // reply is lost with no retry.
            messenger.send(messageData);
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

    @Override
    public TaltelinContext getTaltelinContext() {
        // This assumes the Application implements TaltelinContextProvider. Otherwise a
        // ClassCastException is thrown.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }

}
