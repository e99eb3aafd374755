/*
 * Converts products between the EnrichedProduct domain model and the database entity classes, in
 * both directions. On the write path, a list of products is filtered with productIsValid and each
 * product is split into per-table rows. Some rows are keyed by UPC; others use the
 * productDivStoreId of a ProductDivStoreEntity built from the UPC and the divStore argument. All
 * rows are gathered into one ProductEntityCollection. On the read path, an EnrichedProduct is
 * rebuilt from a ProductDetail by chaining with* steps, each of which fills one group of fields
 * through apply on the same instance. Price, seller and display-tag converters exist in both
 * directions, so those values survive a save-and-load round trip.
 */
package com.taltelin.mobile.commons.data

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.OnePPCAttributes
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity
import com.taltelin.mobile.commons.data.entity.ProductImageEntity
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.data.model.DisplayTagInformation
import com.taltelin.mobile.commons.data.model.ProductDetail
import com.taltelin.mobile.commons.data.model.ProductEntityCollection
import com.taltelin.mobile.commons.data.model.ProductPrice
import com.taltelin.mobile.commons.data.model.SellerInformation
import com.taltelin.mobile.commons.domains.Category
import com.taltelin.mobile.commons.domains.CouponDetails
import com.taltelin.mobile.commons.domains.DisplayTag
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.commons.domains.OnePPCExceptions
import com.taltelin.mobile.commons.domains.Price
import com.taltelin.mobile.commons.domains.PricingMethod
import com.taltelin.mobile.commons.domains.ProductImage
import com.taltelin.mobile.commons.domains.ProductLocation
import com.taltelin.mobile.commons.domains.SellerInfo
import com.taltelin.mobile.modality.ModalityType
import java.util.Date

// Sorts locations without aisle data after all others
private const val ALPHABETICAL_LAST_VALUE = "ZZZZ"

/**
 * Each valid product adds exactly one basic-detail row, one div-store row and one store-attributes
 * row. It adds at most one coupon row and one monetization row, and zero or more image, location,
 * fulfilment-detail and fulfilment-option rows. Invalid products add nothing to any list. An empty
 * receiver yields a collection whose nine lists are all empty.
 */
fun List<EnrichedProduct>.toProductEntityCollection(
    feature: String,
    isMonetizationEnabled: Boolean,
    divStore: String
): ProductEntityCollection {
    val basicProductEntities: MutableList<ProductBasicDetailEntity> = mutableListOf()
    val divStoreProductEntities: MutableList<ProductDivStoreEntity> = mutableListOf()
    val imageEntities = mutableListOf<ProductImageEntity>()
    val couponEntities = mutableListOf<ProductCouponEntity>()
    val monetizationEntities = mutableListOf<ProductMonetizationDetailEntity>()
    val productLocationEntities = mutableListOf<ProductLocationEntity>()
    val productFulfillmentEntities = mutableListOf<ProductFulfilmentDetailsEntity>()
    val productFulfillmentOptionEntities = mutableListOf<ProductFulfillmentOptionEntity>()
    val productStoreAttributesEntities = mutableListOf<ProductStoreAttributesEntity>()

    forEach { enrichedProduct ->
        if (enrichedProduct.productIsValid()) {
            // The div-store entity is built once per product, and its productDivStoreId is reused
            // for the location, fulfilment and store-attribute rows, so all of them point at the
            // same div-store row.
            val currentDivStoreProductEntity = enrichedProduct.upc.getProductDivStoreEntity(divStore)
            val productUpc = enrichedProduct.upc

            basicProductEntities.add(enrichedProduct.toBasicProductEntity())
            divStoreProductEntities.add(currentDivStoreProductEntity)
            imageEntities.addAll(enrichedProduct.imageList.toProductImageEntities(productUpc))

            // toCouponEntity returns null when the most relevant coupon is missing or lacks an id
            // or short description, so a product with coupon details can still produce no coupon
            // row.
            enrichedProduct.couponDetails?.let {
                it.toCouponEntity(productUpc)
                    ?.let { couponEntity ->
                        couponEntities.add(couponEntity)
                    }
            }

            // Monetization details are dropped entirely when isMonetizationEnabled is false. When
            // the flag is on, the saved row is tagged with the feature argument.
            enrichedProduct.monetizationDetails?.let {
                if (isMonetizationEnabled) {
                    monetizationEntities.add(it.toMonetizationEntity(productUpc, feature))
                }
            }

            enrichedProduct.locationList?.let {
                productLocationEntities.addAll(it.toProductLocationEntities(currentDivStoreProductEntity.productDivStoreId))
            }

            enrichedProduct.fulfillmentDetails?.let {
                productFulfillmentEntities.addAll(it.toProductFulfillmentDetails(currentDivStoreProductEntity.productDivStoreId))
            }

            enrichedProduct.fulfillmentOptions?.let {
                productFulfillmentOptionEntities.addAll(
                    it.toProductFulfillmentEntity(currentDivStoreProductEntity.productDivStoreId)
                )
            }

            productStoreAttributesEntities.add(enrichedProduct.toStoreAttributesEntity(currentDivStoreProductEntity.productDivStoreId))
        }
    }

    return ProductEntityCollection(
        productBasicDetails = basicProductEntities,
        productDivStores = divStoreProductEntities,
        productImages = imageEntities,
        productCoupons = couponEntities,
        productMonetizationDetails = monetizationEntities,
        productLocationDetails = productLocationEntities,
        productFulfilmentDetails = productFulfillmentEntities,
        productFulfillmentOptions = productFulfillmentOptionEntities,
        productStoreAttributes = productStoreAttributesEntities
    )
}

