/*
 * Sorts the given cart items in place using RefillCartItem's own ordering and returns the same
 * list object, logging its size before and after.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.util.log.Log;

import java.util.List;

/**
 * Presentation logic for Refill Items shown on the mail order confirmation screen
 */
public class RefillsFromListOrderConfirmationMailorderPresenterImpl implements RefillsFromListOrderConfirmationMailorderPresenter {
	private static final String LOG_TAG = "RefillsFromListOrderConfirmationMailorderPresenterImpl";

	@Override
	public List<RefillCartItem> formatCartItemsToDisplay(List<RefillCartItem> unformattedCartItemList) {
		
		Log.v(LOG_TAG, "formatRefillItemsToDisplay invoked with list size:" + unformattedCartItemList.size());
		// The caller's list is modified directly, so it must be mutable, and no copy is made.
		RefillCartItem.sortTheCartItems(unformattedCartItemList);
		Log.v(LOG_TAG, "formatCartItemsToDisplay returned list size:" + unformattedCartItemList.size());
		
		return unformattedCartItemList;
	}

}
