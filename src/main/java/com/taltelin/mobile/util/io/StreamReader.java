/*
 * Reads an InputStream to its end, either as one String or as a byte array; neither method closes
 * the stream.
 */
package com.taltelin.mobile.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Simple class for working with InputStreams/OutputStreams
 */
public class StreamReader {

    /**
     * Reads an InputStream into a String
     */
    public static String toString(InputStream inputStream) throws IOException{
        // The \A delimiter matches only at the start of input, so the whole stream becomes one
        // token.
        java.util.Scanner scanner = new java.util.Scanner(inputStream).useDelimiter("\\A");
        // An empty stream yields no token, so "" is returned.
        return scanner.hasNext() ? scanner.next() : "";
    }

    /**
     * Reads an InputStream into a byte[]
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[65535];

        // Copies chunks of up to 65535 bytes until read returns -1 at end of stream.
        while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }

        buffer.flush();

        return buffer.toByteArray();
    }

}
