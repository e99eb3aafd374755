package com.taltelin.mobile.util.crypto;

import android.util.Base64;

/**
 * Generates a cipher string format that can be stored with a value.
 * 
 */
public class CipherStringGenerator {
    private static final String DELIMITER = "]";

    /**
     * This method will translate to a format like this:
     * 
     * {Base64 salt (32 byte key)}]{Base64 iv (16 byte key)}]{Base64 encrypted
     * value]}
     * 
     * The delimiter will be ] because that character can not be used in Base64
     * encoding. Therefore we can decode the parts by splitting if we need to
     * pull this out later.
     * 
     * @param cipherString
     *            - The string to break apart in the format values the format of
     *            salt]iv]cipherText
     * @return A cipher string parts object that has the values pulled out and
     *         decoded
     * @throws DecryptionException
     *             - thrown if unable to decrypt
     */
    public static CipherStringParts generateCipherStringParts(
            String cipherString) throws DecryptionException {
        String[] cipherStringParts = cipherString.split(DELIMITER);
        byte[] saltBytes;
        byte[] ivBytes;
        byte[] cipherBytes;
        try {
            saltBytes = Base64.decode(cipherStringParts[0], Base64.DEFAULT);
            ivBytes = Base64.decode(cipherStringParts[1], Base64.DEFAULT);
            cipherBytes = Base64.decode(cipherStringParts[2], Base64.DEFAULT);
        } catch (Exception e) {
            throw new DecryptionException("Unable to decrypt the value.", e);
        }

        return new CipherStringParts(saltBytes, ivBytes, cipherBytes);
    }

    /**
     * This will get the cipher string that is stored with the value and has to
     * be decrypted. The string will have all the pieces of data that we need to
     * decrypt inside.
     * 
     * @param saltBytes
     *            - the salt that is used generate the key to encrypt or decrypt
     *            this with
     * @param ivBytes
     *            - the vector that is used to initialize the cipher to
     *            encrypt/decrypt this item
     * @param cipherBytes
     *            - the actual encrypted bytes
     * @return The cipher string with all the pieces
     */
    public static String generateCipherString(byte[] saltBytes, byte[] ivBytes,
            byte[] cipherBytes) {
        return new StringBuilder()
                .append(Base64.encodeToString(saltBytes, Base64.DEFAULT))
                .append(DELIMITER)
                .append(Base64.encodeToString(ivBytes, Base64.DEFAULT))
                .append(DELIMITER)
                .append(Base64.encodeToString(cipherBytes, Base64.DEFAULT))
                .toString();
    }
}
