/*
 * Defines the SQLite cache table for a product's fulfillment details and sale flags, keyed by UPC,
 * and flattens an EnrichedProduct into ContentValues for it. Each of the four modality columns
 * holds the JSON of the first fulfillment detail whose type matches that modality. The boolean
 * columns copy the product and its onePPCExceptions, and a timestamp records when the values were
 * built. The companion object holds the DDL, content root, path and URI, and the SQLSchema
 * overrides supply create and drop SQL and register a URI delegate.
 */
package com.taltelin.mobile.commons.sql

import android.content.ContentValues
import android.net.Uri
import android.provider.BaseColumns

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.provider.ProductFulfillmentDetailUriDelegate
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

import org.json.JSONException

class ProductFulfillmentDetailSQLSchema : SQLSchema() {
    companion object {

        const val TABLE = "productFulfillmentDetailCache"
        const val COLUMN_STORE_FULFILLMENT = "storeFulfillment"
        const val COLUMN_PICKUP_FULFILLMENT = "pickUpFulfillment"
        const val COLUMN_DELIVERY_FULFILLMENT = "deliveryFulfillment"
        const val COLUMN_SHIP_FULFILLMENT = "shipFulfillment"
        const val COLUMN_IS_AVAILABLE_ON_CLICKLIST = "isAvailableOnClickList"
        const val COLUMN_SOLD_IN_STORE = "soldInStore"
        const val COLUMN_UPC = "upc"
        const val COLUMN_CACHE_TIMESTAMP = "cacheTimestamp"
        const val COLUMN_EAS_FLAG = "electronicArticleSurveillanceFlag"
        const val COLUMN_WIC_FLAG = "womenInfantChildFlag"
        const val COLUMN_RESTRICTED_SALE_ITEM_FLAG = "restrictedSaleItemCd"
        const val COLUMN_QUANTITY_REQUIRED_FLAG = "quantityRequiredFlg"
        const val COLUMN_HEALTH_SAVINGS_ACCOUNT_FLAG = "healthSavingAccountFlag"

        /**
         * The flag columns default to 0, so any flag missing from an insert reads as false; the
         * four fulfillment columns are nullable text, while upc must not be null.
         */
        private const val CREATE_PRODUCT_FULFILLMENT_DETAIL_TABLE = "CREATE TABLE $TABLE ("+BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_STORE_FULFILLMENT + " text," +
                COLUMN_PICKUP_FULFILLMENT + " text," +
                COLUMN_DELIVERY_FULFILLMENT + " text," +
                COLUMN_SHIP_FULFILLMENT + " text, " +
                COLUMN_IS_AVAILABLE_ON_CLICKLIST + " boolean default 0, " +
                COLUMN_SOLD_IN_STORE + " boolean default 0, " +
                COLUMN_CACHE_TIMESTAMP + " long, " +
                COLUMN_UPC + " text not null," +
                COLUMN_EAS_FLAG + " boolean default 0, " +
                COLUMN_WIC_FLAG + " boolean default 0, " +
                COLUMN_RESTRICTED_SALE_ITEM_FLAG + " boolean default 0, " +
                COLUMN_QUANTITY_REQUIRED_FLAG + " boolean default 0, " +
                COLUMN_HEALTH_SAVINGS_ACCOUNT_FLAG + " boolean default 0" +
                ");"

        private const val DROP_PRODUCT_FULFILLMENT_DETAIL_TABLE = "DROP TABLE IF EXISTS $TABLE"

        const val CONTENT_ROOT_PRODUCT_FULFILLMENT_DETAIL = "productFulfillmentDetail"
        val CONTENT_PATH_PRODUCT_FULFILLMENT_DETAIL =
                ApplicationContentProvider.buildPath(CONTENT_ROOT_PRODUCT_FULFILLMENT_DETAIL, "")

        @JvmStatic
        fun buildUriForProductFulfillmentDetail(): Uri {
            return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_FULFILLMENT_DETAIL)
        }

        @JvmStatic
        @Throws(JSONException::class)
         fun convertToContentValues(product: EnrichedProduct): ContentValues {
            val values = ContentValues()
            // A null or empty list puts no modality keys at all, so an insert leaves those columns
            // null and an update keeps their old values. A non-empty list puts all four keys, with
            // an explicit null for any missing modality that clears the column on update. For
            // example, a list with only a PICKUP detail stores its JSON in pickUpFulfillment and
            // null in the store, delivery and ship columns.
            product.fulfillmentDetails?.let {
                if(it.isNotEmpty()) {
                    values.put(COLUMN_STORE_FULFILLMENT, getFulfillmentDetailJsonString(it, ModalityType.IN_STORE))
                    values.put(COLUMN_PICKUP_FULFILLMENT, getFulfillmentDetailJsonString(it, ModalityType.PICKUP))
                    values.put(COLUMN_DELIVERY_FULFILLMENT, getFulfillmentDetailJsonString(it, ModalityType.DELIVERY))
                    values.put(COLUMN_SHIP_FULFILLMENT, getFulfillmentDetailJsonString(it, ModalityType.SHIP))
                }
            }
            // The time is taken in milliseconds when the values are built, not when the row is
            // written, so the cache age is measured from this call.
            values.put(COLUMN_CACHE_TIMESTAMP, System.currentTimeMillis())
            values.put(COLUMN_IS_AVAILABLE_ON_CLICKLIST, product.isAvailableOnClickList)
            values.put(COLUMN_SOLD_IN_STORE, product.isSoldInStore)
            values.put(COLUMN_UPC, product.upc)
            values.put(COLUMN_EAS_FLAG, product.onePPCExceptions.easFlag)
            values.put(COLUMN_WIC_FLAG, product.onePPCExceptions.wicFlag)
            values.put(COLUMN_RESTRICTED_SALE_ITEM_FLAG, product.onePPCExceptions.restrictedSaleFlag)
            values.put(COLUMN_QUANTITY_REQUIRED_FLAG, product.onePPCExceptions.quantityRequiredFlag)
            values.put(COLUMN_HEALTH_SAVINGS_ACCOUNT_FLAG, product.onePPCExceptions.healthSavingAccountFlag)
            return values
        }

        @Throws(JSONException::class)
        private fun getFulfillmentDetailJsonString(fulfillmentDetails: List<FulfillmentDetail>, type: ModalityType): String? {
            // If several details share a type, only the first in list order is stored; if none
            // matches, null is returned and put for that column.
            return fulfillmentDetails.firstOrNull { it.type == type }?.toJsonString()
        }
    }

    override fun registerDelegates() {
        addDelegate(CONTENT_ROOT_PRODUCT_FULFILLMENT_DETAIL, ProductFulfillmentDetailUriDelegate())
    }

    override fun getCreateSQL(): String {
        return CREATE_PRODUCT_FULFILLMENT_DETAIL_TABLE
    }

    override fun getDropSQL(): String {
        return DROP_PRODUCT_FULFILLMENT_DETAIL_TABLE
    }

    override fun getLastUpdate(): Int = 2121050601
}
