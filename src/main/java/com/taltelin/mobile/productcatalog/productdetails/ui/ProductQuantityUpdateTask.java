/*
 * Builds a CartProduct for a single product on a loader background thread and fills in its cart
 * quantity and its shopping-list quantity. AsyncTaskLoader does not start by itself here, because
 * onStartLoading is not overridden, so the caller has to call forceLoad.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.productmanager.ProductConverter;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;

import java.util.Arrays;
import java.util.concurrent.Executor;

public class ProductQuantityUpdateTask extends AsyncTaskLoader<CartProduct> {

	private EnrichedProduct product;
	private Executor executor;
	private TaltelinContext taltelinContext;
	private String divisionNumber;
	private String storeNumber;
	private Toggles toggles;
	private ShoppingListRepo shoppingListRepo;
	private CartHelper cartHelper;

	public ProductQuantityUpdateTask(Context context, TaltelinContext taltelinContext, EnrichedProduct enrichedProduct, CartHelper cartHelper, String divisionNumber, String storeNumber, Toggles toggles, ShoppingListRepo shoppingListRepo, Executor executor) {
		super(context);
		this.taltelinContext = taltelinContext;
		this.product = enrichedProduct;
		this.cartHelper = cartHelper;
		this.divisionNumber = divisionNumber;
		this.storeNumber = storeNumber;
		this.toggles = toggles;
		this.shoppingListRepo = shoppingListRepo;
		this.executor = executor;
	}

	@Nullable
	@Override
	public CartProduct loadInBackground() {
		// A new CartProduct is built from the product on every load.
		CartProduct cartProduct = new CartProduct(product);

		// Both converter calls take a one-element list from Arrays.asList. That list is fixed in
		// size, so the calls can change its element but cannot add or remove items.
		ProductConverter.INSTANCE.getCartQuantity(Arrays.asList(cartProduct), cartHelper);

		// The list quantity is filled in on the loader thread before the result is delivered.
		ProductConverter.INSTANCE.getListQuantity(taltelinContext, Arrays.asList(cartProduct), divisionNumber, storeNumber, toggles, shoppingListRepo);

		return cartProduct;
	}
}
