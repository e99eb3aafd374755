/*
 * Wraps a product with a single quantity and optional special instructions, and answers every
 * modality-based query from the item's own first fulfillment option instead of the modality passed
 * in. Quantities come in through the constructors or the public properties. The quantity setters
 * inherited from the interfaces do nothing. The item can be written to a Parcel (superclass fields
 * first, then quantity and instructions), to ContentValues, and read back from a Cursor through
 * READER. The ContentValues and Cursor paths share the column names upcNumber, quantity and
 * specialInstruction.
 */
package com.taltelin.mobile.cart.domain

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ModalityCartQuantities
import com.taltelin.mobile.commons.domains.ModalityCartQuantity
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorReader
import java.math.BigDecimal

open class UnresolvedCartItem : EnrichedProduct, Parcelable, ProductQuantity {

    /**
     * Used only by READER, which fills upc, instructions and quantity after construction.
     */
    private constructor()
        : super()

    constructor(upc: String, specialInstructions: String, quantity: Int)
        : super() {
        setUpc(upc)
        this.specialInstructions = specialInstructions
        this.quantity = quantity
    }

    /**
     * Product data is copied by the superclass. The quantity is taken from the cart item's
     * cartQuantity.
     */
    constructor(cartItem: CartItem)
        : super(cartItem) {
        this.quantity = cartItem.cartQuantity
        this.specialInstructions = cartItem.specialInstructions
    }

    constructor(product: EnrichedProduct, quantity: Int, specialInstructions: String?)
        : super(product) {
        this.quantity = quantity
        this.specialInstructions = specialInstructions
    }

    /**
     * Must read in the same order writeToParcel writes: superclass fields, then the Int quantity,
     * then the String instructions.
     */
    constructor(parcel: Parcel)
        : super(parcel) {
        this.quantity = parcel.readInt()
        this.specialInstructions = parcel.readString()
    }

    /**
     * This one value is returned for every modality's cart quantity and for the list quantity.
     */
    var quantity: Int = 0

    var specialInstructions: String? = null

    /**
     * Ignores its arguments, so callers that set cart or list quantity through the interfaces
     * leave quantity unchanged.
     */
    override fun setCartQuantity(quantity: Int, modalityType: ModalityType) {
        // empty intentionally
    }

    override fun setListQuantity(quantity: Int) {
        // empty intentionally
    }

