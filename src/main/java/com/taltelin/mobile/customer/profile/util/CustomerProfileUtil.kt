/*
 * Lets Java callers read the current customer profile and check for a loyalty card through static
 * methods backed by the shared CustomerProfileRepository.
 */
package com.taltelin.mobile.customer.profile.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.customer.profile.model.CustomerProfile
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import kotlin.ReplaceWith

/** This is for backward support only, migrate away as soon as possible. */
@Deprecated("Used only for legacy Java support", ReplaceWith("CustomerProfileRepository functions with Dagger"))
object CustomerProfileUtil {
    @JvmStatic
    @WorkerThread
    fun getCustomerProfile(taltelinContext: TaltelinContext): CustomerProfile? {
        val repo = CustomerProfileRepository.getInstance(taltelinContext.applicationContext)
        // The value already cached in legacyProfileLiveData wins. Only when that is null is the
        // active profile converted with CustomerProfile.from, and the result is null when neither
        // exists.
        return repo.legacyProfileLiveData.value
            ?: repo.activeProfile?.let(CustomerProfile::from)
    }

    @JvmStatic
    @WorkerThread
    fun isAuthenticatedWithShopperCard(taltelinContext: TaltelinContext?): Boolean {
        // A null context, profile or card number gives false, and so does a blank card number such
        // as "  ". Only a card number with visible characters gives true.
        return taltelinContext?.let(CustomerProfileUtil::getCustomerProfile)?.loyaltyCardNumber?.isNotBlank() == true
    }
}
