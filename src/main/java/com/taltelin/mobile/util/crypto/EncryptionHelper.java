package com.taltelin.mobile.util.crypto;

import android.util.Base64;

import com.taltelin.mobile.util.log.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Handles encryption and decryption of a string value.
 *         <p />
 *         This class is fully static and should never be instantiated
 * 
 * @deprecated This is only to be used for migrating old encrypted data. Do not
 *             encrypt any new data with this class.
 */
@Deprecated
public class EncryptionHelper {

    // logging tag
    private static final String LOG_TAG = "EncryptionHelper";

    // AES
    private static final String ENCRYPT_ALGORITHM = "AES";

    /**
     * The size of the AES key in bits.
     */
    public static final int KEY_SIZE = 128;

    /**
     * Decrypt from a Base64 encoded byte[] to a string.
     * 
     * @param keyBytes
     *          The encryption key bytes
     * @param encryptedString
     *          The string to decrypt
     * @return Decrypted string
     * @throws EncryptionException
     *           Thrown if the decryption fails
     */
    public static String decryptLegacy(byte[] keyBytes,
            String encryptedString) throws EncryptionException {

        try {

            // decode from Base64 and decrypt
            byte[] decryptedBytes = decryptRaw(keyBytes,
                    Base64.decode(encryptedString, Base64.DEFAULT));

            // return
            return new String(decryptedBytes);
        } catch (EncryptionException e) {

            throw new EncryptionException(
                    "Unable to successfully decrypt the value", e);
        } catch (IllegalArgumentException e) {

            throw new EncryptionException("Unable to decode the value", e);
        }
    }

    /**
     * Decrypt to a byte array.
     * 
     * @param keyBytes
     *          Encryption key
     * @param encryptedBytes
     *          The bytes to decrypt
     * @return Decrypted byte array
     * @throws EncryptionException
     *           Thrown if the decryption fails
     */
    private static byte[] decryptRaw(byte[] keyBytes, byte[] encryptedBytes)
            throws EncryptionException {
        return doTransform(Cipher.DECRYPT_MODE, keyBytes, encryptedBytes);
    }

    /**
     * Transform (encrypt or decrypt) a byte array.
     * 
     * @param encryptMode
     *          Crypto mode (i.e., encrypt or decrypt)
     * @param keyBytes
     *          Encryption key
     * @param bytes
     *          The bytes to transform
     * @return Transformed bytes
     * @throws EncryptionException
     *           Thrown if the transformation fails
     */
    private static byte[] doTransform(int encryptMode, byte[] keyBytes,
            byte[] bytes) throws EncryptionException {
        SecretKeySpec keySpec = buildSecretKeySpec(keyBytes);

        Cipher cipher = getInitializedCipherInstance(encryptMode, keySpec);

        try {
            return cipher.doFinal(bytes);
        } catch (IllegalBlockSizeException e) {
            Log.e(LOG_TAG, "Could not perform the encryption transformation", e);
            throw new EncryptionException("Could not perform the encryption transformation", e);
        } catch (BadPaddingException e) {
            Log.e(LOG_TAG, "Could not perform the encryption transformation", e);
            throw new EncryptionException("Could not perform the encryption transformation", e);
        }
    }

    /**
     * Build a secret key spec.
     * 
     * @param keyBytes
     *          Encryption key
     * @return Key spec
     */
    private static SecretKeySpec buildSecretKeySpec(byte[] keyBytes) {
        return new SecretKeySpec(keyBytes, ENCRYPT_ALGORITHM);
    }

    /**
     * Get an initialized cipher instance.
     * 
     * @param encryptMode
     *          Crypto mode the cipher is initialized in
     * @param keySpec
     *          Cipher encryption key spec
     * @return Initialized cipher instance
     * @throws EncryptionException
     *           Thrown if creation fails
     */
    private static Cipher getInitializedCipherInstance(int encryptMode,
            SecretKeySpec keySpec) throws EncryptionException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(ENCRYPT_ALGORITHM);
            cipher.init(encryptMode, keySpec);
        } catch (NoSuchAlgorithmException e) {
            Log.e(LOG_TAG, "Could not get an encryption cipher", e);
            throw new EncryptionException("Could not get an encryption cipher", e);
        } catch (NoSuchPaddingException e) {
            Log.e(LOG_TAG, "Could not get an encryption cipher", e);
            throw new EncryptionException("Could not get an encryption cipher", e);
        } catch (InvalidKeyException e) {
            Log.e(LOG_TAG, "Could not get an encryption cipher", e);
            throw new EncryptionException("Could not get an encryption cipher", e);
        }
        return cipher;
    }
}
