package com.taltelin.mobile.digitalcoupons.provider;

/**
 * Serves the coupon list to the coupon provider path: the same visible, de-duplicated and sorted
 * coupon rows as {@link CouponsUriDelegate}.
 */
public class CouponsProviderUriDelegate extends CouponsUriDelegate {
}
