package com.taltelin.mobile.commons.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.commons.domains.ModalityCartQuantities
import com.taltelin.mobile.modality.ModalityType

/**
 *  Represents the the max/min quantity a user can have in their cart for a specific product.
 *  Also determine if and how many instances of a product is replicated across lists
 */
class ProductInventoryQuantity @JvmOverloads constructor(
    val minCartQuantity: Int = DEFAULT_MIN_CART_QUANTITY,
    val maxCartQuantity: Int = DEFAULT_MAX_CART_QUANTITY,
    val cartQuantities: ModalityCartQuantities = ModalityCartQuantities(),
    val listQuantity: Int = DEFAULT_LIST_QUANTITY
) : Parcelable {

    /**
     * The companion is named CREATOR because Android looks up a static CREATOR field to rebuild
     * parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<ProductInventoryQuantity> {

        /**
         * Defaults allow one to 999 units in the cart and zero list copies.
         */
        private const val DEFAULT_MIN_CART_QUANTITY = 1
        private const val DEFAULT_MAX_CART_QUANTITY = 999
        private const val DEFAULT_LIST_QUANTITY = 0
        override fun createFromParcel(parcel: Parcel): ProductInventoryQuantity {
            return ProductInventoryQuantity(parcel)
        }

        override fun newArray(size: Int): Array<ProductInventoryQuantity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Provided a constructed parcel containing the encoded
     * parameters of the [ProductInventoryQuantity] object, rebuild
     * our object from the parcel contents
     * @param parcel A parcel constructed with the data of a [ProductInventoryQuantity] object
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ModalityCartQuantities().apply {
            // Fills the freshly made collection in place, so ModalityCartQuantities has to be a
            // mutable list for readList.
            parcel.readList(this, ModalityCartQuantities::class.java.classLoader)
        },
        parcel.readInt()
    )

    /**
     * Get cart quantity we have for the product in the requested modality
     * @param modalityType the modality type of th product we want to get the quantity
     * @return cart quantity for the product in the requested modality
     */
    fun getCartQuantity(modalityType: ModalityType): Int {
        return cartQuantities.getCartQuantity(modalityType)
    }

    /**
     * whether or not the item has only been added to the cart in the given modality
     * @param modalityType the modality that we want to check if the item was added to cart in
     */
    fun isAddedToCartOnlyInModality(modalityType: ModalityType): Boolean {
        // True only when exactly one modality has an entry and it is the requested one; an empty
        // collection gives false.
        return cartQuantities.size == 1 && cartQuantities.hasCartQuantityFor(modalityType)
    }

    /**
     * Calculates the total number of the current product in the cart across modalities
     * @return The total number of the current product in the cart across modalities
     */
    fun totalCartQuantities() = cartQuantities.sum()

    /**
     * Writes the fields of the [ProductInventoryQuantity] to the provided
     * parcel to later be rebuilt at another point by the constructor taking
     * a parcel obejct as an argument
     * @param parcel The outgoing parcel to write the data to
     * @param flags Additional flags about how the object should be written.
     * May be 0 or PARCELABLE_WRITE_RETURN_VALUE. Value is either 0 or a combination of
     * android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this write order without matching the parcel constructor corrupts the rebuilt
        // object.
        parcel.writeInt(minCartQuantity)
        parcel.writeInt(maxCartQuantity)
        parcel.writeList(cartQuantities)
        parcel.writeInt(listQuantity)
    }

    /**
     * Describes the kinds of special objects contained in the [ProductInventoryQuantity].
     * @return Returns a bitmask indicating the set of special object types
     * marshalled by the Parcelable. Value is either 0 or
     * android.os.Parcelable.CONTENTS_FILE_DESCRIPTOR
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special contents are reported.
        return 0
    }
}