/**
 * rankOrder is taken from the index in the unfiltered list, so invalid products leave gaps: for
 * [valid, invalid, valid], the rows get ranks 1 and 3, not 1 and 2.
 */
fun List<EnrichedProduct>.toYellowTagEntities(divStore: String) =
    mapIndexedNotNull { index, enrichedProduct ->
        if (enrichedProduct.productIsValid()) {
            YellowTagEntity(
                productUpc = enrichedProduct.upc,
                divStore = divStore,
                rankOrder = index + 1
            )
        } else {
            null
        }
    }

/**
 * Favourites carry no rank; apart from dropping invalid products, their order is simply the input
 * order.
 */
fun List<EnrichedProduct>.toFavoritesEntities(divStore: String) =
    mapNotNull { enrichedProduct ->
        if (enrichedProduct.productIsValid()) {
            FavoritesEntity(
                productUpc = enrichedProduct.upc,
                divStore = divStore,
            )
        } else {
            null
        }
    }

// region ProductDetail.toEnrichedProduct mapper
fun List<ProductDetail>.toEnrichedProducts() =
    map { it.toEnrichedProduct() }

/**
 * Every with* step uses apply and returns the same EnrichedProduct, so the chain builds a single
 * instance from the stored product info, locations, fulfilment options, fulfilment details and
 * store attributes.
 */
fun ProductDetail.toEnrichedProduct() =
    EnrichedProduct()
        .withBasicDetails(productInfo.productBasicDetail)
        .withImageDetails(productInfo.productImages)
        .withCouponDetail(productInfo.couponDetails)
        .withMonetisationDetail(productInfo.monetization)
        .withLocationDetails(productLocations)
        .withFulfillmentOptions(fulfillmentOptions)
        .withFulfillmentDetails(fulfillmentDetails)
        .withStoreAttributes(storeAttributes)

/**
 * categoryList is rebuilt as a single-element list, because toBasicProductEntity saves only the
 * first category; any further categories are lost on a round trip.
 */
