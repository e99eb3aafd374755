/*
 * Holds the context in which a product was listed or opened as an immutable value that can be
 * passed between Android components as a Parcelable. That context covers list position, search
 * term and type, basket and order ids, basket type, monetization details, a scan auto-launch flag,
 * category, a product search id and filter data. Instances come from the nested Builder, which
 * supplies defaults, or are rebuilt from a Parcel through CREATOR. The Parcel constructor and
 * writeToParcel must use the same field order, because parcel data carries no field names. equals
 * and hashCode both cover all eleven fields.
 */
package com.taltelin.mobile.productmanager.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.analytics.SearchType;
import com.taltelin.mobile.cart.BasketType;
import com.taltelin.mobile.commons.domains.MonetizationDetails;
import com.taltelin.mobile.commons.service.FilterDataResult;

import java.util.Objects;

/**
 * Data packet for data related to a product to be used for analytics tagging,
 * etc.
 */
public class ProductAnalytic implements Parcelable {

    /**
     * Android reads this static CREATOR field when unparceling. createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ProductAnalytic> CREATOR
            = new Creator<ProductAnalytic>() {
        @Override
        public ProductAnalytic createFromParcel(Parcel in) {
            return new ProductAnalytic(in);
        }

        @Override
        public ProductAnalytic[] newArray(int size) {
            return new ProductAnalytic[size];
        }
    };
    private final String selectedCategory;
    private final String mBasketId;
    /**
     * Set to -1 when the Builder was never given a position. getAdapterPosition returns this value
     * unchanged.
     */
    private final int mItemPositionInList;
    private final String mSearchTerm;
    private final SearchType mSearchType;
    private final String mOrderId;
    private final BasketType basketType;
    private final MonetizationDetails monetizationDetails;
    private final boolean isAutoLaunchedFromScan;
    private final String productSearchId;
    private final FilterDataResult filterDataResult;

    private ProductAnalytic(
            int itemPositionInList,
            String searchTerm,
            String basketId,
            SearchType searchType,
            String orderId,
            BasketType basketType,
            MonetizationDetails monetizationDetails,
            boolean isAutoLaunchedFromScan,
            String selectedCategory,
            String productSearchId,
            FilterDataResult filterDataResult
    ) {
        this.mItemPositionInList = itemPositionInList;
        this.mSearchTerm = searchTerm;
        this.mBasketId = basketId;
        this.mSearchType = searchType;
        this.mOrderId = orderId;
        this.basketType = basketType;
        this.monetizationDetails = monetizationDetails;
        this.isAutoLaunchedFromScan = isAutoLaunchedFromScan;
        this.selectedCategory = selectedCategory;
        this.productSearchId = productSearchId;
        this.filterDataResult = filterDataResult;
    }

