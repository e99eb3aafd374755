package com.taltelin.mobile.util.crypto;

/**
 * This has all the parts of a cipher string that is needed to generate the key
 * and cipher per item from a key and password.
 * 
 */
public class CipherStringParts {
    private byte[] saltBytes;
    private byte[] ivBytes;
    private byte[] cipherBytes;

    /**
     * Constructor.
     * 
     * @param saltBytes
     *            - the salt bytes to use for key generation
     * @param ivBytes
     *            - the iv bytes to use to define the start point for the cipher
     * @param cipherBytes
     *            - the cipher bytes
     */
    public CipherStringParts(byte[] saltBytes, byte[] ivBytes,
            byte[] cipherBytes) {
        this.saltBytes = saltBytes;
        this.ivBytes = ivBytes;
        this.cipherBytes = cipherBytes;
    }

    /**
     * Getter.
     * 
     * @return the salt bytes
     */
    public byte[] getSaltBytes() {
        return saltBytes;
    }

    /**
     * Getter.
     * 
     * @return the iv bytes
     */
    public byte[] getIvBytes() {
        return ivBytes;
    }

    /**
     * Getter.
     * 
     * @return the cipher (payload) bytes
     */
    public byte[] getCipherBytes() {
        return cipherBytes;
    }
}
