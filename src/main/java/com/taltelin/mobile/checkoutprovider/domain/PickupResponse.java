/*
 * Carries the fulfillment options that Gson maps to and from the JSON key "days". The constructor
 * and setter keep the caller's list object itself, and the getter hands back that same object, so
 * edits made through any reference are shared.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents the days with pickups
 */
public class PickupResponse {

	/**
	 * A set of fulfillment options
	 */
	@SerializedName("days")
	@Expose
	private ArrayList<FulfillmentOption> fulfillmentOptions;

	public PickupResponse(ArrayList<FulfillmentOption> fulfillmentOptions) {
		this.fulfillmentOptions = fulfillmentOptions;
	}

	public ArrayList<FulfillmentOption> getFulfillmentOptions() {
		return fulfillmentOptions;
	}

	public void setFulfillmentOptions(ArrayList<FulfillmentOption> fulfillmentOptions) {
		this.fulfillmentOptions = fulfillmentOptions;
	}
}
