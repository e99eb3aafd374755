/*
 * Serves content-provider insert, query and delete requests for the product monetization path by
 * running them directly on the productMonetization SQLite table. The uri only picks this delegate;
 * none of the methods read its path, and ProductMonetizationSQLSchema registers this delegate and
 * supplies the table name.
 */
package com.taltelin.mobile.commons

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

class ProductMonetizationDelegate : BulkContentProviderUriDatabaseDelegate() {

   override fun insertTable() = ProductMonetizationSQLSchema.TABLE

   override fun insert(
           taltelinContext: TaltelinContext,
           contentProvider: ContentProvider,
           db: SQLiteDatabase,
           uri: Uri,
           initialValues: ContentValues
   ): Uri = uri.also {
      // The row id from db.insert, or -1 on failure, is not used; the incoming uri is returned
      // either way.
      db.insert(ProductMonetizationSQLSchema.TABLE, null, initialValues)
   }

   override fun query(
           taltelinContext: TaltelinContext,
           contentProvider: ContentProvider,
           db: SQLiteDatabase,
           uri: Uri,
           projection: Array<out String>?,
           selection: String?,
           selectionArgs: Array<out String>?,
           sortOrder: String?
   ): Cursor {
      // No groupBy or having is passed, so selection, its arguments and sortOrder apply to the
      // whole table as given.
      return db.query(
              ProductMonetizationSQLSchema.TABLE,
              projection,
              selection,
              selectionArgs,
              null,
              null,
              sortOrder
      )
   }

   /**
    * Returns the number of rows deleted; a null where clause deletes every row.
    */
   override fun delete(
           taltelinContext: TaltelinContext,
           contentProvider: ContentProvider,
           db: SQLiteDatabase,
           uri: Uri,
           where: String?,
           whereArgs: Array<out String>?
   ) = db.delete(ProductMonetizationSQLSchema.TABLE, where, whereArgs)
}
