/*
 * Models one line of a shopping cart on top of an enriched product, tied to a single fulfillment
 * modality stored as a string in itemFulfillment. Getters that take a modality either ignore the
 * argument or compare it with that modality, so quantities, prices and order limits report the
 * item's own modality. The same state moves through three forms: a Parcel, a ContentValues row
 * from toContentValues, and a cursor row read back by READER. The parcel constructor and
 * writeToParcel must handle fields in one order, and READER uses the column names toContentValues
 * writes. A thread-local UTC formatter stamps actionedTime whenever an item is built or read.
 */
package com.taltelin.mobile.cart.domain

import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.cart.domain.alayer.LineItemChannel
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ModalityCartQuantities
import com.taltelin.mobile.commons.domains.ModalityCartQuantity
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorReader
import com.taltelin.mobile.provider.util.getStringList
import com.taltelin.mobile.provider.util.putStringList
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

open class CartItem : EnrichedProduct,
    Parcelable,
    ProductQuantity {

    @Expose
    @SerializedName("allowSubstitutes")
    var isAllowSubstitutes = true

    /**
     * Stamped with the current time, formatted in UTC by the per-thread formatter; READER
     * overwrites it with the read time rather than a stored value.
     */
    @Expose
    var actionedTime: String? = simpleDateFormat.get().format(System.currentTimeMillis())

    /**
     * Evaluated once at construction after isAllowSubstitutes is already true, so a new item
     * starts with SHOPPER_CHOICE; later changes to isAllowSubstitutes do not update this field,
     * and the constructors taking a String fulfillment never set either one.
     */
    @Expose
    var substitutionPolicy = if (isAllowSubstitutes)
            SubstitutionPolicy.SHOPPER_CHOICE
        else
            SubstitutionPolicy.NONE

    /**
     * Defaults to ANDROID; writeToParcel and toContentValues also fall back to the ANDROID name
     * when it is null.
     */
    var channel: LineItemChannel? = LineItemChannel.ANDROID

    /**
     * Get the cartQuantity in the item's fulfillment modality
     */
    var cartQuantity: Int
        get() = getCartQuantity(itemFulfillmentToModalityType())
        set(quantity) {
            // Writes the raw quantity with no modality check, while the getter returns it only
            // when the resolved modality's value matches itemFulfillment.
            this.quantity = quantity
        }

    /**
     * Used to get a cartQuantity for a given modality type
     * @param modalityType ModalityType that we request the quantity of
     * @return cart quantity, or 0 if the item is not fulfilled by that modality
     */
    override fun getCartQuantity(modalityType: ModalityType): Int {
        // Compares the modality's string value with itemFulfillment: an item whose itemFulfillment
        // equals PICKUP's value and whose quantity is 3 reports 3 for PICKUP and 0 for any
        // modality with a different value.
        return if (modalityType.value == itemFulfillment) quantity else 0
    }

    /**
     * Fetches the cart quantity of the item's fulfillment modality
     * @return the cart quantity paired with the item's fulfillment type
     */
    override fun getAllCartQuantities(): ModalityCartQuantities {
        val cartQuantities = ModalityCartQuantities()
        // Holds one entry, the raw quantity paired with the fulfillment type of the item's own
        // modality; no other modality is listed.
        val modalityCartQuantity = ModalityCartQuantity(quantity, itemFulfillmentToFulfillmentType())
        cartQuantities.add(modalityCartQuantity)
        return cartQuantities
    }

    /**
     * Used to maintain cartQuantity
     *
     * @param quantity new CartQuantity of this modality
     * @param modalityType ModalityType of the cartQuantity to set.
     */
    override fun setCartQuantity(quantity: Int, modalityType: ModalityType) {
        // A quantity for any other modality is dropped silently, so this call never moves the item
        // to another modality.
        if (modalityType.value == itemFulfillment) {
            cartQuantity = quantity
        }
    }

    private var quantityOnList = 0

    /**
     * Get the listQuantity
     * @return listQuantity
     */
    override fun getListQuantity(): Int {
        return quantityOnList
    }

    /**
     * Used to maintain listQuantity
     *
     * @param quantity listQuantity
     */
    override fun setListQuantity(quantity: Int) {
        // Negative input clamps to zero: -3 stores 0, while 4 stores 4.
        if (quantity < 0) {
            quantityOnList = 0
        } else {
            quantityOnList = quantity
        }
    }

    @Expose
    private var quantity: Int = 0

    @Expose
    var specialInstructions: String? = null

    @Expose
    var substitutionItems: List<String>? = null

    @Expose
    var eTag: String? = null

    @Expose
    var itemId: String? = null

    @Expose
    var syncAction: Int = 0

    /**
     * Serialized under the JSON key itemType and stored in the itemFulfillument column;
     * ModalityType.byValue turns it into the modality used by every price and quantity getter.
     */
    @Expose
    @SerializedName("itemType")
    var itemFulfillment: String? = null

    var cartId: String? = null

    /**
     * Used only by READER, which fills the fields from the cursor.
     */
    private constructor(): super()

    /**
     * Reads fields in exactly the order writeToParcel writes them after the superclass part;
     * changing one order without the other misaligns every later field. A null policy name falls
     * back to SHOPPER_CHOICE, while an unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel): super(parcel) {
        quantity = parcel.readInt()
        specialInstructions = parcel.readString()
        isAllowSubstitutes = parcel.readByte().toInt() != 0
        substitutionPolicy = parcel.readString()?.let {
            SubstitutionPolicy.valueOf(it)
        }.orElse(SubstitutionPolicy.SHOPPER_CHOICE)
        // substitutionItems is a non-null list after unparceling, filled in place by
        // readStringList.
        val items = ArrayList<String>()
        substitutionItems = items
        parcel.readStringList(items)
        eTag = parcel.readString()
        itemId = parcel.readString()
        syncAction = parcel.readInt()
        itemFulfillment = parcel.readString()
        cartId = parcel.readString()
        createdDate = parcel.readString()
        actionedTime = parcel.readString()
        channel = LineItemChannel.fromString(parcel.readString())
    }

    /**
     * Creates a cart item from the given EnrichedProduct, copying the cart state
     * of an existing cart item.
     */
    constructor(product: EnrichedProduct, cartItem: CartItem):
            super(product) {
        // Copies cart state field by field; substitutionItems is assigned by reference, so both
        // items share one list, while channel and the list quantity are not copied and keep their
        // defaults.
        quantity = cartItem.quantity
        specialInstructions = cartItem.specialInstructions
        isAllowSubstitutes = cartItem.isAllowSubstitutes
        substitutionPolicy = cartItem.substitutionPolicy
        substitutionItems = cartItem.substitutionItems
        eTag = cartItem.eTag
        itemId = cartItem.itemId
        syncAction = cartItem.syncAction
        itemFulfillment = cartItem.itemFulfillment
        cartId = cartItem.cartId
        createdDate = cartItem.createdDate
        actionedTime = cartItem.actionedTime
    }

    /**
     * Create Cart item from EnrichedProduct
     * @param product
     * @param itemFulfillment this will be the value of the modality type that the item is set for
     */
    constructor(product: EnrichedProduct, itemFulfillment: String):
            super(product) {
        // quantity stays 0, so cartQuantity reads 0 until it is set.
        this.itemFulfillment = itemFulfillment
    }

    constructor(upc: String?,
                specialInstructions: String,
                quantity: Int,
                createdDate: String,
                itemFulfillment: String): super() {
        // Substitution fields and channel keep their defaults, and actionedTime holds the
        // construction time.
        this.upc = upc
        this.specialInstructions = specialInstructions
        this.quantity = quantity
        this.itemFulfillment = itemFulfillment
        this.createdDate = createdDate
    }

    // The modality arguments below are ignored; the item's own fulfillment modality is used.
    override fun getRegularDisplayPrice(modalityType: ModalityType): String? {
        return regularDisplayPrice
    }

    override fun getRegularUnitPriceValue(modalityType: ModalityType): BigDecimal? {
        return regularUnitPriceValue
    }

    override fun getPromoUnitPriceValue(modalityType: ModalityType): BigDecimal? {
        return promoUnitPriceValue
    }

    override fun getRegularPriceValue(currentModality: ModalityType): BigDecimal? {
        return regularPriceValue
    }

    override fun getPromoUnitPriceOrRegularUnitPrice(modality: ModalityType): BigDecimal? {
        return promoUnitPriceOrRegularUnitPrice
    }

    override fun isPromoPriceAvailable(modality: ModalityType?): Boolean {
        return isPromoPriceAvailable
    }

    override fun getPromoPriceValue(modality: ModalityType): BigDecimal? {
        return promoPriceValue
    }

    override fun getPromoDisplayPrice(modality: ModalityType): String? {
        return promoDisplayPrice
    }

    override fun getMinimumOrderQuantity(modality: ModalityType?): Int {
        // Ignores the argument and asks the superclass for the limit of the item's own modality,
        // so a null argument still yields a value.
        return super.getMinimumOrderQuantity(itemFulfillmentToModalityType())
    }

    override fun getMaximumOrderQuantity(modality: ModalityType?): Int {
        return super.getMaximumOrderQuantity(itemFulfillmentToModalityType())
    }

    /**
     * Each property below re-resolves the modality from itemFulfillment on every read, so changing
     * itemFulfillment changes every price and limit at once.
     */
    val promoUnitPriceOrRegularUnitPrice: BigDecimal
        get() = super.getPromoUnitPriceOrRegularUnitPrice(itemFulfillmentToModalityType())

    /**
     * Available Modality for the Cart Item
     * @return Modality of the Cart Item
     */
    fun itemFulfillmentToModalityType(): ModalityType {
        return ModalityType.byValue(itemFulfillment)
    }

    /**
     * @return cart fulfillment type of the item's modality
     */
    private fun itemFulfillmentToFulfillmentType(): FulfillmentType {
        return itemFulfillmentToModalityType().cartFulfillmentType
    }

    private val regularUnitPriceValue: BigDecimal?
        get() = super.getRegularUnitPriceValue(itemFulfillmentToModalityType())

    private val promoUnitPriceValue: BigDecimal?
        get() = super.getPromoUnitPriceValue(itemFulfillmentToModalityType())

    val promoPriceValue: BigDecimal
        get() = super.getPromoPriceValue(itemFulfillmentToModalityType())

    private val promoDisplayPrice: String
        get() = super.getPromoDisplayPrice(itemFulfillmentToModalityType())

    val isPromoPriceAvailable: Boolean
        get() = super.isPromoPriceAvailable(itemFulfillmentToModalityType())

    val regularDisplayPrice: String?
        get() = super.getRegularDisplayPrice(itemFulfillmentToModalityType())

    val regularPriceValue: BigDecimal
        get() = super.getRegularPriceValue(itemFulfillmentToModalityType())

    val minimumOrderQuantity: Int
        get() = super.getMinimumOrderQuantity(itemFulfillmentToModalityType())

    val maximumOrderQuantity: Int
        get() = super.getMaximumOrderQuantity(itemFulfillmentToModalityType())

    override fun getOfferText(modalityType: ModalityType?): String? {
        // Offer text and display template also follow the item's modality rather than the
        // argument.
        return super.getOfferText(itemFulfillmentToModalityType())
    }

    override fun getDisplayTemplate(modalityType: ModalityType?): String? {
        return super.getDisplayTemplate(itemFulfillmentToModalityType())
    }

    fun toContentValues(): ContentValues {
        // Resolved once and reused for the modality column and both price lookups.
        val cartItemModalityType = ModalityType.byValue(itemFulfillment)
        val values = ContentValues()
        values.put("cartId", cartId)
        values.put("upcNumber", upc)
        // Writes cartQuantity rather than the raw field, so an item whose resolved modality value
        // does not match itemFulfillment stores 0.
        values.put("quantity", cartQuantity)
        values.put("itemFulfillument", itemFulfillment)
        values.put("allowSubstitution", isAllowSubstitutes)
        values.put("specialInstruction", specialInstructions)
        values.put("eTag", eTag)
        values.put("itemId", itemId)
        values.put("itemSyncStatus", syncAction)
        values.put("itemCreatedDate", createdDate)
        values.put("itemModalityType", cartItemModalityType.toString())
        values.put("sellerId", sellerInfo?.id.orEmpty())
        values.put("sourceSellerName", sellerInfo?.name.orEmpty())
        values.put("sourceSellerId", sellerInfo?.id.orEmpty())
        // Each seller flag is true only when fulfillmentOptions lists that modality's value; a
        // null list makes all four false.
        values.put("sourceSellerDelivery", (fulfillmentOptions.orEmpty().contains(ModalityType.DELIVERY.value)))
        values.put("sourceSellerPickup", (fulfillmentOptions.orEmpty().contains(ModalityType.PICKUP.value)))
        values.put("sourceSellerShip", (fulfillmentOptions.orEmpty().contains(ModalityType.SHIP.value)))
        values.put("sourceSellerInStore", (fulfillmentOptions.orEmpty().contains(ModalityType.IN_STORE.value)))
        values.put("itemWeight", averageWeightPerUnit)
        values.put("substitutionPolicy", substitutionPolicy.name)
        // The substitutionItems column is written only when the list is non-null.
        substitutionItems?.let { substitutions ->
            values.putStringList(substitutions, "substitutionItems")
        }
        // Prices pass through CheckoutPrice as doubles, with a missing regular price written as
        // 0.0; promoPrice is left out entirely when no promo is available, so readers must treat
        // that key as optional.
        values.put("regularPrice", CheckoutPrice(getRegularPriceValue(cartItemModalityType)?.toDouble() ?: 0.0).toString())
        if (isPromoPriceAvailable(cartItemModalityType)) {
            values.put("promoPrice", CheckoutPrice(getPromoPriceValue(cartItemModalityType)?.toDouble() ?: 0.0).toString())
        }
        values.put("offerId", sellerInfo?.offerId)
        // A null channel is stored as ANDROID, matching READER's fallback.
        values.put("channel", channel?.name.orElse(LineItemChannel.ANDROID.name))
        return values
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the flags are 0.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Superclass fields go first, matching the super(parcel) call that opens the parcel
        // constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
        parcel.writeString(specialInstructions)
        parcel.writeByte((if (isAllowSubstitutes) 1 else 0).toByte())
        parcel.writeString(substitutionPolicy.name)
        parcel.writeStringList(substitutionItems)
        parcel.writeString(eTag)
        parcel.writeString(itemId)
        parcel.writeInt(syncAction)
        parcel.writeString(itemFulfillment)
        parcel.writeString(cartId)
        parcel.writeString(createdDate)
        parcel.writeString(actionedTime)
        // Same ANDROID fallback as toContentValues, so a null channel is never written.
        parcel.writeString(channel?.name.orElse(LineItemChannel.ANDROID.name))
    }

    /**
     * Equality checks quantity, instructions, substitution flag, itemId and cartId. Hashing uses
     * instructions, cartId and itemId, so equal items always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartItem) {
            return false
        }
        // Superclass equality is checked first, so items for different products are unequal even
        // when their cart fields match; substitutionPolicy, eTag, syncAction and itemFulfillment
        // are not compared.
        if (!super.equals(other)) {
            return false
        }
        if (quantity != other.quantity) {
            return false
        }
        if (specialInstructions != other.specialInstructions) {
            return false
        }
        if (isAllowSubstitutes != other.isAllowSubstitutes) {
            return false
        }
        if (itemId != other.itemId) {
            return false
        }
        if (cartId != other.cartId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold in which null fields add 0; quantity and isAllowSubstitutes are
        // left out, so the hash stays the same while they change.
        var result = super.hashCode()
        result = 31 * result + (specialInstructions?.hashCode() ?: 0)
        result = 31 * result + (cartId?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel {
        // Passes this item as the product, with its substitution flag and instructions, so the
        // view model shows cart state; the inventory quantities come from the item's own modality
        // whatever currentModality is.
        return ProductViewModel.Builder(
                this,
                getProductInventoryQuantity(currentModality),
                isAllowSubstitutes,
                specialInstructions,
                currentModality)
                .build()
    }

    private fun getProductInventoryQuantity(currentModality: ModalityType): ProductInventoryQuantity {
        // Min and max come from the overrides above, which ignore currentModality; the list
        // quantity is read from the private field directly.
        return ProductInventoryQuantity(
                getMinimumOrderQuantity(currentModality),
                getMaximumOrderQuantity(currentModality),
                getAllCartQuantities(),
                quantityOnList)
    }

    @SuppressLint("SimpleDateFormat")
    companion object {
        /**
         * Character class of everything except letters, digits, whitespace, parentheses, period,
         * comma, slash, square brackets and hyphen; in "Ripe, please!" only the "!" matches.
         */
        const val SPECIAL_INSTRUCTIONS_REGEXP = "[^a-zA-Z0-9\\s\\(\\)\\.,\\/\\[\\]\\-]"

        /**
         * SimpleDateFormat is not thread-safe, so each thread that builds a CartItem or runs
         * READER gets its own instance.
         */
        private val simpleDateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            // initialValue runs once per thread, on that thread's first get().
            override fun initialValue(): SimpleDateFormat = setupSimpleDateFormat()
        }

        private fun setupSimpleDateFormat(): SimpleDateFormat {
            // Uses HH, so hours run 0–23 and midnight prints as 00. Output is always UTC, for
            // example 2020-01-02T00:05:00+0000.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
                // Locale.US keeps digits and symbols ASCII whatever the device locale is.
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(source: Parcel): CartItem {
                // Delegates to the parcel constructor, which expects the layout writeToParcel
                // produces.
                return CartItem(source)
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        val READER: CursorReader<CartItem> = CursorReader { cursor ->
            val item = CartItem().apply {
                // Column names mirror toContentValues, including itemFulfillument, so a row
                // written there reads back here.
                upc = CursorHelper.getString(cursor, "upcNumber")
                isAllowSubstitutes = CursorHelper.getBoolean(cursor, "allowSubstitution")
                // Flag and policy are read separately from the row, replacing the SHOPPER_CHOICE
                // default.
                substitutionPolicy = SubstitutionPolicy.readFromCursor(cursor)
                substitutionItems = cursor.getStringList("substitutionItems")
                specialInstructions = CursorHelper.getString(cursor, "specialInstruction")
                eTag = CursorHelper.getString(cursor, "eTag")
                itemId = CursorHelper.getString(cursor, "itemId")
                syncAction = CursorHelper.getInt(cursor, "itemSyncStatus")
                cartId = CursorHelper.getString(cursor, "cartId")
                itemFulfillment = CursorHelper.getString(cursor, "itemFulfillument")
                // Goes through the cartQuantity setter, which stores the raw quantity.
                cartQuantity = CursorHelper.getInt(cursor, "quantity")
                createdDate = CursorHelper.getString(cursor, "itemCreatedDate")
                actionedTime = simpleDateFormat.get().format(System.currentTimeMillis())
                // valueOf throws for a stored name that is not a LineItemChannel constant; a null
                // value falls back to ANDROID.
                channel = LineItemChannel.valueOf(
                        CursorHelper.getString(cursor, "channel").orElse(LineItemChannel.ANDROID.name)
                )
            }
            item
        }
    }

}
