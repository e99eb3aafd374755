package com.taltelin.mobile.service;

import android.app.Activity;
import android.os.Bundle;

import com.taltelin.mobile.util.log.Log;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * <p>
 * Building ServiceHandler implementations that expect the pause/resume 
 * calls for dropping and replying posted messages is an errorable process 
 * because of the need to know possible contexts fo the implementation 
 * (e.g pause/resume, bind/unbind, clear, set/unset listener.  Error cases are
 * especially easy to slip into when dealing with references to {@link Activity}s.
 *   
 * <p>
 * The purpose of this class is to:
 * <ul>
 * <li>ensure there is exactly one instance of a ServiceHandler for a given Activity
 * <li>have a single place that has to worry about maintaining the references to
 * ServiceHandlers and the Activity that each handler is interested in providing 
 * callbacks to.
 * </ul>
 * 
 * <p>
 * Users of this class should hold a reference to an instance of this class 
 * and use this instance to provide a single instance of a {@link ServiceHandler} 
 * for action behind the activity.  This class will provide the activity as a 
 * reference ot the action handler during the creation and reactivation of the handler.
 * 
 * @param <T> The activity that owns the action handlers.
 */
public class ServiceHandlerManager<T extends Activity> implements ServiceHandlerFactory<T> {
    /**
     * One manager per activity; handlers are kept by name so the same handler survives across
     * getServiceHandler calls.
     */
    private static final String LOG_TAG = ServiceHandlerManager.class.getSimpleName();
    private final Map<String, ManagedServiceHandler<T>> handlers;
    /**
     * Weak so that the manager, held in a static map, does not keep a destroyed activity alive.
     */
    private WeakReference<T> activity;
    
    /**
     * The class that created this factory.  This class is used to uniquely an instance of this class.
     * There are issues for owners that expect a unique instance of some owner for cases when the 
     * owner is created more than once.  For example: AA creates ServiceHahdlerManager for activity 
     * Start.  Next, Activity Start is created again by the user.  Now we have two AA providing for
     * handlers to the same activity.
     * 
     * The current solution is to provide the class that is the owner of the handlers to ensure a 
     * single instance per Owner class - 1:1 mapping from factory instance to activities.
     */
    private Class<?> owner;

    {
        handlers = new HashMap<String, ManagedServiceHandler<T>>();
    }
    
    /**
     * Constructs a new instance of a ServiceHandlerManager.  Classes getting a new instance
     * of this should hold a reference to the instance.
     * 
     * @param context
     * @param owner
     */
    ServiceHandlerManager(T context, Class<?> owner){
        this.activity = new WeakReference<T>(context);
        this.owner = owner;
    }
    
    @Override
    public ServiceHandler getServiceHandler(String handlerName, ServiceHandlerListener<T> listener) {
        
        synchronized(handlers){
            ServiceHandler handler = handlers.get(handlerName);
            
            if (handler == null) {
                Log.v(LOG_TAG, String.format("Creating service handler for %s", owner.getSimpleName()));
                handler = new ManagedServiceHandler<T>(listener);
                handler.setName(handlerName);
                // A new handler starts ready for the current activity; throws if the activity has
                // been collected.
                handler.setReceiverReady(true, activity.get());
                handlers.put(handlerName, (ManagedServiceHandler<T>)handler);
            }
            
            return handler;
        }
    }
    
    /**
     * Mirror the lifecycle of an owner activity.  Call this method when the owning
     * activity is paused.  Typically this would occur in the owning activity's 
     * onPause().
     */
    public void pauseHandlers(){
        synchronized(handlers){
            Log.v(LOG_TAG, String.format("%s service handler manager pausing %d handlers.", 
                owner.getSimpleName(), handlers.entrySet().size()));
            
            for(Map.Entry<String,ManagedServiceHandler<T>> handlerEntry : handlers.entrySet()){
                // Null is accepted here because the not-ready path does not touch the activity;
                // messages queue until resume.
                handlerEntry.getValue().setReceiverReady(false, null);
            }
        }
    }
    
    /**
     * Mirror the lifecycle of an owner activity.  Call this method when the owning
     * activity is resumed.  Typically this would occur in the owning activity's 
     * onResume().
     *  
     * @param context updated context for resuming the handlers.  
     */
    public void resumeHandlers(T context){
        // Updated before resuming so getActivity and handlers created later use the new activity.
        this.activity = new WeakReference<T>(context);
        Collection<ManagedServiceHandler<T>> handlersClone;
        
        synchronized(handlers){
            Log.v(LOG_TAG, String.format("%s service handler manager resuming %d handlers for activity %s#%d", 
                owner.getSimpleName(), handlers.entrySet().size(),
                context.getClass().getSimpleName(),context.hashCode()));
            // Copied under the lock so the loop can run setReceiverReady, which dispatches queued
            // callbacks, without holding the lock.
            handlersClone = new LinkedList<ManagedServiceHandler<T>>(handlers.values());
        }
        
        // at this point the clone list is thread safe and can be shared across threads.
        
        for(ManagedServiceHandler<T> handler : handlersClone){
            // Each handler gets the new activity and flushes its queued messages.
            handler.setReceiverReady(true,context);
        }
    }

    /**
     * Clear the queue of pending messages for the handlers.  
     */
    public void clearHandlers(){
        Collection<ManagedServiceHandler<T>> handlersClone;
        
        synchronized(handlers){
            Log.v(LOG_TAG, String.format("%s service handler manager clearing queues of %d handlers.", 
				owner.getSimpleName(), handlers.entrySet().size()));
            // Copied under the lock for the same reason as in resumeHandlers.
            handlersClone = new LinkedList<ManagedServiceHandler<T>>(handlers.values());
        }
        
        // at this point the clone list is thread safe and can be shared across threads.
        
        for(ManagedServiceHandler<T> handler : handlersClone){
            handler.clearQueue();	
        }
    }
    
    /**
     * Gets the context to which this factory was resumed.
     * @return The context to which this factory was resumed
     */
    public Activity getActivity() {
        // Null once the activity has been garbage collected.
        return activity.get();
    }

    Collection<ManagedServiceHandler<T>> getHandlersForTesting() {
        synchronized(handlers) {
            return Collections.unmodifiableCollection(new LinkedList<ManagedServiceHandler<T>>(handlers.values()));
        }
    }
    
	/**
	 * This class provides the correct implementation to {@link ApplicationServiceHandler} for forwarding
	 * the callbacks to the managed listener.
	 * @param <E>
	 */
    static class ManagedServiceHandler<E extends Activity> extends ApplicationServiceHandler {
        private ServiceHandlerListener<E> listener;
        
        public ManagedServiceHandler(ServiceHandlerListener<E> listener){
            Log.v(getLogTag(), "initialized with listener: " + listener);
            this.listener = listener;
        }
        
        public void onSuccess(Bundle data) {
            if (listener != null) {
                // The activity may be null if it was collected; listeners receive it as is.
                listener.onSuccess((E) getActivity(), data);
            }
        }

        @Override
        public void onAfterHandleMessage(Bundle data) {
            if (listener != null) {
                listener.onAfterHandleMessage((E) getActivity(), data);
            }
        }

        @Override
        public void onError(String errorMsg) {
            Log.d(getLogTag(), String.format("onError: %s", errorMsg));
            if (listener != null) {
                listener.onError((E) getActivity(), errorMsg);
            } else {
                Log.v(getLogTag(), "onError listener is null");
            }
        }
        
		@Override
		public void onErrorBadCreds(String errorMsg) {
			Log.d(this.getLogTag(), "onErrorBadCreds");
			/* defer to onError so that listeners can decide how to handle bad creds,
			 * unless a subclass wants some other behavior in response to a bad creds error
			 */
			onError(errorMsg);
		}

		@Override
		public void onErrorLocked(String errorMsg) {
			Log.d(this.getLogTag(), "onErrorLocked");
			/* defer to onError so that listeners can decide how to handle a locked account,
			 * unless a subclass wants some other behavior in response to a account locked error
			 */
			onError(errorMsg);			
		}

		@Override
		public void onErrorPasswordExpired(String errorMsg) {
			Log.d(this.getLogTag(), "onErrorPasswordExpired");
			/* defer to onError so that listeners can decide how to handle an expired password,
			 * unless a subclass wants some other behavior in response to a password expired error
			 */
			onError(errorMsg);			
		}

		@Override
		public void onErrorNoShopperCard(String errorMsg) {
			Log.d(this.getLogTag(), "onErrorNoShopperCard");
			/* defer to onError so that listeners can decide how to handle no shopper card, unless
			 * a subclass wants some other behavior in response to a no shopper card error
			 */
			onError(errorMsg);			
		}

		@Override
		public void onErrorUnconfirmed(String errorMsg) {
			Log.d(this.getLogTag(), "onErrorUnconfirmed");
			/* defer to onError so that listeners can decide how to handle unconfirmed, unless
			 * a subclass wants some other behavior in response to an account unconfirmed error
			 */
			onError(errorMsg);			
		}    	
    }
}
