/*
 * Defines the SQLite cache table that keeps one product's family tree as a JSON string beside its
 * UPC, and turns a UPC plus a FamilyTree into ContentValues for that table. The companion object
 * holds the table DDL, the content path and the URI built from it. The SQLSchema overrides give
 * the create and drop SQL and register a URI delegate for the content path through addDelegate.
 */
package com.taltelin.mobile.commons.sql

import android.content.ContentValues
import android.net.Uri
import android.provider.BaseColumns

import com.taltelin.mobile.commons.domains.FamilyTree
import com.taltelin.mobile.commons.provider.ProductFamilyTreeUriDelegate
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema

import org.json.JSONException
import org.json.JSONObject

class ProductFamilyTreeSQLSchema : SQLSchema() {
    companion object {
        const val TABLE_NAME = "productFamilyTreeCache"
        const val COLUMN_PRODUCT_FAMILY_TREES = "familyTrees"
        const val COLUMN_PRODUCT_UPC = "upc"
        /**
         * The upc column is declared not null, so ContentValues built from a null upc cannot be
         * inserted without a constraint failure; familyTrees may be null.
         */
        private const val CREATE_PRODUCT_FAMILY_TREE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("+BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_PRODUCT_FAMILY_TREES + " text, " + COLUMN_PRODUCT_UPC + " text not null); "
        private const val DROP_PRODUCT_FAMILY_TREE_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"

        private const val CONTENT_ROOT_PRODUCT_FAMILY_TREE = "productFamilyTree"
        private val CONTENT_PATH_PRODUCT_FAMILY_TREE = ApplicationContentProvider.buildPath(CONTENT_ROOT_PRODUCT_FAMILY_TREE, "")

        fun buildUriForProductFamilyTree(): Uri {
            return ApplicationContentProvider.buildUri(CONTENT_PATH_PRODUCT_FAMILY_TREE)
        }

        @Throws(JSONException::class)
        fun convertToContentValues(upc: String?, familyTrees: FamilyTree?): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_PRODUCT_UPC, upc)
            values.put(COLUMN_PRODUCT_FAMILY_TREES, getFamilyTreesJsonString(familyTrees))
            return values
        }

        @Throws(JSONException::class)
        private fun getFamilyTreesJsonString(familyTrees: FamilyTree?): String {
            val obj = JSONObject()
            // With a null tree nothing is added, so the stored value is "{}"; otherwise the tree's
            // JSON is nested under the familyTrees key, as in {"familyTrees":{...}}.
            familyTrees?.let { obj.put("familyTrees", it.toJsonObject()) }
            return obj.toString()
        }
    }

    override fun registerDelegates() {
        addDelegate(CONTENT_PATH_PRODUCT_FAMILY_TREE, ProductFamilyTreeUriDelegate())
    }

    override fun getCreateSQL(): String {
        return CREATE_PRODUCT_FAMILY_TREE_TABLE
    }

    override fun getDropSQL(): String {
        return DROP_PRODUCT_FAMILY_TREE_TABLE
    }

    override fun getLastUpdate(): Int = 2020122301
}
