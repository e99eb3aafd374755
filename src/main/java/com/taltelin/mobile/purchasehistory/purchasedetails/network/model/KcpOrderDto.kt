/*
 * Holds the details of one KCP order as received over the network: totals, refund amounts, pickup
 * and delivery times, store, contact and shipment data, each as a constructor property with no
 * logic of its own. Times and dates stay as raw Strings, so any parsing happens in the code that
 * reads them. Only storeDetails is a var, so it can be filled in or replaced after construction,
 * while every other field is fixed once built. As a plain class rather than a data class, it has
 * no generated equals, hashCode or copy, so two instances compare by reference.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network.model

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.purchasehistory.model.ContactInfo
import com.taltelin.mobile.purchasehistory.model.DeliverySubStatus
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.Shipment
import com.taltelin.mobile.purchasehistory.model.ShippingInfo
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.model.StoreDetails

/**
 * Silences the long-parameter-list lint warning, since every order field is passed through this
 * one constructor.
 */
@Suppress("LongParameterList")
public class KcpOrderDto(
    val orderNo: String,
    val status: OrderStatus,
    val creationDate: String,
    val purchaseType: PurchaseType,
    val grandTotal: Double,
    val itemsCount: Int,
    val lineSubTotal: Double,
    val serviceCharge: Double,
    val discountedServiceCharge: Double,
    val discount: Double,
    val items: ArrayList<OrderItem>?,
    val products: Map<String, EnrichedProduct>?,
    val storeId: String?,
    val pickupDate: String?,
    val pickupBeginTime: String?,
    val pickupEndTime: String?,
    val zuluBeginDateTime: String?,
    val zuluEndDateTime: String?,
    val modifiableUntil: String?,
    var storeDetails: StoreDetails?,
    val deliveryAddress: Address?,
    val contactInfo: ContactInfo?,
    val version: String,
    val kcpOrderId: String,
    val taxTotal: Double,
    val isInstacartOrder: Boolean,
    val hasPendingRefund: Boolean,
    val productAmountToBeRefunded: Double,
    val taxAmountToBeRefunded: Double,
    val modifiable: Boolean?,
    val isModifiable: Boolean?,
    val isCheckoutV2: Boolean,
    val hasEbtPaymentMethod: Boolean?,
    val cancelable: Boolean?,
    val substitutionAllowedForAllItems: Boolean?,
    val divisionNumber: String?,
    val storeNumber: String?,
    val banner: String?,
    val shippingInfo: ShippingInfo?,
    val shipmentsList: List<Shipment>?,
    val cancelledItems: List<OrderItem>?,
    val subStatus: DeliverySubStatus?,
    val storeFeatures: StoreFeatures,
    val modifiableUntilStoreDate: String?,
    val modifiableUntilStoreTime: String?
)
