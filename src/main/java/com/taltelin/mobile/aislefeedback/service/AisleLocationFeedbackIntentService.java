/*
 * Submits aisle-location feedback on the IntentService worker thread and reports the outcome to
 * the caller through a Messenger. Callers build the Intent with getFeedbackIntent, which packs the
 * feedback fields, an action marker and a Messenger wrapping their Handler. onHandleIntent reads
 * these back, checks authentication, builds an AisleLocationFeedback and passes it to the injected
 * web-service adapter. Success sends an empty Bundle, and a caught exception sends a Bundle whose
 * "ERROR" entry holds the exception message. Both injected fields must be set before
 * onHandleIntent runs.
 */
package com.taltelin.mobile.aislefeedback.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.taltelin.mobile.aislefeedback.domain.AisleLocationFeedback;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.log.Log;

import dagger.android.DaggerIntentService;

import javax.inject.Inject;

/**
 * Run network calls to submit feedback on shared intent service thread
 */
public class AisleLocationFeedbackIntentService extends DaggerIntentService implements TaltelinContextProvider {

    private static final String LOG_TAG = "AisleLocationFeedbackIntentService";
    /**
     * These keys are shared by getFeedbackIntent and onHandleIntent; changing a key on only one
     * side makes the service read null for that extra.
     */
    protected static final String EXTRA_UPC = "upc";
    protected static final String EXTRA_DIVISION = "division";
    protected static final String EXTRA_STORE = "store";
    protected static final String EXTRA_AISLE = "aisleNumber";
    protected static final String EXTRA_COMMENT = "comment";
    protected static final String EXTRA_REASON = "reason";
    private static final String APPLICATION_NAME = "Mobile";
    protected static final String ACTION_TYPE = "actionType";
    protected static final String ACTION_POST_FEEDBACK = "postFeedback";
    protected static final String MESSAGE_HANDLER = "messageHandler";

    @Inject
    AisleLocationFeedbackWebServiceAdapter aisleLocationFeedbackWebServiceAdapter;

    @Inject
    TaltelinUserManagerComponent userManagerComponent;

    public AisleLocationFeedbackIntentService() {
        // IntentService gives its worker thread this name and runs onHandleIntent there for queued
        // Intents, one at a time.
        super(LOG_TAG);
    }

    public static Intent getFeedbackIntent(Context context, Handler messageHandler, String upc, String division,
                                           String store, String aisleNumber, String comment, String cantFindReason) {
        Intent intent = new Intent(context, AisleLocationFeedbackIntentService.class);
        intent.putExtra(ACTION_TYPE, ACTION_POST_FEEDBACK);
        intent.putExtra(EXTRA_UPC, upc);
        intent.putExtra(EXTRA_DIVISION, division);
        intent.putExtra(EXTRA_STORE, store);
        intent.putExtra(EXTRA_AISLE, aisleNumber);
        intent.putExtra(EXTRA_COMMENT, comment);
        intent.putExtra(EXTRA_REASON, cantFindReason);
        // Wrapping the Handler in a Messenger makes it parcelable, so it can travel in the Intent
        // and be read back in sendMessage; results arrive on that Handler's thread.
        Messenger messageHandlerMessenger = new Messenger(messageHandler);
        intent.putExtra(MESSAGE_HANDLER, messageHandlerMessenger);
        return intent;
    }


    @Override
    protected void onHandleIntent(Intent workIntent) {

        String actionType = workIntent.getStringExtra(ACTION_TYPE);

        // Authentication is checked before the action type, so an unauthenticated request gets
        // success whatever its action. An authenticated request whose action is not postFeedback
        // gets no message at all.
        if (!userManagerComponent.isAuthenticated()) {
            // Unauthenticated users are reported success without calling the service.
            sendServiceSuccessMessage(workIntent);
        } else if (ACTION_POST_FEEDBACK.equals(actionType)) {
            try {
                String division = workIntent.getStringExtra(EXTRA_DIVISION);
                String store = workIntent.getStringExtra(EXTRA_STORE);
                String upc = workIntent.getStringExtra(EXTRA_UPC);
                String aisleNumber = workIntent.getStringExtra(EXTRA_AISLE);
                String comment = workIntent.getStringExtra(EXTRA_COMMENT);
                String reason = workIntent.getStringExtra(EXTRA_REASON);

                AisleLocationFeedback aisleLocationFeedback = new AisleLocationFeedback(upc, division, store,
                        aisleNumber, comment, APPLICATION_NAME, reason);
                // The submit call runs synchronously on the worker thread, and success is sent
                // only if it returns without throwing.
                aisleLocationFeedbackWebServiceAdapter.submitCustomerFeedback(aisleLocationFeedback);
                sendServiceSuccessMessage(workIntent);
            } catch (Exception e) {
                // Failures in reading extras, in building the feedback or in the adapter all end
                // up here; a null exception message is stored as-is.
                sendServiceErrorMessage(workIntent, e);
            }
        }
    }

    private void sendServiceSuccessMessage(Intent workIntent) {
        Log.v(LOG_TAG, "locationFeedbackService returned success");
        sendMessage(workIntent, new Bundle());
    }

    private void sendServiceErrorMessage(Intent workIntent, Exception e) {
        Log.e(LOG_TAG, "locationFeedbackService returned an error: " + e.getMessage());
        sendMessage(workIntent, getErrorBundle(e.getMessage()));
    }


    private Bundle getErrorBundle(String errorMessage) {
        Bundle errorBundle = new Bundle();
        // Receivers can tell failure from success by whether the "ERROR" key is present, because
        // the success Bundle is empty.
        errorBundle.putString("ERROR", errorMessage);
        return errorBundle;
    }

    private void sendMessage(Intent workIntent, Bundle messageBundle){
        Message message = Message.obtain();
        message.setData(messageBundle);
        try {
            Messenger messageHandler = workIntent.getParcelableExtra(MESSAGE_HANDLER);
            // A RemoteException, for example when the receiving side is gone, is only logged, so
            // that result is dropped and not retried.
            messageHandler.send(message);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "sendMessage had an error", e);
        }
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // This requires the application object to implement TaltelinContextProvider, or the cast
        // throws.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }
}
