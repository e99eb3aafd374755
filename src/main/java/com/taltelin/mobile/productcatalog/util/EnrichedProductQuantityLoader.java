/*
 * Extends the quantity load with a per-product coupon flag. After the base load returns the
 * products, it fetches enriched data for their UPCs from one of two sources, chosen by
 * isRoomEnabled. It then indexes that data by UPC and copies the most-relevant-coupon-added value
 * onto each product with a matching UPC. Instances come only from buildLoader, which forwards its
 * arguments unchanged to the private constructor.
 */
package com.taltelin.mobile.productcatalog.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.taltelin.mobile.cart.BasketType;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.data.ProductRequest;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class EnrichedProductQuantityLoader extends BaseProductQuantityLoader {

    private final EnrichedProductFetcher enrichedProductFetcher;
    private final ProductRepository productRepository;

    /**
     * These repeat the values given to the base class, whose fields of the same name are private
     * and cannot be read here.
     */
    private String divNumber;
    private String storeNumber;
    private boolean isRoomEnabled;

    private final TaltelinBanner taltelinBanner;

    private EnrichedProductQuantityLoader(
            @NonNull Context context,
            @NonNull TaltelinContext taltelinContext,
            @NonNull TaltelinBanner taltelinBanner,
            @NonNull EnrichedProductFetcher enrichedProductFetcher,
            @NonNull ProductRepository productRepository,
            boolean isRoomEnabled,
            @NonNull List<CartProduct> products,
            @NonNull BasketType basketType,
            String divNumber,
            String storeNumber,
            boolean cartEnabled,
            CartHelper cartHelper,
            Executor executor,
            Toggles toggles,
            ShoppingListRepo shoppingListRepo
    ) {
        super(context, taltelinContext, products, basketType, cartEnabled, cartHelper, divNumber, storeNumber, executor, toggles, shoppingListRepo);
        this.taltelinBanner = taltelinBanner;
        this.enrichedProductFetcher = enrichedProductFetcher;
        this.productRepository = productRepository;
        this.isRoomEnabled = isRoomEnabled;
        this.divNumber = divNumber;
        this.storeNumber = storeNumber;
    }

    /**
     * The parameter order differs from the base constructor's, but every argument reaches the
     * matching field or super parameter unchanged.
     */
    public static EnrichedProductQuantityLoader buildLoader(
            @NonNull Context context,
            @NonNull TaltelinContext taltelinContext,
            @NonNull TaltelinBanner taltelinBanner,
            @NonNull EnrichedProductFetcher enrichedProductFetcher,
            @NonNull ProductRepository productRepository,
            boolean isRoomEnabled,
            @NonNull List<CartProduct> products,
            @NonNull BasketType basketType,
            String divNumber,
            String storeNumber,
            boolean cartEnabled,
            CartHelper cartHelper,
            Executor executor,
            Toggles toggles,
            ShoppingListRepo shoppingListRepo
    ) {

        return new EnrichedProductQuantityLoader(
                context,
                taltelinContext,
                taltelinBanner,
                enrichedProductFetcher,
                productRepository,
                isRoomEnabled,
                products,
                basketType,
                divNumber,
                storeNumber,
                cartEnabled,
                cartHelper,
                executor,
                toggles,
                shoppingListRepo
        );
    }

    @Nullable
    @Override
    public List<CartProduct> loadInBackground() {
        // The base load runs first, so cart and list quantities are already on the products before
        // the coupon flags are set.
        List<CartProduct> result = super.loadInBackground();


        // When isRoomEnabled is true, the repository gets a ProductRequest with the UPCs,
        // division, store, banner key and the single inclusion "mostRelevantCoupon". Otherwise the
        // fetcher is asked by banner key and UPCs only. Whichever source answers must return a
        // non-null list, since convertTo iterates it.
        List<EnrichedProduct> enrichedProducts = isRoomEnabled ?
                productRepository.getProducts(
                        new ProductRequest(
                                getProductUpcs(result), divNumber, storeNumber, taltelinBanner.getBannerKey(), CollectionUtils.listOf("mostRelevantCoupon"))
                )
                :
                enrichedProductFetcher.getProductsForUpcs(taltelinBanner.getBannerKey(), getProductUpcs(result));

        // Indexing by UPC turns each product's match into a single map lookup instead of a scan of
        // the enriched list.
        Map<String, EnrichedProduct> enrichedProductsMap = convertTo(enrichedProducts);

        for (CartProduct product : result) {

            // Products whose UPC StringUtil reports as empty are skipped, even though their UPC
            // was still included in the request.
            if (StringUtil.isNotEmpty(product.getUpc())) {
                EnrichedProduct enrichedProduct = enrichedProductsMap.get(product.getUpc());
                // A product with no enriched match keeps whatever coupon flag it already had.
                if (enrichedProduct != null) {
                    product.setAddedToCardForMostRelevantCoupon(enrichedProduct.isMostRelevantCouponAdded());
                }
            }

        }

        return result;
    }

    /**
     * Later entries overwrite earlier ones with the same UPC. For example, [A with upc "1", B with
     * upc "1"] gives {"1": B}.
     */
    private Map<String, EnrichedProduct> convertTo(List<EnrichedProduct> data) {
        Map<String, EnrichedProduct> mapData = new HashMap<>();
        for (EnrichedProduct e : data) {
            mapData.put(e.getUpc(), e);
        }
        return mapData;
    }

    /**
     * Keeps the products' order and passes UPCs through as they are, including duplicates and
     * empty values.
     */
    private List<String> getProductUpcs(@Nullable List<CartProduct> result) {
        List<String> upcs = new ArrayList<>();
        for (CartProduct item : result) {
            upcs.add(item.getUpc());
        }
        return upcs;
    }

}
