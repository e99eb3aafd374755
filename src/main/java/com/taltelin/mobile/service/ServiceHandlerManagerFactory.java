package com.taltelin.mobile.service;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory used by activities to retrieve a {@link ServiceHandlerManager}.
 * 
 * <p>
 * Implementers of
 * {@link ServiceHandlerManager} should obtain a {@link ServiceHandlerManager}
 * from {@link #getServiceHandlerManager(Activity)}. This method attempts to
 * reuse an existing instance local to the JVM or creates and stores a new
 * instance.
 * 
 * <p>
 * Activity should test for and get {@link ServiceHandlerFactory} in the
 * onCreate() method of their lifecycle.
 * 
 */
public class ServiceHandlerManagerFactory {
    /**
     * Static and unsynchronized: one manager per key class for the whole process, reached from the
     * main thread.
     */
    protected static final Map<Class<?>, ServiceHandlerManager<?>> handlerManagers = 
        new HashMap<Class<?>, ServiceHandlerManager<?>>();
	
    /**
     * Retrieves an instance of a {@link ServiceHandlerManager} associated with the specified activity.
     * @param activity The activity for which a {@link ServiceHandlerManager} is to be returned.
     * @return an instance of a {@link ServiceHandlerManager} associated with the specified activity.
     */
	@SuppressWarnings("unchecked")
    public <T extends Activity> ServiceHandlerManager<T> getServiceHandlerManager(T activity){
	    // Keyed by the activity's runtime class, so a recreated instance of the same activity gets
	    // the same manager.
	    return getServiceHandlerManager(activity, activity.getClass());
	}
	
   /**
     * Retrieves an instance of a {@link ServiceHandlerManager} associated with the specified class type.
     * <p> Use this method if the activity will only ever have a single {@link ServiceHandlerManager} instance 
     * associated with it. This method will ensure that the returned object is properly associated with the
     * activity specified by resuming.
	 * @param context
	 * @param klass
	 * @return an instance of a {@link ServiceHandlerManager} associated with the specified class type.
	 */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ServiceHandlerManager<T> getServiceHandlerManager(T context, Class<?> klass) {
        
        ServiceHandlerManager<T> handlerManager = 
            (ServiceHandlerManager<T>)handlerManagers.get(klass);
        
        // A manager whose activity was collected is replaced; the old one's handlers and queued
        // messages are dropped.
        if (handlerManager == null || handlerManager.getActivity() == null) {
            handlerManager = new ServiceHandlerManager<T>(context, klass);
            handlerManagers.put(klass, handlerManager);
        }
        // An existing manager is returned without switching its activity; callers call
        // resumeHandlers for that.
        return handlerManager;
    }
}
