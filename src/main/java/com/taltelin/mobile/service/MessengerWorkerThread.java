package com.taltelin.mobile.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.taltelin.mobile.util.log.Log;

/**
 * Worker thread implementation that uses Messenger
 * 
 * 
 */
public abstract class MessengerWorkerThread extends WorkerThread {

    private final static String LOG_TAG = "MessengerWorkerThread";

    /**
     * object that will be used by a client to communicate with this thread (eg: callback)
     */
    private final Messenger messenger;

    /**
     * {@inheritDoc}
     */
    public MessengerWorkerThread(AbstractAppService appService, Messenger messenger) {
        super(appService);
        this.messenger = messenger;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doWork() {

        // Taken from the shared message pool. Once send succeeds, the message belongs to the
        // receiver.
        Message message = Message.obtain();

        // The subclass fills the message in before it is sent; it should not send it itself.
        doWork(message);

        try {
            messenger.send(message);
        }
        catch (RemoteException re) {
            // A failed send is logged, and the thread then finishes normally.
            Log.w(LOG_TAG, "Error sending message", re);
        }
    }

    /**
     * To Subclass: Do the work for this thread. Return the appropriated message to pass to the
     * service handler.
     * 
     * @param message that was generated from this thread. The message will be passed to the
     *        specified messenger.
     */
    protected abstract void doWork(Message message);

    /**
     * Message handler used to dispatch the results to the parent process.
     * 
     * @return messenger can be used to send results to the parent process.
     */
    protected Messenger getMessenger() {
        return messenger;
    }

}
