/*
 * A ServiceEvent that also reports which coupon operation it covers (none, clear, modify or
 * refresh) and can carry the affected coupon. The refresh service posts it with type Refresh and
 * no coupon, using the two-argument constructor.
 */
package com.taltelin.mobile.digitalcoupons.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.service.ServiceEvent;
import com.taltelin.mobile.util.app.Optional;

public class CouponServiceEvent extends ServiceEvent {
    private CouponServiceType mCouponServiceType;
    /**
     * Null whenever the event is built with the two-argument constructor.
     */
    @Nullable
    private Coupon mCoupon;

    public CouponServiceEvent(ServiceResponseType mResponseStatus, CouponServiceType couponServiceType) {
        // Delegates with a null coupon, so both constructors set the response type through the
        // parent.
        this(mResponseStatus, couponServiceType, null);
    }

    public CouponServiceEvent(ServiceResponseType serviceResponseType, CouponServiceType couponServiceType, @Nullable Coupon coupon) {
        super(serviceResponseType);
        mCouponServiceType = couponServiceType;
        mCoupon = coupon;
    }

    public CouponServiceType getCouponServiceType() {
        return mCouponServiceType;
    }

    /**
     * Wraps the stored coupon, which may be null, in the project's own Optional type on each call.
     */
    @NonNull
    public Optional<Coupon> getCoupon() {
        return Optional.of(mCoupon);
    }

    public enum CouponServiceType {
        None,
        Clear,
        Modify,
        Refresh
    }
}
