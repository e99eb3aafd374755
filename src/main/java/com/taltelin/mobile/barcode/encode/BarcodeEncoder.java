/*
 * Reads a barcode format name and its data from an Intent and renders them with ZXing into a
 * Bitmap of the requested size. The constructor calls encodeContentsFromIntent, which sets the
 * format, contents and title fields. encodeAsBitmap later reads those fields and picks a writer
 * only for EAN-13, UPC-A or Code 128. The bitmap is drawn by repeating the first row of the
 * encoded matrix on every row, which matches one-dimensional codes.
 */
package com.taltelin.mobile.barcode.encode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.UPCAWriter;
import com.taltelin.mobile.R;

/**
 * This class encodes intent data into barcode bitmaps
 */
public class BarcodeEncoder {

    public static final String TYPE_TEXT = "TEXT_TYPE";
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final Context context;
    private final int width;
    private final int height;

    private String contents;
    private String title;
    private BarcodeFormat format;

    public static final String DATA = "ENCODE_DATA";
    public static final String FORMAT = "ENCODE_FORMAT";
    public static final String TYPE = "ENCODE_TYPE";
    public static final String SHOW_CONTENTS = "ENCODE_SHOW_CONTENTS";
    public static final int BARCODE_ENCODE_EAN_13_ONLY_LENGTH = 13;

    public BarcodeEncoder(final Context context, final Intent intent, final int width, final int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        encodeContentsFromIntent(intent);
    }

    /**
     * Uses the same value for width and height, giving a square output.
     */
    public BarcodeEncoder(final Context context, final Intent intent, final int dimension) {
        this(context, intent, dimension, dimension);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Format is reset on every call but contents and title are not, so an intent with a bad format
     * or empty data leaves earlier contents in place and can still return true.
     */
    public boolean encodeContentsFromIntent(final Intent intent) {
        final String formatName = intent.getStringExtra(BarcodeEncoder.FORMAT);
        format = null;
        if (formatName != null) {
            try {
                // valueOf needs the exact enum constant name, such as "UPC_A"; any other name
                // throws IllegalArgumentException and leaves format null.
                format = BarcodeFormat.valueOf(formatName);
            } catch (final IllegalArgumentException iae) {
                // Ignore it then
            }
        }
        if (format != null) {
            String data = intent.getStringExtra(BarcodeEncoder.DATA);
            if (data != null && !data.isEmpty()) {
                contents = data;
                title = context.getString(R.string.barcode_contents_text);
            }
        }

        return contents != null && contents.length() > 0;
    }

    @Nullable
    public Bitmap encodeAsBitmap() {
        if (contents == null) {
            return null;
        }
        Writer writer = null;
        if (format == BarcodeFormat.EAN_13) {
            writer = new EAN13Writer();
        } else if (format == BarcodeFormat.UPC_A) {
            writer = new UPCAWriter();
        } else if (format == BarcodeFormat.CODE_128) {
            writer = new Code128Writer();
        } else {  //Return empty bitmap for unsupported barcodes
            // Any other format, including null, yields a blank bitmap of the requested size rather
            // than null.
            return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }
        BitMatrix result = null;
        try {
            result = writer.encode(contents, format, width, height);
            final int barcodeWidth = result.getWidth();
            final int barcodeHeight = result.getHeight();
            // Only row 0 is sampled, and this single row buffer is reused for every y below.
            final int[] pixels = new int[barcodeWidth];
            for (int x = 0; x < barcodeWidth; x++) {
                pixels[x] = result.get(x, 0) ? BLACK : WHITE;
            }

            final Bitmap bitmap = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.RGB_565);
            for (int y = 0; y < barcodeHeight; y++) {
                bitmap.setPixels(pixels, 0, barcodeWidth, 0, y, barcodeWidth, 1);
            }
            return bitmap;
        } catch (final Exception e) {
            return null;
        }
    }
}
