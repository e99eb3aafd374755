package com.taltelin.mobile.util.crypto;

/**
 * Derives a key the way the old platform "SHA1PRNG" SecureRandom did when it was seeded with a
 * password and asked for key bytes. Kept only so data encrypted with such keys can be read and
 * migrated (see {@link EncryptionMigrator}); never use it for new keys.
 *
 * The old generator packs the seed bytes into a SHA-1 block buffer (hashing each full 64-byte
 * block), then for every 20 output bytes appends an 8-byte counter, the 0x80 end marker and the bit
 * length, and runs the SHA-1 compression on it. Its quirks are reproduced on purpose: the counter
 * is written from word (bytes + 7) >> (3 - 1), past the seed (the old code's operator precedence),
 * the buffer words beyond are not cleared between blocks, and each block goes on from the hash of
 * the block before it.
 */
public final class InsecureSHA1PRNGKeyDerivator {

    /** Words 0..79 of the buffer hold the SHA-1 schedule (0..15 the block). */
    private static final int FRAME_LENGTH = 16;
    private static final int BYTES_OFFSET = 81;
    private static final int HASH_OFFSET = 82;
    private static final int HASH_WORDS = 5;
    private static final int HASHBYTES_TO_USE = 20;
    private static final int EXTRAFRAME_OFFSET = 5;
    private static final int FRAME_OFFSET = 21;
    private static final int MAX_BYTES = 48;

    private static final int[] END_FLAGS = {0x80000000, 0x800000, 0x8000, 0x80};
    private static final int[] RIGHT1 = {0, 40, 48, 56};
    private static final int[] RIGHT2 = {0, 8, 16, 24};
    private static final int[] LEFT = {0, 24, 16, 8};
    private static final int[] MASK = {0xFFFFFFFF, 0x00FFFFFF, 0x0000FFFF, 0x000000FF};

    private final int[] seed = new int[HASH_OFFSET + HASH_WORDS];
    private final int[] copies = new int[2 * FRAME_LENGTH + EXTRAFRAME_OFFSET];
    private long seedLength;

    private InsecureSHA1PRNGKeyDerivator() {
        seed[HASH_OFFSET] = 0x67452301;
        seed[HASH_OFFSET + 1] = 0xEFCDAB89;
        seed[HASH_OFFSET + 2] = 0x98BADCFE;
        seed[HASH_OFFSET + 3] = 0x10325476;
        seed[HASH_OFFSET + 4] = 0xC3D2E1F0;
    }

