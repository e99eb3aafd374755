package com.taltelin.mobile.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.taltelin.mobile.util.log.Log;

import javax.inject.Inject;

/**
 * 
 * A wrapper around ResultReceiver which allows us to detach the handler and reattach it depending on
 * which Activity we are talking to
 * 
 */
public class DetachableResultsReceiver extends ResultReceiver {

    private static final String TAG = "DetachableResultReceiver";
    private Receiver mReceiver;

    /**
     * {@inheritDoc}
     * 
     * @see android.os.ResultReceiver#ResultReceiver(Handler)
     */
    public DetachableResultsReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Default constructor. Must be used for dagger.
     */
    @Inject
    public DetachableResultsReceiver() {
        // Handler() binds to the looper of the thread that constructs it, so this must be created
        // on a looper thread such as the main thread.
        super(new Handler());
    }

    /**
     * Clear out the handler
     */
    public void clearReceiver() {
        mReceiver = null;
    }

    /**
     * Set the real receiver
     * 
     * @param receiver
     */
    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    /** Receiver interface */
    public interface Receiver {

        /** Callback for result receiving */
        public void onReceiveResult(int resultCode, Bundle resultData);
    }

    /** {@inheritDoc} */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no receiver is attached are logged and dropped, not queued.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
        else {
            Log.w(TAG, "Dropping result on floor for code " + resultCode + ": "
                    + resultData);
        }
    }

}
