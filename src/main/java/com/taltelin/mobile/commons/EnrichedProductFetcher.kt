package com.taltelin.mobile.commons

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.net.Uri
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductImage
import com.taltelin.mobile.commons.domains.ProductLocation
import com.taltelin.mobile.commons.service.EnrichedProductCatalogService
import com.taltelin.mobile.commons.service.ProductRefreshEvent
import com.taltelin.mobile.commons.sql.EnrichedProductCursorReader
import com.taltelin.mobile.commons.sql.ProductCatalogCacheSQLSchema
import com.taltelin.mobile.commons.sql.ProductCouponSQLSchema
import com.taltelin.mobile.commons.sql.ProductFamilyTreeSQLSchema
import com.taltelin.mobile.commons.sql.ProductFulfillmentCursorReader
import com.taltelin.mobile.commons.sql.ProductFulfillmentDetailSQLSchema
import com.taltelin.mobile.commons.sql.ProductFulfillmentSQLSchema
import com.taltelin.mobile.commons.sql.ProductImageCursorReader
import com.taltelin.mobile.commons.sql.ProductImageSQLSchema
import com.taltelin.mobile.commons.sql.ProductLocationCursorReader
import com.taltelin.mobile.commons.sql.ProductLocationSQLSchema
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorIterable
import com.taltelin.mobile.service.ServiceEvent
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Named

