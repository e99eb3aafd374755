/*
 * Exposes a CREATOR property on Shipment's companion object and delegates it to
 * CreatorUtils.getShipmentCreator().
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable

val Shipment.Companion.CREATOR: Parcelable.Creator<Shipment>
    get() = CreatorUtils.getShipmentCreator()
