package com.taltelin.mobile.util.crypto;

/**
 * This exception will be thrown if an error occured during the
 * encryption or the setup of the encryption.
 * 
 */
public class EncryptionException extends Exception {
    private static final long serialVersionUID = -4053090025222067966L;

    /**
     * Constructor.
     * 
     * @param message
     *            the message for the exception
     * @param throwable
     *            the exception that caused this exception
     */
    public EncryptionException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
