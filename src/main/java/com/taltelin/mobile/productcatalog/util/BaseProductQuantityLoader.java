/*
 * Loads cart and shopping-list quantities for a fixed list of products on the loader's background
 * thread, and delivers that same list. loadInBackground runs the cart step only when cartEnabled
 * is set. It then hands the list step to the supplied executor and blocks until that step
 * finishes. Subclasses call it first and build on the list it returns. The basket type and context
 * can be read back through the getters.
 */
package com.taltelin.mobile.productcatalog.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.taltelin.mobile.cart.BasketType;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.productmanager.ProductConverter;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Loader class to fetch quantity of each item added to Cart/List
 */
public abstract class BaseProductQuantityLoader extends AsyncTaskLoader<List<CartProduct>> {

    /**
     * The list passed to the constructor is stored by reference and returned by every load, so
     * work done on it during the load is what callers receive.
     */
    private List<CartProduct> mProducts;
    private BasketType mBasketType;
    private TaltelinContext mTaltelinContext;
    private boolean cartEnabled;
    private CartHelper cartHelper;
    private String divNumber;
    private String storeNumber;
    private Executor executor;
    private Toggles toggles;
    private ShoppingListRepo shoppingListRepo;

    /**
     * The constructor is package-private on an abstract class, so only subclasses in this package
     * can create loaders of this kind.
     */
    BaseProductQuantityLoader(
            @NonNull Context context,
            @NonNull TaltelinContext taltelinContext,
            @NonNull List<CartProduct> products,
            @NonNull BasketType basketType,
            boolean cartEnabled,
            CartHelper cartHelper,
            String divNumber,
            String storeNumber,
            Executor executor,
            Toggles toggles,
            ShoppingListRepo shoppingListRepo
    ) {
        super(context);
        mTaltelinContext = taltelinContext;
        mProducts = products;
        mBasketType = basketType;
        this.cartEnabled = cartEnabled;
        this.cartHelper = cartHelper;
        this.divNumber = divNumber;
        this.storeNumber = storeNumber;
        this.executor = executor;
        this.toggles = toggles;
        this.shoppingListRepo = shoppingListRepo;
    }

    @Nullable
    @Override
    public List<CartProduct> loadInBackground() {
        // When cartEnabled is false, cartHelper is never touched and may be null. The return value
        // of getCartQuantity is not used.
        if (cartEnabled) {
            ProductConverter.INSTANCE.getCartQuantity(mProducts, cartHelper);
        }

        // List quantities are written on the executor, and this method waits for that work to finish
        // before returning, so they are on the returned products when the load is delivered.
        FutureTask<Void> listQuantityTask = new FutureTask<>(() ->
                ProductConverter.INSTANCE.getListQuantity(mTaltelinContext, mProducts, divNumber, storeNumber, toggles, shoppingListRepo), null);
        // The executor must actually run the task, because get() below waits with no timeout.
        executor.execute(listQuantityTask);
        try {
            listQuantityTask.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through to return mProducts, possibly before
            // the list step has finished.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // A failure inside the list step leaves this method as an unchecked exception that
            // carries the original cause.
            throw new RuntimeException(e.getCause());
        }
        return mProducts;
    }

    public BasketType getBasketType() {
        return mBasketType;
    }

    public TaltelinContext getTaltelinContext() {
        return mTaltelinContext;
    }
}
