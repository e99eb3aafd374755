/*
 * Holds a product's list quantity and per-modality cart quantities on top of EnrichedProduct data,
 * parcels both after the superclass fields, and builds view and inventory models for a given
 * modality. Cart quantity reads and writes go through one ModalityCartQuantities collection.
 * Products built by the copy constructors share that collection with their source.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType

/**
 * A product together with its list quantity and its cart quantities per modality.
 */
open class CartProduct : EnrichedProduct, ProductQuantity, Parcelable {

    /**
     * Kept at zero or more by setListQuantity, though the constructors assign it directly without
     * that check.
     */
    private var quantityOnList: Int = 0
    private var modalityCartQuantities = ModalityCartQuantities()

    constructor() : super()

    /**
     * Reads fields in the order writeToParcel writes them: superclass data, then the list
     * quantity, then the cart quantity list. Changing the order on either side alone breaks
     * unparcelling.
     */
    constructor(parcel: Parcel) : super(parcel) {
        quantityOnList = parcel.readInt()
        modalityCartQuantities.addAll(parcel.readArrayList(ModalityCartQuantities::class.java.classLoader) as ArrayList<ModalityCartQuantity>)
    }

    constructor(product: CartProduct) : super(product) {
        quantityOnList = product.getListQuantity()
        // Keeps the same collection reference, so later setCartQuantity calls on either product
        // show up in both.
        modalityCartQuantities = product.getAllCartQuantities()
    }

    constructor(product: EnrichedProduct) : super(product)

    /**
     * The argument must also be an EnrichedProduct, since the cast runs before the quantities are
     * copied and throws otherwise.
     */
    constructor(product: ProductQuantity) : super(product as EnrichedProduct) {
        quantityOnList = product.listQuantity
        modalityCartQuantities = product.allCartQuantities
    }

    override fun getListQuantity(): Int {
        return quantityOnList
    }

    override fun getAllCartQuantities(): ModalityCartQuantities {
        return modalityCartQuantities
    }

    override fun getCartQuantity(modalityType: ModalityType): Int {
        return modalityCartQuantities.getCartQuantity(modalityType)
    }

    override fun setCartQuantity(quantity: Int, modalityType: ModalityType) {
        modalityCartQuantities.addOrUpdateCartQuantity(quantity, modalityType)
    }

    /**
     * Replaces the collection reference instead of copying its entries.
     */
    fun setAllCartQuantities(modalityCartQuantities: ModalityCartQuantities) {
        this.modalityCartQuantities = modalityCartQuantities
    }

    fun clearCartQuantities() {
        modalityCartQuantities.clear()
    }

    /**
     * For example, -3 is stored as 0 and 5 stays 5.
     */
    override fun setListQuantity(quantity: Int) {
        if (quantity < 0) {
            quantityOnList = 0
        } else {
            quantityOnList = quantity
        }
    }

    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel {
        return ProductViewModel.Builder(
            this,
            getProductInventoryQuantity(currentModality),
            currentModality
        ).build()
    }

    /**
     * @param currentModality the current Modality which is used the calculate the max/min quantity
     *
     * @return the product inventory quantity based on the current modality and its modality cart quantities.
     */
    fun getProductInventoryQuantity(currentModality: ModalityType): ProductInventoryQuantity {
        // Order quantities are converted with toInt, which drops any fractional part.
        return ProductInventoryQuantity(
            getMinimumOrderQuantity(currentModality).toInt(),
            getMaximumOrderQuantity(currentModality).toInt(),
            getAllCartQuantities(),
            quantityOnList
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(quantityOnList)
        parcel.writeList(modalityCartQuantities)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only to objects of exactly the same class whose superclass fields, list quantity and
     * cart quantities all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CartProduct

        if (quantityOnList != other.quantityOnList) return false
        if (modalityCartQuantities != other.modalityCartQuantities) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, so equal products produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + quantityOnList
        result = 31 * result + modalityCartQuantities.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<CartProduct> {
        override fun createFromParcel(parcel: Parcel): CartProduct {
            return CartProduct(parcel)
        }

        override fun newArray(size: Int): Array<CartProduct?> {
            return arrayOfNulls(size)
        }
    }
}
