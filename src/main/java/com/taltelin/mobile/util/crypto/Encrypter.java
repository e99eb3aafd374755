package com.taltelin.mobile.util.crypto;

import androidx.annotation.NonNull;

import com.taltelin.mobile.util.app.PlaintextConverter;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts values using a derived key from a password.
 * 
 */
public class Encrypter {

    private static final int KEY_LENGTH_IN_BITS = 256;
    private static final String KEY_DERIVATION_FUNCTION_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final String CIPHER_SUITE = "AES/CBC/PKCS5Padding";
    private static final String ENCRYPTION_ALGORITHM = "AES";
    private static final int ITERATION_COUNT = 2500;
    private static final int SALT_LENGTH_IN_BYTES = KEY_LENGTH_IN_BITS / 8;

    /**
     * This will generate an encrypted string for the given plain text.
     * 
     * @param password
     *            The password that is used for the pass phrase for key
     *            generation
     * @param plainText
     *            - The plain text to encrypt
     * @return An encrypted string that is in the format of:
     *         {Base64 salt]Base64 iv]Base64 encrypted value}
     * @throws EncryptionException
     *             - thrown if unable to perform the encryption
     */
    public static String getEncryptedString(String password, String plainText)
            throws EncryptionException {

        byte[] saltBytes = generateRandomSalt();
        byte[] plainTextBytes = PlaintextConverter
                .convertPlainTextToBytes(plainText);
        SecretKey key = deriveKeyPBKDF2(password, saltBytes);
        return encrypt(key, saltBytes, plainTextBytes);
    }

    /**
     * This will get the cipher string that is stored with the value and has to
     * be decrypted. The string will have all the pieces of data that we need to
     * decrypt inside.
     * 
     * @param password
     *            The password that is used for the pass phrase for key
     *            generation
     * @param cipherString
     *            - the encrypted string
     * @return the decrypted plain text string value
     * @throws DecryptionException
     *             - thrown if unable to decrypt
     * @throws EncryptionException
     *             - thrown if there is an error the key/cipher can not be
     *             initialized
     */
    public static String getDecryptedString(String password,
            String cipherString) throws EncryptionException,
            DecryptionException {
        CipherStringParts cipherStringParts = CipherStringGenerator
                .generateCipherStringParts(cipherString);
        SecretKey key = deriveKeyPBKDF2(password,
                cipherStringParts.getSaltBytes());
        return decrypt(key, cipherStringParts.getIvBytes(),
                cipherStringParts.getCipherBytes());
    }

