/*
 * Room database holding product detail entities, favorites and shopping lists, reached through two
 * DAOs and a single instance per process. Callers get it by invoking the companion like a
 * function. The first call builds the database under a lock, and later calls return the stored
 * instance. No migrations are registered, so any version mismatch with the file on disk drops and
 * recreates every table.
 */
package com.taltelin.mobile.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taltelin.mobile.commons.data.entity.FavoritesEntity
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity
import com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity
import com.taltelin.mobile.commons.data.entity.ProductImageEntity
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity
import com.taltelin.mobile.commons.data.entity.YellowTagEntity
import com.taltelin.mobile.commons.room.ProductsDao
import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListEntity
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity

/**
 * Application level database. Stores and persists information about products and shopping
 * lists.
 */
@Database(
    entities = [
        ProductDivStoreEntity::class,
        ProductBasicDetailEntity::class,
        ProductImageEntity::class,
        ProductCouponEntity::class,
        ProductMonetizationDetailEntity::class,
        ProductLocationEntity::class,
        ProductFulfillmentOptionEntity::class,
        ProductStoreAttributesEntity::class,
        ProductFulfilmentDetailsEntity::class,
        YellowTagEntity::class,
        FavoritesEntity::class,
        ShoppingListEntity::class,
        ShoppingListItemEntity::class,
        ProductFamilyTreeEntity::class
    ],
    version = 2021083101,
    exportSchema = false
)
abstract class TaltelinAppDatabase : RoomDatabase() {
    abstract fun productsDao(): ProductsDao

    abstract fun shoppingListDao(): ShoppingListDao

    companion object {
        private const val APP_DATABASE = "taltelin-application-db"

        @Volatile
        private var INSTANCE: TaltelinAppDatabase? = null

        /**
         * Every call takes the companion's lock, even after the instance exists. Inside the lock,
         * the null check lets only the first call build the database, and every later call gets
         * that same object.
         */
        operator fun invoke(context: Context) =
            synchronized(this) {
                // Raising the version without adding a migration wipes stored products and
                // shopping lists on upgrade, because of the destructive fallback below.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    TaltelinAppDatabase::class.java,
                    APP_DATABASE
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also {
                        INSTANCE = it
                    }
            }
    }
}
