/*
 * Fetches the current customer's mapped GUID in the background and reports the outcome through a
 * ResultReceiver carried in the intent. Callers build the intent with buildIntentForMappedGUID,
 * which sets the action code and the receiver. onHandleIntent acts only when both are present. On
 * success, the GUID and the profile email go first to push-notification onboarding and then to the
 * receiver with code 100. A missing GUID or an ApplicationException sends code 101 with an error
 * text and tells onboarding of the failure.
 */
package com.taltelin.mobile.user.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.customer.profile.util.CustomerProfileUtil;
import com.taltelin.mobile.customerprofile.service.ws.CustomerProfileWebServiceAdapter;
import com.taltelin.mobile.onboarding.features.push.PushNotificationsOnboardingHelper;
import com.taltelin.mobile.service.DetachableResultsReceiver;
import com.taltelin.mobile.user.domain.MappedGUID;
import com.taltelin.mobile.util.app.ApplicationException;

import dagger.android.DaggerIntentService;

import javax.inject.Inject;

/**
 * Intent service that fetches the mapped GUID for the current customer
 */
public class MappedGUIDIntentService extends DaggerIntentService implements TaltelinContextProvider {

    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_GUID = "guid";
    public static final String EXTRA_EMAIL = "email";

    // Result Codes
    public static final int EXTRA_RESPONSE_CODE_MAPPED_GUID_SUCCESS = 100;
    public static final int EXTRA_RESPONSE_CODE_MAPPED_GUID_ERROR = 101;
      
    public static final String EXTRA_RESULT_RECEIVER = "resultsReceiver";
    
    /**
     * This is the only action value onHandleIntent handles. Any other value is ignored, including
     * the default of -1 when the extra is missing.
     */
    public static final int EXTRA_ACTION_MAPPED_GUID = 1;
      
    /**
     * Field injection sets this before any intent is handled, and onHandleIntent uses it without a
     * null check.
     */
    @Inject
    CustomerProfileWebServiceAdapter customerProfileWebServiceAdapter;    

    /**
     * Builds the intent for the Mapped GUID.
     * 
     * @param context {@link Context}
     * @param resultsReceiver {@link DetachableResultsReceiver}
     * @return {@link Intent}
     */
    @NonNull
    public static Intent buildIntentForMappedGUID(final Context context,
            final DetachableResultsReceiver resultsReceiver) {
        final Intent mappedGUIDIntent = new Intent(context, MappedGUIDIntentService.class);
        // Setup the specific task
        mappedGUIDIntent.putExtra(EXTRA_ACTION, EXTRA_ACTION_MAPPED_GUID);

        // Setup the Result Receiver for the responses from the Intent
        mappedGUIDIntent.putExtra(EXTRA_RESULT_RECEIVER, resultsReceiver);

        return mappedGUIDIntent;
    }

    
    /**
     * Constructor
     */
    public MappedGUIDIntentService() {
        // IntentService uses this name for its worker thread.
        super("MappedGUIDIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable final Intent intent) {

        // Task to Complete
        if (intent != null && EXTRA_ACTION_MAPPED_GUID == intent
                .getIntExtra(EXTRA_ACTION, -1)) {
            
            // Without a receiver, nothing runs at all, not even the web call, since there would be
            // nowhere to send the result.
            ResultReceiver resultReceiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);

            if (resultReceiver != null) {
                try {
                    // This is a blocking call made on the IntentService worker thread. An
                    // ApplicationException thrown here goes to the catch below.
                    MappedGUID mappedGUID = customerProfileWebServiceAdapter.getMappedGUIDForCustomer();
                    // A null response object and a null GUID field are both treated as errors.
                    if(mappedGUID != null && mappedGUID.mappedGuid != null) {
                        // hand the GUID to push notification onboarding
                        PushNotificationsOnboardingHelper.onMappedGUIDReceived(getTaltelinContext(),
                                mappedGUID.mappedGuid,
                                CustomerProfileUtil.getCustomerProfile(getTaltelinContext())
                                        .getEmailAddress());
                        
                        Bundle data = new Bundle();
                        // The profile is fetched again for the bundle. Receivers read the email
                        // under EXTRA_EMAIL and the GUID under EXTRA_GUID.
                        data.putString(EXTRA_EMAIL,
                                CustomerProfileUtil.getCustomerProfile(getTaltelinContext())
                                        .getEmailAddress());
                        data.putString(EXTRA_GUID, mappedGUID.mappedGuid);
                        sendSuccessMessage(data, resultReceiver);
                    } else {
                        // On this path the receiver is told first and onboarding second, which is
                        // the reverse of the success order.
                        sendServiceErrorMessage(resultReceiver);
                        PushNotificationsOnboardingHelper.onMappedGUIDError(getTaltelinContext());
                    }
                } catch (ApplicationException e) {
                    sendServiceErrorMessage(resultReceiver);
                    PushNotificationsOnboardingHelper.onMappedGUIDError(getTaltelinContext());
                }
            }
        }

    }

    /**
     * Sends back a success message to the receiver
     * 
     * @param data email and GUID result data
     * @param resultReceiver {@link ResultReceiver}
     */
    private void sendSuccessMessage(final Bundle data, final ResultReceiver resultReceiver) {
        resultReceiver.send(EXTRA_RESPONSE_CODE_MAPPED_GUID_SUCCESS, data);
    }

    /**
     * Sends back an error message to the receiver
     * 
     * @param resultReceiver {@link ResultReceiver}
     */
    private void sendServiceErrorMessage(final ResultReceiver resultReceiver) {
        final Bundle data = new Bundle();
        // Receivers find the message text under the key ERROR, together with result code 101.
        data.putString("ERROR",
                "We are experiencing technical difficulties. Please try to view this feature again in a few moments.");
        resultReceiver.send(EXTRA_RESPONSE_CODE_MAPPED_GUID_ERROR, data);
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // Assumes the application object implements TaltelinContextProvider; otherwise this cast
        // throws.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }
}