open class EnrichedProductFetcher @Inject constructor(private val productRetriever: ProductRetriever,
                                                 private val context: Context,
                                                 @param:Named("feature") private val feature: String,
                                                 @param:Named("isMonetizationEnabled") private val isMonetizationEnabled: Boolean,
                                                 private val crashlyticsLogger: CrashlyticsLoggerDelegate,
                                                 private val buildInfo: BuildInfoComponent) {

    /**
     * List of [EnrichedProduct] inclusions that aren't included in the default call to the Products API
     */
    val nonDefaultInclusions: List<String>
        get() = listOf("mostRelevantCoupon")

    @JvmOverloads
    fun updateProductsCache(products: List<EnrichedProduct>?, additionalInclusions: List<String> = nonDefaultInclusions) {
        if (products != null) {
            updateDefaultProductsCache(products)
            if (additionalInclusions.contains("mostRelevantCoupon")) {
                updateCouponDetails(products)
            }

            if (isMonetizationEnabled) {
                updateItemCacheMonetization(products, feature)
            }
        }
    }

    private fun updateItemCacheMonetization(products: List<EnrichedProduct>, feature: String) {
        if (!products.isEmpty()) {
            val operations = ArrayList<ContentProviderOperation>()

            for (product in products) {
                val upc = product.upc
                // The old monetization row for this UPC and feature is always deleted. A product
                // whose monetization details are now null therefore loses its earlier cached row
                // instead of keeping stale data.
                operations.add(deleteItemCacheMonetization(upc, feature))
                if (product.monetizationDetails != null) {
                    operations.add(insertItemCacheMonetization(product, feature))
                }
            }

            val contentResolver = context.contentResolver
            try {
                // The deletes and inserts go in one batch, so each delete runs before its matching
                // insert. A failure is only logged, and the caller is not told.
                contentResolver.applyBatch(ApplicationContentProvider.getAuthority(), operations)
            } catch (e: RemoteException) {
                Log.e(LOG_TAG, e.message ?: NULL_ERROR_MESSAGE)
            } catch (e: OperationApplicationException) {
                Log.e(LOG_TAG, e.message ?: NULL_ERROR_MESSAGE)
            }

        }
    }

    private fun insertItemCacheMonetization(product: EnrichedProduct, feature: String): ContentProviderOperation {
        return ContentProviderOperation.newInsert(ProductMonetizationSQLSchema.buildUriForProductMonetization())
                .withValues(ProductMonetizationSQLSchema.convertToContentValues(
                        product.upc,
                        product.monetizationDetails,
                        feature))
                .build()
    }

    private fun deleteItemCacheMonetization(upc: String, feature: String): ContentProviderOperation {
        return ContentProviderOperation.newDelete(ProductMonetizationSQLSchema.buildUriForProductMonetization())
                .withSelection("productUPC = ? AND feature = ?", arrayOf(upc, feature))
                .build()
    }

    /**
     * Updates the local catalog cache with coupon details from the Enriched Products service.
     */
    private fun updateCouponDetails(products: List<EnrichedProduct>) {
        val operations = ArrayList<ContentProviderOperation>()
        for (product in products) {
            // The delete is queued even when the product has no coupon, so a coupon that is no
            // longer relevant is removed from the cache.
            operations.add(deleteProductCoupons(product).build())
            operations.addAll(insertProductCoupons(product.couponDetailsAsContentValue))
        }

        try {
            context.contentResolver.applyBatch(ApplicationContentProvider.getAuthority(), operations)
        } catch (e: RemoteException) {
            Log.e(EnrichedProductFetcher::class.java.simpleName, e.message ?: "")
        } catch (e: OperationApplicationException) {
            Log.e(EnrichedProductFetcher::class.java.simpleName, e.message ?: "")
        }

    }

    private fun insertProductCoupons(mostRelevantCouponAsContentValue: ContentValues?): ArrayList<ContentProviderOperation> {
        val operations = ArrayList<ContentProviderOperation>()
        if (mostRelevantCouponAsContentValue != null) {
            operations.add(ContentProviderOperation.newInsert(ProductCouponSQLSchema.buildUriForProductCoupon())
                    .withValues(mostRelevantCouponAsContentValue).build())
        }
        return operations
    }

    private fun deleteProductCoupons(product: EnrichedProduct): ContentProviderOperation.Builder {
        return ContentProviderOperation.newDelete(ProductCouponSQLSchema.buildUriForProductCoupon())
                .withSelection("upc= ?", arrayOf(product.upc))
    }


    /**
     * Queries the product details for the upcs that are available in the local database.
     *
     * @param availableUpcs the set of upcs that have product details available.
     * @return A [Cursor] that contains detailed product information for each product upc
     */
    private fun queryProducts(availableUpcs: Set<String>): Cursor? {
        return context.contentResolver.query(
                ProductCouponSQLSchema.buildUriForEnrichedCachedItem(ArrayList(availableUpcs)),
                null,
                null,
                null,
                null)
    }

    /**
     * Populates Products by reading all of the products from the cursor
     *
     * @param finalProducts           the list of products to add products to
     * @param productLocationListMap  pre-loaded map of upc -> location list
     * @param productImageListMap     pre-loaded map of upc -> image list
     * @param productFulfillmentMap   pre-loaded map of upc -> fulfillment options
     * @param availableProductCursor  cursor to iterate through
     */
    private fun populateProducts(finalProducts: MutableList<EnrichedProduct>,
                                 productLocationListMap: HashMap<String, List<ProductLocation>>,
                                 productImageListMap: HashMap<String, List<ProductImage>>,
                                 productFulfillmentMap: HashMap<String, List<String>>,
                                 availableProductCursor: Cursor?) {
        availableProductCursor?.use { cursor ->
            for (product in CursorIterable(cursor, EnrichedProductCursorReader())) {
                updateProductDetails(productLocationListMap, productImageListMap, productFulfillmentMap, product)
                finalProducts.add(product)
            }
        }
    }


    /**
     * Updates the local catalog cache with product information from the Enriched Products service.
     */
    private fun updateDefaultProductsCache(products: List<EnrichedProduct>) {
        if (products.isEmpty()) {
            return
        }

        val operations = ArrayList<ContentProviderOperation>()

        for (product in products) {
            // The catalog row is inserted, never deleted first, so replacing an existing row
            // depends on the provider's conflict handling for this URI. The child tables below, in
            // contrast, are explicitly cleared for this UPC before their new rows are inserted.
            operations.add(
                    ContentProviderOperation.newInsert(ProductCatalogCacheSQLSchema.buildUriForCachedItem())
                            .withValues(ProductCatalogCacheSQLSchema.convertToContentValues(product))
                            .build())

            operations.add(
                    ContentProviderOperation.newDelete(ProductLocationSQLSchema.buildUriForProductLocation())
                            .withSelection("upc IN (?)", arrayOf(product.upc))
                            .build())
            operations.add(
                    ContentProviderOperation.newDelete(
                            ProductFamilyTreeSQLSchema.buildUriForProductFamilyTree())
                            .withSelection("upc=? ", arrayOf(product.upc))
                            .build())

            operations.add(
                    ContentProviderOperation.newDelete(ProductImageSQLSchema.buildUriForProductImage())
                            .withSelection("upc=?", arrayOf(product.upc))
                            .build())

            // Remove existing product fulfillment values for this UPC to make room for the incoming data
            operations.add(
                    ContentProviderOperation.newDelete(ProductFulfillmentSQLSchema.buildUriForProductFulfillment())
                            .withSelection("upc=? ", arrayOf(product.upc))
                            .build())

            // Remove existing product fulfillment detail values for this UPC to make room for the incoming data
            operations.add(
                    ContentProviderOperation.newDelete(ProductFulfillmentDetailSQLSchema.buildUriForProductFulfillmentDetail())
                            .withSelection("upc=?", arrayOf(product.upc))
                            .build())

            // An empty or null location list leaves the location table with no rows for this UPC,
            // because they were deleted above. When read back, such a product gets a single blank
            // placeholder location from setLocationList.
            if (product.locationList != null) {
                if (product.locationList.isNotEmpty()) {
                    for (values in buildLocationContentValues(product)) {
                        operations.add(ContentProviderOperation.newInsert(
                                ProductLocationSQLSchema.buildUriForProductLocation())
                                .withValues(values)
                                .build())
                    }
                }
            }

            // insert family tree
            operations.add(ContentProviderOperation.newInsert(
                    ProductFamilyTreeSQLSchema.buildUriForProductFamilyTree())
                    .withValues(
                            ProductFamilyTreeSQLSchema.convertToContentValues(product.upc, product.familyTree))
                    .build())


            // insert images
            val imageValues = ProductImageSQLSchema.convertToContentValues(product)
            if (imageValues != null) {
                for (values in imageValues) {
                    operations.add(ContentProviderOperation.newInsert(
                            ProductImageSQLSchema.buildUriForProductImage())
                            .withValues(values)
                            .build())
                }
            }

            // insert product fulfillment values
            val fulfillmentValues = ProductFulfillmentSQLSchema.convertToContentValues(product)
            if (fulfillmentValues != null) {
                for (values in fulfillmentValues) {
                    operations.add(ContentProviderOperation.newInsert(
                            ProductFulfillmentSQLSchema.buildUriForProductFulfillment())
                            .withValues(values)
                            .build())
                }
            }

            // insert product fulfillment detail values
            val fulfillmentDetailValues = buildFulfillmentDetailContentValues(product)
            // The fulfillment-detail row is always inserted, and it carries the cacheTimestamp
            // that getAvailableUpcs checks for freshness. Without it, the product would be fetched
            // again on every call.
            operations.add(ContentProviderOperation.newInsert(
                    ProductFulfillmentDetailSQLSchema.buildUriForProductFulfillmentDetail())
                    .withValues(fulfillmentDetailValues)
                    .build())

        }

        try {
            context.contentResolver.applyBatch(ApplicationContentProvider.getAuthority(), operations)
            // The refresh event is posted only after the whole batch has been applied. A failure
            // in a debug build is rethrown to the caller; in other builds it is recorded through
            // the crash logger and no event is posted.
            ProductRefreshEvent(ServiceEvent.ServiceResponseType.Success).post()
        } catch (e: RemoteException) {
            if (buildInfo.isDebug) {
                throw e
            } else {
                crashlyticsLogger.log(e)
            }
        } catch (e: OperationApplicationException) {
            if (buildInfo.isDebug) {
                throw e
            } else {
                crashlyticsLogger.log(e)
            }
        }

    }

    private fun buildLocationContentValues(product: EnrichedProduct): List<ContentValues> {
        val locationList = product.locationList

        val list = ArrayList<ContentValues>()

        // The list index is stored with each location, so the order of locations can be rebuilt
        // when reading from the cache.
        for ((index, location) in locationList.withIndex()) {
            list.add(ProductLocationSQLSchema.convertToContentValues(product.upc, location, index))
        }

        return list
    }

    private fun buildFulfillmentDetailContentValues(product: EnrichedProduct): ContentValues {
        return ProductFulfillmentDetailSQLSchema.convertToContentValues(product)
    }

    /**
     * @param banner the image banner
     * @param upcs   the upcs to be refreshed or null to be ignored
     * @param additionalInclusions List of EnrichedProduct inclusions not included in the default call to the Product API
     */
    @JvmOverloads
    fun getProductsForUpcs(
            banner: String,
            upcs: Collection<String>?,
            additionalInclusions: List<String> = nonDefaultInclusions,
            includeUnverifiedItems: Boolean = false
    ): List<EnrichedProduct> {
        // A null or empty input returns an empty list without touching the cache or the service.
        if (upcs == null || upcs.isEmpty()) {
            return emptyList()
        }

        //Get upcs
        val uniqueUpcs = HashSet(pullOutInvalidUpcs(upcs))

        val incomingUpcs = HashSet(uniqueUpcs)
        //Find upcs we have details for and expand them
        val finalProducts = ArrayList<EnrichedProduct>()
        // A UPC counts as cached only if its fulfillment-detail row is fresh. UPCs found here are
        // read from local tables, and every other valid UPC is requested from the service.
        val availableUpcs = getAvailableUpcs(uniqueUpcs)

        //Remove the duplicate entries
        incomingUpcs.removeAll(availableUpcs)

        //Get additional upcs not in the cache
        finalProducts.addAll(fetchProductsFromService(banner, LinkedList(incomingUpcs), additionalInclusions, includeUnverifiedItems))

        // Only the freshly fetched products are written back to the cache. Cached products are
        // added to the result afterwards, so they are never rewritten and their timestamps are not
        // renewed.
        updateProductsCache(finalProducts, additionalInclusions)

        if (!availableUpcs.isEmpty()) {
            // Cached products are appended after the service results, so the returned list puts
            // fetched products first. Order within each group follows the set iteration and cursor
            // order, not the caller's input order.
            populateCachedProducts(availableUpcs, finalProducts)
        }
        return finalProducts.toList()
    }

    /**
     * @param banner the image banner
     * @param upcs   the upcs to be refreshed or null to be ignored
     * @param additionalInclusions List of EnrichedProduct inclusions not included in the default call to the Product API
     */
    @JvmOverloads
    fun getProductsForVariantUpcs(
            banner: String,
            upcs: Collection<String>?,
            additionalInclusions: List<String> = nonDefaultInclusions,
            includeUnverifiedItems: Boolean = false
    ): List<EnrichedProduct> {
        if (upcs == null || upcs.isEmpty()) {
            return emptyList()
        }

        //Get upcs
        val uniqueUpcs = HashSet(pullOutInvalidUpcs(upcs))

        val incomingUpcs = HashSet(uniqueUpcs)
        //Find upcs we have details for and expand them
        val finalProducts = ArrayList<EnrichedProduct>()
        val availableUpcs = getAvailableUpcs(uniqueUpcs)

        //Remove the duplicate entries
        incomingUpcs.removeAll(availableUpcs)

        //Get additional upcs not in the cache
        finalProducts.addAll(fetchProductsFromService(banner, LinkedList(incomingUpcs), additionalInclusions, includeUnverifiedItems))

        updateProductsCache(finalProducts, additionalInclusions)

        if (!availableUpcs.isEmpty()) {
            populateCachedProducts(availableUpcs, finalProducts)
        }
        return finalProducts.toList()
    }

    /**
     *
     * @param banner every product corresponding to this banner will be fetched and cached
     * @param additionalInclusions List of EnrichedProduct inclusions not included in the default call to the Product API
     */
    @JvmOverloads
    open fun getProducts(
        banner: String,
        additionalInclusions: List<String> = nonDefaultInclusions
    ): List<EnrichedProduct> {
        // An empty UPC list is passed straight to the retriever here, skipping the empty check in
        // fetchProductsFromService. What the retriever returns for an empty list decides what gets
        // cached.
        val finalProducts: List<EnrichedProduct> = fetchProducts(banner, emptyList(), additionalInclusions)
        updateProductsCache(finalProducts, additionalInclusions)
        return finalProducts
    }

    /**
     * Updates all products and their details both in the local SQLite cache and in memory.
     * Does not update any cached quantity or category information.
     *
     * @param banner the image banner
     * @param upcs   the upcs to be refreshed or null to be ignored
     * @param additionalInclusions List of EnrichedProduct inclusions not included in the default call to the Product API
     */
    @JvmOverloads
    fun refreshProductsCache(banner: String,
                                     upcs: Collection<String>?,
                                     additionalInclusions: List<String> = nonDefaultInclusions,
                                     includeUnverifiedItems: Boolean = false): List<EnrichedProduct> {
        if (upcs == null || upcs.isEmpty()) {
            return emptyList()
        }

        //Get upcs
        val uniqueUpcs = HashSet(pullOutInvalidUpcs(upcs))

        //Fetch every upc from the service, ignoring the cache
        val finalProducts = fetchProductsFromService(banner, ArrayList(uniqueUpcs), additionalInclusions, includeUnverifiedItems)

        // Every valid UPC is fetched again regardless of cache freshness, and the result replaces
        // the cached rows for those UPCs.
        updateProductsCache(finalProducts, additionalInclusions)

        return finalProducts
    }

    /**
     * Retrieves all products available in the local cache for the provided upcs.
     *
     * @param upcs the set of upcs to lookup
     * @return subset of upcs for which we have cached product information available.
     */
    private fun getAvailableUpcs(upcs: Set<String>): Set<String> {
        if (upcs.isEmpty()) {
            return emptySet()
        }

        //Keep only products that are within the one-hour TTL
        val timestamp = System.currentTimeMillis() - 3600000L

        //Build selection
        val selection = (" productFulfillmentDetailCache.upc IN (" + upcs.joinToString(",") { "?" } + ")"
                + " AND productFulfillmentDetailCache.cacheTimestamp > " + timestamp + " ")

        //Search based on upcs; not matching on other values
        val cursor = context.contentResolver.query(
                ProductFulfillmentDetailSQLSchema.buildUriForProductFulfillmentDetail(),
                arrayOf<String>("upc"),
                selection,
                upcs.toTypedArray(),
                null)

        //Read the upcs returned
        return cursor?.let {
            // Only the first projected column, upc, is read. The cursor is closed by the helper,
            // and a null cursor gives an empty set.
            HashSet(CursorHelper.readAllFromCursorAndCloseCursor(it) { cursor -> cursor.getString(0) })
        } ?: HashSet(0)
    }

    private fun fetchProductsFromService(
        banner: String,
        requestUpcs: List<String>,
        additionalInclusions: List<String>?,
        includeUnverifiedItems: Boolean = false
    ): List<EnrichedProduct> {
        val products: List<EnrichedProduct>
        // An empty request skips the network call and yields an empty list.
        if (requestUpcs.isEmpty()) {
            products = ArrayList()
        } else {
            products = fetchProducts(banner, requestUpcs, additionalInclusions, includeUnverifiedItems)

        }
        return products
    }

    /**
     * fetches the product details from the server
     *
     * @param banner the banner match
     * @param requestUpcs the upcs to load
     * @param additionalInclusions List of EnrichedProduct inclusions not included in the default call to the Product API
     */
    private fun fetchProducts(
        banner: String,
        requestUpcs: List<String>,
        additionalInclusions: List<String>?,
        includeUnverifiedItems: Boolean = false
    ): List<EnrichedProduct> {
        var products: List<EnrichedProduct>
        try {
            products = productRetriever.getProducts(
                banner,
                requestUpcs,
                additionalInclusions,
                includeUnverifiedItems,
                null
            )
        } catch (e: ApplicationException) {
            // A service failure is logged and turned into an empty list. The caller cannot tell
            // this apart from there being no matching products.
            Log.e(javaClass.name, "Error while fetching products from service", e)
            products = ArrayList()
        }

        return products
    }


    /**
     * Populates products using the available upcs for product fulfillment, location, and details.
     *
     * @param availableUpcs The upcs to populate products with
     */
    private fun populateCachedProducts(availableUpcs: Set<String>,
                                       finalProducts: MutableList<EnrichedProduct>) {
        // Get additional product details
        val locationList = getAvailableLocations(availableUpcs)
        val imageMap = getAvailableImages(availableUpcs)
        val fulfillmentMap = getAvailableFulfillment(availableUpcs)

        // Then get the details themselves
        val availableProductCursor = queryProducts(availableUpcs)

        // The cursor is closed twice, once here and once inside populateProducts. This relies on
        // Cursor.close being safe to call again.
        availableProductCursor?.use { populateProducts(finalProducts, locationList, imageMap, fulfillmentMap, it) }
    }


    /**
     * Populates images, locations, and fulfillment options for a product
     * @param productLocationListMap the map of upc -> list locations
     * @param productImageListMap the map of upc -> list of images
     * @param productFulfillmentMap the map of upc -> list of fulfillment options
     * @param product the product to update
     */
    fun updateProductDetails(productLocationListMap: HashMap<String, List<ProductLocation>>,
                             productImageListMap: HashMap<String, List<ProductImage>>,
                             productFulfillmentMap: HashMap<String, List<String>>,
                             product: EnrichedProduct) {
        setProductImageList(productImageListMap, product)
        setLocationList(productLocationListMap, product)
        setFulfillmentOptions(productFulfillmentMap, product)
    }

    private fun setFulfillmentOptions(productFulfillmentMap: HashMap<String, List<String>>, product: EnrichedProduct) {
        val fulfillments = productFulfillmentMap[product.upc]
        product.setFulfillmentOptions(fulfillments ?: ArrayList())
    }

    private fun setLocationList(productLocationListMap: HashMap<String, List<ProductLocation>>, product: EnrichedProduct) {
        val locations = productLocationListMap[product.upc]
        // When no cached location exists, a single location with empty fields is set instead of an
        // empty list.
        product.setLocationList(locations ?: arrayListOf(ProductLocation("", "", "", "")))
    }

    private fun setProductImageList(productImageListMap: HashMap<String, List<ProductImage>>, product: EnrichedProduct) {
        val images = productImageListMap[product.upc]
        // When no cached image exists, a single image with blank URLs, this UPC and rank 0 is set
        // instead of an empty list.
        product.setImageList(images ?: arrayListOf(ProductImage("", "", product.upc, 0)))
    }

    /**
     * Builds a HashMap of UPC > Image list for an array of UPC keys using a single cursor lookup.
     *
     * @param availableUpcs the upcs to get images for
     * @return the map of upc to its images read from the local cache.
     */
    private fun getAvailableImages(availableUpcs: Set<String>): HashMap<String, List<ProductImage>> {
        // Build selection args
        val builder: Uri.Builder = ProductImageSQLSchema.buildUriForProductImageByUpc().buildUpon()
        for (upc in availableUpcs) {
            // Each UPC is added as a repeated "upcs" query parameter rather than a SQL selection
            // argument.
            builder.appendQueryParameter("upcs", upc)
        }

        //Get images and sort as they come in by upc
        val imagesCursor = context.contentResolver.query(
                builder.build(),
                arrayOf(
                        "upc",
                        "imageRank",
                        "imageUrl",
                        "thumbnailUrl"),
                null,
                null,
                null)

        val productImageMap: MutableMap<String, MutableList<ProductImage>> =
                HashMap(availableUpcs.size)

        imagesCursor?.use { cursor: Cursor ->
            CursorIterable(cursor, ProductImageCursorReader())
                    .forEach {productImage ->
                        if (productImageMap[productImage.upc] == null) {
                            productImageMap[productImage.upc] = ArrayList()
                        }

                        val list = productImageMap.get(productImage.upc)
                        list?.add(productImage)
                    }
        }

        // The map is copied into a HashMap to match the declared return type. UPCs with no images
        // are left out of the map, and the setters above supply defaults for them.
        return HashMap<String, List<ProductImage>>(productImageMap)
    }

    /**
     * Builds a HashMap of UPC > Fulfillment Options for an array of UPC keys using a single cursor lookup.
     * @param availableUpcs the upcs to get fulfillment information for
     * @return the map of upc to its fulfillment options read from the local cache.
     */
    private fun getAvailableFulfillment(availableUpcs: Set<String>): HashMap<String, List<String>> {
        val map = HashMap<String, List<String>>(availableUpcs.size)

        // There is one placeholder for each UPC. This method is called only from
        // populateCachedProducts, which first checks that the set is not empty, so the "IN ()"
        // clause is never empty.
        val selection = "upc IN (" + availableUpcs.joinToString(",") { "?" } + ")"

        val fulfillmentCursor = context.contentResolver.query(ProductFulfillmentSQLSchema.buildUriForProductFulfillment(),
                arrayOf("upc",
                        "fulfillment"
                ),
                selection,
                availableUpcs.toTypedArray(),
                null)

        fulfillmentCursor?.use { cursor: Cursor ->
            CursorIterable(cursor, ProductFulfillmentCursorReader())
                    .forEach {pair ->
                        if (map[pair[0]] == null) {
                            map[pair[0]] = ArrayList()
                        }

                        // In each pair, index 0 is the UPC and index 1 is the fulfillment value.
                        // The cast works because only ArrayList values are ever put into this map.
                        val list = map[pair[0]] as MutableList<String>?
                        list?.add(pair[1])
                    }
        }

        return HashMap(map)
    }


    /**
     * Builds a HashMap of UPC > Location Options for an array of UPC keys using a single cursor lookup.
     * @param availableUpcs the upcs to get location information for
     * @return the map of upc to its locations read from the local cache.
     */
    private fun getAvailableLocations(availableUpcs: Set<String>): HashMap<String, List<ProductLocation>> {
        val map = HashMap<String, MutableList<ProductLocation>>(availableUpcs.size)

        val selection = "upc IN (" + availableUpcs.joinToString(",") { "?" } + ")"

        val locationCursor = context.contentResolver.query(
                ProductLocationSQLSchema.buildUriForProductLocation(),
                null,
                selection,
                availableUpcs.toTypedArray(),
                null)

        locationCursor?.use { cursor: Cursor ->
            CursorIterable(cursor, ProductLocationCursorReader())
                    .forEach {pair ->
                        if (map[pair.first] == null) {
                            map[pair.first] = ArrayList()
                        }

                        val list = map[pair.first]
                        list?.add(pair.second)
                    }
        }

        return HashMap<String, List<ProductLocation>>(map)
    }

    /**
     * Prepares list of upcs for fetch by removing any invalid upcs.
     *
     * @param listToParse list of upcs to prepare
     * @return the list of upcs appropriate for fetch
     */
    private fun pullOutInvalidUpcs(listToParse: Collection<String>): List<String> {
        // Duplicates are dropped through the HashSet before the length check, so the order of the
        // returned list is not the order of the input. Null entries from Java callers are also
        // removed here.
        val uniqueListToParse = HashSet(listToParse).filterNotNull()
        val uniqueUpcs = ArrayList<String>()
        for (upc in uniqueListToParse) {
            // valid upcs are 13 or 14 characters long
            if (upc.length == 13 || upc.length == 14) {
                uniqueUpcs.add(upc)
            }
        }
        return uniqueUpcs
    }


    companion object {
        val LOG_TAG: String = EnrichedProductFetcher::class.java.simpleName
        const val NULL_ERROR_MESSAGE = "Error During Update"

        /**
         * Static wrapper to queue up a single fetch call for fetching details about a list of products
         *
         * @param context the application's [Context]
         * @param banner  the image banner
         * @param upcs    the upcs that should be fetched
         * @param messenger messenger to send replies too, or null to ignore
         */
        @JvmStatic fun getProducts(context: Context, banner: String, upcs: List<String>?, messenger: Messenger?) {
            // A null or empty list never starts the service. The coupon inclusion is always
            // requested here, whatever the instance settings are.
            if (upcs == null || upcs.isEmpty()) {
                return
            }

            //Start Service
            context.startService(
                    EnrichedProductCatalogService.buildGetEnrichedProductsByUpcsIntent(
                            context, messenger, banner, ArrayList(upcs), arrayListOf("mostRelevantCoupon")))
        }
    }
}
