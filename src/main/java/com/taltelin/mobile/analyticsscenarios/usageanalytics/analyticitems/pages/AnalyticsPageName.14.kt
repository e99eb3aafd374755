package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Sealed with a private constructor, so every page name is one of the nested objects and a `when`
 * over them can be exhaustive; the string is passed up but not stored here.
 */
sealed class AnalyticsPageName private constructor(pageName: String) : KeyValue, Parcelable {

    /**
     * Each subclass keeps its own `pageName`, so the value is only readable through a `Cashback`
     * or `Cashout` reference.
     */
    sealed class Cashback private constructor(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object AllCashback : Cashback("app:cashback:list:cashback")

        @Parcelize
        object MyCashback : Cashback("app:cashback:list:mycashback")

        @Parcelize
        object CashbackDetails : Cashback("app:cashback:detail")

        @Parcelize
        object CashbackOnboardingStep1 : Cashback("app:cashback:onboarding:step1")

        @Parcelize
        object CashbackOnboardingStep2 : Cashback("app:cashback:onboarding:step2")

        @Parcelize
        object CashbackOnboardingStep3 : Cashback("app:cashback:onboarding:step3")
    }

    sealed class Cashout private constructor(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object CashoutAmount : Cashout("app:cashout:amount")

        @Parcelize
        object CashoutChoose : Cashout("app:cashout:choose")

        @Parcelize
        object CashoutConfirm : Cashout("app:cashout:confirm")

        @Parcelize
        object CashoutSuccess : Cashout("app:cashout:success")
    }

}
