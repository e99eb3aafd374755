package com.taltelin.mobile.util.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Utils for image resizing and memory pre-optimization.
 */
public class ImageUtil {
    /**
     * Utility method to calculate the sample size to use when
     * the original image is sampled down.
     *
     * @param options - pre-decoded image options including the raw width/height
     * @param reqWidth - requested width
     * @param reqHeight - required height
     * @return The power of 2 sample size
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options,
                                            final int reqWidth,
                                            final int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // These bounds come from a decode with inJustDecodeBounds set, so the caller must run that
        // decode first.
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the requested size in both dimensions keeps a sample size of 1
        // and is never upscaled.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both height and width larger than the requested height
            // and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                // The size doubles only while both halved dimensions stay above the request. A
                // 2000x1000 image asked for 200x200 gives 1000/1=1000, 1000/2=500, then 500/4=125
                // stops it, so the result is 4 (500x250).
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Creates a bitmap from a resource, but with a pre-determined size. This
     * allows for a memory optimization, and is much more efficient than scaling
     * an already loaded bitmap.
     *
     * @param res resources to load the image from
     * @param resId id of the image resource
     * @param reqWidth requested width
     * @param reqHeight requested height
     * @return A scaled bitmap.
     */
    public static Bitmap decodeSampledBitmapFromResource(final Resources res,
                                                         final int resId,
                                                         final int reqWidth,
                                                         final int reqHeight) {
        // Decoding only bounds of image here -- avoid allocating memory
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag the first decode only fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate the inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode the bitmap with the computed sampling this time,
        // this version will actually load the image.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The flag must be cleared, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel and has no alpha, so transparent resources lose their
        // transparency.
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