    override fun getListQuantity(): Int {
        return quantity
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getCartQuantity(modalityType: ModalityType): Int {
        return quantity
    }

    /**
     * Always holds exactly one entry, keyed by the fulfillment type derived from the first
     * fulfillment option.
     */
    override fun getAllCartQuantities(): ModalityCartQuantities {
        val cartQuantities = ModalityCartQuantities()
        cartQuantities.add(ModalityCartQuantity(quantity,itemFulfillmentToFulfillmentType()))
        return cartQuantities
    }

    private fun itemFulfillmentToFulfillmentType(): FulfillmentType {
        return itemFulfillmentToModalityType().cartFulfillmentType
    }

    // Price lookups ignore the requested modality and use the item's own fulfillment option instead.
    private fun getRegularUnitPriceValue(): BigDecimal? = super.getRegularUnitPriceValue(itemFulfillmentToModalityType())

    override fun getRegularUnitPriceValue(modalityType: ModalityType): BigDecimal? = getRegularUnitPriceValue()

    private fun getPromoUnitPriceValue(): BigDecimal? = super.getPromoUnitPriceValue(itemFulfillmentToModalityType())

    override fun getPromoUnitPriceValue(modalityType: ModalityType): BigDecimal? = getPromoUnitPriceValue()

    /**
     * These public no-argument variants are the targets of the modality overrides below, so both
     * forms return the same result for any argument.
     */
    fun getPromoPriceValue(): BigDecimal = super.getPromoPriceValue(itemFulfillmentToModalityType())

    override fun getPromoPriceValue(modality: ModalityType): BigDecimal? = getPromoPriceValue()

    private fun getPromoDisplayPrice(): String = super.getPromoDisplayPrice(itemFulfillmentToModalityType())

    override fun getPromoDisplayPrice(modality: ModalityType): String? =  getPromoDisplayPrice()

    fun isPromoPriceAvailable(): Boolean = super.isPromoPriceAvailable(itemFulfillmentToModalityType())

    override fun isPromoPriceAvailable(modality: ModalityType): Boolean = isPromoPriceAvailable()

    fun getRegularDisplayPrice(): String? = super.getRegularDisplayPrice(itemFulfillmentToModalityType())

    override fun getRegularDisplayPrice(modalityType: ModalityType): String? = getRegularDisplayPrice()

    fun getRegularPriceValue(): BigDecimal = super.getRegularPriceValue(itemFulfillmentToModalityType())

    override fun getRegularPriceValue(currentModality: ModalityType): BigDecimal? = getRegularPriceValue()

    override fun getPromoUnitPriceOrRegularUnitPrice(modality: ModalityType): BigDecimal?
            =  getPromoUnitPriceOrRegularUnitPrice()

    fun getPromoUnitPriceOrRegularUnitPrice():BigDecimal {
        return super.getPromoUnitPriceOrRegularUnitPrice(itemFulfillmentToModalityType())
    }

    /**
     * The requested modality, even null, is ignored, and limits come from the item's own
     * fulfillment option.
     */
    override fun getMinimumOrderQuantity(modality: ModalityType?): Int =
            super.getMinimumOrderQuantity(itemFulfillmentToModalityType())

    override fun getMaximumOrderQuantity(modality: ModalityType?): Int =
            super.getMaximumOrderQuantity(itemFulfillmentToModalityType())

    override fun getOfferText(modalityType: ModalityType?): String? =
            super.getOfferText(itemFulfillmentToModalityType())

    override fun getDisplayTemplate(modalityType: ModalityType?): String? =
            super.getDisplayTemplate(itemFulfillmentToModalityType())

    /**
     * Only the first fulfillment option counts. With options [A, B], this returns byValue(A). With
     * no options, null is passed to byValue.
     */
    fun itemFulfillmentToModalityType(): ModalityType {
        return ModalityType.byValue(this.fulfillmentOptions.firstOrNull())
    }

    /**
     * Stores only upc, quantity and instructions, under the column names READER reads back. Other
     * product fields do not survive this round trip.
     */
    fun toContentValues(): ContentValues {
        return ContentValues().apply {
            put("upcNumber",upc)
            put("quantity",quantity)
            put("specialInstruction",specialInstructions)
        }
    }

    /**
     * Order must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel,flags)
        parcel.writeInt(quantity)
        parcel.writeString(specialInstructions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnresolvedCartItem) return false
        // Equality also requires the superclass fields to be equal.
        if (!super.equals(other)) return false

        if (quantity != other.quantity) return false
        if (specialInstructions != other.specialInstructions) return false

        return true
    }

    /**
     * Quantity is left out of the hash. This stays consistent with equals, since equal items also
     * have equal quantities, but items differing only in quantity hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (specialInstructions?.hashCode() ?: 0)
        return result
    }

    /**
     * Although currentModality is passed along, the min and max overrides ignore it and use the
     * item's fulfillment option.
     */
    private fun getProductInventoryQuantity(currentModality: ModalityType): ProductInventoryQuantity{
        return ProductInventoryQuantity(
                getMinimumOrderQuantity(currentModality),
                getMaximumOrderQuantity(currentModality),
                getAllCartQuantities(),
                quantity)
    }

    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel {
        return ProductViewModel
                .Builder(this,getProductInventoryQuantity(currentModality), true,specialInstructions, currentModality)
                .build()
    }

    @SuppressLint("SimpleDateFormat")
    companion object {

        /**
         * A negated character class that matches any single character outside letters, digits,
         * whitespace and the listed punctuation, so for example "%" matches and "?" does not.
         */
        const val SPECIAL_INSTRUCTIONS_REGEXP = "[^a-zA-Z0-9\\s!@#\\?\\$\\(\\)\\.,\\/\\[\\];:\\-=+]"
        /**
         * Recreates items through the Parcel constructor.
         */
        @JvmField
            val CREATOR: Parcelable.Creator<UnresolvedCartItem> = object : Parcelable.Creator<UnresolvedCartItem> {
                override fun createFromParcel(source: Parcel): UnresolvedCartItem {
                    return UnresolvedCartItem(source)
                }

                override fun newArray(size: Int): Array<UnresolvedCartItem?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Reads one row into a new item. The column names must stay in step with toContentValues.
         */
        @JvmStatic
        val READER: CursorReader<UnresolvedCartItem> = CursorReader { cursor: Cursor ->
            val item = UnresolvedCartItem()
            item.upc = CursorHelper.getString(cursor, "upcNumber")
            item.specialInstructions = CursorHelper.getString(cursor, "specialInstruction")
            item.quantity = CursorHelper.getInt(cursor, "quantity")
            item
        }
    }
}
