package com.taltelin.mobile.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.util.log.Log;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

/**
 * This class is used by the user interface to set up a service and wait for
 * the result via a callback mechanism.
 * <p>
 * This class implements the {@link TaltelinContextProvider}.  Instances of this
 * class will be able to retrieve the {@link TaltelinContext} associated with the
 * {@link ServiceHandlerFactory} instance to which it belongs.
 * 
 */
public abstract class ServiceHandler extends Handler implements TaltelinContextProvider {

	/**
	 * Bundle keys marking an error kind; _handleMessage checks for them in a fixed order.
	 */
	public static final String SERVICE_ERROR_UNCONFIRMED = "unconfirmed";
    public static final String SERVICE_ERROR_BADCREDS = "badcredentials";
    public static final String SERVICE_ERROR_PASSWORD_EXPIRED = "passwordexpired";
    public static final String SERVICE_ERROR_LOCKED = "locked";
    public static final String SERVICE_ERROR_NO_SHOPPER_CARD = "noshoppercard";
    public static final String SERVICE_ERROR_NO_PREFERRED_STORE = "nopreferredstore";
    public static final String STATUS_CODE = "STATUS_CODE";
    public static final String SERVICE_ERROR = "ERROR";
    public static final String SERVICE_ENDPOINT = "ENDPOINT";
    public static final String SERVICE_RESPONSE_CODE = "RESPONSE_CODE";
    
    public static final String SERVICE_ERROR_PHARMACY_UNAUTHORIZED = "SERVICE_ERROR_PHARMACY_UNAUTHORIZED";

	public static final String SERVICE_ERROR_VERSION_KEY_CONFLICT = "SERVICE_ERROR_VERSION_KEY_CONFLICT";
    
    /**
     * While false, incoming bundles are queued rather than dispatched, so callbacks do not reach a
     * paused activity.
     */
    private boolean receiverReady;
    private Queue<Bundle> messageQueue;
    private WeakReference<Activity> activity;
    private WeakReference<TaltelinContextProvider> taltelinContextProvider;
    
    private String name;

    @Deprecated
    public ServiceHandler() {
        receiverReady = true;
        messageQueue = new LinkedList<Bundle>();
    }

    /**
     * @deprecated Passing activity when constructing a service handler is no longer
     * supported.  An Activity should hold a reference to a {@link ServiceHandlerManager}.
     * @param activity
     */
    @Deprecated
    public ServiceHandler(Activity activity) {
        this();
        this.activity = new WeakReference<Activity>(activity);
        updateTaltelinContextProvider(activity);
    }

    @Override
    public void handleMessage(Message msg) {
    	
    	// A disabled handler drops the message outright; it is not queued.
    	if (!isEnabled()) {
    		Log.v(getLogTag(), "Handler is not enabled.");
    		return;
    	}
    	
        Bundle data = msg.getData();
        
        if (receiverReady) {
            Log.v(getLogTag(), "dispatching message.");
            _handleMessage(data);
        } else {
            Log.v(getLogTag(), "queueing message.");
            messageQueue.add(data);
        }
    }

    private void _handleMessage(Bundle data) {
        // Only the first matching key is acted on: a bundle holding both SERVICE_ERROR and another
        // error key goes only to onError.
        if (data.containsKey(SERVICE_ERROR)) {
            onError(data.getString(SERVICE_ERROR));
        } else if (data.containsKey(SERVICE_ERROR_NO_SHOPPER_CARD)) {
            onErrorNoShopperCard(data.getString(SERVICE_ERROR_NO_SHOPPER_CARD));
        } else if (data.containsKey(SERVICE_ERROR_NO_PREFERRED_STORE)) {
            onErrorNoPreferredStore(data);
        } else if(data.containsKey(SERVICE_ERROR_UNCONFIRMED)) {
        	onErrorUnconfirmed(data.getString(SERVICE_ERROR_UNCONFIRMED));
        } else if(data.containsKey(SERVICE_ERROR_LOCKED)) {
        	onErrorLocked(data.getString(SERVICE_ERROR_LOCKED));
        } else if(data.containsKey(SERVICE_ERROR_PASSWORD_EXPIRED)) {
        	onErrorPasswordExpired(data.getString(SERVICE_ERROR_PASSWORD_EXPIRED));
        } else if(data.containsKey(SERVICE_ERROR_BADCREDS)) {
        	onErrorBadCreds(data.getString(SERVICE_ERROR_BADCREDS));
        } else if (data.containsKey(SERVICE_ERROR_PHARMACY_UNAUTHORIZED)) {
            onErrorPharmacyUnauthorized();
        } else {
            // Any bundle with none of the error keys counts as a success.
            onSuccess(data);
        }
        
        // Called after success and after every error branch.
        onAfterHandleMessage(data);
    }

