/*
 * Builds EnrichedProduct and FamilyTree test fixtures from overridable defaults and writes
 * products into content provider tables through a ContentResolver. createEnrichedProduct fills
 * every product field either from its parameters or from fixed values, and createFamilyTree can
 * supply its familyTree argument. setupProductData takes the finished products and inserts each
 * one into the catalog cache, fulfillment detail and fulfillment schemas. The object keeps no
 * state, so calls can run in any order.
 */
package com.taltelin.mobile.commons.util

import android.content.ContentResolver
import com.taltelin.mobile.commons.domains.Category
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FamilyTree
import com.taltelin.mobile.commons.domains.FamilyTreeCommodity
import com.taltelin.mobile.commons.domains.FamilyTreeDepartment
import com.taltelin.mobile.commons.domains.FamilyTreePrimaryDepartment
import com.taltelin.mobile.commons.domains.FamilyTreeSubCommodity
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.domains.OnePPCExceptions
import com.taltelin.mobile.commons.domains.Price
import com.taltelin.mobile.commons.domains.ProductImage
import com.taltelin.mobile.commons.domains.ProductLocation
import com.taltelin.mobile.commons.domains.RecapDepartment
import com.taltelin.mobile.commons.sql.ProductCatalogCacheSQLSchema
import com.taltelin.mobile.commons.sql.ProductFulfillmentDetailSQLSchema
import com.taltelin.mobile.commons.sql.ProductFulfillmentSQLSchema
import com.taltelin.mobile.modality.ModalityType
import java.util.Date
import org.json.JSONException

object ProductRepoTestUtil {

    @JvmOverloads
    fun createEnrichedProduct(
        upc: String,
        title: String = "some product",
        categoryName: String = "categoryName",
        categoryId: Int = 1,
        promoExpirationDate: Long = 1,
        sizeDisplay: String = "sizeDisplay",
        regularPrice: String = "0.99",
        promoPrice: String = "0.50",
        largeImg: String = "img",
        thumbImg: String = "img",
        aisleNumber: String = "1",
        aisleDescription: String = "description",
        promoUnitPrice: Double = 2.0,
        regularUnitPrice: Double = 2.0,
        promoValuePrice: Double = 2.0,
        regularValuePrice: Double = 2.0,
        belowMinimumAdvertisedPrice: Boolean = true,
        ageRestricted: Boolean = false,
        isAvailableOnClicklist: Boolean = false,
        productFulfillment: List<String> = emptyList(),
        soldInStore: Boolean = true,
        fulfillmentDetails: List<FulfillmentDetail>? = null,
        onePPCExceptions: OnePPCExceptions = OnePPCExceptions(),
        familyTree: FamilyTree? = null
    ): EnrichedProduct {
        return EnrichedProduct().apply {
            setUpc(upc)
            setTitle(title)
            // The category list always holds exactly one Category built from categoryId and
            // categoryName.
            categoryList = listOf(createProductCategory(categoryId, categoryName))
            displaySize = sizeDisplay
            // unitSize has no parameter and is always set to an empty string.
            unitSize = ""
            isBelowMinimumAdvertisedPrice = belowMinimumAdvertisedPrice
            isAgeRestricted = ageRestricted
            isAvailableOnClickList = isAvailableOnClicklist
            imageList = ArrayList<ProductImage>().apply {
                // The single image reuses upc and gets index 0.
                add(ProductImage(largeImg, thumbImg, upc, 0))
            }

            // Two locations are always added, and the second appends "1" to both texts; for
            // example aisle "1" and "description" give a second location of "11" and
            // "description1".
            locationList = ArrayList<ProductLocation>().apply {
                add(ProductLocation(aisleNumber, aisleDescription, "R", "3"))
                add(ProductLocation(aisleNumber + "1", aisleDescription + "1", "R", "3"))
            }

            fulfillmentOptions = productFulfillment
            this.isSoldInStore = soldInStore
            // Only a null fulfillmentDetails builds the default single PICKUP entry from the price
            // parameters; passing any list, even an empty one, means every promo and regular price
            // parameter is ignored.
            this.fulfillmentDetails = fulfillmentDetails ?: arrayListOf(
                FulfillmentDetail(
                    ModalityType.PICKUP,
                    Price(
                        promoValuePrice,
                        promoUnitPrice,
                        promoPrice,
                        null,
                        Date(promoExpirationDate)
                    ),
                    Price(regularValuePrice, regularUnitPrice, regularPrice, null, null),
                    1,
                    999
                )
            )
            // The default OnePPCExceptions() is evaluated on each call, so products made from
            // defaults do not share one instance.
            setOnePPCExceptions(onePPCExceptions)
            this.familyTree = familyTree
        }
    }

    private fun createProductCategory(catId: Int, catName: String): Category {
        return Category(catId, catName)
    }

    /**
     * Add product data to database
     */
    @Throws(JSONException::class)
    fun setupProductData(
        contentResolver: ContentResolver,
        productList: List<EnrichedProduct>
    ) {

        // Each product is inserted in a fixed order: one catalog cache row, then one fulfillment
        // detail row, then any fulfillment rows; an empty productList inserts nothing.
        for (product in productList) {
            contentResolver.insert(
                ProductCatalogCacheSQLSchema.buildUriForCachedItem(),
                ProductCatalogCacheSQLSchema.convertToContentValues(product)
            )
            contentResolver.insert(
                ProductFulfillmentDetailSQLSchema.buildUriForProductFulfillmentDetail(),
                ProductFulfillmentDetailSQLSchema.convertToContentValues(product)
            )

            // The converter can return null, which skips the fulfillment table for that product;
            // otherwise each returned entry becomes its own insert.
            val valuess = ProductFulfillmentSQLSchema.convertToContentValues(product)
            if (valuess != null) {
                for (values in valuess) {
                    contentResolver.insert(
                        ProductFulfillmentSQLSchema.buildUriForProductFulfillment(),
                        values
                    )
                }
            }
        }
    }

    /**
     * commodityCode and commodityName fill all three nested levels of the primary department,
     * while departmentCode and departmentName fill the FamilyTreeCommodity and the sub-commodity
     * pair fills the last argument.
     */
    fun createFamilyTree(
        commodityCode: String = "comCode",
        commodityName: String = "comName",
        departmentCode: String = "deptCode",
        departmentName: String = "deptName",
        subComCode: String = "subCode",
        subComName: String = "subName"
    ): FamilyTree {
        return FamilyTree(
            FamilyTreePrimaryDepartment(
                commodityCode,
                commodityName,
                RecapDepartment(
                    commodityCode,
                    commodityName,
                    FamilyTreeDepartment(commodityCode, commodityName)
                )
            ),
            FamilyTreeCommodity(departmentCode, departmentName),
            FamilyTreeSubCommodity(subComCode, subComName)
        )
    }
}
