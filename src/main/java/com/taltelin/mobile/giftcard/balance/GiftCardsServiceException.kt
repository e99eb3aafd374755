/*
 * An HTTP failure whose response code is passed on as text, with null becoming empty.
 */
package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.util.app.ApplicationException

class GiftCardsServiceException(message: String?, endpoint: String?, responseCode: Int?) :
    ApplicationException(message, endpoint, responseCode?.toString() ?: "")
