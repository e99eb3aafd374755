package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Singleton component names reported as analytics key values; Parcelize generates their
// parcel code, which writes a fixed marker and restores the same instance.
sealed class ComponentName(private val name: String) : KeyValue, Parcelable {

    /**
     * Each object is a singleton, so its label string is the only thing that sets it apart; the
     * parcel holds no fields, and unparcelling gives back this same instance.
     */
    @Parcelize object RxCheckoutStep1 : ComponentName("rx checkout step 1") {
        /**
         * Returns 0 because none of these objects parcels a file descriptor; every sibling repeats
         * this override with the same value.
         */
        override fun describeContents(): Int = 0
    }

    @Parcelize object RxCheckoutStep2 : ComponentName("rx checkout step 2") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object RxCheckoutStep3 : ComponentName("rx checkout step 3") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object RxOrderConfirmation : ComponentName("rx order confirmation") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object SaleItems : ComponentName("sale items") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object Savings : ComponentName("savings") {
        override fun describeContents(): Int = 0
    }

    /**
     * Labels are lowercase words with single spaces and no punctuation; a new entry should follow
     * that pattern so the reported values stay consistent.
     */
    @Parcelize object SaveMoneySaveTimeShopOnline : ComponentName("save money save time shop online") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScalePairing : ComponentName("scale pairing") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScanBagGo : ComponentName("scan bag go") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScanItem : ComponentName("scan item") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScanBagGoCheckout : ComponentName("scan bag go checkout") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScanBagGoInfo : ComponentName("scan bag go info") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScanBagGoModal : ComponentName("scan bag go modal") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScanCode : ComponentName("scan code") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object ScannedItems : ComponentName("scanned items") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object SeasonalCollections : ComponentName("seasonal collections") {
        override fun describeContents(): Int = 0
    }

    /**
     * Labels need not be unique at compile time, so two objects given the same string would report
     * the same value and could not be told apart.
     */
    @Parcelize object SecondDoseOnly : ComponentName("second dose only") {
        override fun describeContents(): Int = 0
    }

    @Parcelize object SecurityQuestions : ComponentName("security questions") {
        override fun describeContents(): Int = 0
    }
}
