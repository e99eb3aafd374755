package com.taltelin.mobile.purchasehistory.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Static access to Shipment's Parcelable creator.
 */
public class CreatorUtils {

/**
 * Exposes the Parcelable creator of {@link Shipment}.
 **/
    @NonNull
    public static Parcelable.Creator<Shipment> getShipmentCreator() {
        // Hands back the shared CREATOR field itself, so no new creator is made per call.
        return Shipment.CREATOR;
    }
}
