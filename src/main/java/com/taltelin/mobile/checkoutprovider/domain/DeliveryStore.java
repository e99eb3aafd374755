/*
 * Describes the store tied to a delivery, filled by Gson from the JSON keys named in
 * SerializedName, by the full constructor, or from a Parcel. Being Parcelable lets it pass between
 * Android components. writeToParcel and the Parcel constructor must handle the same sixteen fields
 * in the same order: eleven strings, then four doubles, then one int.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Domain object that holds the delivery store
 */
public class DeliveryStore implements Parcelable {
    /**
     * Every field carries Expose, so all of them still take part when Gson is set to skip fields
     * without that annotation.
     */
    @Expose
    @SerializedName("banner")
    private String mBanner;
    @Expose
    @SerializedName("brand")
    private String mBrand;
    @Expose
    @SerializedName("storeNumber")
    private String mStoreNumber;
    @Expose
    @SerializedName("addressLine1")
    private String mAddressLine1;
    @Expose
    @SerializedName("city")
    private String mCity;
    @Expose
    @SerializedName("county")
    private String mCounty;

    /**
     * Returns the value read from the JSON key loyaltyDivisionNumber, which is kept apart from
     * divisionNumber.
     */
    public String getMloyaltyDivisionNumber() {
        return mloyaltyDivisionNumber;
    }

    @Expose
    @SerializedName("loyaltyDivisionNumber")
    private String mloyaltyDivisionNumber;
    @Expose
    @SerializedName("divisionNumber")
    private String mDivisionNumber;
    @Expose
    @SerializedName("phoneNumber")
    private String mPhoneNumber;
    @Expose
    @SerializedName("state")
    private String mState;
    @Expose
    @SerializedName("zipCode")
    private String mZipCode;
    /**
     * Coordinates and distances are primitives, so a missing JSON key leaves 0.0 instead of null.
     */
    @Expose
    @SerializedName("latitude")
    private double mLatitude;
    @Expose
    @SerializedName("longitude")
    private double mLongitude;
    @Expose
    @SerializedName("searchOriginDistance")
    private double mSearchOriginDistance;
    @Expose
    @SerializedName("searchDrivingDistance")
    private double mSearchDrivingDistance;
    /**
     * A missing score likewise reads as 0, which cannot be told apart from a real score of zero.
     */
    @Expose
    @SerializedName("searchRelevancyScore")
    private int mSearchRelevancyScore;

    /**
     * Lets Gson create an empty instance before setting fields; callers outside the class must use
     * the full constructor.
     */
    private DeliveryStore() {
    }

    /**
     * The address argument goes into mAddressLine1, and loyaltyDivisionNumber comes before
     * divisionNumber, so two string arguments swapped by position are not caught.
     */
    public DeliveryStore(String banner, String brand, String storeNumber, String address,
                         String city, String county, String loyaltyDivisionNumber, String divisionNumber,
                         String phoneNumber, String state, String zipCode, double latitude, double longitude,
                         double searchOriginDistance, double searchDrivingDistance, int searchRelevancyScore) {
        mBanner = banner;
        mBrand = brand;
        mStoreNumber = storeNumber;
        mAddressLine1 = address;
        mCity = city;
        mCounty = county;
        mloyaltyDivisionNumber = loyaltyDivisionNumber;
        mDivisionNumber = divisionNumber;
        mPhoneNumber = phoneNumber;
        mState = state;
        mZipCode = zipCode;
        mLatitude = latitude;
        mLongitude = longitude;
        mSearchOriginDistance = searchOriginDistance;
        mSearchDrivingDistance = searchDrivingDistance;
        mSearchRelevancyScore = searchRelevancyScore;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field on
     * one side only shifts every later value.
     */
    protected DeliveryStore(Parcel in) {
        mBanner = in.readString();
        mBrand = in.readString();
        mStoreNumber = in.readString();
        mAddressLine1 = in.readString();
        mCity = in.readString();
        mCounty = in.readString();
        mloyaltyDivisionNumber = in.readString();
        mDivisionNumber = in.readString();
        mPhoneNumber = in.readString();
        mState = in.readString();
        mZipCode = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mSearchOriginDistance = in.readDouble();
        mSearchDrivingDistance = in.readDouble();
        mSearchRelevancyScore = in.readInt();
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through this public static field, which
     * must be named CREATOR.
     */
    public static final Creator<DeliveryStore> CREATOR = new Creator<DeliveryStore>() {
        @Override
        public DeliveryStore createFromParcel(Parcel in) {
            return new DeliveryStore(in);
        }

        @Override
        public DeliveryStore[] newArray(int size) {
            return new DeliveryStore[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readString gives back null for a null written string, so null fields survive the round
        // trip.
        dest.writeString(mBanner);
        dest.writeString(mBrand);
        dest.writeString(mStoreNumber);
        dest.writeString(mAddressLine1);
        dest.writeString(mCity);
        dest.writeString(mCounty);
        dest.writeString(mloyaltyDivisionNumber);
        dest.writeString(mDivisionNumber);
        dest.writeString(mPhoneNumber);
        dest.writeString(mState);
        dest.writeString(mZipCode);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mSearchOriginDistance);
        dest.writeDouble(mSearchDrivingDistance);
        dest.writeInt(mSearchRelevancyScore);
    }

    public String getBanner() {
        return mBanner;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getStoreNumber() {
        return mStoreNumber;
    }

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public String getCity() {
        return mCity;
    }

    public String getCounty() {
        return mCounty;
    }

    public String getDivisionNumber() {
        return mDivisionNumber;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getState() {
        return mState;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getSearchOriginDistance() {
        return mSearchOriginDistance;
    }

    public double getSearchDrivingDistance() {
        return mSearchDrivingDistance;
    }

    public int getSearchRelevancyScore() {
        return mSearchRelevancyScore;
    }
}
