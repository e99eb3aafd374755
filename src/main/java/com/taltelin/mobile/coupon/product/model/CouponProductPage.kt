package com.taltelin.mobile.coupon.product.model

/**
 * The page a product coupons list is shown for (Product Detail page or Product Page).
 */
enum class CouponProductPage {
    /**
     * Order of constants matters if ordinal values are stored or compared.
     */
    ProductDetailPage,
    Product
}
