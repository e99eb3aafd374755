package com.taltelin.mobile.yellowtag.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.taltelin.mobile.commons.domains.ModalityCartQuantities;
import com.taltelin.mobile.commons.domains.ModalityCartQuantity;
import com.taltelin.mobile.commons.domains.ProductQuantity;
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.modality.ModalityType;

import java.util.List;

/**
 * Representation of a {@link com.taltelin.mobile.yellowtag.domain.YellowTag} together with its
 * quantity on the shopping list and in the cart
 */
public class YellowTagShoppingList extends YellowTag implements ProductQuantity {

	/**
	 * The description of the aisle which the YellowTagShoppingList item can be found.
	 */
	private String aisleDescription;

	/**
	 * The quantity of the item on the shopping list
	 */
	private int shoppingListQuantity;

	/**
	 * The quantity of the items saved to the cart for Collection
	 */
	private int collectionQuantity;

	/**
	 * The object for managing the modality cart quantities for the item.
	 */
	private ModalityCartQuantities modalityCartQuantities;

	/**
	 * Constructor
	 */
	public YellowTagShoppingList() {
		initModalityCartQuantities();
	}

	/**
	 * Constructor
	 *
	 * @param yellowTag
	 *            YellowTag object
	 */
	public YellowTagShoppingList(final YellowTag yellowTag) {
		super(yellowTag, yellowTag.getRankOrder());
		initModalityCartQuantities();
	}

	private void initModalityCartQuantities() {
		modalityCartQuantities = new ModalityCartQuantities();
	}

	/**
	 * @return aisle description
	 */
	public String getAisleDescription() {
		return aisleDescription;
	}

	/**
	 * @param aisleDescription
	 *            the aisle description to set
	 */
	public void setAisleDescription(final String aisleDescription) {
		this.aisleDescription = aisleDescription;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(shoppingListQuantity);
		dest.writeString(aisleDescription);
		dest.writeInt(collectionQuantity);
		dest.writeList(modalityCartQuantities);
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
	protected YellowTagShoppingList(final Parcel in) {
		super(in);
		shoppingListQuantity = in.readInt();
		aisleDescription = in.readString();
		collectionQuantity = in.readInt();
		resetModalityCartQuantities(in.readArrayList(
			ModalityCartQuantities.class.getClassLoader()));
	}

	private void resetModalityCartQuantities(final List<ModalityCartQuantity> modalityCartQuantityList) {
		if(modalityCartQuantities == null) {
			modalityCartQuantities = new ModalityCartQuantities();
		}
		modalityCartQuantities.clearAndAdd(modalityCartQuantityList);
	}

	/**
	 * Method for determining whether or not the item has no quantity on the shopping list.
	 *
	 * @return true if the shopping list quantity is zero
	 */
	public boolean isEmpty() {
		return getListQuantity() == 0;
	}

	/**
	 * Parcelable.Creator<YellowTagShoppingList> that instantiates YellowTagShoppingList objects
	 */
	public static final Parcelable.Creator<YellowTagShoppingList> CREATOR =
		new Parcelable.Creator<YellowTagShoppingList>() {

			public YellowTagShoppingList createFromParcel(final Parcel in) {
				return new YellowTagShoppingList(in);
			}

			public YellowTagShoppingList[] newArray(final int size) {
				return new YellowTagShoppingList[size];
			}
		};

	@Override
	public ModalityCartQuantities getAllCartQuantities() {
		return modalityCartQuantities;
	}

	@Override
	public int getCartQuantity(final @NonNull ModalityType modalityType) {
		return modalityCartQuantities.getCartQuantity(modalityType);
	}

	@Override
	public void setCartQuantity(final int newCartQuantity, final @NonNull ModalityType modalityType) {
		 modalityCartQuantities.addOrUpdateCartQuantity(newCartQuantity, modalityType);
	}

	public void clearCartQuantities() {
		modalityCartQuantities.clear();
	}

	@Override
	public int getListQuantity() {
		return shoppingListQuantity;
	}

	@Override
	public void setListQuantity(final int listQuantity) {
		if (listQuantity < 0) {
			this.shoppingListQuantity = 0;
		} else {
			this.shoppingListQuantity = listQuantity;
		}
	}

	@Override
	public ProductViewModel getProductViewModel(ModalityType currentModality) {
		return new ProductViewModel.Builder(this, getProductInventoryQuantity(currentModality), currentModality).build();
	}

	private ProductInventoryQuantity getProductInventoryQuantity(ModalityType currentModality) {
		return new ProductInventoryQuantity(
			getMinimumOrderQuantity(currentModality).intValue(),
			getMaximumOrderQuantity(currentModality).intValue(),
			modalityCartQuantities,
			shoppingListQuantity
		);
	}
}
