/*
 * Holds one product image as an immutable value that Gson can serialize through its exposed fields
 * and that can be passed between Android components inside a Parcel. The Parcel constructor reads
 * the four fields back in the order writeToParcel writes them, and CREATOR rebuilds images through
 * that constructor.
 */
package com.taltelin.mobile.commons.domains;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One image of a product: the full-size and thumbnail URLs, the product's upc (null for an image
 * not yet tied to a product) and the image's rank among the product's images, 0 first.
 */
public class ProductImage implements Parcelable {

    @Expose
    private final String imageUrl;

    @Expose
    private final String thumbnailUrl;

    @Expose
    private final String upc;

    @Expose
    private final int rank;

    public ProductImage(String imageUrl, String thumbnailUrl, String upc, int rank) {
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.upc = upc;
        this.rank = rank;
    }

    /**
     * The reads must stay in writeToParcel's order: three strings, then an int. If one method
     * changes without the other, URLs and upc are swapped or misread.
     */
    protected ProductImage(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt());
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUpc() {
        return upc;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(upc);
        dest.writeInt(rank);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    public static final Creator<ProductImage> CREATOR = new Creator<ProductImage>() {
        @Override
        public ProductImage createFromParcel(Parcel source) {
            return new ProductImage(source);
        }

        @Override
        public ProductImage[] newArray(int size) {
            return new ProductImage[size];
        }
    };
}
