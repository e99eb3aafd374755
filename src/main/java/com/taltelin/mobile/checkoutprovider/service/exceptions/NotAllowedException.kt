/*
 * CheckoutException subtype that adds no state and passes its detail, URL and status straight
 * through.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions

import com.taltelin.mobile.util.app.DetailItem

class NotAllowedException(
    detail: DetailItem,
    url: String,
    httpStatus: String
) : CheckoutException(detail, url, httpStatus)
