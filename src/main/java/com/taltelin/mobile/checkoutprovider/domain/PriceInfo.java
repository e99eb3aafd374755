package com.taltelin.mobile.checkoutprovider.domain;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Represents the price of an item
 */
public class PriceInfo {

	/**
	 * The promotional price. A zero promotional price is stored as null.
	 */
	@Nullable
	@SerializedName("promotionPrice")
	@Expose
	private BigDecimal promotionPrice;

	/**
	 * The regular price of the item.
	 */
	@SerializedName("regularPrice")
	@Expose
	private BigDecimal regularPrice;

	public PriceInfo(@Nullable BigDecimal promotionPrice, BigDecimal regularPrice) {
		// doubleValue() == 0 matches any zero scale, such as 0.00 or 0E+2, which equals() would
		// not. A zero promotion is dropped so null alone means no promotion.
		if(promotionPrice != null && promotionPrice.doubleValue() == 0) {
			this.promotionPrice = null;
		} else {
			this.promotionPrice = promotionPrice;
		}
		// The regular price is kept as given, including null.
		this.regularPrice = regularPrice;
	}

	@Override
	public String toString() {
		return "PriceInfo{" +
				"promotional: " + promotionPrice +
				", regular: " + regularPrice +
				'}';
	}
}
