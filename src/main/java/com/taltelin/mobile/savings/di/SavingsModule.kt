package com.taltelin.mobile.savings.di

import com.taltelin.mobile.savings.balance.di.SavingsBalanceModule
import com.taltelin.mobile.savings.cashout.di.CashOutModule
import com.taltelin.mobile.savings.streak.di.SavingsStreakBalanceModule
import dagger.Module

/**
 * The savings services: the cash back and shopper's card balances, cash-out redemption and the
 * savings streak, for the savings center and the cash back screens that include it.
 */
@Module(
    includes = [
        SavingsBalanceModule::class,
        CashOutModule::class,
        SavingsStreakBalanceModule::class
    ]
)
abstract class SavingsModule
