package com.taltelin.mobile.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.util.log.Log;

import dagger.android.DaggerIntentService;

/**
 *
 * Base intent service that reports its results to the caller through a messenger.
 */
public abstract class AbstractIntentService extends DaggerIntentService implements
        TaltelinContextProvider {

    /**
     * Intent extra that is used to pass the messenger The Service would then use this to pass
     * messages to the caller
     */
    protected static final String MESSENGER = "Messenger";
    protected Messenger messenger;

    /**
     * When set, each message is handed to this callback before being sent through the messenger.
     */
    public UnitTestMessageCallback unitTestMessageCallback;

    /** {@inheritDoc} */
    @Override
    public TaltelinContext getTaltelinContext() {
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }

    /**
     * {@inheritDoc}
     * 
     * @see android.app.IntentService#IntentService(String)
     */
    public AbstractIntentService(String name) {
        super(name);
    }

    /**
     * Calls the messager to send the message
     * 
     * @param tag The tag used to identify the logs by subclass
     * @param message The message to send to client
     */
    protected void sendMessage(String tag, Message message) {
        // The test callback is invoked in addition to the real send, not instead of it.
        if (unitTestMessageCallback != null) {
            unitTestMessageCallback.receiveMessage(message);
        }
        try {
            // The messenger must have been set by the subclass before this call, or it throws
            // NullPointerException.
            messenger.send(message);
        } catch (RemoteException re) {
            // A failed delivery is only logged; the message is lost.
            Log.v(tag, "Error sending message:" + re.getMessage());
        }
    }

    /**
     * Setter for unit tests
     * 
     * @param m wired in mock to catch messages
     */
    public void setUnitTestMessageCallback(UnitTestMessageCallback m) {
        unitTestMessageCallback = m;
    }
}
