package com.taltelin.mobile.giftcardservice.manager

import com.taltelin.mobile.giftcardservice.domain.GiftCardBalanceRequest
import dagger.Reusable
import javax.inject.Inject

/**
 * Helper class to encapsulate manager
 */
@Reusable
class GiftCardHelper @Inject constructor(
    private val giftCardServiceManager: GiftCardServiceManager
) {

    /**
     * This function is responsible to get gift card balance for the given gift card details
     *
     * @param giftCardBalanceRequest gift card details required to check the balance
     * @return [GiftCardResult] result of gift card balance check
     */
    suspend fun getGiftCardBalance(giftCardBalanceRequest: GiftCardBalanceRequest): GiftCardResult {
        // Passes the call straight through; the manager moves the blocking network work onto
        // Dispatchers.IO, so this can be called from any coroutine.
        return giftCardServiceManager.getGiftCardBalance(giftCardBalanceRequest)
    }
}