private fun EnrichedProduct.withBasicDetails(productBasicDetail: ProductBasicDetailEntity) =
    apply {
        upc = productBasicDetail.upc
        title = productBasicDetail.title
        isSellOnClickList = productBasicDetail.sellOnClickList
        countryOfOrigin = productBasicDetail.countryOfOrigin
        taxGroupCode = productBasicDetail.taxGroupCode
        unitSize = productBasicDetail.sizeUnit
        displaySize = productBasicDetail.sizeDisplay
        isBelowMinimumAdvertisedPrice = productBasicDetail.belowMinAdvPrice
        isAgeRestricted = productBasicDetail.ageRestricted
        setRequiresUnitSizing(productBasicDetail.requiresUnitSizing)
        setEbtFlag(productBasicDetail.ebtFlag)
        setProp65Flag(productBasicDetail.prop65)
        setAlcoholFlag(productBasicDetail.alcoholFlag)
        categoryList = listOf(
            Category(
                productBasicDetail.categoryId,
                productBasicDetail.categoryName
            )
        )
        // A null soldBy skips setSoldBy, so the product keeps whatever pricing method it had after
        // construction.
        productBasicDetail.soldBy?.let {
            setSoldBy(PricingMethod.fromString(it))
        }
        averageWeightPerUnit = productBasicDetail.averageWeightPerUnit
        hazardous = productBasicDetail.hazardous
        isHeatSensitive = productBasicDetail.heatSensitive
        packageHeight = productBasicDetail.packageHeight
        packageWidth = productBasicDetail.packageWidth
        packageLength = productBasicDetail.packageLength
        variantGroupId = productBasicDetail.variantGroupId
    }

private fun EnrichedProduct.withImageDetails(productImageEntities: List<ProductImageEntity>) =
    apply {
        imageList = productImageEntities.toProductImages()
    }

/**
 * With no coupon row, couponDetails is not assigned. When a row exists, couponsCount is copied
 * from the row beside the rebuilt coupon.
 */
private fun EnrichedProduct.withCouponDetail(productCouponEntity: ProductCouponEntity?) =
    apply {
        productCouponEntity?.let {
            couponDetails = CouponDetails().apply {
                mostRelevantCoupon = it.toMostRelevantCoupon()
                couponsCount = it.couponsCount
            }
        }
    }

private fun EnrichedProduct.withFulfillmentDetails(fulfillmentDetailsEntity: List<ProductFulfilmentDetailsEntity>) =
    apply {
        fulfillmentDetails = fulfillmentDetailsEntity.toFulfillmentDetail()
    }

private fun EnrichedProduct.withMonetisationDetail(monetizationEntity: ProductMonetizationDetailEntity?) =
    apply {
        monetizationEntity?.let {
            monetizationDetails = MonetizationDetails(
                it.monetizationPayload,
                it.impressionId
            )
        }
    }

/**
 * A null list and an empty list are treated alike: in both cases locationList is left unassigned.
 */
private fun EnrichedProduct.withLocationDetails(productLocationEntities: List<ProductLocationEntity>?) =
    apply {
        if (!productLocationEntities.isNullOrEmpty()) {
            locationList = productLocationEntities.toProductLocations()
        }
    }

/**
 * Only the fulfillment string of each option row is kept; the productDivStoreId used to store it
 * is dropped.
 */
private fun EnrichedProduct.withFulfillmentOptions(fulfillmentOptionsEntity: List<ProductFulfillmentOptionEntity>?) =
    apply {
        if (!fulfillmentOptionsEntity.isNullOrEmpty()) {
            fulfillmentOptions = fulfillmentOptionsEntity.map { it.fulfillment }
        }
    }

/**
 * Store attributes are required here, matching the write path, which saves one store-attributes
 * row for every valid product.
 */
private fun EnrichedProduct.withStoreAttributes(storeAttributes: ProductStoreAttributesEntity) =
    apply {
        onePPCExceptions = storeAttributes.onePPCAttributes.toOnePPCExceptions()
        isSoldInStore = storeAttributes.soldInStore
        isAvailableOnClickList = storeAttributes.isAvailableOnClickList
    }

private fun List<ProductImageEntity>.toProductImages() =
    map { ProductImage(it.imageUrl, it.thumbnailUrl, it.productUpc, 0) }

/**
 * The arguments are positional, so their order must match the MostRelevantCoupon constructor
 * exactly; reordering entity fields here would silently swap values of the same type.
 */
