package com.taltelin.mobile.service;

import android.app.Activity;
import android.os.Bundle;

/**
 * Application specific service handler where the owner of the 
 * implementation provides action based on the current result.
 * 
 * @param <T>
 */
public interface ServiceHandlerListener<T extends Activity> {
    /**
     * Override this method to handle a message h used only when there is
     * no error message in the bundle
     * @param data
     */
    void onSuccess(T activity, Bundle data);

    /**
     * Override this method to handle a message received with an 
     * error.
     * @param errorMsg
     */
    void onError(T activity, String errorMsg);

    /**
     * Override this method to perform actions after a message was handled.
     * @param data
     */
    void onAfterHandleMessage(T activity, Bundle data);
}
