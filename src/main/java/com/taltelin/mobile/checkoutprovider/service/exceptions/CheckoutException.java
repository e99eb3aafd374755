/*
 * Checkout error built from a DetailItem. The item's error message and user-facing message go to
 * the ApplicationException constructor along with the application's own two messages, while its
 * title and the item itself are kept for callers.
 */
package com.taltelin.mobile.checkoutprovider.service.exceptions;

import androidx.annotation.Nullable;

import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.app.DetailItem;

public class CheckoutException extends ApplicationException {

	private final String userFacingTitle;

	/**
	 * The DetailItem this exception was created from.
	 */
	private final DetailItem detail;

	/**
	 * Package-private, so only classes in this package can call it; detail must be non-null
	 * because its getters are called before anything is stored.
	 */
	CheckoutException(DetailItem detail, String applicationErrorMessage, String applicationDisplayedMessage) {
		super(detail.getErrorMessage(), detail.getUserFacingMessage(),
                applicationErrorMessage, applicationDisplayedMessage);
		this.userFacingTitle = detail.getUserFacingTitle();
		this.detail = detail;
	}

	/**
	 * User facing error title.
	 * 
	 * @return User facing error title.
	 */
	@Nullable
	public String getUserFacingTitle() {
		return userFacingTitle;
	}

	public DetailItem getDetail() {
		return detail;
	}
}
