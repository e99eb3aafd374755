package com.taltelin.mobile.wallet.ui

/**
 * An activity that hosts the card management fragments and closes the flow for them, returning the
 * card the flow ended on.
 */
interface CardManagementHost {

    fun onNavigateBackFinishActivity(cardId: String?, canceled: Boolean)
}
