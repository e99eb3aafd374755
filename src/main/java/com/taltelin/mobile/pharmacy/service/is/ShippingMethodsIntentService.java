/*
 * Fetches the list of shipping methods on the IntentService worker thread and sends it, or an
 * error, back to the caller's Handler through a Messenger. The caller builds the request with
 * buildGetShippingMethodsIntent. onHandleIntent delegates to the request method, and either caught
 * exception type is turned into an ERROR or unauthorized reply. The reply Messenger is kept in an
 * instance field. It is set first thing in each request, so later replies, including error
 * replies, reach the same caller.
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
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.service.ws.ShippingMethodsWebServiceAdapter;
import com.taltelin.mobile.pharmacy.service.ws.mocks.MockShippingMethodsWebService;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import dagger.android.DaggerIntentService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Service responsible for retrieving a list of shipping methods.
 */
public class ShippingMethodsIntentService extends DaggerIntentService implements
        TaltelinContextProvider {
    private static final String LOG_TAG = "ShippingMethodsIntentService";

    /**
     * The key for the extra to indicate the Messenger to send the result to.
     */
    public static final String EXTRA_MESSENGER = "EXTRA_MESSENGER";

    /**
     * The key for getting the shipping methods from the bundle.
     */
    public static final String EXTRA_SHIPPING_METHODS = "EXTRA_SHIPPING_METHODS";

    /**
     * Holds the Bundle of the most recent success reply; the error handlers use a local Bundle of
     * the same name instead.
     */
    private Bundle b;

    /**
     * Shared state: set from each incoming intent and read by sendMessage. It must be assigned
     * before any reply is sent.
     */
    private Messenger messenger;

    @Inject
    ShippingMethodsWebServiceAdapter webServiceAdapter;

    /**
     * Constructor.
     */
    public ShippingMethodsIntentService() {
        super(LOG_TAG);
    }

    /**
     * Builds up the intent to be used.
     * 
     * @param context
     *            Application context
     * @param handler
     *            handler
     * @return Intent
     */
    public static Intent buildGetShippingMethodsIntent(final Context context, final Handler handler) {
        Intent intent = new Intent(context, ShippingMethodsIntentService.class);
        intent.putExtra(EXTRA_MESSENGER, new Messenger(handler));
        return intent;
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Log.v(LOG_TAG, "onHandleIntent invoked");
        try {
            processGetShippingMethodsRequest(intent);
        } catch (WebServiceResponseException e) {
            processWebServiceException(e);
        } catch (ApplicationException e) {
            processApplicationException(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void processGetShippingMethodsRequest(final Intent intent)
            throws ApplicationException, WebServiceResponseException {
        // Assigned before any call that can throw, so the exception handlers in onHandleIntent
        // always have a Messenger to reply on.
        messenger = (Messenger) intent.getParcelableExtra(EXTRA_MESSENGER);
        List<ShippingMethod> shippingMethods = new ArrayList<ShippingMethod>();

        // The development-mode toggle switches to the mock list; otherwise the injected adapter
        // makes the real call.
        if (ConfigurationClient.isFeatureToggleEnabled(getTaltelinContext(),
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_ENABLE_PHARMACY_DEVELOPMENT_MODE)) {
            Log.v(LOG_TAG, "processGetShippingMethodsRequest invoking mock service");
            shippingMethods = MockShippingMethodsWebService.getShippingMethods(this);
        } else {
            Log.v(LOG_TAG, "processGetShippingMethodsRequest invoking web service adapter");
            shippingMethods = webServiceAdapter.getShippingMethods();
        }

        Log.v(LOG_TAG, "processGetShippingMethodsRequest returning list:" + shippingMethods.size());
        sendMessage(buildMessage(shippingMethods));
    }

    private Message buildMessage(final List<ShippingMethod> shippingMethods) {
        b = new Bundle();
        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only ArrayList.
        b.putParcelableArrayList(EXTRA_SHIPPING_METHODS,
                new ArrayList<ShippingMethod>(shippingMethods));
        Message m = Message.obtain();
        m.setData(b);
        return m;
    }

    private void processApplicationException(final ApplicationException e) {
        Message m = Message.obtain();
        Log.v(LOG_TAG, "processApplicationException threw exception: " + e.getMessage());
        // The exception text is only logged; the caller gets a fixed message.
        Bundle b = new Bundle();
        b.putString("ERROR",
                "We are experiencing technical difficulties. " +
                "Please try to view this feature again in a few moments.");
        m.setData(b);
        sendMessage(m);
    }

    private void processWebServiceException(final WebServiceResponseException e) {
        Message m = Message.obtain();
        Bundle b = new Bundle();
        // A 401 parcels the error object. Any other status, or a null error object, sends the
        // exception message as ERROR.
        if (e.getWebServiceResponseError() != null
                && e.getWebServiceResponseError().getStatus() == 401) {
            b.putParcelable("SERVICE_ERROR_PHARMACY_UNAUTHORIZED",
                    e.getWebServiceResponseError());
            m.setData(b);
        } else {
            b.putString("ERROR", e.getMessage());
            m.setData(b);
        }
        sendMessage(m);
    }

    private void sendMessage(final Message message) {
        try {
            // A RemoteException is only logged, so the caller gets no reply if its Handler is
            // gone.
            messenger.send(message);

        } catch (RemoteException re) {
            Log.v(LOG_TAG, "Error sending message:" + re.getMessage());
        }
    }

    /**
     * Return the {@link PharmacyUserRepo} for the {@link ShippingMethodsIntentService}
     * 
     * @return {@link PharmacyUserRepo}
     */
    protected PharmacyUserRepo getPharmacyUserRepo() {
        return (PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext()));
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        TaltelinContextProvider taltelinContextProvider = (TaltelinContextProvider) getApplication();
        return taltelinContextProvider.getTaltelinContext();
    }
}