private fun ProductCouponEntity.toMostRelevantCoupon() =
    MostRelevantCoupon(
        couponId,
        shortDescription,
        false,
        isSpecialCoupon,
        filterTagDescription,
        title,
        requirementDescription,
        expirationDateWithoutTimestamp,
        isClickListCoupon,
        imageUrl,
        brandName,
        category,
        savings,
        requirementQuantity,
        redemptionsAllowed
    )

private fun List<ProductLocationEntity>.toProductLocations() =
    map {
        ProductLocation(
            aisleNumber = it.aisleNumber,
            aisleDescription = it.aisleDescription,
            side = it.side,
            bayInAisle = it.bayInAisle
        )
    }

// endregion

private fun List<ProductFulfilmentDetailsEntity>.toFulfillmentDetail(): List<FulfillmentDetail> {
    // The stored modalityType is turned back through ModalityType.byValue, the reverse of the
    // type.value saved by toProductFulfillmentDetails. Null prices, seller or display tag stay
    // null.
    return map {
        FulfillmentDetail(
            type = ModalityType.byValue(it.modalityType),
            promo = it.promoPrice?.toPrice(),
            regular = it.regularPrice?.toPrice(),
            minOrderQty = it.minOrderQuantity,
            maxOrderQty = it.maxOrderQuantity,
            inventoryLevel = it.inventoryLevelQuantity,
            inventoryLevelMessage = it.inventoryLevelMessage,
            unavailableReasonMessage = it.unavailableReasonMessage,
            groupMaxQtyLimitText = it.groupMaxQtyLimitText,
            offerText = it.offerText,
            displayTemplate = it.displayTemplate,
            seller = it.sellerInformation?.toSellerInfo(),
            quantityTag = it.displayTagInformation?.toDisplayInfo()
        )
    }
}

/**
 * Only renames fields; toSellerInformation below does the reverse mapping.
 */
@VisibleForTesting
fun SellerInformation.toSellerInfo(): SellerInfo =
    SellerInfo(
        id = sellerId,
        name = sellerName,
        offerId = offerId
    )

/**
 * style is restored with DisplayTag.Style.valueOf from the string that toDisplayTagInformation
 * stores with style.toString(), so those two must stay in step for a round trip to work.
 */
@VisibleForTesting
fun DisplayTagInformation.toDisplayInfo(): DisplayTag =
    DisplayTag(
        text = text,
        style = DisplayTag.Style.valueOf(style),
        icon = icon,
        pc = pc,
        cc = cc,
        pdp = pdp
    )
/**
 * Pairs the UPC receiver with the div-store argument; the resulting entity supplies the
 * productDivStoreId that the child rows share.
 */
private fun String.getProductDivStoreEntity(divStore: String): ProductDivStoreEntity =
    ProductDivStoreEntity(productUpc = this, divStore = divStore)

private fun OnePPCAttributes.toOnePPCExceptions(): OnePPCExceptions =
    OnePPCExceptions(
        easFlag = easFlag,
        wicFlag = wicFlag,
        restrictedSaleFlag = restrictedSaleFlag,
        quantityRequiredFlag = quantityRequiredFlag,
        healthSavingAccountFlag = healthSavingAccountFlag
    )

/**
 * Creates one row per option string, all sharing the same productDivStoreId; an empty list yields
 * no rows.
 */
private fun List<String>.toProductFulfillmentEntity(productDivStoreId: String) = this
    .map {
        ProductFulfillmentOptionEntity(productDivStoreId = productDivStoreId, fulfillment = it)
    }

private fun MonetizationDetails.toMonetizationEntity(
    productUpc: String,
    feature: String
) = ProductMonetizationDetailEntity(
    productUpc = productUpc,
    monetizationPayload = monetizationPayload,
    feature = feature,
    impressionId = impressionId
)

/**
 * Only the first category and first image are stored. For example, a product with images [(thumbA,
 * imgA), (thumbB, imgB)] saves thumbnailUrl thumbA and imageUrl imgA. A product with no category
 * saves categoryId 1 and a null categoryName.
 */
