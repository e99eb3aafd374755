package com.taltelin.mobile.digitalcoupons.service.ws;

import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponInclusion;
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram;
import com.taltelin.mobile.http.Call;
import com.taltelin.mobile.util.app.ErrorResponse;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Coupon service declaration for retrofit implementation
 */

public interface CouponService {

    /**
     * Gets all of the users coupons for a particular store, based on the supplied division and
     * store.
     *
     * @param banner         banner path segment
     * @param divisionNumber division path segment
     * @param storeNumber    store path segment
     * @param inclusions     inclusions sent as query parameters
     * @return CouponProgram
     */
    @GET("/mobilecoupons/api/v1/coupons/{banner}/{division}/{store}")
    @Headers("X-ApplicationAuthorizationToken: MobileCoupons")
    Call<CouponProgram, ErrorResponse> getMyCoupons(@Path("banner") String banner,
                                                    @Path("division") String divisionNumber,
                                                    @Path("store") String storeNumber,
                                                    @Query("inclusions")
                                                    List<CouponInclusion> inclusions);

    /**
     * Gets all the available coupons for a banner.
     *
     * @param banner     banner path segment
     * @param inclusions inclusions sent as query parameters
     * @return CouponProgram
     */

    @GET("/mobilecoupons/api/v1/coupons/{banner}")
    @Headers({"Authorization: No-Authorization", "X-ApplicationAuthorizationToken: MobileCoupons"})
    Call<CouponProgram, ErrorResponse> getAllCoupons(@Path("banner") String banner,
                                                     @Query("inclusions")
                                                     List<CouponInclusion> inclusions);

    /**
     * Gets a specific coupon.
     *
     * @param banner     banner path segment
     * @param couponId   Identifier for the specific coupon to be selected.
     * @param inclusions inclusions sent as query parameters
     * @return Coupon
     */
    @GET("/mobilecoupons/api/v1/coupon/{banner}/{couponid}")
    @Headers({"Authorization: No-Authorization", "X-ApplicationAuthorizationToken: MobileCoupons"})
    Call<Coupon, ErrorResponse> getCouponDetails(@Path("banner") String banner,
                                                 @Path("couponid") String couponId,
                                                 @Query("inclusions")
                                                 List<CouponInclusion> inclusions);

    /**
     * Adds a coupon to the user's coupon card.
     *
     * @param banner   banner path segment
     * @param couponId Identifier for the specific coupon to be added.
     * @return Nothing will be returned to the caller if successful.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileCoupons")
    @PUT("/mobilecoupons/api/v1/coupon/{banner}/{couponid}")
    Call<Void, ErrorResponse> addCoupon(@Path("banner") String banner,
                                        @Path("couponid") String couponId);

    /**
     * Deletes a coupon from the user's coupon card.
     *
     * @param banner   banner path segment
     * @param couponId Identifier for the specific coupon to be deleted.
     * @return Nothing will be returned to the caller if successful.
     */
    @DELETE("/mobilecoupons/api/v1/coupon/{banner}/{couponid}")
    @Headers("X-ApplicationAuthorizationToken: MobileCoupons")
    Call<Void, ErrorResponse> deleteCoupon(@Path("banner") String banner,
                                           @Path("couponid") String couponId);
}
