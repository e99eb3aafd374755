package com.taltelin.mobile.yellowtag.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.core.product.domain.ProductCatalogItem;

/**
 * Representation of a {@link com.taltelin.mobile.commons.domains.EnrichedProduct} with a rank order.
 */
public class YellowTag extends EnrichedProduct implements ProductCatalogItem, Parcelable {

	/**
	 * Rank order of the item in the YellowTag list
	 */
	@Expose
	private int rankOrder;

	/**
	 * Creates an empty instance of a YellowTag
	 */
	public YellowTag() {}

	/**
	 * Constructor
	 *
	 * @param product
	 *            {@link com.taltelin.mobile.commons.domains.EnrichedProduct} to wrap
	 */
	public YellowTag(final EnrichedProduct product) {
		super(product);
	}

	/**
	 * Constructor
	 *
	 * @param product
	 *            {@link com.taltelin.mobile.commons.domains.EnrichedProduct} to wrap
	 * @param rankOrder
	 *            int, the rank order of the product, or converted orderByValue
	 */
	public YellowTag(final EnrichedProduct product, final int rankOrder) {
		super(product);
		this.rankOrder = rankOrder;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Constructor
	 *
	 * @param in
	 *            Parcel
	 */
	protected YellowTag(final Parcel in) {
		super(in);
		rankOrder = in.readInt();
	}

	/**
	 * @return the rankOrder
	 */
	public int getRankOrder() {
		return rankOrder;
	}

	/**
	 * @param rankOrder
	 *            the rankOrder to set
	 */
	public void setRankOrder(final int rankOrder) {

		this.rankOrder = rankOrder;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(rankOrder);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		if (!super.equals(o)) {
			return false;
		}

		final YellowTag that = (YellowTag) o;

		if (rankOrder != that.rankOrder) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + rankOrder;
		return result;
	}

	/**
	 * Parcelable.Creator<YellowTag> that instantiates YellowTag objects
	 */
	public static final Parcelable.Creator<YellowTag> CREATOR =
		new Parcelable.Creator<YellowTag>() {

			public YellowTag createFromParcel(final Parcel in) {
				return new YellowTag(in);
			}

			public YellowTag[] newArray(final int size) {
				return new YellowTag[size];
			}
		};
}
