/*
 * Models each loyalty rewards screen as a sealed-class case, so a when over it can be exhaustive.
 */
package com.taltelin.mobile.rewards.domain

sealed class LoyaltyRewardsView
{
    // Screens that need no input are singleton objects, while the data classes carry their
    // payload.
    object LoginView : LoyaltyRewardsView()
    object CreateLoyaltyView : LoyaltyRewardsView()
    object WelcomeView : LoyaltyRewardsView()
    object MainView : LoyaltyRewardsView()
    object AboutView : LoyaltyRewardsView()
    data class ViewTransactions(val transactionCollection : TransactionCollection) : LoyaltyRewardsView()
    data class ViewTransactionDetail(val transaction : RewardsProgramTransaction) : LoyaltyRewardsView()
    data class MonthView(val isPrimaryMonth : Boolean) : LoyaltyRewardsView()
}
