/*
 * Holds the product-details screen state so it can be sent through a Parcel: the product, cart and
 * list quantities, item source, add-to-cart flag and special instructions. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR sends Parcel reads back
 * through that constructor. hasValidProduct lets callers check the product before relying on it.
 */
package com.taltelin.mobile.productcatalog.productdetails.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.commons.domains.EnrichedProduct;

/**
 * Persist the fields used on the product details screen in a {@link Parcelable} object.
 */
public class ProductDetailsWrapper implements Parcelable {
    private EnrichedProduct mProduct;
    private int mCartQty;
    private int mListQty;
    private String mItemSource;
    private boolean mCanAddToCart;
    private String mSpecialInstructions;

    public ProductDetailsWrapper() {
        mProduct = new EnrichedProduct();
    }

    /**
     * Reads in the exact order writeToParcel writes: product, cart qty, list qty, flag,
     * instructions, item source. mItemSource is declared before the flag but comes last in the
     * Parcel.
     */
    protected ProductDetailsWrapper(Parcel in) {
        mProduct = in.readParcelable(EnrichedProduct.class.getClassLoader());
        mCartQty = in.readInt();
        mListQty = in.readInt();
        // The boolean travels as a single byte, and any non-zero byte reads back as true.
        mCanAddToCart = in.readByte() != 0;
        mSpecialInstructions = in.readString();
        mItemSource = in.readString();
    }

    /**
     * @return: true if the product is valid, i.e. it is present and has a non-empty category list.
     */
    public boolean hasValidProduct() {
        // Returns false for a null product, a null category list or an empty category list. For
        // example, a product with one category passes.
        return mProduct != null && mProduct.getCategoryList() != null && !mProduct.getCategoryList().isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mProduct can be null after setProduct(null), and writeParcelable accepts null, in which
        // case readParcelable later returns null.
        dest.writeParcelable(mProduct, flags);
        dest.writeInt(mCartQty);
        dest.writeInt(mListQty);
        dest.writeByte((byte) (mCanAddToCart ? 1 : 0));
        dest.writeString(mSpecialInstructions);
        dest.writeString(mItemSource);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors, so no flags are set.
        return 0;
    }

    public static final Creator<ProductDetailsWrapper> CREATOR = new Creator<ProductDetailsWrapper>() {
        @Override
        public ProductDetailsWrapper createFromParcel(Parcel in) {
            return new ProductDetailsWrapper(in);
        }

        @Override
        public ProductDetailsWrapper[] newArray(int size) {
            return new ProductDetailsWrapper[size];
        }
    };

    public EnrichedProduct getProduct() {
        return mProduct;
    }

    public void setProduct(EnrichedProduct product) {
        // Keep a copy rather than the caller's instance
        this.mProduct = (product != null) ? new EnrichedProduct(product) : null;
    }

    public int getCartQty() {
        return mCartQty;
    }

    public void setCartQty(int cartQty) {
        mCartQty = cartQty;
    }

    public int getListQty() {
        return mListQty;
    }

    public void setListQty(int listQty) {
        mListQty = listQty;
    }

    public String getItemSource() {
        return mItemSource;
    }

    public void setItemSource(String itemSource) {
        mItemSource = itemSource;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        mCanAddToCart = canAddToCart;
    }

    public String getSpecialInstructions() {
        return mSpecialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        mSpecialInstructions = specialInstructions;
    }
}
