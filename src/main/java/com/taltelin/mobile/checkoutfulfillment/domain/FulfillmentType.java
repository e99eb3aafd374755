/*
 * Enumerates how an order is fulfilled and ties each option to its value, an address requirement,
 * analytic and display strings, a basket sync item type and a display order. Gson maps the
 * constants through their SerializedName values. byName resolves a string against the same values
 * and maps in-store to curbside.
 */
package com.taltelin.mobile.checkoutfulfillment.domain;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.modality.ModalityType;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public enum FulfillmentType implements Serializable {
	
	/**
	 * Constructor arguments are positional: value, requiresAddress, analyticString, purchaseType,
	 * displayString, basketSyncItemType, displayOrder. The string constants are qualified with the
	 * enum name because they are declared below the constants, which Java allows here only because
	 * they are compile-time constants.
	 */
	@Expose
	@SerializedName("CurbSide")
	CURBSIDE("CurbSide", false, FulfillmentType.PURCHASE_TYPE_PICKUP, FulfillmentType.PURCHASE_TYPE_PICKUP, "Pickup", "CurbSide",
			0),

	@Expose
	@SerializedName("HomeDelivery")
	HOME_DELIVERY("HomeDelivery", true, FulfillmentType.PURCHASE_TYPE_DELIVERY, FulfillmentType.PURCHASE_TYPE_DELIVERY, "Delivery",
			"HomeDelivery", 1),

	@Expose
	@SerializedName("ShipToHome")
	SHIP_TO_HOME("ShipToHome", true, FulfillmentType.PURCHASE_TYPE_SHIPPING, FulfillmentType.PURPOSE_TYPE_UNKNOWN, "Ship",
			"ShipToHome", 2),

	/**
	 * SHIP differs from SHIP_TO_HOME only in its value "Boca" and its display order of 3. Both
	 * share the same analytic string, display "Ship" and basket sync item type "ShipToHome".
	 */
	@Expose
	@SerializedName("Boca")
	SHIP("Boca", true, FulfillmentType.PURCHASE_TYPE_SHIPPING, FulfillmentType.PURPOSE_TYPE_UNKNOWN, "Ship", "ShipToHome", 3)

	;

	private static final String PURCHASE_TYPE_PICKUP = "pickup";
	private static final String PURCHASE_TYPE_DELIVERY = "delivery";
	private static final String PURCHASE_TYPE_SHIPPING = "shipping";
	private static final String PURPOSE_TYPE_UNKNOWN = "not_yet_implemented";
	private final String value;
    private final boolean requiresAddress;
    private final String analyticString;
    private final String purchaseType;
    private final String displayString;
    private String basketSyncItemType;
    private final int displayOrder;

	FulfillmentType(final String value, final boolean requiresAddress, final String analyticString,
					final String purchaseType, final String displayString,
					final String basketSyncItemType, final int displayOrder) {

		this.value = value;
		this.requiresAddress = requiresAddress;
		this.analyticString = analyticString;
		this.purchaseType = purchaseType;
		this.displayString = displayString;
		this.basketSyncItemType = basketSyncItemType;
		this.displayOrder = displayOrder;
	}

	public boolean requiresAddress() {
		return requiresAddress;
	}

	public String getAnalyticString() {
		return analyticString;
	}

	public String getDisplayString() {
		return displayString;
	}

    public String getBasketSyncItemType() {return this.basketSyncItemType; }

    public int getDisplayOrder() {
    	return displayOrder;
	}

	@Override
	@NotNull
	public String toString() {
		return this.value;
	}

	@NonNull
	public static FulfillmentType byName(@NonNull final String name) {
		// A null name throws NullPointerException here, before any lookup.
		if (name.equalsIgnoreCase(ModalityType.IN_STORE.getValue())) {
			// In-store is treated as curbside pickup
			return CURBSIDE;
		}
		for (FulfillmentType fulfillmentType : FulfillmentType.values()) {
			// Only value is compared, case-insensitively, so "boca" returns SHIP. A display string
			// such as "Pickup" matches no value and falls through to the exception.
			if (fulfillmentType.value.equalsIgnoreCase(name)) {
				return fulfillmentType;
			}
		}
		throw new IllegalArgumentException(name + " is not a supported Fulfillment type");
	}

}
