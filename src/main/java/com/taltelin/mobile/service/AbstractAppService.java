package com.taltelin.mobile.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.util.log.Log;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * Base service that runs each requested action on its own worker thread.
 */
public abstract class AbstractAppService extends Service implements TaltelinContextProvider {

    private static final String LOG_TAG = "AbstractAppService";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients start the service with intents and get results by
        // broadcast or messenger.
        return null;
    }

    /**
     * Intent extra that can be used to send an action to the service. The service implementation
     * should define valid values for this extra.
     *
     * @see AbstractAppService#getAction(Intent)
     */
    private final static String EXTRA_ACTION = "ACTION";

    /**
     * A messenger used by the activity to handle results of the service
     */
    private final static String EXTRA_MESSENGER = "MESSENGER";

    /**
     * Broadcast extra for the event that can be registered to get notified when service has finished
     * all its operations. The service implementation should define valid values for this extra.
     */
    public static final String BROADCAST_EXTRA_EVENT = "EVENT";

    /**
     * Broadcast extra that can provide details about the broadcast event
     */
    public static final String BROADCAST_EXTRA_MESSAGE = "MESSAGE";

    /**
     * System event type indicating all works have been completed. Subclasses are responsible for
     * adhering to this standard broadcast event.
     */
    protected static final int BROADCAST_EVENT_WORKERS_COMPLETE = 1;

    /**
     * Collection of worker threads run by this service
     */
    protected final Set<WorkerThread> workers = new HashSet<WorkerThread>();

    /**
     * Broadcast create a broadcast event that can be listened for when the workers have finished.
     *
     * @param intentAction to send the broadcast out.
     * @param event        to send in the broadcast.
     */
    public static Intent createBroadcastEvent(String intentAction, int event) {
        Intent result = new Intent(intentAction);
        result.putExtra(BROADCAST_EXTRA_EVENT, event);
        return result;
    }

    public static Intent createBroadcastEvent(String intentAction, int event, String message) {
        Intent result = createBroadcastEvent(intentAction, event);
        result.putExtra(BROADCAST_EXTRA_MESSAGE, message);
        return result;
    }

    /**
     * Create and set initial intent for service
     *
     * @param context      for the intent
     * @param serviceClass to create intent for.
     * @param action       for intent.
     * @return intent that can used to start the service
     */
    public static Intent createServiceIntent(
            Context context,
            Class<? extends Service> serviceClass,
            int action) {

        Intent i = new Intent(context, serviceClass);
        setActionOnIntent(i, action);
        return i;
    }

    /**
     * Gets the action set on intent
     *
     * @param intent to get the action from
     * @return action
     * @see AbstractAppService#EXTRA_ACTION
     */
    public static int getAction(Intent intent) {
        // Returns -1 when no action extra is set, and subclasses receive that value in
        // getWorkerForAction.
        return intent.getIntExtra(EXTRA_ACTION, -1);
    }

    /**
     * Sets an action on a new intent that can be used to perform an operation from service.
     */
    public static void setActionOnIntent(Intent intent, int action) {
        intent.putExtra(EXTRA_ACTION, action);
    }

    /**
     * Pull off messenger from extras
     *
     * @param intent to get messenger from
     * @return messenger
     * @see AbstractAppService#setMessengerOnIntent(Intent, Messenger)
     */
    public static Messenger getMessenger(Intent intent) {
        // Throws if the intent has no extras at all; returns null if the extras lack a messenger.
        return (Messenger) intent.getExtras().get(EXTRA_MESSENGER);
    }

    /**
     * Set a messenger on a intent
     *
     * @param intent      to set messenger on
     * @param m           messenger
     * @see AbstractAppService#getMessenger(Intent)
     */
    public static void setMessengerOnIntent(Intent intent, Messenger m) {
        intent.putExtra(EXTRA_MESSENGER, m);
    }

    /**
     * To subclass: Action to be used for broadcasting service finished message
     * 
     * @return intent action
     */
    protected abstract String getBroadcastAction();

    /**{@inheritDoc}*/
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request gets its own thread, so requests run concurrently.
        Thread t = buildWorkerThread(intent);
        synchronized (workers) {
            // The worker is registered before start(), so threadComplete cannot see an empty set
            // and stop the service too early.
            workers.add((WorkerThread) t);
        }
        t.start();

        // The service is not restarted after being killed, so in-flight work is lost.
        return START_NOT_STICKY;
    }

    /**
     * To subclass: Generate the worker thread that will fulfill the intent request.
     * 
     * @param intent used to create worker (eg: action).
     * @throws IllegalArgumentException if worker cannot be generated.
     * 
     * @return worker thread
     */
    protected WorkerThread buildWorkerThread(Intent intent) {
        // An unknown action makes buildWorkerThread throw IllegalArgumentException out of
        // onStartCommand.
        int action = getAction(intent);
        WorkerThread worker = getWorkerForAction(action, intent);

        if (worker == null) {
            Log.e(LOG_TAG, "Unexpected service action: " + action);
            throw new IllegalArgumentException();
        }

        return worker;
    }

    /**
     * To Subclass:Construct the worker for a given action. The action is derived from an extra set
     * on the intent. (@See AbstractAppService.EXTRA_ACTION)
     *
     * @param action action of the intent.
     * @param intent intent
     * @return worker thread for a given action.
     */
    protected abstract WorkerThread getWorkerForAction(int action, Intent intent);

    /**
     * Callback from worker thread that has completed execution. Stops the service once no
     * workers remain.
     */
    public void threadComplete(WorkerThread t) {
        // Removal, the emptiness check and stopSelf happen under one lock, so no new worker can be
        // added between the check and the stop.
        synchronized (workers) {
            workers.remove(t);

            if (workers.isEmpty()) {
                // The completion broadcast goes out before stopSelf, and only when the last worker
                // finishes.
                broadcastWorkersDoneEvent();

                // All workers have finished - stop the service.
                Log.v(LOG_TAG, "Stopping service...");
                stopSelf();
            }
            else {
                Log.v(LOG_TAG, "Workers remaining: " + workers.size());
            }
        }
    }

    /**
     * Broadcasts that all workers have finished
     */
    private void broadcastWorkersDoneEvent() {
        sendBroadcast(createBroadcastEvent(
            getBroadcastAction(),
            BROADCAST_EVENT_WORKERS_COMPLETE));
    }

    /** {@inheritDoc} */
    @Override
    public TaltelinContext getTaltelinContext() {
        // Assumes the application object implements TaltelinContextProvider; if it does not, this
        // throws ClassCastException.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }
}