private fun EnrichedProduct.toBasicProductEntity(): ProductBasicDetailEntity {
    val (categoryId, categoryName) = getCategoryData(categoryList)
    val (thumbnailUrl, imageUrl) = getProductImageData(imageList)

    return ProductBasicDetailEntity(
        upc = upc,
        title = title,
        sellOnClickList = isSellOnClickList,
        countryOfOrigin = countryOfOrigin,
        soldBy = soldByMethod.toValue(),
        requiresUnitSizing = requiresUnitSizing(),
        belowMinAdvPrice = isBelowMinimumAdvertisedPrice,
        ageRestricted = isAgeRestricted,
        alcoholFlag = isAlcohol,
        ebtFlag = isEbtItem,
        prop65 = isProp65,
        taxGroupCode = taxGroupCode,
        categoryId = categoryId,
        categoryName = categoryName,
        sizeUnit = unitSize,
        sizeDisplay = displaySize,
        thumbnailUrl = thumbnailUrl,
        imageUrl = imageUrl,
        averageWeightPerUnit = averageWeightPerUnit,
        hazardous = hazardous,
        heatSensitive = isHeatSensitive,
        packageHeight = packageHeight,
        packageWidth = packageWidth,
        packageLength = packageLength,
        variantGroupId = variantGroupId
    )
}

/**
 * Every image row is tied to the product through the given UPC rather than any UPC held on the
 * image itself.
 */
private fun List<ProductImage>.toProductImageEntities(productUpc: String) = map {
    ProductImageEntity(
        productUpc = productUpc,
        imageUrl = it.imageUrl,
        thumbnailUrl = it.thumbnailUrl
    )
}

private fun List<ProductLocation>.toProductLocationEntities(
    productDivStoreId: String
): List<ProductLocationEntity> {
    // productRank records each location's position in the product's list, starting at 0, so the
    // stored order can be restored on read.
    val productLocationEntities = ArrayList<ProductLocationEntity>()
    forEachIndexed { index, productLocation ->
        with(productLocation) {
            productLocationEntities.add(
                ProductLocationEntity(
                    productDivStoreId = productDivStoreId,
                    aisleNumber = aisleNumber,
                    aisleDescription = aisleDescription,
                    side = side,
                    bayInAisle = bayInAisle,
                    aisleSortValue = buildAisleSortValue(
                        aisleNumber = aisleNumber.orEmpty(),
                        aisleDescription = aisleDescription.orEmpty()
                    ),
                    productRank = index
                )
            )
        }
    }
    return productLocationEntities
}

/**
 * This is the inverse of toFulfillmentDetail: the type is saved as its value and nested objects
 * are flattened through the converters below, with null prices, seller or quantity tag kept null.
 */
private fun List<FulfillmentDetail>.toProductFulfillmentDetails(productDivStoreId: String) = map {
    ProductFulfilmentDetailsEntity(
        productDivStoreId = productDivStoreId,
        modalityType = it.type.value,
        minOrderQuantity = it.getMinOrderQty(),
        maxOrderQuantity = it.getMaxOrderQty(),
        promoPrice = it.promo?.toPrice(),
        regularPrice = it.regular?.toPrice(),
        sellerInformation = it.getSellerInfo()?.toSellerInformation(),
        inventoryLevelQuantity = it.getInventoryLevel(),
        inventoryLevelMessage = it.getInventoryLevelMessage(),
        unavailableReasonMessage = it.getUnavailableReasonMessageText(),
        groupMaxQtyLimitText = it.getSubcomLimitText(),
        offerText = it.getOfferText(),
        displayTemplate = it.getDisplayTemplateText(),
        displayTagInformation = it.getQuantityTag()?.toDisplayTagInformation()
    )
}

private fun SellerInfo.toSellerInformation() =
    SellerInformation(sellerId = id, sellerName = name, offerId = offerId)

/**
 * style is saved as its toString text, which toDisplayInfo later passes to
 * DisplayTag.Style.valueOf.
 */
@VisibleForTesting
fun DisplayTag.toDisplayTagInformation(): DisplayTagInformation =
    DisplayTagInformation(
        text = text,
        style = style.toString(),
        icon = icon,
        pc = pc,
        cc = cc,
        pdp = pdp
    )

