/*
 * Holds the coupon data attached to a product as an extra detail with a status: a list of
 * associated coupons, one most relevant coupon and a total coupon count. Validity depends only on
 * the associated list being non-empty. The most relevant coupon drives the flat export into
 * ContentValues. Instances travel between Android components as a Parcelable, writing the list,
 * the most relevant coupon and the count, then reading them back in that same order.
 */
package com.taltelin.mobile.commons.domains;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;

import java.util.List;

/**
 * DataWrapper representing the Coupon details for product
 */
public class CouponDetails extends ExtraDetail implements Parcelable {

    /**
     * Stores the coupons associated with current item
     */
    @Expose
    private List<Coupon> associatedCoupons;

    /**
     * This is most relevant coupon associated with current item
     */
    @Expose
    private MostRelevantCoupon mostRelevantCoupon;

    /** Total number of coupons available for this item. */
    @Expose
    int couponsCount;

    /**
     * Sets only the status; the coupon list and the most relevant coupon stay null and the count
     * stays 0 until set.
     */
    public CouponDetails(@ExtraDetailStatus final int status) {
        super(status);
    }

    public CouponDetails(@ExtraDetailStatus final int status, List<Coupon> coupons) {
        super(status);
        this.associatedCoupons = coupons;
    }

    public CouponDetails(@ExtraDetailStatus final int status, MostRelevantCoupon mostRelevantCoupon) {
        super(status);
        this.mostRelevantCoupon = mostRelevantCoupon;
    }

    public void setAssociatedCoupons(List<Coupon> coupons) {
        this.associatedCoupons = coupons;
    }

    public void setMostRelevantCoupon(MostRelevantCoupon mostRelevantCoupon) {
        this.mostRelevantCoupon = mostRelevantCoupon;
    }

    public List<Coupon> getAssociatedCoupons() {
        return associatedCoupons;
    }

    public MostRelevantCoupon getMostRelevantCoupon() {
        return mostRelevantCoupon;
    }

    public int getCouponsCount() {
        return couponsCount;
    }

    public void setCouponsCount(int couponsCount) {
        this.couponsCount = couponsCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three values in exactly this order, so any change
        // here must be mirrored there.
        dest.writeTypedList(associatedCoupons);
        dest.writeParcelable(mostRelevantCoupon, flags);
        dest.writeInt(couponsCount);
    }

    public CouponDetails() {
        super(ExtraDetailStatus.DEFAULT);
    }


    protected CouponDetails(Parcel in) {
        super(ExtraDetailStatus.DEFAULT);
        this.associatedCoupons = in.createTypedArrayList(Coupon.CREATOR);
        // Pairs with writeParcelable above; a null coupon written there comes back as null.
        this.mostRelevantCoupon = in.readParcelable(CouponDetails.class.getClassLoader());
        this.couponsCount = in.readInt();
    }

    public static final Creator<CouponDetails> CREATOR = new Creator<CouponDetails>() {
        @Override
        public CouponDetails createFromParcel(Parcel source) {
            return new CouponDetails(source);
        }

        @Override
        public CouponDetails[] newArray(int size) {
            return new CouponDetails[size];
        }
    };

    /**
     * Null-safe count: a list that was never set reports 0 instead of throwing, which lets isValid
     * and updateCoupon run before coupons arrive.
     */
    public int getAssociatedCouponCount() {
        if (this.associatedCoupons != null) {
            return getAssociatedCoupons().size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isValid() {
        return (getAssociatedCouponCount() > 0);
    }


    /**
     * Replaces the first associated coupon whose id equals the given coupon's id, keeping its
     * position. For example, with ids [A, B, C] and a new B, index becomes 1 and slot 1 is
     * overwritten. No match, or an empty or null list, leaves the list untouched, so this never
     * adds coupons.
     */
    public void updateCoupon(Coupon coupon) {
        int index = -1;

        for (int i = 0; i < getAssociatedCouponCount(); i++) {
            if (associatedCoupons.get(i).getId().equals(coupon.getId())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            associatedCoupons.set(index, coupon);
        }
    }

    /**
     * Copies the most relevant coupon's fields, plus couponsCount, into the given ContentValues
     * under fixed keys and returns that same object. Without a most relevant coupon nothing is
     * written and null is returned, so callers must check the result.
     */
    public ContentValues getCouponDetailsAsContentValue(ContentValues cv) {
        if (mostRelevantCoupon != null) {
            cv.put("mostRelevantCouponDescription", mostRelevantCoupon.getShortDescription());
            cv.put("mostRelevantCouponId", mostRelevantCoupon.getId());
            cv.put("mostRelevantCouponFilterTagDescription", mostRelevantCoupon.getFilterTagDescription());
            cv.put("mostRelevantCouponIsSpecialCoupon", mostRelevantCoupon.isSpecialCoupon());
            cv.put("mostRelevantCouponTitle", mostRelevantCoupon.getTitle());
            cv.put("mostRelevantCouponRequirementDescription", mostRelevantCoupon.getRequirementDescription());
            cv.put("mostRelevantCouponExpirationDateWithoutTimestamp", mostRelevantCoupon.getExpirationDateWithoutTimestamp());
            cv.put("couponsCount", couponsCount);
            cv.put("mostRelevantCouponIsClicklistCoupon", mostRelevantCoupon.isClickListCoupon());
            cv.put("mostRelevantCouponImageUrl", mostRelevantCoupon.getImageUrl());
            cv.put("mostRelevantCouponBrandName", mostRelevantCoupon.getBrandName());
            cv.put("mostRelevantCouponCategory", mostRelevantCoupon.getCategory());
            // Savings come from the most relevant coupon alone, not from a total over the
            // associated coupons.
            cv.put("couponsSavings", mostRelevantCoupon.getSavings());
            cv.put("mostRelevantCouponRequirementQuantity", mostRelevantCoupon.getRequirementQuantity());
            cv.put("mostRelevantRedemptionAllowed", mostRelevantCoupon.getRedemptionsAllowed());
            return cv;
        }

        return null;
    }

    /**
     * Does nothing when there is no most relevant coupon; the associated list is never touched.
     */
    public void setAddedToCardForMostRelevantCoupon(boolean addedToCard) {
        if (mostRelevantCoupon != null) {
            mostRelevantCoupon.setAddedToCard(addedToCard);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
