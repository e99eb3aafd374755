/*
 * The confirmation fragment's view implements this contract: one call fills fixed content into a
 * View, and another adds the refill cart items.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.view.View;

import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;

import java.util.List;

/**
 * Basic interface for fragment/view communication
 */
public interface RefillsFromListOrderConfirmationMailorderView {
	void addFixedDataToView(View view);
	void addRefillsToView(View view, List<RefillCartItem> unformattedCartItems);
}