    /**
     * This generates a new random salt. The length of the salt is the same as
     * the key size.
     * 
     * @return a new salt
     */
    private static byte[] generateRandomSalt() {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_LENGTH_IN_BYTES];
        random.nextBytes(salt);
        return salt;

    }

    /**
     * Actually derive the key using the passphrase and the provided salt.
     * 
     * @param passphrase
     *            - the passphrase
     * @param saltBytes
     *            - The salt.
     * @return The resulting key
     * @throws EncryptionException
     *             - thrown if there is an error the key/cipher can not be
     *             initialized
     */
    @NonNull
    private static SecretKey deriveKeyPBKDF2(String passphrase, byte[] saltBytes)
            throws EncryptionException {
        PBEKeySpec pbeKeySpec = new PBEKeySpec(passphrase.toCharArray(),
                saltBytes, ITERATION_COUNT, KEY_LENGTH_IN_BITS);
        SecretKeyFactory keyFactory = getSecretKeyFactoryInstance();
        byte[] keyBytes = getKeyBytes(keyFactory, pbeKeySpec);
        return new SecretKeySpec(keyBytes, ENCRYPTION_ALGORITHM);
    }

    /**
     * Get the instance of the secret key factory to derive the key bytes.
     * 
     * @return the instance of the secret key factory to derive the key bytes
     * @throws EncryptionException
     *             - exception thrown
     */
    private static SecretKeyFactory getSecretKeyFactoryInstance()
            throws EncryptionException {
        try {
            return SecretKeyFactory
                    .getInstance(KEY_DERIVATION_FUNCTION_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            throw new EncryptionException(
                    "The key derivation function algorithm does not exist.", e);
        }
    }

    /**
     * Derive the key bytes using the spec from the supplied key factory.
     * 
     * @param keyFactory
     *            - the key factory to derive the bytes
     * @param keySpec
     *            - the key spec
     * @return the key bytes from the derivation
     * @throws EncryptionException
     *             - exception thrown
     */
    private static byte[] getKeyBytes(SecretKeyFactory keyFactory,
            KeySpec keySpec) throws EncryptionException {
        try {
            return keyFactory.generateSecret(keySpec).getEncoded();
        } catch (InvalidKeySpecException e) {
            throw new EncryptionException("The key spec is invalid.", e);
        }
    }

    /**
     * Encrypt the plain text.
     * 
     * @param key
     *            - The key to use to encrypt the data
     * @param saltBytes
     *            - the salt that was used to generate the key
     * @param plainTextBytes
     *            - the plain text to encrypt
     * @return - the encrypted string with all the needed items to decrypt
     * @throws EncryptionException
     *             - thrown if an error occured initializing or updating the
     *             cipher
     */
    private static String encrypt(SecretKey key, byte[] saltBytes,
            byte[] plainTextBytes) throws EncryptionException {
        Cipher cipher = getCipherInstance();
        byte[] ivBytes = generateRandomIV(cipher);
        initializeCipher(cipher, ivBytes, key, Cipher.ENCRYPT_MODE);
        byte[] cipherBytes = doTransform(cipher, plainTextBytes);
        return CipherStringGenerator.generateCipherString(saltBytes, ivBytes,
                cipherBytes);
    }

    /**
     * Decrypt the encrypted text.
     * 
     * @param key
     *            - The key to use to decrypt the data
     * @param ivBytes
     *            - The bytes to initialize the cipher
     * @param cipherBytes
     *            - the data to decrypt
     * @return The decrypted string value
     * @throws EncryptionException
     *             - thrown if there is an issue initializing the cipher
     */
    private static String decrypt(SecretKey key, byte[] ivBytes,
            byte[] cipherBytes) throws EncryptionException {
        Cipher cipher = getCipherInstance();
        initializeCipher(cipher, ivBytes, key, Cipher.DECRYPT_MODE);
        byte[] plainTextBytes = doTransform(cipher, cipherBytes);
        return PlaintextConverter
                .convertPlaintextBytesToString(plainTextBytes);
    }

    /**
     * Get the instance of the cipher.
     * 
     * @return the cipher
     * @throws EncryptionException
     *             - exception thrown
     */
    private static Cipher getCipherInstance() throws EncryptionException {
        try {
            return Cipher.getInstance(CIPHER_SUITE);
        } catch (NoSuchAlgorithmException e) {
            throw new EncryptionException("The cipher algorithm does not exist.", e);
        } catch (NoSuchPaddingException e) {
            throw new EncryptionException("The cipher padding algorithm does not exist.", e);
        }
    }

    /**
     * Generates a random IV for the cipher, sized to the cipher's block size.
     * 
     * @param cipher
     *            - the cipher to get the size for the IV bytes
     * @return the bytes for the iv
     * 
     */
    private static byte[] generateRandomIV(Cipher cipher) {
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[cipher.getBlockSize()];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * Initialize the cipher with the supplied values. This also sets what mode
     * the cipher is used for (decrypt or encrypt).
     * 
     * @param cipher
     *            - The cipher to initialize
     * @param ivBytes
     *            - the iv bytes to use
     * @param key
     *            - the key to use to initialize
     * @param mode
     *            - the mode to set for the cipher
     * @throws EncryptionException
     *             - thrown if unable to initialize properly.
     */
    private static void initializeCipher(Cipher cipher, byte[] ivBytes,
            SecretKey key, int mode) throws EncryptionException {
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        try {
            cipher.init(mode, key, ivSpec);
        } catch (InvalidKeyException e) {
            throw new EncryptionException("The cipher key cannot be used to initialize this cipher algorithm.", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new EncryptionException("The cipher algorithm parameter specified is not valid.", e);
        }
    }

    /**
     * This transforms the specified byte array into a new array given the cipher.
     * 
     * @param cipher
     *            - the cipher
     * @param bytes
     *            - The byte array to transform
     * @return the resulting transformed array
     * @throws EncryptionException
     *             thrown when there is a problem performing the transformation
     */
    private static byte[] doTransform(Cipher cipher, byte[] bytes) throws EncryptionException {
        try {
            return cipher.doFinal(bytes);
        } catch (IllegalBlockSizeException e) {
            throw new EncryptionException("There was an error with the block size while performing transformation.", e);
        } catch (BadPaddingException e) {
            throw new EncryptionException("There was an error with padding while performing transformation.", e);
        }
    }
}
