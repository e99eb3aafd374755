package com.taltelin.mobile.util.crypto;

import com.taltelin.mobile.util.log.Log;

import java.io.UnsupportedEncodingException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * This migrates data that is no longer stored securely to the new cipher string.
 * 
 */
public class EncryptionMigrator {
    private static final String LOG_TAG = "EncryptionMigrator";

    /**
     * Derive the key given a password and the key length in bytes.
     * 
     * @param passphrase
     *            - the passphrase to use to derive
     * @param keyLengthInBytes
     *            - the length of the key
     * @return the secret key
     * @throws UnsupportedEncodingException
     *             - thrown if unable to perform the key derivation
     */
    private static SecretKey deriveKeyInsecurely(String passphrase, int keyLengthInBytes)
            throws UnsupportedEncodingException {
        byte[] passwordBytes = passphrase.getBytes("UTF-8");
        return new SecretKeySpec(
                InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(passwordBytes, keyLengthInBytes),
                "AES");
    }

    /**
     * This will determine if data is stored insecurely. If this returns true then you can migrate
     * this data.
     * 
     * @param cipherString
     *            the cipher string format value that may be good or bad
     * @return true if you should migrate
     */
    public static boolean isDataStoredWithInsecureKey(String cipherString) {
        try {
            // if we are able to pull the salt, iv and cipher without error then we know that the
            // data is secured and doesn't need to migrate
            CipherStringGenerator.generateCipherStringParts(cipherString);
            return false;
        } catch (DecryptionException e) {
            // we get a decryption exception here because when the data isn't in a valid cipher
            // string format we will not find three blocks to decrypt in this method. That means
            // that we are dealing with insecure data and need to migrate it.
            return true;
        }
    }

    /**
     * This decrypts a string that is stored in an insecure format and returns the plain text. This
     * can be encrypted right after calling this method. If there is an exception with decryption
     * the encoded value thrown in is returned so that the value isn't lost. It's up to the caller
     * to know if there were any errors while decrypting.
     * 
     * @param passphrase
     *            - the passphrase to use to decrypt the data
     * @param base64EncryptedString
     *            - the base64 encoded item to decrypt
     * @return the decrypted string or the one that was thrown in if there was an error (except for
     *         RuntimeExceptions).
     */
    public static String getLegacyEncryptedString(String passphrase,
            String base64EncryptedString) {
        try {
            // let's transform the data (decrypt) with the old values
            SecretKey secretKey = deriveKeyInsecurely(passphrase, EncryptionHelper.KEY_SIZE / 8);
            return EncryptionHelper.decryptLegacy(secretKey.getEncoded(), base64EncryptedString);
        } catch (EncryptionException e) {
            Log.e(LOG_TAG, "Unable to decrypt the legacy value.", e);
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "Unable to decrypt the legacy value.", e);
        }
        return base64EncryptedString;
    }

}
