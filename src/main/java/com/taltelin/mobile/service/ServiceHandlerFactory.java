package com.taltelin.mobile.service;

import android.app.Activity;

/**
 * Generator of {@link ServiceHandler}s.
 * 
 * @param <T> The owner of the handler.
 */
public interface ServiceHandlerFactory<T extends Activity> {

    /**
     * Get an instance of a handler for the given listener.
     * 
     * @param listener listener to set on the handler returned.
     * @return an instance of the handler for the given listener
     */
    ServiceHandler getServiceHandler(String key, ServiceHandlerListener<T> listener);
}