    /**
     * Reads follow the private constructor's parameter order, which differs from the field
     * declaration order, and must match writeToParcel step for step. The reads are position,
     * search term, basket id, search type, order id, basket type, monetization details, scan flag,
     * category, search id, filter data. If a field is added in a different slot on either side,
     * every later read shifts onto the wrong data.
     */
    protected ProductAnalytic(Parcel in) {
        this(
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readParcelable(SearchType.class.getClassLoader()),
                in.readString(),
                (BasketType) in.readSerializable(),
                in.readParcelable(MonetizationDetails.class.getClassLoader()),
                in.readByte() != 0,
                in.readString(),
                in.readString(),
                in.readParcelable(FilterDataResult.class.getClassLoader())

        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mItemPositionInList);
        dest.writeString(mSearchTerm);
        dest.writeString(mBasketId);
        dest.writeParcelable(mSearchType, flags);
        dest.writeString(mOrderId);
        // BasketType is written with Java serialization rather than as a Parcelable. The Parcel
        // constructor casts readSerializable back to BasketType in the same slot.
        dest.writeSerializable(basketType);
        dest.writeParcelable(monetizationDetails, flags);
        // The boolean is stored as one byte, 1 or 0. On reading, any nonzero byte becomes true.
        dest.writeByte((byte) (isAutoLaunchedFromScan ? 1 : 0));
        dest.writeString(selectedCategory);
        dest.writeString(productSearchId);
        dest.writeParcelable(filterDataResult, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public int getAdapterPosition() {
        return mItemPositionInList;
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    public SearchType getSearchType() {
        return mSearchType;
    }

    public String getSelectedCategory() {
        return selectedCategory;
    }

    public String getBasketId() {
        return mBasketId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public BasketType getBasketType() {
        return basketType;
    }

    public MonetizationDetails getMonetizationDetails() {
        return monetizationDetails;
    }

    public boolean isAutoLaunchedFromScan() {
        return isAutoLaunchedFromScan;
    }

    public String getProductSearchId() {
        return productSearchId;
    }

    public FilterDataResult getFilterDataResult() {
        return filterDataResult;
    }

    /**
     * Depends only on the search term: null and "" both count as not from search, whatever the
     * search type is. For example, a Builder given withSearchType but no search term yields false.
     */
    public boolean isFromSearch() {
        return mSearchTerm != null && !mSearchTerm.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductAnalytic that = (ProductAnalytic) o;
        // Uses the same eleven fields that hashCode hashes, which keeps equal instances at equal
        // hash codes.
        return mItemPositionInList == that.mItemPositionInList &&
                isAutoLaunchedFromScan == that.isAutoLaunchedFromScan &&
                Objects.equals(mSearchTerm, that.mSearchTerm) &&
                Objects.equals(mBasketId, that.mBasketId) &&
                mSearchType == that.mSearchType &&
                Objects.equals(mOrderId, that.mOrderId) &&
                basketType == that.basketType &&
                Objects.equals(monetizationDetails, that.monetizationDetails) &&
                Objects.equals(selectedCategory, that.selectedCategory) &&
                Objects.equals(productSearchId, that.productSearchId) &&
                Objects.equals(filterDataResult, that.filterDataResult);
    }

    @Override
    public int hashCode() {
        // The int position and boolean flag are boxed by Objects.hash. Null fields are allowed
        // here.
        return Objects.hash(
                mItemPositionInList,
                mSearchTerm,
                mBasketId,
                mSearchType,
                mOrderId,
                basketType,
                monetizationDetails,
                isAutoLaunchedFromScan,
                selectedCategory,
                productSearchId,
                filterDataResult
        );
    }

    /**
     * A mutable builder. Each with* setter returns this so calls can be chained. build() can be
     * called more than once, and each call copies the current values into a new ProductAnalytic,
     * so later setter calls do not change objects already built.
     */
    @SuppressWarnings("checkstyle:HiddenField")
    public static class Builder {

        /**
         * Marks that no list position was supplied. Any caller reading getAdapterPosition sees -1
         * in that case.
         */
        private static final int NOT_USED_FOR_ANALYTICS = -1;

        private int mItemPositionInList = NOT_USED_FOR_ANALYTICS;
        private String mSearchTerm;
        /**
         * Unlike the other strings, which start as null, the basket id starts empty. An explicit
         * withBasketId(null) still replaces it with null.
         */
        private String mBasketId = "";
        private SearchType mSearchType;
        private String mOrderId;
        private BasketType basketType;
        private MonetizationDetails monetizationDetails;
        /**
         * Starts as false unless withIsAutoLaunchedFromScan sets it.
         */
        private boolean isAutoLaunchedFromScan;
        private String selectedCategory;
        private String productSearchId;
        private FilterDataResult filterDataResult;

        public ProductAnalytic build() {
            // Arguments must match the private constructor's parameter order. Several of them are
            // Strings, so a swap between strings would compile and silently misplace values.
            return new ProductAnalytic(
                    mItemPositionInList,
                    mSearchTerm,
                    mBasketId,
                    mSearchType,
                    mOrderId,
                    basketType,
                    monetizationDetails,
                    isAutoLaunchedFromScan,
                    selectedCategory,
                    productSearchId,
                    filterDataResult
            );
        }

        public Builder withIsAutoLaunchedFromScan(boolean isAutoLaunchedFromScan) {
            this.isAutoLaunchedFromScan = isAutoLaunchedFromScan;
            return this;
        }

        public Builder withItemPosition(int itemPositionInList) {
            mItemPositionInList = itemPositionInList;
            return this;
        }

        public Builder withSearchTerm(String searchTerm) {
            mSearchTerm = searchTerm;
            return this;
        }

        public Builder withBasketId(String basketId) {
            mBasketId = basketId;
            return this;
        }

        public Builder withSearchType(SearchType searchType) {
            mSearchType = searchType;
            return this;
        }

        public Builder withOrderId(String orderId) {
            mOrderId = orderId;
            return this;
        }

        public Builder withBasketType(BasketType basketType) {
            this.basketType = basketType;
            return this;
        }

        public Builder withMonetizationDetails(MonetizationDetails monetizationDetails) {
            this.monetizationDetails = monetizationDetails;
            return this;
        }

        public Builder withSelectedCategory(String selectedCategory) {
            this.selectedCategory = selectedCategory;
            return this;
        }

        public Builder withProductSearchId(String productSearchId) {
            this.productSearchId = productSearchId;
            return this;
        }

        public Builder withFilterDataResult(FilterDataResult filterDataResult) {
            this.filterDataResult = filterDataResult;
            return this;
        }
    }
}
