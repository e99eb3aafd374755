package com.taltelin.mobile.savings.streak

import com.taltelin.mobile.savings.streak.api.pref.model.SavingsStreakEntity

sealed class SavingsStreakBalance {

    /**
     * Null on every state except Loading (true) and GenericError, which carries its own value.
     */
    open val isLoading: Boolean? = null

    object Loading : SavingsStreakBalance() {
        override val isLoading: Boolean = true
    }

    data class Content(
        val savingsStreak: List<SavingsStreakEntity>,
        val isSavingsStreakComplete: Boolean,
    ) : SavingsStreakBalance()

    /**
     * Each error maps to one HTTP outcome in SavingsStreakRepo: 400, 401, or any other code or
     * failed call.
     */
    sealed class Error : SavingsStreakBalance() {

        // NoLoyaltyCard tells about not having loyalty card.
        object NoLoyaltyCard : Error()

        // indicates user is not authorized to access requested resources because authentication is missing or invalid
        object Unauthenticated : Error()

        // It is unsure or unknown what can go wrong..
        data class GenericError(override val isLoading: Boolean) : Error()
    }
}
