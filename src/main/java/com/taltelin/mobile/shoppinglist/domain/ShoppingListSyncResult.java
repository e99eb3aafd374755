/*
 * Carries one item's outcome from a shopping list sync; Gson fills the immutable fields from the
 * JSON keys named in each SerializedName, and callers test the Result text through isError.
 */
package com.taltelin.mobile.shoppinglist.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ShoppingListSyncResult {

	@SerializedName("CorrelationId") @Expose
	public final String correlationId;

	@SerializedName("Id") @Expose
	public final String shoppingListItemId;

	@SerializedName("Result") @Expose
	public final String result;

	@SerializedName("DateModified") @Expose
	public final Date dateModified;

	@SerializedName("Error") @Expose
	public final String error;

	public ShoppingListSyncResult(final String correlationId,
								  final String shoppinglistItemId,
								  final String result,
								  final Date dateModified,
								  final String error) {
		this.correlationId = correlationId;
		this.shoppingListItemId = shoppinglistItemId;
		this.result = result;
		this.dateModified = dateModified;
		this.error = error;
	}

	public boolean isError() {
		// The literal is the receiver, so a null result yields false rather than throwing;
		// "FAILED" or "Failed" give true, and any other text gives false.
		return "failed".equalsIgnoreCase(result);
	}
}
