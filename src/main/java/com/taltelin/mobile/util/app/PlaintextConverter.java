package com.taltelin.mobile.util.app;

import com.taltelin.mobile.util.crypto.EncryptionException;

import java.io.UnsupportedEncodingException;

/**
 * Util class for converting plaintext to and from byte form.
 */
public class PlaintextConverter {
    /**
     * Both conversions use this charset, so bytes and strings round-trip only with each other.
     */
    private static final String STRING_ENCODING = "UTF-8";

    /**
     * Converts the provided bytes to plaintext.
     *
     * @param bytes UTF-8 encoded bytes
     * @return String plaintext.
     * @throws EncryptionException if the encoding is not supported
     */
    public static String convertPlaintextBytesToString(final byte[] bytes)
            throws EncryptionException {
        try {
            // UTF-8 is always supported on the Java platform, so this catch is not expected to
            // run; null bytes throw NullPointerException.
            return new String(bytes, STRING_ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new EncryptionException(
                    "The provided string encoding is not supported.", e);
        }
    }

    /**
     * Converts the provided plaintext to bytes using UTF-8 encoding.
     *
     * @param plainText the text to convert
     * @return Byte form of provided plaintext.
     * @throws EncryptionException if the encoding is not supported
     */
    public static byte[] convertPlainTextToBytes(final String plainText)
            throws EncryptionException {
        try {
            // Null plainText throws NullPointerException, not EncryptionException.
            return plainText.getBytes(STRING_ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new EncryptionException(
                    "The provided string encoding is not supported.", e);
        }
    }
}
