package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;

import java.util.List;

/**
 * Presentation logic for Refill Items shown on the mail order confirmation screen
 */
public interface RefillsFromListOrderConfirmationMailorderPresenter {
	/**
	 * Sorts a list of {@link RefillCartItem}s for display.
	 * 
	 * @param unformattedCartItemList
	 *            from the mail order
	 * @return the sorted list.
	 */
	public List<RefillCartItem> formatCartItemsToDisplay(List<RefillCartItem> unformattedCartItemList);
}
