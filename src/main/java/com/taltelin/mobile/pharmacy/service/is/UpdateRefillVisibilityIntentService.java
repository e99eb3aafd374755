package com.taltelin.mobile.pharmacy.service.is;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import androidx.annotation.Nullable;

import com.taltelin.mobile.pharmacy.domain.BasicSuccessResponse;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.service.ws.RefillsFromListWebServiceAdapter;
import com.taltelin.mobile.service.AbstractIntentService;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * To support the updateRefillVisibility service interface
 */
public class UpdateRefillVisibilityIntentService extends AbstractIntentService {

    private static final String LOG_TAG = "UpdateRefillVisibilityIntentService";
    /**
     * The key for the extra to indicate the Messenger to send the result to.
     */
    public static final String EXTRA_MESSENGER = "EXTRA_MESSENGER";

    /**
     * This constant is used to set the facilityId into the Intent bundle for the
     * UpdateRefillVisibilityIntentService to decode
     */
    public static final String EXTRA_FACILITY_ID = "EXTRA_FACILITY_ID";

    /**
     * This constant is used to set the rxNumber into the Intent bundle for the
     * UpdateRefillVisibilityIntentService to decode
     */
    public static final String EXTRA_RX_NUMBER = "EXTRA_RX_NUMBER";

    /**
     * This constant is used to set the isHidden into the Intent bundle for the
     * UpdateRefillVisibilityIntentService to decode
     */
    public static final String EXTRA_IS_HIDDEN = "EXTRA_IS_HIDDEN";

    @Inject
    RefillsFromListWebServiceAdapter webServiceAdapter;

    /**
     * Constructor for UpdateRefillVisibilityIntentService
     */
    public UpdateRefillVisibilityIntentService() {
        // The simple class name is used as the worker thread name.
        super(UpdateRefillVisibilityIntentService.class.getSimpleName());
    }

    /**
     * Builds the intent.
     * 
     * @param context
     *            The application context
     * @param handler
     *            The Handler that will return results
     * @param facilityId
     *            The facility Id
     * @param rxNumber
     *            The rx Number
     * @param isHidden
     *            The refill visibility flag
     * @return An Intent to run the operation
     */
    public static Intent buildUpdateRefillVisibilityIntent(final Context context,
            final Handler handler, final String facilityId, final String rxNumber,
            final boolean isHidden) {
        Intent intent = new Intent(context, UpdateRefillVisibilityIntentService.class);
        intent.putExtra(EXTRA_FACILITY_ID, facilityId);
        intent.putExtra(EXTRA_RX_NUMBER, rxNumber);
        intent.putExtra(EXTRA_IS_HIDDEN, isHidden);
        Messenger messenger = new Messenger(handler);
        intent.putExtra(EXTRA_MESSENGER, messenger);
        return intent;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so webServiceAdapter is set before any intent is
        // handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable final Intent intent) {
        // A null intent is ignored and no reply is sent.
        if (intent == null) {
            return;
        }

        try {
            String facilityId = intent.getStringExtra(EXTRA_FACILITY_ID);
            String rxNumber = intent.getStringExtra(EXTRA_RX_NUMBER);
            // A missing flag defaults to false.
            boolean isHidden = intent.getBooleanExtra(EXTRA_IS_HIDDEN, false);
            // Assigned to the messenger field, which sendMessage uses for the error replies.
            messenger = (Messenger) intent.getParcelableExtra(EXTRA_MESSENGER);

            BasicSuccessResponse response = webServiceAdapter.updateRefillVisibility(
                    getTaltelinContext(), facilityId, rxNumber, isHidden);
            // On success, the request's own extras are echoed back as the reply; an unsuccessful
            // response is logged and the caller gets an ERROR message.
            if (response.isSuccess()) {
                getResponseData(intent);
            } else {
                Log.v(LOG_TAG, response.toString());
                Message m = Message.obtain();
                Bundle b = new Bundle();
                b.putString("ERROR", "We are experiencing technical difficulties. "
                        + "Please try to view this feature again in a few moments.");
                m.setData(b);
                sendMessage(LOG_TAG, m);
            }
        } catch (ApplicationException e) {
            processApplicationException(e);
            e.printStackTrace();
        } catch (WebServiceResponseException e) {
            processWebServiceException(e);
            e.printStackTrace();
        }
    }

    private void getResponseData(final Intent intent) {
        Bundle bundle = intent.getExtras();
        Messenger messenger;
        if (bundle != null) {
            // Reads the same Messenger extra again; any send failure, including a missing
            // Messenger, is caught and only logged.
            messenger = (Messenger) bundle.get(EXTRA_MESSENGER);
            Message messageSendingData = Message.obtain();
            messageSendingData.setData(bundle);
            try {
                messenger.send(messageSendingData);
            } catch (Exception sendingException) {
                Log.i(LOG_TAG, "error in getting data");
            }
        }
    }

    private void processApplicationException(final ApplicationException e) {
        Message m = Message.obtain();
        Log.v(LOG_TAG, "processApplicationException threw exception: " + e.getMessage());
        Bundle b = new Bundle();
        b.putString("ERROR", "We are experiencing technical difficulties. "
                + "Please try to view this feature again in a few moments.");
        m.setData(b);
        sendMessage(LOG_TAG, m);
    }

    private void processWebServiceException(final WebServiceResponseException e) {
        Message m = Message.obtain();
        Bundle b = new Bundle();
        // A 401 passes the error object under SERVICE_ERROR_PHARMACY_UNAUTHORIZED; every other
        // failure sends the message text under ERROR.
        if (e.getWebServiceResponseError() != null
                && e.getWebServiceResponseError().getStatus() == 401) {
            b.putParcelable("SERVICE_ERROR_PHARMACY_UNAUTHORIZED", e.getWebServiceResponseError());
            m.setData(b);
        } else {
            b.putString("ERROR", e.getMessage());
            m.setData(b);
        }
        sendMessage(LOG_TAG, m);
    }

    protected PharmacyUserRepo getPharmacyUserRepo() {
        return (PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext()));
    }

}