    /**
     * Returns the first keySizeInBytes bytes that the old SHA1PRNG gave after being seeded with
     * seed. The same seed always gives the same key.
     */
    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        InsecureSHA1PRNGKeyDerivator derivator = new InsecureSHA1PRNGKeyDerivator();
        derivator.updateSeed(seed);
        byte[] key = new byte[keySizeInBytes];
        derivator.nextBytes(key);
        return key;
    }

    private void updateSeed(byte[] bytes) {
        updateHash(seed, bytes, 0, bytes.length - 1);
        seedLength += bytes.length;
    }

    private void nextBytes(byte[] bytes) {
        int lastWord = seed[BYTES_OFFSET] == 0 ? 0 : (seed[BYTES_OFFSET] + 7) >> 3 - 1;

        // clear the block past the seed and put the length in bits (seed plus the 8 counter
        // bytes) at its end
        for (int i = lastWord + 3; i < FRAME_LENGTH + 2; i++) {
            seed[i] = 0;
        }
        long bits = (seedLength << 3) + 64;
        if (seed[BYTES_OFFSET] < MAX_BYTES) {
            seed[14] = (int) (bits >>> 32);
            seed[15] = (int) (bits & 0xFFFFFFFF);
        } else {
            copies[EXTRAFRAME_OFFSET + 14] = (int) (bits >>> 32);
            copies[EXTRAFRAME_OFFSET + 15] = (int) (bits & 0xFFFFFFFF);
        }

        long counter = 0;
        int done = 0;
        int n = seed[BYTES_OFFSET] & 0x03;
        while (done < bytes.length) {
            if (n == 0) {
                seed[lastWord] = (int) (counter >>> 32);
                seed[lastWord + 1] = (int) (counter & 0xFFFFFFFF);
                seed[lastWord + 2] = END_FLAGS[0];
            } else {
                seed[lastWord] |= (int) ((counter >>> RIGHT1[n]) & MASK[n]);
                seed[lastWord + 1] = (int) ((counter >>> RIGHT2[n]) & 0xFFFFFFFF);
                seed[lastWord + 2] = (int) ((counter << LEFT[n]) | END_FLAGS[n]);
            }
            if (seed[BYTES_OFFSET] > MAX_BYTES) {
                copies[EXTRAFRAME_OFFSET] = seed[FRAME_LENGTH];
                copies[EXTRAFRAME_OFFSET + 1] = seed[FRAME_LENGTH + 1];
            }

            computeHash(seed);

            if (seed[BYTES_OFFSET] > MAX_BYTES) {
                // the counter and length spill into a second block
                System.arraycopy(seed, 0, copies, FRAME_OFFSET, FRAME_LENGTH);
                System.arraycopy(copies, EXTRAFRAME_OFFSET, seed, 0, FRAME_LENGTH);
                computeHash(seed);
                System.arraycopy(copies, FRAME_OFFSET, seed, 0, FRAME_LENGTH);
            }
            counter++;

            for (int i = 0; i < HASH_WORDS && done < bytes.length; i++) {
                int word = seed[HASH_OFFSET + i];
                for (int shift = 24; shift >= 0 && done < bytes.length; shift -= 8) {
                    bytes[done++] = (byte) (word >>> shift);
                }
            }
        }
    }

    /** Packs bytes from..to (inclusive) big-endian into the block, compressing each full block. */
    private static void updateHash(int[] buffer, byte[] input, int from, int to) {
        int index = buffer[BYTES_OFFSET];
        int wordIndex = index >> 2;
        int byteIndex = index & 0x03;
        int i = from;
        buffer[BYTES_OFFSET] = (index + to - from + 1) & 077;

        if (byteIndex != 0) {
            for (; i <= to && byteIndex < 4; i++) {
                buffer[wordIndex] |= (input[i] & 0xFF) << ((3 - byteIndex) << 3);
                byteIndex++;
            }
            if (byteIndex == 4) {
                wordIndex++;
                if (wordIndex == FRAME_LENGTH) {
                    computeHash(buffer);
                    wordIndex = 0;
                }
            }
            if (i > to) {
                return;
            }
        }
        int fullWords = (to - i + 1) >> 2;
        for (int k = 0; k < fullWords; k++) {
            buffer[wordIndex] = ((input[i] & 0xFF) << 24) | ((input[i + 1] & 0xFF) << 16)
                    | ((input[i + 2] & 0xFF) << 8) | (input[i + 3] & 0xFF);
            i += 4;
            wordIndex++;
            if (wordIndex == FRAME_LENGTH) {
                computeHash(buffer);
                wordIndex = 0;
            }
        }
        int left = to - i + 1;
        if (left != 0) {
            int word = (input[i] & 0xFF) << 24;
            if (left != 1) {
                word |= (input[i + 1] & 0xFF) << 16;
                if (left != 2) {
                    word |= (input[i + 2] & 0xFF) << 8;
                }
            }
            buffer[wordIndex] = word;
        }
    }

    /** The SHA-1 compression of block words 0..15 into the hash words at HASH_OFFSET. */
    private static void computeHash(int[] w) {
        int a = w[HASH_OFFSET];
        int b = w[HASH_OFFSET + 1];
        int c = w[HASH_OFFSET + 2];
        int d = w[HASH_OFFSET + 3];
        int e = w[HASH_OFFSET + 4];
        for (int t = 16; t < 80; t++) {
            int x = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];
            w[t] = (x << 1) | (x >>> 31);
        }
        for (int t = 0; t < 80; t++) {
            int f;
            int k;
            if (t < 20) {
                f = (b & c) | (~b & d);
                k = 0x5A827999;
            } else if (t < 40) {
                f = b ^ c ^ d;
                k = 0x6ED9EBA1;
            } else if (t < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8F1BBCDC;
            } else {
                f = b ^ c ^ d;
                k = 0xCA62C1D6;
            }
            int temp = ((a << 5) | (a >>> 27)) + f + e + w[t] + k;
            e = d;
            d = c;
            c = (b << 30) | (b >>> 2);
            b = a;
            a = temp;
        }
        w[HASH_OFFSET] += a;
        w[HASH_OFFSET + 1] += b;
        w[HASH_OFFSET + 2] += c;
        w[HASH_OFFSET + 3] += d;
        w[HASH_OFFSET + 4] += e;
    }
}
