/*
 * Describes the productMonetization table: columns, create and drop SQL, version stamp and the
 * content path ProductMonetizationDelegate is registered on. Callers build rows with
 * convertToContentValues and send them to buildUriForProductMonetization.
 */
package com.taltelin.mobile.commons

import android.content.ContentValues
import android.net.Uri
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

class ProductMonetizationSQLSchema : SQLSchema() {

   override fun getLastUpdate(): Int = 2018121701

   override fun getCreateSQL(): String = CREATE_PRODUCT_MONETIZATION_TABLE

   override fun getDropSQL(): String = DROP_PRODUCT_MONETIZATION_TABLE

   override fun registerDelegates() = this.run {
      addDelegate(CONTENT_PATH_PRODUCT_MONETIZATION, ProductMonetizationDelegate())
   }

   companion object {
      const val TABLE = "productMonetization"
      const val COLUMN_PRODUCT_UPC = "productUPC"
      const val COLUMN_MONETIZATION_PAYLOAD = "monetizationPayload"
      const val COLUMN_IMPRESSION_ID = "impressionId"
      const val COLUMN_FEATURE = "feature"

      private const val DROP_PRODUCT_MONETIZATION_TABLE = "DROP TABLE IF EXISTS $TABLE"

      /**
       * Every column except _id is not null, so SQLite rejects an insert with any of the four
       * values missing or null.
       */
      private const val CREATE_PRODUCT_MONETIZATION_TABLE =
         "CREATE TABLE $TABLE " +
                 "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                 "$COLUMN_PRODUCT_UPC text not null," +
                 "$COLUMN_MONETIZATION_PAYLOAD text not null," +
                 "$COLUMN_FEATURE text not null," +
                 "$COLUMN_IMPRESSION_ID text not null" +
                 ");"

      /**
       * This one constant is both the registration key in registerDelegates and the base of
       * buildUriForProductMonetization, keeping them aligned.
       */
      val CONTENT_PATH_PRODUCT_MONETIZATION: String = ApplicationContentProvider.buildPath(TABLE, "")

      fun buildUriForProductMonetization(): Uri =
              ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_MONETIZATION)

      /**
       * Fills the four data columns only; AUTOINCREMENT assigns _id.
       */
      fun convertToContentValues(
              upc: String,
              details: MonetizationDetails,
              feature: String
      ) = ContentValues().apply {
         put(COLUMN_PRODUCT_UPC, upc)
         put(COLUMN_MONETIZATION_PAYLOAD, details.monetizationPayload)
         put(COLUMN_IMPRESSION_ID, details.impressionId)
         put(COLUMN_FEATURE, feature)
      }
   }
}
