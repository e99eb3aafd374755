package com.taltelin.mobile.util.crypto;

/**
 * This exception will be thrown if an error occured during the decryption of
 * data.
 * 
 */
public class DecryptionException extends Exception {
    private static final long serialVersionUID = -3651832048377067312L;

    /**
     * Constructor.
     * 
     * @param message
     *            the message for the exception
     * @param throwable
     *            the exception that caused this exception
     */
    public DecryptionException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
