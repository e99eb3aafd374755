/*
 * Models a closed set of start-flow components, each fixing a ComponentName for analytics, and
 * lets any of them travel through an Android Parcel. Cases without data are singleton objects that
 * write a single marker int and return the same instance when read back. Cases with data write
 * exactly one field (a nested Parcelable, a Boolean stored as an int, or a String) and build a
 * fresh instance from it. The sealed parent declares no CREATOR, so reading depends on each
 * subclass's own creator. The ComponentName value is never written to the parcel; every subclass
 * constructor recomputes it.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * value is fixed by each subclass's constructor call, so it needs no parceling and is always
 * consistent with the concrete type that was read back. For the data classes, value is not a
 * primary-constructor property of the data class itself, so their generated equals, hashCode and
 * toString consider only the subclass's own field.
 */
sealed class StartFlowComponent(val value: ComponentName) : Parcelable {
    /**
     * Defaults to null for every case; only CashOutPaypal and CashOutShoppersCard override it, and
     * there it is a non-null Boolean. Readers that get null know the case carries no such flag.
     */
    open val paypalAvailable: Boolean? = null

    /**
     * Components that can trigger a start flow, each reported with its [ComponentName] value.
     */

    object OrderDetails : StartFlowComponent(ComponentName.OrderDetails) {
        /**
         * Returns 0 because nothing here writes a file descriptor; every case in this hierarchy
         * returns the same.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A constant 1 is written so the object still has a body in the parcel;
            // createFromParcel must consume exactly this one int to keep the parcel position in
            // step with whatever is written after it.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetails> = object : Parcelable.Creator<OrderDetails> {
            override fun createFromParcel(parcel: Parcel): OrderDetails {
                // The value is read only to advance past the marker written by writeToParcel; its
                // content is ignored, so any int here still yields the singleton.
                parcel.readInt()
                // Returning the singleton keeps identity across parceling, so comparisons with ===
                // or when branches on OrderDetails still match after a round trip.
                return OrderDetails
            }
            // Follows the Creator contract: an array of the requested size filled with nulls, used
            // when a typed array of this case is unparceled. A size of 0 gives an empty array.
            override fun newArray(size: Int): Array<OrderDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Onboarding : StartFlowComponent(ComponentName.Onboarding) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = object : Parcelable.Creator<Onboarding> {
            override fun createFromParcel(parcel: Parcel): Onboarding {
                parcel.readInt()
                return Onboarding
            }
            override fun newArray(size: Int): Array<Onboarding?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SignIn : StartFlowComponent(ComponentName.SignIn) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SignIn> = object : Parcelable.Creator<SignIn> {
            override fun createFromParcel(parcel: Parcel): SignIn {
                parcel.readInt()
                return SignIn
            }
            override fun newArray(size: Int): Array<SignIn?> {
                return arrayOfNulls(size)
            }
        }
    }

    object OnboardingStoreMode : StartFlowComponent(ComponentName.OnboardingStoreMode) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingStoreMode> = object : Parcelable.Creator<OnboardingStoreMode> {
            override fun createFromParcel(parcel: Parcel): OnboardingStoreMode {
                parcel.readInt()
                return OnboardingStoreMode
            }
            override fun newArray(size: Int): Array<OnboardingStoreMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    object WeighItems : StartFlowComponent(ComponentName.WeighItems) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WeighItems> = object : Parcelable.Creator<WeighItems> {
            override fun createFromParcel(parcel: Parcel): WeighItems {
                parcel.readInt()
                return WeighItems
            }
            override fun newArray(size: Int): Array<WeighItems?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its only payload is one nested Parcelable; the ComponentName is always VerifyPhone whatever
     * that payload holds.
     */
    data class VerifyPhone(val phoneNumberExists: AnalyticsObject.StartFlowVerifyPhone) :
        StartFlowComponent(ComponentName.VerifyPhone) {
        companion object CREATOR : Parcelable.Creator<VerifyPhone> {
            override fun createFromParcel(parcel: Parcel): VerifyPhone {
                // readParcelable resolves the nested type with this class's loader, reading back
                // the class name and body that writeParcelable stored in writeToParcel. Read and
                // write must stay one call each and in the same order.
                return VerifyPhone(
                    parcel.readParcelable(VerifyPhone::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<VerifyPhone?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the payload's class name before its data, which is what lets
            // the matching readParcelable find the right creator.
            out.writeParcelable(phoneNumberExists, flags)
        }
    }

    data class GuestRefill(
        val flowStepDescription: StartFlowStepDescription
    ) : StartFlowComponent(ComponentName.GuestRefill) {
        /**
         * Same pattern as VerifyPhone: one nested StartFlowStepDescription is the whole parcel
         * body.
         */
        companion object CREATOR : Parcelable.Creator<GuestRefill> {
            override fun createFromParcel(parcel: Parcel): GuestRefill {
                return GuestRefill(
                    parcel.readParcelable(GuestRefill::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<GuestRefill?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The flags passed in are forwarded unchanged so the nested object sees the same write
            // context as its parent.
            out.writeParcelable(flowStepDescription, flags)
        }
    }

    object SecurityQuestions : StartFlowComponent(ComponentName.SecurityQuestions) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SecurityQuestions> = object : Parcelable.Creator<SecurityQuestions> {
            override fun createFromParcel(parcel: Parcel): SecurityQuestions {
                parcel.readInt()
                return SecurityQuestions
            }
            override fun newArray(size: Int): Array<SecurityQuestions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The constructor parameter overrides the parent's nullable paypalAvailable with a non-null
     * Boolean, so for this case the flag is always present.
     */
    data class CashOutPaypal(override val paypalAvailable: Boolean) : StartFlowComponent(ComponentName.CashOutPaypal) {
        companion object CREATOR : Parcelable.Creator<CashOutPaypal> {
            override fun createFromParcel(parcel: Parcel): CashOutPaypal {
                // Any nonzero int reads as true; with the 1 or 0 written by writeToParcel, true
                // round-trips to true and false to false.
                return CashOutPaypal(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CashOutPaypal?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean is stored as an int, 1 for true and 0 for false, matching the != 0 test
            // in createFromParcel.
            out.writeInt(if (paypalAvailable) 1 else 0)
        }
    }

    /**
     * Carries the same Boolean flag and uses the same int encoding as CashOutPaypal; only the
     * ComponentName differs.
     */
    data class CashOutShoppersCard(override val paypalAvailable: Boolean) :
        StartFlowComponent(ComponentName.CashOutShoppersCard) {
        companion object CREATOR : Parcelable.Creator<CashOutShoppersCard> {
            override fun createFromParcel(parcel: Parcel): CashOutShoppersCard {
                // As for CashOutPaypal, reading 0 gives false and any other int gives true.
                return CashOutShoppersCard(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CashOutShoppersCard?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (paypalAvailable) 1 else 0)
        }
    }

    object ProfileWidget : StartFlowComponent(ComponentName.ProfileWidget) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Singleton case with the same one-int marker layout as OrderDetails.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileWidget> = object : Parcelable.Creator<ProfileWidget> {
            override fun createFromParcel(parcel: Parcel): ProfileWidget {
                parcel.readInt()
                return ProfileWidget
            }
            override fun newArray(size: Int): Array<ProfileWidget?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like GuestRefill, its parcel body is one nested StartFlowStepDescription written with its
     * class name.
     */
    data class StatusTracker(
        val flowStepDescription: StartFlowStepDescription
    ) : StartFlowComponent(ComponentName.StatusTracker) {
        companion object CREATOR : Parcelable.Creator<StatusTracker> {
            override fun createFromParcel(parcel: Parcel): StatusTracker {
                return StatusTracker(
                    parcel.readParcelable(StatusTracker::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<StatusTracker?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(flowStepDescription, flags)
        }
    }

    /**
     * Parcels exactly like StatusTracker and GuestRefill; two instances with equal descriptions
     * compare equal even though they are distinct objects after a round trip.
     */
    data class FreshFloridaOnBoarding(val flowStepDescription: StartFlowStepDescription) :
        StartFlowComponent(ComponentName.FreshFloridaOnBoarding) {
        companion object CREATOR : Parcelable.Creator<FreshFloridaOnBoarding> {
            override fun createFromParcel(parcel: Parcel): FreshFloridaOnBoarding {
                return FreshFloridaOnBoarding(
                    parcel.readParcelable(FreshFloridaOnBoarding::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<FreshFloridaOnBoarding?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(flowStepDescription, flags)
        }
    }

    /**
     * Singleton case; writing and reading one int keeps it compatible with any parcel that places
     * fields after it.
     */
    object VaccineScheduling : StartFlowComponent(ComponentName.VaccineScheduling) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VaccineScheduling> = object : Parcelable.Creator<VaccineScheduling> {
            override fun createFromParcel(parcel: Parcel): VaccineScheduling {
                parcel.readInt()
                return VaccineScheduling
            }
            override fun newArray(size: Int): Array<VaccineScheduling?> {
                return arrayOfNulls(size)
            }
        }
    }

    object OrderAhead : StartFlowComponent(ComponentName.OrderAhead) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderAhead> = object : Parcelable.Creator<OrderAhead> {
            override fun createFromParcel(parcel: Parcel): OrderAhead {
                parcel.readInt()
                return OrderAhead
            }
            override fun newArray(size: Int): Array<OrderAhead?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton case; the round trip returns this same PayOnline instance.
     */
    object PayOnline : StartFlowComponent(ComponentName.PayOnline) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PayOnline> = object : Parcelable.Creator<PayOnline> {
            override fun createFromParcel(parcel: Parcel): PayOnline {
                parcel.readInt()
                return PayOnline
            }
            override fun newArray(size: Int): Array<PayOnline?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ReportAProblem : StartFlowComponent(ComponentName.ReportAProblem) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReportAProblem> = object : Parcelable.Creator<ReportAProblem> {
            override fun createFromParcel(parcel: Parcel): ReportAProblem {
                parcel.readInt()
                return ReportAProblem
            }
            override fun newArray(size: Int): Array<ReportAProblem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only case whose ComponentName depends on runtime data: the string is wrapped in
     * ComponentName.Custom. For example, "promo" becomes ComponentName.Custom("promo"), and
     * reading the parcel rebuilds that same value from the stored string.
     */
    data class DynamicComponentName(val componentName: String) :
        StartFlowComponent(ComponentName.Custom(componentName)) {
        companion object CREATOR : Parcelable.Creator<DynamicComponentName> {
            override fun createFromParcel(parcel: Parcel): DynamicComponentName {
                // A null string in the parcel makes the !! throw a NullPointerException; a string
                // written by writeToParcel from the non-null componentName reads back intact,
                // including the empty string.
                return DynamicComponentName(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DynamicComponentName?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the raw string is written; the wrapped ComponentName is derived again by the
            // constructor when reading.
            out.writeString(componentName)
        }
    }
}
