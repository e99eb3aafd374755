package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

// Analytics component names. Each object passes its display name to the base class, describes no
// contents, and writes a single marker int to a parcel.
sealed class ComponentName(open val value: String) : KeyValue, Parcelable {

    /**
     * Mini cart.
     */
    object MiniCart : ComponentName("mini cart") {
        /**
         * JvmField exposes CREATOR as a public static field on the object's class, which is where
         * the Android parcel framework looks it up by reflection; without it, unparcelling this
         * object fails at runtime.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MiniCart> = object : Parcelable.Creator<MiniCart> {
            // Each object writes exactly one int, and this read consumes it so the parcel's read
            // position stays aligned for whatever follows; dropping either side desynchronises
            // every later read. The int's value is ignored, so the singleton is returned whatever
            // was written.
            override fun createFromParcel(p: Parcel) = MiniCart.also { p.readInt() }
            // Nullable array of the given size, as the Parcelable.Creator contract requires; slots
            // start as null.
            override fun newArray(size: Int) = arrayOfNulls<MiniCart>(size)
        }

        /**
         * Zero means no file descriptors or other special objects are in the flattened form.
         */
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker int is the whole payload: the object has no state to save, and this write
            // pairs with the single readInt in CREATOR.createFromParcel.
            dest.writeInt(1)
        }
    }

    /**
     * Modality Awareness Modal
     */
    object ModalityAwarenessModal : ComponentName("modality awareness modal") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalityAwarenessModal> =
            object : Parcelable.Creator<ModalityAwarenessModal> {
                // Reads and discards the single marker int, then hands back the same singleton, so
                // identity checks against ModalityAwarenessModal hold after a round trip.
                override fun createFromParcel(p: Parcel) = ModalityAwarenessModal.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<ModalityAwarenessModal>(size)
            }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modality Choose How Modal
     */
    object ModalityChooseHowModal : ComponentName("modality choose how modal") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalityChooseHowModal> =
            object : Parcelable.Creator<ModalityChooseHowModal> {
                // Consumes the one int written by writeToParcel; its value is never checked.
                override fun createFromParcel(p: Parcel) = ModalityChooseHowModal.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<ModalityChooseHowModal>(size)
            }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modality Drawer
     */
    object ModalityDrawer : ComponentName("modality drawer") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalityDrawer> = object : Parcelable.Creator<ModalityDrawer> {
            // Returns the shared instance rather than a copy, so equality and when-branches on
            // ModalityDrawer still match after unparcelling.
            override fun createFromParcel(p: Parcel) = ModalityDrawer.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ModalityDrawer>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modality Window
     */
    object ModalityWindow : ComponentName("modality window") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalityWindow> = object : Parcelable.Creator<ModalityWindow> {
            // The read must stay in step with the single writeInt below, or later fields in the
            // same parcel are read from the wrong offset.
            override fun createFromParcel(p: Parcel) = ModalityWindow.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ModalityWindow>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modify Confirmation
     */
    object ModifyConfirmation : ComponentName("modify confirmation") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifyConfirmation> = object : Parcelable.Creator<ModifyConfirmation> {
            // Discards the marker int and returns the singleton.
            override fun createFromParcel(p: Parcel) = ModifyConfirmation.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ModifyConfirmation>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modify Order
     */
    object ModifyOrder : ComponentName("modify order") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifyOrder> = object : Parcelable.Creator<ModifyOrder> {
            // Reads exactly one int to mirror writeToParcel; the singleton is returned unchanged.
            override fun createFromParcel(p: Parcel) = ModifyOrder.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ModifyOrder>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modify Order Delivery
     */
    object ModifyOrderDelivery : ComponentName("modify order delivery") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifyOrderDelivery> = object : Parcelable.Creator<ModifyOrderDelivery> {
            // Consumes the marker so the parcel position stays aligned, then returns the
            // singleton.
            override fun createFromParcel(p: Parcel) = ModifyOrderDelivery.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ModifyOrderDelivery>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Modify Order Pickup
     */
    object ModifyOrderPickup : ComponentName("modify order pickup") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifyOrderPickup> = object : Parcelable.Creator<ModifyOrderPickup> {
            // The value read is ignored; only the act of reading matters for keeping the stream
            // position right.
            override fun createFromParcel(p: Parcel) = ModifyOrderPickup.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ModifyOrderPickup>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * More Order Ahead Fresh
     */
    object MoreOrderAheadFresh : ComponentName("more order ahead fresh") {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreOrderAheadFresh> = object : Parcelable.Creator<MoreOrderAheadFresh> {
            // Returns the one MoreOrderAheadFresh instance after consuming its marker int.
            override fun createFromParcel(p: Parcel) = MoreOrderAheadFresh.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MoreOrderAheadFresh>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Account
     */
    object MyAccount : ComponentName("my account") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAccount> = object : Parcelable.Creator<MyAccount> {
            // Pairs with the single writeInt; adding state to this object would need both sides
            // changed together.
            override fun createFromParcel(p: Parcel) = MyAccount.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyAccount>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Card
     */
    object MyCard : ComponentName("my card") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCard> = object : Parcelable.Creator<MyCard> {
            // Marker int is consumed and discarded; MyCard itself carries no data.
            override fun createFromParcel(p: Parcel) = MyCard.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyCard>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Cashback
     */
    object MyCashback : ComponentName("my cashback") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCashback> = object : Parcelable.Creator<MyCashback> {
            // Keeps read and write symmetric: one int in, one int out.
            override fun createFromParcel(p: Parcel) = MyCashback.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyCashback>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Coupons
     */
    object MyCoupons : ComponentName("my coupons") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCoupons> = object : Parcelable.Creator<MyCoupons> {
            // Returns the singleton so comparisons against MyCoupons survive parcelling.
            override fun createFromParcel(p: Parcel) = MyCoupons.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyCoupons>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Nutrition Insights
     */
    object MyNutritionInsights : ComponentName("my nutrition insights") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyNutritionInsights> = object : Parcelable.Creator<MyNutritionInsights> {
            // Consumes the marker int written by writeToParcel before returning the instance.
            override fun createFromParcel(p: Parcel) = MyNutritionInsights.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyNutritionInsights>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Prescriptions
     */
    object MyPrescriptions : ComponentName("my prescriptions") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPrescriptions> = object : Parcelable.Creator<MyPrescriptions> {
            // One int is read to match the one written; the value is not inspected.
            override fun createFromParcel(p: Parcel) = MyPrescriptions.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyPrescriptions>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Purchases
     */
    object MyPurchases : ComponentName("my purchases") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPurchases> = object : Parcelable.Creator<MyPurchases> {
            // Returns the shared MyPurchases instance after reading its marker.
            override fun createFromParcel(p: Parcel) = MyPurchases.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyPurchases>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * My Recipes
     */
    object MyRecipes : ComponentName("my recipes") {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRecipes> = object : Parcelable.Creator<MyRecipes> {
            // Reads the single marker int so the stream stays aligned, then returns MyRecipes.
            override fun createFromParcel(p: Parcel) = MyRecipes.also { p.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<MyRecipes>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
