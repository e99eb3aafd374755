// Stand-in for the Mobile Service Selector (package com.taltelin.mobile.mobileserviceselector), a
// separate developer app on a developer's device. This is its features provider (authority
// com.taltelin.mobile.mobileserviceselector.features), as the app's client reads and writes it
// (FeatureContract, BootstrapFeaturesContract, ConfigurationClient,
// ContentResolverBootstrapFeatureRepository): the feature toggles the app lists ("features") and
// the bootstrap features it stores ("bootstrap"), kept in an in-memory SQLite database for the run.
// Like the selector's list, it holds every feature toggle the app asks about by name, unselected
// until the developer selects it.
package com.taltelin.mobile.mobileserviceselector

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

class FeaturesProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        TABLES.forEach {
            db.execSQL("CREATE TABLE $it (name TEXT PRIMARY KEY, selected INTEGER NOT NULL DEFAULT 0, value TEXT, type TEXT)")
        }
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments.firstOrNull()?.takeIf { it in TABLES }
        ?: throw IllegalArgumentException("Unknown URI $uri")

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val table = table(uri)
        if (table == FEATURES && selection?.trim() == "name = ?") {
            selectionArgs?.forEach { name ->
                db.insertWithOnConflict(table, null, ContentValues().apply { put("name", name) }, SQLiteDatabase.CONFLICT_IGNORE)
            }
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        db.insertWithOnConflict(table(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE)
        context?.contentResolver?.notifyChange(uri, null)
        return Uri.withAppendedPath(uri, values?.getAsString("name"))
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        val table = table(uri)
        db.beginTransaction()
        try {
            values.forEach { db.insertWithOnConflict(table, null, it, SQLiteDatabase.CONFLICT_REPLACE) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        context?.contentResolver?.notifyChange(uri, null)
        return values.size
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete(table(uri), selection, selectionArgs).also {
            context?.contentResolver?.notifyChange(uri, null)
        }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update(table(uri), values, selection, selectionArgs).also {
            context?.contentResolver?.notifyChange(uri, null)
        }

    override fun getType(uri: Uri): String? = null

    companion object {
        const val AUTHORITY = "com.taltelin.mobile.mobileserviceselector.features"
        private const val FEATURES = "features"
        private val TABLES = listOf(FEATURES, "bootstrap")
    }
}