/**
 * The two toPrice overloads are chosen by receiver type. This one turns the stored millisecond
 * timestamp back into a Date, and the next one saves Date.time, so expiry dates round-trip to the
 * millisecond, with null kept null.
 */
private fun ProductPrice.toPrice() =
    Price(
        price = price,
        unitPrice = unitPrice,
        displayPrice = displayPrice,
        pricePerUnitString = pricePerUnitString,
        expirationDate = expirationDate?.let { Date(it) }
    )

private fun Price.toPrice() = ProductPrice(
    price = price,
    displayPrice = displayPrice,
    pricePerUnitString = pricePerUnitString,
    unitPrice = unitPrice,
    expirationDate = expirationDate?.time
)

/**
 * Builds a text sort key for aisles. If either field is empty, the key is the last-sorting
 * constant. A one-digit aisle number is zero-padded into a new label and the description is
 * ignored: number "5" gives "Aisle 05", which sorts before "Aisle 12" as text, whereas "Aisle 5"
 * would not. Longer aisle numbers use the description as is.
 */
private fun buildAisleSortValue(aisleNumber: String, aisleDescription: String) = when {
    aisleNumber.isEmpty() || aisleDescription.isEmpty() -> ALPHABETICAL_LAST_VALUE
    aisleNumber.length == 1 -> "Aisle 0$aisleNumber"
    else -> aisleDescription
}

/**
 * A coupon is saved only when it has a non-empty id and short description; otherwise the result is
 * null and no coupon row is written. couponsCount comes from the enclosing CouponDetails, not from
 * the coupon itself.
 */
private fun CouponDetails.toCouponEntity(productUpc: String) = this
    .mostRelevantCoupon?.takeIf {
        !it.id.isNullOrEmpty() && !it.shortDescription.isNullOrEmpty()
    }?.let {
        ProductCouponEntity(
            couponId = it.id,
            productUpc = productUpc,
            shortDescription = it.shortDescription,
            isSpecialCoupon = it.isSpecialCoupon,
            filterTagDescription = it.filterTagDescription,
            title = it.title,
            requirementDescription = it.requirementDescription,
            expirationDateWithoutTimestamp = it.expirationDateWithoutTimestamp,
            couponsCount = couponsCount,
            isClickListCoupon = it.isClickListCoupon,
            imageUrl = it.imageUrl,
            brandName = it.brandName,
            category = it.category,
            savings = it.savings,
            requirementQuantity = it.requirementQuantity,
            redemptionsAllowed = it.redemptionsAllowed
        )
    }

/**
 * Flattens onePPCExceptions into the embedded OnePPCAttributes, field for field;
 * toOnePPCExceptions maps it back on read.
 */
private fun EnrichedProduct.toStoreAttributesEntity(productDivStoreId: String) =
    ProductStoreAttributesEntity(
        productDivStoreId = productDivStoreId,
        soldInStore = isSoldInStore,
        isAvailableOnClickList = isAvailableOnClickList,
        onePPCAttributes = OnePPCAttributes(
            easFlag = onePPCExceptions.easFlag,
            wicFlag = onePPCExceptions.wicFlag,
            restrictedSaleFlag = onePPCExceptions.restrictedSaleFlag,
            quantityRequiredFlag = onePPCExceptions.quantityRequiredFlag,
            healthSavingAccountFlag = onePPCExceptions.healthSavingAccountFlag
        )
    )

/**
 * With a null or empty category list, the default pair is category id 1 and a null name.
 */
private fun getCategoryData(categories: List<Category>?): Pair<Int, String?> =
    categories?.firstOrNull()?.let {
        it.categoryId to it.categoryName
    } ?: 1 to null

/**
 * With a null or empty image list, both URLs fall back to empty strings. The pair order is
 * thumbnail first, then image, matching the destructuring in toBasicProductEntity.
 */
private fun getProductImageData(productImages: List<ProductImage>?): Pair<String, String> =
    productImages?.firstOrNull()?.let {
        it.thumbnailUrl to it.imageUrl
    } ?: "" to ""
