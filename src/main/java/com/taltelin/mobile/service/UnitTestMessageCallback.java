package com.taltelin.mobile.service;

import android.os.Message;

/**
 * <p>
 * The Callback interface to be used by external unit test clients to receive a message.
 *
 */
public interface UnitTestMessageCallback {
    /**
     * methods to call back with the message.
     * @param message sent to the calling class that implements this if it has been set as {@link Message#obj}
     */
    void receiveMessage(Message message);
}