    /**
     * Override this method to handle a message. only called if there is
     * no error message in the bundle
     * @param data The data received from the service call.
     */
    public abstract void onSuccess(Bundle data);

    /**
     * Override this method to handle a message received with an 
     * error.
     * @param errorMsg The error message.
     */
    public void onError(String errorMsg) {

    }

    /** Override this method to handle a message received with an invalid shopper card status
     * @param errorMsg errorMessage from service handler
     */
	public void onErrorNoShopperCard(String errorMsg) {
		Log.e(getLogTag(), "***** Unexpected call to onErrorNoShopperCard "+errorMsg+"*********");
	}

	public void onErrorNoPreferredStore(Bundle data) {
		Log.e(getLogTag(), "***** Unexpected call to onErrorNoPreferredStore "+data.getString(SERVICE_ERROR_NO_PREFERRED_STORE)+"*********");
	}
    
    public void onErrorUnconfirmed(String errorMsg) {
        
    }

	public void onErrorLocked(String errorMsg) {
		Log.e(getLogTag(), "***** Unexpected call to onErrorLocked "+errorMsg+"*********");
	}

	public void onErrorPasswordExpired(String errorMsg) {
		Log.e(getLogTag(), "***** Unexpected call to onErrorPasswordExpired "+errorMsg+"*********");
	}

	public void onErrorBadCreds(String errorMsg) {
		Log.e(getLogTag(), "***** Unexpected call to onErrorBadCreds "+errorMsg+"*********");
	}
	
	protected abstract void onErrorPharmacyUnauthorized();
	
	/**
	 * Override this method to perform actions after the given Bundle was posted
	 * to be handled by {@link #onSuccess(Bundle)} or one of the error handlers.
	 * @param data bundle passed to {@link #onSuccess(Bundle)}.
	 */
	public void onAfterHandleMessage(Bundle data) {
	    
	}

    /**
     * When ready, the activity is required and replaces the weak reference; when not ready, the
     * stored activity is kept.
     */
    public void setReceiverReady(boolean ready, Activity activity) {
        if (ready) {
            // Fails fast on null so a resumed handler never holds no activity.
            Objects.requireNonNull(activity);
            this.activity = new WeakReference<Activity>(activity);
        }
        setReceiverReadyWithContext(ready, activity);
    }

	public void setReceiverReadyWithContext(boolean ready, Context context) {
		this.receiverReady = ready;
        if (ready) {
            updateTaltelinContextProvider(context);
            // Flushes queued bundles in arrival order on the calling thread; if a callback sets
            // receiverReady to false, the rest are still dispatched.
            while (messageQueue.peek() != null) {
                _handleMessage(messageQueue.remove());
            }
        }
	}
    
    /**
     * clear the queue of pending messages.
     */
    public void clearQueue() {
        messageQueue.clear();
    }

    /**
     * for unit testing.
     * @return the queue size
     */
    int getQueueSize() {
        return messageQueue.size();
    }

    boolean isReceiverReady() {
        return receiverReady;
    }

    /**
     * Get the associated activity's context for this service handler.
     * An activity should hold a reference to {@link ServiceHandlerManager} which
     * manages the handler's context.
     * @return The activity or null if set to null.
     */
    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;        
    }
    
    protected String getLogTag() {
        // E.g. name "login" gives "ServiceHandler.login"; an unset name gives
        // "ServiceHandler.null".
        return String.format("%s.%s", ServiceHandler.class.getSimpleName(), name);
    }

    private void updateTaltelinContextProvider(Context context) {
        // Contexts that are not TaltelinContextProvider leave the earlier provider in place.
        if (context == null) return;
        if (context instanceof TaltelinContextProvider) {
            this.taltelinContextProvider = 
                new WeakReference<TaltelinContextProvider>((TaltelinContextProvider) context);
        }
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // Null when no provider was set or the provider was garbage collected.
        return taltelinContextProvider != null && taltelinContextProvider.get() != null 
            ? taltelinContextProvider.get().getTaltelinContext() : null;
    }
    
    /**
     * Gets whether this handler is enabled to handle messages.  Disabled handlers will
     * not process posted messages.
     * @return whether this handler is enabled to handle messages.
     */
    public boolean isEnabled() {
        return true;
    }
}
