package com.taltelin.mobile.util;

import com.taltelin.mobile.util.log.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

/**
 * Utility class for computing SHA1 hashes of strings.
 */
public class SHA1Util {
    /** The log tag to use for error logging. */
    private static final String LOG_TAG = "SHA1Util";

    /**
     * Hashes a string with SHA1.
     * @param plainText A string to hash
     * @return The hex SHA1 hash, an empty string on failure, or null for null input
     */
    public static String encryptSHA1(String plainText) {
        // A null plainText throws NullPointerException at getBytes, which is caught and returned
        // as null. Any other failure is logged and falls through to return "".
        try {
            MessageDigest cipher = MessageDigest.getInstance("SHA-1");
            cipher.reset();
            cipher.update(plainText.getBytes("UTF-8"));
            byte[] encrypted = cipher.digest();
            return byteToHex(encrypted);
        } catch (NoSuchAlgorithmException e) {
            Log.e(LOG_TAG, "NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "UnsupportedEncodingException", e);
        } catch (NullPointerException e) {
            return null;
        }
        return "";
    }

    /**
     * Utility function for converting a byte stream to a hex string.
     * @param bytes the bytes to form into a string
     * @return the result of the hex string creation
     */
    private static String byteToHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // "%02x" keeps leading zeros, so every byte becomes exactly two lowercase hex digits
            // and SHA-1 gives 40 characters.
            formatter.format("%02x", b);
        }
        String hash = formatter.toString();
        formatter.close();

        return hash;
    }
}
