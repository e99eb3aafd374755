/*
 * Stores product data for a store and reads it back as nested objects through Room. Each write
 * method binds one entity type to an INSERT OR REPLACE statement and runs it over a list inside a
 * transaction. The three composite writes instead run a base-class method inside one outer
 * transaction. Each read method runs a main query, then gathers the keys of its rows into
 * ArrayMaps. Private fetch methods fill those maps with batched IN queries, and a second pass over
 * the same cursor builds the result objects. The fetch methods call each other in a chain:
 * product_divstore rows pull in basic details, locations, fulfillment details, fulfillment options
 * and store attributes, and basic details pull in images, coupons, monetization rows and family
 * trees.
 */
package com.taltelin.mobile.commons.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.commons.data.entity.FamilyTreeCommodityEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreeDepartmentEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreePrimaryDepartmentEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreeRecapDepartmentEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreeSubCommodityEntity;
import com.taltelin.mobile.commons.data.entity.FavoritesEntity;
import com.taltelin.mobile.commons.data.entity.OnePPCAttributes;
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity;
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity;
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity;
import com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity;
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity;
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity;
import com.taltelin.mobile.commons.data.entity.ProductImageEntity;
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity;
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity;
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity;
import com.taltelin.mobile.commons.data.entity.YellowTagEntity;
import com.taltelin.mobile.commons.data.model.DisplayTagInformation;
import com.taltelin.mobile.commons.data.model.FavoritesProduct;
import com.taltelin.mobile.commons.data.model.ProductDetail;
import com.taltelin.mobile.commons.data.model.ProductEntityCollection;
import com.taltelin.mobile.commons.data.model.ProductInfo;
import com.taltelin.mobile.commons.data.model.ProductPrice;
import com.taltelin.mobile.commons.data.model.SellerInformation;
import com.taltelin.mobile.commons.data.model.YellowTagProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Extends the abstract ProductsDao so that its non-abstract methods, such as insertProducts, can
 * run through super inside a transaction opened here. The suppressed warnings cover the unchecked
 * map casts in the single-value fetch methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl extends ProductsDao {
  // Every method here uses this database for transactions, query execution and the invalidation
  // tracker, and each adapter and shared statement below is bound to it.
  private final RoomDatabase __db;

  // One insertion adapter per table, each created once in the constructor. Each pairs an INSERT OR
  // REPLACE statement with a bind routine and is applied to every element of the list handed to
  // the matching insert method.
  private final EntityInsertionAdapter<ProductDivStoreEntity> __insertionAdapterOfProductDivStoreEntity;

  private final EntityInsertionAdapter<ProductBasicDetailEntity> __insertionAdapterOfProductBasicDetailEntity;

  private final EntityInsertionAdapter<ProductImageEntity> __insertionAdapterOfProductImageEntity;

  private final EntityInsertionAdapter<ProductCouponEntity> __insertionAdapterOfProductCouponEntity;

  private final EntityInsertionAdapter<ProductMonetizationDetailEntity> __insertionAdapterOfProductMonetizationDetailEntity;

  private final EntityInsertionAdapter<ProductLocationEntity> __insertionAdapterOfProductLocationEntity;

  // Writes product_fulfillment_detail rows, whose seller, display-tag and two price objects are
  // flattened into prefixed columns of the same row.
  private final EntityInsertionAdapter<ProductFulfilmentDetailsEntity> __insertionAdapterOfProductFulfilmentDetailsEntity;

  private final EntityInsertionAdapter<ProductFulfillmentOptionEntity> __insertionAdapterOfProductFulfillmentOptionEntity;

  private final EntityInsertionAdapter<ProductStoreAttributesEntity> __insertionAdapterOfProductStoreAttributesEntity;

  // Shared by insertFavorites and by whatever inserts the base class's insertFavoriteProducts
  // performs.
  private final EntityInsertionAdapter<FavoritesEntity> __insertionAdapterOfFavoritesEntity;

  private final EntityInsertionAdapter<YellowTagEntity> __insertionAdapterOfYellowTagEntity;

  private final EntityInsertionAdapter<ProductFamilyTreeEntity> __insertionAdapterOfProductFamilyTreeEntity;

  // A DELETE statement that is compiled once and lent out per call: deleteYellowTags acquires it
  // and releases it when done, so the SQL is reused rather than rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteYellowTags;

  // The matching reusable DELETE statement for favorite_product, acquired and released by
  // deleteFavorites in the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorites;

  // Only sets up statements. The SQL strings come back from createQuery and are compiled later by
  // the adapters and shared statements, so constructing the DAO touches no table.
  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writer for product_divstore, the per-store product row whose product_divstore_id is the key
    // that location, fulfillment, option and attribute rows point to.
    this.__insertionAdapterOfProductDivStoreEntity = new EntityInsertionAdapter<ProductDivStoreEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing row on a unique key replaces it
        // instead of failing the insert. Inserting the same product for the same store again
        // therefore overwrites the earlier row, including its last_updated_at.
        return "INSERT OR REPLACE INTO `product_divstore` (`product_upc`,`div_store`,`last_updated_at`,`product_divstore_id`) VALUES (?,?,?,?)";
      }

      // Placeholder indexes follow the column order of the query above: 1 product_upc, 2
      // div_store, 3 last_updated_at, 4 product_divstore_id. Each nullable string is tested first
      // because bindString does not take null; a null value is written as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDivStoreEntity value) {
        if (value.getProductUpc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductUpc());
        }
        if (value.getDivStore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDivStore());
        }
        // last_updated_at is a primitive and is always bound, so stored rows never hold NULL here.
        // getProducts compares this value with the current time in milliseconds.
        stmt.bindLong(3, value.getLastUpdatedAt());
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductDivStoreId());
        }
      }
    };
    // Writer for basic_product_detail, keyed by upc, the table that the basic-detail fetch reads
    // to build each ProductInfo.
    this.__insertionAdapterOfProductBasicDetailEntity = new EntityInsertionAdapter<ProductBasicDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five columns and twenty-five placeholders. Every bind index below must match its
        // column's position in this list, so inserting a column in the middle means renumbering
        // each later index.
        return "INSERT OR REPLACE INTO `basic_product_detail` (`upc`,`title`,`sell_on_clickList`,`country_of_origin`,`sold_by`,`requires_unit_sizing`,`below_min_adv_price`,`age_restricted`,`alcohol_flag`,`ebt_flag`,`prop65`,`tax_group_code`,`category_name`,`category_id`,`size_unit`,`size_display`,`thumbnail_url`,`image_url`,`average_weight_per_unit`,`hazardous`,`heat_sensitive`,`package_height`,`package_width`,`package_length`,`variant_group_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds strings with a null check, booleans as 0 or 1, and categoryId as a long; the
      // booleans therefore never reach the table as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductBasicDetailEntity value) {
        if (value.getUpc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpc());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers turn any nonzero
        // value back into true.
        stmt.bindLong(3, value.getSellOnClickList() ? 1L : 0L);
        if (value.getCountryOfOrigin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryOfOrigin());
        }
        if (value.getSoldBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoldBy());
        }
        stmt.bindLong(6, value.getRequiresUnitSizing() ? 1L : 0L);
        stmt.bindLong(7, value.getBelowMinAdvPrice() ? 1L : 0L);
        stmt.bindLong(8, value.getAgeRestricted() ? 1L : 0L);
        stmt.bindLong(9, value.getAlcoholFlag() ? 1L : 0L);
        stmt.bindLong(10, value.getEbtFlag() ? 1L : 0L);
        stmt.bindLong(11, value.getProp65() ? 1L : 0L);
        if (value.getTaxGroupCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaxGroupCode());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategoryName());
        }
        // categoryId is a primitive and is bound as a long without a null check. The basic-detail
        // fetch reads it back with getInt.
        stmt.bindLong(14, value.getCategoryId());
        if (value.getSizeUnit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSizeUnit());
        }
        if (value.getSizeDisplay() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSizeDisplay());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThumbnailUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        if (value.getAverageWeightPerUnit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAverageWeightPerUnit());
        }
        if (value.getHazardous() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHazardous());
        }
        // heatSensitive is the only flag placed after the string block, at position 21, in keeping
        // with the column list.
        stmt.bindLong(21, value.getHeatSensitive() ? 1L : 0L);
        if (value.getPackageHeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPackageHeight());
        }
        if (value.getPackageWidth() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPackageWidth());
        }
        if (value.getPackageLength() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPackageLength());
        }
        if (value.getVariantGroupId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVariantGroupId());
        }
      }
    };
    // Writer for product_image rows, several of which can share one product_upc; the image fetch
    // collects them into a list per UPC.
    this.__insertionAdapterOfProductImageEntity = new EntityInsertionAdapter<ProductImageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is
        // inserted without an explicit id. Any other id is written as given and can replace an
        // existing row with that key.
        return "INSERT OR REPLACE INTO `product_image` (`id`,`product_upc`,`image_url`,`thumbnail_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImageEntity value) {
        // The id is a primitive and is bound as is. The value 0 is the case the query turns into
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getProductUpc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUpc());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailUrl());
        }
      }
    };
    // Writer for product_coupon. The coupon fetch keeps one coupon per UPC, so several coupons
    // stored for one UPC come back as one.
    this.__insertionAdapterOfProductCouponEntity = new EntityInsertionAdapter<ProductCouponEntity>(__db) {
      @Override
      public String createQuery() {
        // Column names differ from getter names in places: description receives
        // getShortDescription, saving receives getSavings and expiration_date receives
        // getExpirationDateWithoutTimestamp. The coupon fetch maps them back in the same pairs.
        return "INSERT OR REPLACE INTO `product_coupon` (`coupon_id`,`product_upc`,`description`,`is_special_coupon`,`filter_tag_description`,`title`,`requirement_description`,`expiration_date`,`coupons_count`,`is_clicklist_coupon`,`image_url`,`brand_name`,`category`,`saving`,`requirement_quantity`,`redemption_allowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCouponEntity value) {
        if (value.getCouponId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCouponId());
        }
        if (value.getProductUpc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUpc());
        }
        // The short description goes to the column named description, position 3.
        if (value.getShortDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortDescription());
        }
        stmt.bindLong(4, value.isSpecialCoupon() ? 1L : 0L);
        if (value.getFilterTagDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilterTagDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getRequirementDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequirementDescription());
        }
        // The expiration date is stored as text, not as a number.
        if (value.getExpirationDateWithoutTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpirationDateWithoutTimestamp());
        }
        // couponsCount and the click-list flag are primitives and are always bound. The
        // special-coupon flag at position 4 follows the same 0-or-1 rule.
        stmt.bindLong(9, value.getCouponsCount());
        stmt.bindLong(10, value.isClickListCoupon() ? 1L : 0L);
        if (value.getImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageUrl());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        // Savings is a boxed double. Null binds NULL and any other value is stored as a real, so
        // on read NULL stays distinct from 0.0.
        if (value.getSavings() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getSavings());
        }
        // requirementQuantity is a boxed integer handled the same way: NULL for null, otherwise an
        // integer.
        if (value.getRequirementQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRequirementQuantity());
        }
        if (value.getRedemptionsAllowed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRedemptionsAllowed());
        }
      }
    };
    // Writer for product_monetization. The monetization fetch keeps one row per UPC.
    this.__insertionAdapterOfProductMonetizationDetailEntity = new EntityInsertionAdapter<ProductMonetizationDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // As with images, an id of 0 becomes NULL through nullif, so the row is inserted without
        // an explicit id.
        return "INSERT OR REPLACE INTO `product_monetization` (`id`,`product_upc`,`monetization_payload`,`feature`,`impression_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductMonetizationDetailEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductUpc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUpc());
        }
        if (value.getMonetizationPayload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonetizationPayload());
        }
        if (value.getFeature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeature());
        }
        if (value.getImpressionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImpressionId());
        }
      }
    };
    // Writer for product_location, linked to its product by product_divstore_id rather than by
    // UPC.
    this.__insertionAdapterOfProductLocationEntity = new EntityInsertionAdapter<ProductLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, with the id passed through nullif. Aisle number, side, bay and sort value
        // are stored as text, and only product_rank is numeric.
        return "INSERT OR REPLACE INTO `product_location` (`id`,`product_divstore_id`,`aisle_number`,`aisle_description`,`side`,`bay_in_aisle`,`aisle_sort_value`,`product_rank`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductLocationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductDivStoreId());
        }
        if (value.getAisleNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAisleNumber());
        }
        if (value.getAisleDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAisleDescription());
        }
        if (value.getSide() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSide());
        }
        if (value.getBayInAisle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBayInAisle());
        }
        if (value.getAisleSortValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAisleSortValue());
        }
        // product_rank is a primitive and is always bound.
        stmt.bindLong(8, value.getProductRank());
      }
    };
    // Writer for product_fulfillment_detail, linked by product_divstore_id. Several of these rows
    // can belong to one product and store.
    this.__insertionAdapterOfProductFulfilmentDetailsEntity = new EntityInsertionAdapter<ProductFulfilmentDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns: eleven flat fields, then seller (3), display tag (6), promo price (5)
        // and regular price (5). Each embedded object is spread over its prefixed columns of this
        // one table, and the reader rebuilds the objects from the same column groups.
        return "INSERT OR REPLACE INTO `product_fulfillment_detail` (`id`,`product_divstore_id`,`modality_type`,`min_order_quantity`,`max_order_quantity`,`inventory_level_quantity`,`inventory_level_message`,`unavailable_reason_message`,`groupMaxQtyLimitText`,`offerText`,`displayTemplate`,`seller_info_sellerId`,`seller_info_sellerName`,`seller_info_offerId`,`display_tag_info_text`,`display_tag_info_style`,`display_tag_info_icon`,`display_tag_info_pc`,`display_tag_info_cc`,`display_tag_info_pdp`,`promo_price`,`promo_display_price`,`promo_pricePerUnitString`,`promo_unit_price`,`promo_expiration_date`,`regular_price`,`regular_display_price`,`regular_pricePerUnitString`,`regular_unit_price`,`regular_expiration_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFulfilmentDetailsEntity value) {
        // The id goes through nullif, and the order quantities at positions 4 and 5 are primitives
        // and are always bound.
        stmt.bindLong(1, value.getId());
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductDivStoreId());
        }
        if (value.getModalityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModalityType());
        }
        stmt.bindLong(4, value.getMinOrderQuantity());
        stmt.bindLong(5, value.getMaxOrderQuantity());
        if (value.getInventoryLevelQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInventoryLevelQuantity());
        }
        if (value.getInventoryLevelMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInventoryLevelMessage());
        }
        if (value.getUnavailableReasonMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnavailableReasonMessage());
        }
        if (value.getGroupMaxQtyLimitText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupMaxQtyLimitText());
        }
        if (value.getOfferText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfferText());
        }
        if (value.getDisplayTemplate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayTemplate());
        }
        // An embedded object that is null binds NULL in all its columns, here 12 to 14. Otherwise
        // each field binds on its own, so a seller with only a name stores NULL, name, NULL and
        // reads back as a seller whose id and offer are null.
        final SellerInformation _tmpSellerInformation = value.getSellerInformation();
        if (_tmpSellerInformation != null) {
          if (_tmpSellerInformation.getSellerId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSellerInformation.getSellerId());
          }
          if (_tmpSellerInformation.getSellerName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSellerInformation.getSellerName());
          }
          if (_tmpSellerInformation.getOfferId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpSellerInformation.getOfferId());
          }
        } else {
          // A missing seller leaves all three seller columns NULL, which the fulfillment fetch
          // reads as no seller at all.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Once a display tag exists, its three booleans are bound as 0 or 1. A stored tag
        // therefore has non-null flag columns and reads back as an object even when its text,
        // style and icon are null.
        final DisplayTagInformation _tmpDisplayTagInformation = value.getDisplayTagInformation();
        if (_tmpDisplayTagInformation != null) {
          if (_tmpDisplayTagInformation.getText() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDisplayTagInformation.getText());
          }
          if (_tmpDisplayTagInformation.getStyle() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDisplayTagInformation.getStyle());
          }
          if (_tmpDisplayTagInformation.getIcon() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDisplayTagInformation.getIcon());
          }
          // pc, cc and pdp occupy positions 18 to 20 and follow the 0-or-1 rule; a missing tag
          // leaves them NULL instead.
          stmt.bindLong(18, _tmpDisplayTagInformation.getPc() ? 1L : 0L);
          stmt.bindLong(19, _tmpDisplayTagInformation.getCc() ? 1L : 0L);
          stmt.bindLong(20, _tmpDisplayTagInformation.getPdp() ? 1L : 0L);
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Price and unit price are doubles and the expiration date is a long, each nullable. A
        // promo price whose five fields are all null writes five NULLs, which the reader cannot
        // tell from a missing promo, so it reads back as null.
        final ProductPrice _tmpPromoPrice = value.getPromoPrice();
        if (_tmpPromoPrice != null) {
          if (_tmpPromoPrice.getPrice() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpPromoPrice.getPrice());
          }
          if (_tmpPromoPrice.getDisplayPrice() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPromoPrice.getDisplayPrice());
          }
          if (_tmpPromoPrice.getPricePerUnitString() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPromoPrice.getPricePerUnitString());
          }
          if (_tmpPromoPrice.getUnitPrice() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmpPromoPrice.getUnitPrice());
          }
          if (_tmpPromoPrice.getExpirationDate() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpPromoPrice.getExpirationDate());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The regular price uses the same five-field layout as the promo price, shifted to
        // positions 26 to 30.
        final ProductPrice _tmpRegularPrice = value.getRegularPrice();
        if (_tmpRegularPrice != null) {
          if (_tmpRegularPrice.getPrice() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpRegularPrice.getPrice());
          }
          if (_tmpRegularPrice.getDisplayPrice() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpRegularPrice.getDisplayPrice());
          }
          if (_tmpRegularPrice.getPricePerUnitString() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpRegularPrice.getPricePerUnitString());
          }
          if (_tmpRegularPrice.getUnitPrice() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindDouble(29, _tmpRegularPrice.getUnitPrice());
          }
          if (_tmpRegularPrice.getExpirationDate() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpRegularPrice.getExpirationDate());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    // Writer for product_fulfillment_option, one row per option for a product_divstore_id, read
    // back as a list.
    this.__insertionAdapterOfProductFulfillmentOptionEntity = new EntityInsertionAdapter<ProductFulfillmentOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif like the other auto-id tables, and only the option string
        // itself is stored besides the link.
        return "INSERT OR REPLACE INTO `product_fulfillment_option` (`id`,`product_divstore_id`,`fulfillment`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFulfillmentOptionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductDivStoreId());
        }
        if (value.getFulfillment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFulfillment());
        }
      }
    };
    // Writer for product_store_attributes, one row per product_divstore_id, which the attributes
    // fetch reads back as a single object.
    this.__insertionAdapterOfProductStoreAttributesEntity = new EntityInsertionAdapter<ProductStoreAttributesEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the auto-id tables, the first column is the string product_divstore_id itself,
        // bound directly without nullif.
        return "INSERT OR REPLACE INTO `product_store_attributes` (`product_divstore_id`,`sold_in_store`,`is_available_on_clicklist`,`electronic_article_surveillance_flag`,`women_infant_child_flag`,`restricted_sale_item_flag`,`quantity_required_flag`,`health_saving_account_flag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductStoreAttributesEntity value) {
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductDivStoreId());
        }
        // soldInStore and availableOnClickList are primitive flags and are always bound as 0 or 1.
        stmt.bindLong(2, value.getSoldInStore() ? 1L : 0L);
        stmt.bindLong(3, value.isAvailableOnClickList() ? 1L : 0L);
        // OnePPCAttributes fills columns 4 to 8. A non-null object binds five 0-or-1 values and a
        // null one binds five NULLs; the reader uses that difference to decide whether to rebuild
        // the object.
        final OnePPCAttributes _tmpOnePPCAttributes = value.getOnePPCAttributes();
        if (_tmpOnePPCAttributes != null) {
          stmt.bindLong(4, _tmpOnePPCAttributes.getEasFlag() ? 1L : 0L);
          stmt.bindLong(5, _tmpOnePPCAttributes.getWicFlag() ? 1L : 0L);
          stmt.bindLong(6, _tmpOnePPCAttributes.getRestrictedSaleFlag() ? 1L : 0L);
          stmt.bindLong(7, _tmpOnePPCAttributes.getQuantityRequiredFlag() ? 1L : 0L);
          stmt.bindLong(8, _tmpOnePPCAttributes.getHealthSavingAccountFlag() ? 1L : 0L);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // Writer for favorite_product rows, which the favorite readers join to product_divstore
    // through product_divstore_id.
    this.__insertionAdapterOfFavoritesEntity = new EntityInsertionAdapter<FavoritesEntity>(__db) {
      @Override
      public String createQuery() {
        // A favorite carries its UPC, store and product_divstore_id. Only the id is used to look
        // up the full product.
        return "INSERT OR REPLACE INTO `favorite_product` (`product_upc`,`div_store`,`product_divstore_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritesEntity value) {
        if (value.getProductUpc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductUpc());
        }
        if (value.getDivStore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDivStore());
        }
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductDivStoreId());
        }
      }
    };
    // Writer for yellow_tag rows, which getYellowTagProducts joins to product_divstore through
    // product_divstore_id.
    this.__insertionAdapterOfYellowTagEntity = new EntityInsertionAdapter<YellowTagEntity>(__db) {
      @Override
      public String createQuery() {
        // Besides the keys, a yellow tag stores its rank_order, which getYellowTagProducts sorts
        // on ascending.
        return "INSERT OR REPLACE INTO `yellow_tag` (`product_upc`,`div_store`,`rank_order`,`product_divstore_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YellowTagEntity value) {
        if (value.getProductUpc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductUpc());
        }
        if (value.getDivStore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDivStore());
        }
        // rankOrder is a primitive int and is bound as a long.
        stmt.bindLong(3, value.getRankOrder());
        if (value.getProductDivStoreId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductDivStoreId());
        }
      }
    };
    // Writer for product_family_tree, whose nested department objects are flattened into twelve
    // columns of one row.
    this.__insertionAdapterOfProductFamilyTreeEntity = new EntityInsertionAdapter<ProductFamilyTreeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif. The columns hold primary department (3-4), recap department
        // (5-6), department (7-8), commodity (9-10) and sub-commodity (11-12), each as a name and
        // code pair.
        return "INSERT OR REPLACE INTO `product_family_tree` (`id`,`product_upc`,`primary_department_name`,`primary_department_code`,`recap_department_name`,`recap_department_code`,`department_name`,`department_code`,`commodity_department_name`,`commodity_department_code`,`sub_commodity_department_name`,`sub_commodity_department_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFamilyTreeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProductUpc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductUpc());
        }
        // The primary department owns columns 3 to 8: its own name and code, then its recap
        // department, then that recap's department. A null at any level binds NULL for itself and
        // every level below; a primary with no recap, for example, writes NULL into 5 to 8.
        final FamilyTreePrimaryDepartmentEntity _tmpProductFamilyTreePrimaryDepartment = value.getProductFamilyTreePrimaryDepartment();
        if (_tmpProductFamilyTreePrimaryDepartment != null) {
          if (_tmpProductFamilyTreePrimaryDepartment.getName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProductFamilyTreePrimaryDepartment.getName());
          }
          if (_tmpProductFamilyTreePrimaryDepartment.getCode() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProductFamilyTreePrimaryDepartment.getCode());
          }
          // The recap department is reached only through the primary, so its columns depend on
          // both objects being present.
          final FamilyTreeRecapDepartmentEntity _tmpRecapDepartment = _tmpProductFamilyTreePrimaryDepartment.getRecapDepartment();
          if (_tmpRecapDepartment != null) {
            if (_tmpRecapDepartment.getName() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmpRecapDepartment.getName());
            }
            if (_tmpRecapDepartment.getCode() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpRecapDepartment.getCode());
            }
            // The innermost department fills 7 and 8 and is reached only through the recap
            // department.
            final FamilyTreeDepartmentEntity _tmpDepartment = _tmpRecapDepartment.getDepartment();
            if (_tmpDepartment != null) {
              if (_tmpDepartment.getName() == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindString(7, _tmpDepartment.getName());
              }
              if (_tmpDepartment.getCode() == null) {
                stmt.bindNull(8);
              } else {
                stmt.bindString(8, _tmpDepartment.getCode());
              }
            } else {
              stmt.bindNull(7);
              stmt.bindNull(8);
            }
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // The commodity is a separate object, not nested in the primary, and fills 9 and 10 on its
        // own.
        final FamilyTreeCommodityEntity _tmpProductFamilyTreeCommodityEntityEntity = value.getProductFamilyTreeCommodityEntityEntity();
        if (_tmpProductFamilyTreeCommodityEntityEntity != null) {
          if (_tmpProductFamilyTreeCommodityEntityEntity.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProductFamilyTreeCommodityEntityEntity.getName());
          }
          if (_tmpProductFamilyTreeCommodityEntityEntity.getCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProductFamilyTreeCommodityEntityEntity.getCode());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The sub-commodity fills the last pair, 11 and 12, independently of the other objects.
        final FamilyTreeSubCommodityEntity _tmpFamilyTreeSubCommodityEntity = value.getFamilyTreeSubCommodityEntity();
        if (_tmpFamilyTreeSubCommodityEntity != null) {
          if (_tmpFamilyTreeSubCommodityEntity.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFamilyTreeSubCommodityEntity.getName());
          }
          if (_tmpFamilyTreeSubCommodityEntity.getCode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpFamilyTreeSubCommodityEntity.getCode());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Shared delete for yellow tags, used by deleteYellowTags.
    this.__preparedStmtOfDeleteYellowTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every yellow_tag row, whatever its div_store.
        final String _query = "DELETE from yellow_tag";
        return _query;
      }
    };
    // Shared delete for favorites, used by deleteFavorites.
    this.__preparedStmtOfDeleteFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favorite_product row, whatever its div_store.
        final String _query = "DELETE from favorite_product";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. setTransactionSuccessful runs only after every row
  // has been written, so an exception part-way makes endTransaction roll back the rows already
  // inserted. An empty list commits nothing.
  @Override
  public void insertProductDivStores(final List<ProductDivStoreEntity> productDivStores) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call is
    // not allowed. Every single-table insert and delete starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDivStoreEntity.insert(productDivStores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing list insert for basic_product_detail. A UPC already present is replaced,
  // so the latest write of a product's basic details wins.
  @Override
  public void insertBasicProductDetails(
      final List<ProductBasicDetailEntity> productBasicDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductBasicDetailEntity.insert(productBasicDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Images with id 0 get their id assigned by the database through nullif. Images with a set id
  // replace matching rows.
  @Override
  public void insertProductImages(final List<ProductImageEntity> productImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductImageEntity.insert(productImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Coupons are inserted one by one inside the shared transaction. Several coupons may be stored
  // for one UPC even though the coupon fetch returns only one of them.
  @Override
  public void insertProductCoupons(final List<ProductCouponEntity> coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCouponEntity.insert(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Monetization rows follow the same nullif id rule as images.
  @Override
  public void insertProductMonetisationDetails(
      final List<ProductMonetizationDetailEntity> productMonetizationDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductMonetizationDetailEntity.insert(productMonetizationDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Location rows carry product_divstore_id, not UPC. They are found again only if a
  // product_divstore row with the same id exists.
  @Override
  public void insertProductLocationDetails(
      final List<ProductLocationEntity> productLocationDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductLocationEntity.insert(productLocationDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each detail row writes its embedded seller, tag and price objects into its own columns. No
  // second table is involved.
  @Override
  public void insertProductFulfillmentDetails(
      final List<ProductFulfilmentDetailsEntity> productFulfillmentDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductFulfilmentDetailsEntity.insert(productFulfillmentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Options are appended per product_divstore_id and read back as a list in query order.
  @Override
  public void insertProductFulfillmentOptions(
      final List<ProductFulfillmentOptionEntity> productFulfillmentOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductFulfillmentOptionEntity.insert(productFulfillmentOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One attributes row per product_divstore_id is expected by the reader, which keeps the last row
  // it sees for an id.
  @Override
  public void insertProductStoreAttributes(
      final List<ProductStoreAttributesEntity> productStoreAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductStoreAttributesEntity.insert(productStoreAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes favorites without touching product data. The full product must be present in
  // product_divstore for the favorite readers to attach a ProductDetail.
  @Override
  public void insertFavorites(final List<FavoritesEntity> favoritesEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoritesEntity.insert(favoritesEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes yellow tags on their own. deleteYellowTags followed by this call replaces the whole
  // set, but they are separate transactions unless a caller wraps them.
  @Override
  public void insertYellowTags(final List<YellowTagEntity> yellowTagEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfYellowTagEntity.insert(yellowTagEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Family tree rows are appended per UPC with the nullif id rule and read back as a list.
  @Override
  public void insertProductFamilyTrees(final List<ProductFamilyTreeEntity> productFamilyTrees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductFamilyTreeEntity.insert(productFamilyTrees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's insertProducts inside one outer transaction. Whatever writes it performs
  // commit together or roll back together, including those made through the insert methods above,
  // whose own transactions nest inside this one. Unlike the single-table inserts it does not check
  // for a suspending transaction first.
  @Override
  public void insertProducts(final ProductEntityCollection products) {
    __db.beginTransaction();
    try {
      super.insertProducts(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's favorite insert in one transaction, so the favorite rows and the
  // product rows it writes are stored or discarded as a unit.
  @Override
  public void insertFavoriteProducts(final List<FavoritesEntity> favoritesEntities,
      final ProductEntityCollection products) {
    __db.beginTransaction();
    try {
      super.insertFavoriteProducts(favoritesEntities, products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for yellow tags and their products: a failure anywhere in the base method rolls
  // back both.
  @Override
  public void insertYellowTagProducts(final List<YellowTagEntity> yellowTagEntity,
      final ProductEntityCollection products) {
    __db.beginTransaction();
    try {
      super.insertYellowTagProducts(yellowTagEntity, products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every yellow tag in one transaction using the shared statement. The statement is
  // acquired before the transaction and released in finally after endTransaction, so it goes back
  // for reuse even when the delete throws.
  @Override
  public void deleteYellowTags() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled statement. Its partner release is in the finally block below
    // and must stay there.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteYellowTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is not handed to another caller
      // while this delete could still be running.
      __preparedStmtOfDeleteYellowTags.release(_stmt);
    }
  }

  // Same pattern as deleteYellowTags, applied to favorite_product.
  @Override
  public void deleteFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavorites.release(_stmt);
    }
  }

  // Returns the product_divstore rows for the given store and UPCs that were updated within the
  // last hour, each expanded into a ProductDetail with its basic info, locations, fulfillment
  // details, options and store attributes. Everything runs on the calling thread inside one
  // transaction.
  @Override
  public List<ProductDetail> getProducts(final List<String> productUpcs, final String divStore) {
    // The IN list has one placeholder per UPC, so the SQL text is assembled at run time rather
    // than held as a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product_divstore WHERE div_store = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND product_upc IN (");
    final int _inputSize = productUpcs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Keeps rows newer than one hour. strftime('%s','now') is the current Unix time in seconds;
    // times 1000 gives milliseconds, and 3600000 ms is 60 minutes. At now = 1,000,000 s the cutoff
    // is 1,000,000,000 - 3,600,000 = 996,400,000, so last_updated_at must be above that. The
    // comparison works only if last_updated_at holds epoch milliseconds.
    _stringBuilder.append(") AND last_updated_at > (strftime('%s','now') * 1000 - 3600000)");
    final String _sql = _stringBuilder.toString();
    // One argument for divStore plus one per UPC. Three UPCs give IN (?,?,?) and 4 arguments, with
    // divStore at index 1 and the UPCs at 2, 3 and 4. An empty list gives IN (), which SQLite
    // accepts and which matches nothing.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null divStore binds NULL. div_store = NULL is never true in SQL, so the query then returns
    // no rows.
    if (divStore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divStore);
    }
    _argIndex = 2;
    // UPCs are bound in list order from index 2. A null UPC binds NULL, which IN never matches,
    // and a repeated UPC just repeats a placeholder without duplicating rows.
    for (String _item : productUpcs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked only after the statement is built; this blocking read must not run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The main query and all relation queries run in one transaction, so they read one consistent
    // set of rows. Nothing is written, so marking it successful at the end changes no data.
    __db.beginTransaction();
    try {
      // Opens the main cursor. The signal argument is null, so this query cannot be cancelled from
      // outside.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
        final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
        final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
        final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
        // One map per relation. Basic details are keyed by UPC and the other four by
        // product_divstore_id. List maps get an empty list per key now so the fetch methods can
        // append into it; single-value maps get null placeholders that the fetch methods
        // overwrite.
        final ArrayMap<String, ProductInfo> _collectionBasicProductDetail = new ArrayMap<String, ProductInfo>();
        final ArrayMap<String, ArrayList<ProductLocationEntity>> _collectionProductLocation = new ArrayMap<String, ArrayList<ProductLocationEntity>>();
        final ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _collectionProductFulfillmentDetail = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>();
        final ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _collectionProductFulfillmentOption = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>();
        final ArrayMap<String, ProductStoreAttributesEntity> _collectionProductStoreAttributes = new ArrayMap<String, ProductStoreAttributesEntity>();
        // First pass: only keys are collected here, and no result objects are built yet.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfProductUpc);
          // A UPC seen in several rows is put once, since ArrayMap keeps one entry per key, so
          // each UPC's details are fetched once.
          _collectionBasicProductDetail.put(_tmpKey, null);
          // The same product_divstore_id is read separately for each map. An id already present
          // reuses the list created for it the first time.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          ArrayList<ProductLocationEntity> _tmpProductLocationCollection = _collectionProductLocation.get(_tmpKey_1);
          if (_tmpProductLocationCollection == null) {
            _tmpProductLocationCollection = new ArrayList<ProductLocationEntity>();
            _collectionProductLocation.put(_tmpKey_1, _tmpProductLocationCollection);
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfillmentDetailCollection = _collectionProductFulfillmentDetail.get(_tmpKey_2);
          if (_tmpProductFulfillmentDetailCollection == null) {
            _tmpProductFulfillmentDetailCollection = new ArrayList<ProductFulfilmentDetailsEntity>();
            _collectionProductFulfillmentDetail.put(_tmpKey_2, _tmpProductFulfillmentDetailCollection);
          }
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          ArrayList<ProductFulfillmentOptionEntity> _tmpProductFulfillmentOptionCollection = _collectionProductFulfillmentOption.get(_tmpKey_3);
          if (_tmpProductFulfillmentOptionCollection == null) {
            _tmpProductFulfillmentOptionCollection = new ArrayList<ProductFulfillmentOptionEntity>();
            _collectionProductFulfillmentOption.put(_tmpKey_3, _tmpProductFulfillmentOptionCollection);
          }
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _collectionProductStoreAttributes.put(_tmpKey_4, null);
        }
        // Rewinds to before the first row, so the second moveToNext loop starts again at row 0
        // once the relations are loaded.
        _cursor.moveToPosition(-1);
        // Each fetch fills its map in place. A key with no related rows keeps its null value or
        // empty list. The basic-detail fetch in turn loads images, coupons, monetization and
        // family trees.
        __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_collectionBasicProductDetail);
        __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_collectionProductLocation);
        __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_collectionProductFulfillmentDetail);
        __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_collectionProductFulfillmentOption);
        __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_collectionProductStoreAttributes);
        // Sized to the row count, giving one ProductDetail per main row.
        final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProductDivStoreEntity _item_1;
          // The row entity is null only if all four columns are NULL. last_updated_at is always
          // written as a number, so a stored row yields an entity.
          if (! (_cursor.isNull(_cursorIndexOfProductUpc) && _cursor.isNull(_cursorIndexOfDivStore) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfProductDivStoreId))) {
            final String _tmpProduct_upc = _cursor.isNull(_cursorIndexOfProductUpc) ? null : _cursor.getString(_cursorIndexOfProductUpc);
            final String _tmpDiv_store;
            if (_cursor.isNull(_cursorIndexOfDivStore)) {
              _tmpDiv_store = null;
            } else {
              _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
            }
            final long _tmpLast_updated_at;
            _tmpLast_updated_at = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            // The constructor takes no product_divstore_id, so the id is set through the setter
            // right after.
            _item_1 = new ProductDivStoreEntity(_tmpProduct_upc,_tmpDiv_store,_tmpLast_updated_at);
            final String _tmpProductDivStoreId;
            if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
              _tmpProductDivStoreId = null;
            } else {
              _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
            }
            _item_1.setProductDivStoreId(_tmpProductDivStoreId);
          } else {
            _item_1 = null;
          }
          final ProductInfo _tmpBasicProductInfo_1;
          // ProductInfo comes from the map filled above and is null when basic_product_detail has
          // no row for this UPC.
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfProductUpc);
          _tmpBasicProductInfo_1 = _collectionBasicProductDetail.get(_tmpKey_5);
          final ArrayList<ProductLocationEntity> _tmpAislesDetails_1;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpAislesDetails_1 = _collectionProductLocation.get(_tmpKey_6);
          // When present, the list is the same instance the fetch appended to. A fresh empty list
          // stands in only if the key is missing from the map.
          ArrayList<ProductLocationEntity> _tmpProductLocationEntityCollection = _tmpAislesDetails_1;
          if (_tmpProductLocationEntityCollection == null) {
            _tmpProductLocationEntityCollection = new ArrayList<ProductLocationEntity>();
          }
          final ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfillmentDetails_1;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpProductFulfillmentDetails_1 = _collectionProductFulfillmentDetail.get(_tmpKey_7);
          ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfilmentDetailsEntityCollection = _tmpProductFulfillmentDetails_1;
          if (_tmpProductFulfilmentDetailsEntityCollection == null) {
            _tmpProductFulfilmentDetailsEntityCollection = new ArrayList<ProductFulfilmentDetailsEntity>();
          }
          final ArrayList<ProductFulfillmentOptionEntity> _tmpFulfillmentOptions_1;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpFulfillmentOptions_1 = _collectionProductFulfillmentOption.get(_tmpKey_8);
          ArrayList<ProductFulfillmentOptionEntity> _tmpFulfillmentOptionsCollection = _tmpFulfillmentOptions_1;
          if (_tmpFulfillmentOptionsCollection == null) {
            _tmpFulfillmentOptionsCollection = new ArrayList<ProductFulfillmentOptionEntity>();
          }
          final ProductStoreAttributesEntity _tmpProductStoreAttributes_1;
          final String _tmpKey_9 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          // Store attributes stay null when product_store_attributes has no row for this
          // product_divstore_id.
          _tmpProductStoreAttributes_1 = _collectionProductStoreAttributes.get(_tmpKey_9);
          // ProductDetail receives lists that are never null, while the entity, the ProductInfo
          // and the attributes may each be null.
          final ProductDetail _item = new ProductDetail(_item_1,_tmpBasicProductInfo_1,_tmpProductLocationEntityCollection,_tmpProductFulfilmentDetailsEntityCollection,_tmpFulfillmentOptionsCollection,_tmpProductStoreAttributes_1);
          _result.add(_item);
        }
        // No ORDER BY is given, so the result follows the order in which SQLite returns rows, not
        // the order of productUpcs. The statement is released in the finally block after the
        // cursor closes.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of one store's yellow tags, each paired with its full ProductDetail found by
  // product_divstore_id. Room runs the callable off the caller's thread inside a transaction, and
  // the result is delivered through the continuation.
  @Override
  public Object getYellowTagProducts(final String divStore,
      final Continuation<? super List<YellowTagProduct>> continuation) {
    // Ordering by rank_order ascending fixes the order of the returned list, and the second pass
    // over the cursor keeps that order.
    final String _sql = "SELECT * FROM yellow_tag WHERE div_store = ? ORDER BY rank_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (divStore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divStore);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks Room to run the callable in a transaction, and the callable also opens its own, so
    // the tag query and the nested product queries share one consistent read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<YellowTagProduct>>() {
      @Override
      public List<YellowTagProduct> call() throws Exception {
        // The callable opens its own transaction around the cursor, with the same begin,
        // mark-successful, end shape as the blocking readers.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
            final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
            final int _cursorIndexOfRankOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_order");
            final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
            // Keyed by product_divstore_id, with null placeholders that the product_divstore fetch
            // replaces with whole ProductDetail objects.
            final ArrayMap<String, ProductDetail> _collectionProduct = new ArrayMap<String, ProductDetail>();
            while (_cursor.moveToNext()) {
              // A tag whose product_divstore_id is NULL adds a null key. IN never matches NULL, so
              // that tag gets a null product.
              final String _tmpKey = _cursor.getString(_cursorIndexOfProductDivStoreId);
              _collectionProduct.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Loads product_divstore rows and their whole relation graph for the collected ids.
            // Unlike getProducts there is no store or last_updated_at filter on the products, so
            // rows of any age are included.
            __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_collectionProduct);
            final List<YellowTagProduct> _result = new ArrayList<YellowTagProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final YellowTagEntity _item;
              // The tag entity is null only if all four columns are NULL. rank_order is always
              // written as a number, so stored tags yield entities.
              if (! (_cursor.isNull(_cursorIndexOfProductUpc) && _cursor.isNull(_cursorIndexOfDivStore) && _cursor.isNull(_cursorIndexOfRankOrder) && _cursor.isNull(_cursorIndexOfProductDivStoreId))) {
                final String _tmpProduct_upc;
                if (_cursor.isNull(_cursorIndexOfProductUpc)) {
                  _tmpProduct_upc = null;
                } else {
                  _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
                }
                final String _tmpDiv_store;
                if (_cursor.isNull(_cursorIndexOfDivStore)) {
                  _tmpDiv_store = null;
                } else {
                  _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
                }
                final int _tmpRank_order;
                _tmpRank_order = _cursor.getInt(_cursorIndexOfRankOrder);
                _item = new YellowTagEntity(_tmpProduct_upc,_tmpDiv_store,_tmpRank_order);
                final String _tmpProductDivStoreId;
                if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
                  _tmpProductDivStoreId = null;
                } else {
                  _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
                }
                _item.setProductDivStoreId(_tmpProductDivStoreId);
              } else {
                _item = null;
              }
              final ProductDetail _tmpProduct_1;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductDivStoreId);
              // ProductDetail is null when no product_divstore row has this tag's
              // product_divstore_id.
              _tmpProduct_1 = _collectionProduct.get(_tmpKey_1);
              final YellowTagProduct _item_1 = new YellowTagProduct(_item,_tmpProduct_1);
              _result.add(_item_1);
            }
            // Read-only, so marking the transaction successful only closes it cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // A new statement is acquired per call and released once the cursor is done, so each
            // suspending call uses its own.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending read of one store's favorites, each paired with its ProductDetail by
  // product_divstore_id. It follows the same flow as getYellowTagProducts.
  @Override
  public Object getFavoriteProducts(final String divStore,
      final Continuation<? super List<FavoritesProduct>> continuation) {
    // No ORDER BY, so favorites come back in the order SQLite returns them.
    final String _sql = "SELECT * FROM favorite_product WHERE div_store = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (divStore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divStore);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FavoritesProduct>>() {
      @Override
      public List<FavoritesProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
            final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
            final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
            final ArrayMap<String, ProductDetail> _collectionProduct = new ArrayMap<String, ProductDetail>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfProductDivStoreId);
              _collectionProduct.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // The same product_divstore fetch as for yellow tags, with no freshness cutoff.
            __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_collectionProduct);
            final List<FavoritesProduct> _result = new ArrayList<FavoritesProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoritesEntity _item;
              // The favorite entity is null only if UPC, store and id are all NULL. Favorites have
              // no numeric column that is always set, so an all-NULL row is possible in principle.
              if (! (_cursor.isNull(_cursorIndexOfProductUpc) && _cursor.isNull(_cursorIndexOfDivStore) && _cursor.isNull(_cursorIndexOfProductDivStoreId))) {
                final String _tmpProduct_upc;
                if (_cursor.isNull(_cursorIndexOfProductUpc)) {
                  _tmpProduct_upc = null;
                } else {
                  _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
                }
                final String _tmpDiv_store;
                if (_cursor.isNull(_cursorIndexOfDivStore)) {
                  _tmpDiv_store = null;
                } else {
                  _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
                }
                // The constructor takes UPC and store only. The id is set through the setter
                // below.
                _item = new FavoritesEntity(_tmpProduct_upc,_tmpDiv_store);
                final String _tmpProductDivStoreId;
                if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
                  _tmpProductDivStoreId = null;
                } else {
                  _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
                }
                _item.setProductDivStoreId(_tmpProductDivStoreId);
              } else {
                _item = null;
              }
              final ProductDetail _tmpProduct_1;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductDivStoreId);
              // A null ProductDetail means the favorite's product is not in product_divstore.
              _tmpProduct_1 = _collectionProduct.get(_tmpKey_1);
              final FavoritesProduct _item_1 = new FavoritesProduct(_item,_tmpProduct_1);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Observable list of all yellow_tag rows across stores, without product details. The
  // invalidation tracker reruns the callable whenever yellow_tag changes while the LiveData is
  // active.
  @Override
  public LiveData<List<YellowTagEntity>> getYellowTagProductsLiveData() {
    final String _sql = "SELECT * FROM yellow_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a reload, and false means each reload runs
    // without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"yellow_tag"}, false, new Callable<List<YellowTagEntity>>() {
      @Override
      public List<YellowTagEntity> call() throws Exception {
        // A plain single query with no relations, so unlike the suspending readers there is no
        // second pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
          final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
          final int _cursorIndexOfRankOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_order");
          final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
          final List<YellowTagEntity> _result = new ArrayList<YellowTagEntity>(_cursor.getCount());
          // Every row becomes an entity directly, with no all-NULL check, because no related
          // objects hang off it.
          while (_cursor.moveToNext()) {
            final YellowTagEntity _item;
            final String _tmpProduct_upc;
            if (_cursor.isNull(_cursorIndexOfProductUpc)) {
              _tmpProduct_upc = null;
            } else {
              _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
            }
            final String _tmpDiv_store;
            if (_cursor.isNull(_cursorIndexOfDivStore)) {
              _tmpDiv_store = null;
            } else {
              _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
            }
            final int _tmpRank_order;
            _tmpRank_order = _cursor.getInt(_cursorIndexOfRankOrder);
            _item = new YellowTagEntity(_tmpProduct_upc,_tmpDiv_store,_tmpRank_order);
            final String _tmpProductDivStoreId;
            if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
              _tmpProductDivStoreId = null;
            } else {
              _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
            }
            _item.setProductDivStoreId(_tmpProductDivStoreId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused by every rerun of call(), so it cannot be released after a
      // query. It is released only when this callable object is reclaimed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of all favorite_product rows across stores, reloaded when that table changes,
  // and built the same way as the yellow-tag version.
  @Override
  public LiveData<List<FavoritesEntity>> getFavoriteProductsLiveData() {
    final String _sql = "SELECT * FROM favorite_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only favorite_product is observed. Changes to product tables do not trigger a reload, and
    // none are read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_product"}, false, new Callable<List<FavoritesEntity>>() {
      @Override
      public List<FavoritesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
          final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
          final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
          final List<FavoritesEntity> _result = new ArrayList<FavoritesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoritesEntity _item;
            final String _tmpProduct_upc;
            if (_cursor.isNull(_cursorIndexOfProductUpc)) {
              _tmpProduct_upc = null;
            } else {
              _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
            }
            final String _tmpDiv_store;
            if (_cursor.isNull(_cursorIndexOfDivStore)) {
              _tmpDiv_store = null;
            } else {
              _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
            }
            // Each favorite is built from its three columns, with the id set through the setter.
            _item = new FavoritesEntity(_tmpProduct_upc,_tmpDiv_store);
            final String _tmpProductDivStoreId;
            if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
              _tmpProductDivStoreId = null;
            } else {
              _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
            }
            _item.setProductDivStoreId(_tmpProductDivStoreId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is bound and read as a string, number or
  // boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each UPC's list in _map the product_image rows with that product_upc, in query
  // order. The basic-detail fetch creates the lists beforehand; this method only adds to them.
  private void __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(
      final ArrayMap<String, ArrayList<ProductImageEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query. This check also stops the recursion on an empty
    // batch.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than one statement may bind, they are split into batches of
    // RoomDatabase.MAX_BIND_PARAMETER_CNT and this method recurses on each. With a limit of 999
    // and 2,100 keys, the calls get 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductImageEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows appended during the recursive
        // call land in the caller's lists and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE product_upc IN (?,?,...) with one placeholder per key; four keys
    // give four placeholders.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_upc`,`image_url`,`thumbnail_url` FROM `product_image` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    // Exactly one argument per key, bound in key-set order starting at 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    // A null key binds NULL, which IN never matches, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without a transaction of its own. In the code shown it is reached only from the
    // basic-detail fetch, which runs inside a reader's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up softly. If it is absent, the method returns and leaves every
      // list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose UPC has a list in _map are kept. The result is then appended to that
        // list.
        final ArrayList<ProductImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductImageEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final String _tmpImage_url;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImage_url = null;
          } else {
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpThumbnail_url;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnail_url = null;
          } else {
            _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          _item_2 = new ProductImageEntity(_tmpId,_tmpProduct_upc,_tmpImage_url,_tmpThumbnail_url);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps each UPC to one product_coupon row. Because put overwrites, a UPC with several coupons
  // keeps only the last row the cursor returns, and a UPC with none stays null.
  private void __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(
      final ArrayMap<String, ProductCouponEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Single-value batching differs from the list case. Keys go into the inner map with null
    // values, and after each recursive call putAll copies the found coupons back into _map,
    // because the inner map shares no objects with it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductCouponEntity> _tmpInnerMap = new ArrayMap<String, ProductCouponEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied. The value starts null and is filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(_tmpInnerMap);
          // Copies the batch's results, including keys still null, back into the caller's map.
          // Leaving this out would leave every key in _map null.
          _map.putAll((Map<String, ProductCouponEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductCouponEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(_tmpInnerMap);
        _map.putAll((Map<String, ProductCouponEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `coupon_id`,`product_upc`,`description`,`is_special_coupon`,`filter_tag_description`,`title`,`requirement_description`,`expiration_date`,`coupons_count`,`is_clicklist_coupon`,`image_url`,`brand_name`,`category`,`saving`,`requirement_quantity`,`redemption_allowed` FROM `product_coupon` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A one-off statement for this batch that is not released after the query. Only the cursor is
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSpecialCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_special_coupon");
      final int _cursorIndexOfFilterTagDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_tag_description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRequirementDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "requirement_description");
      final int _cursorIndexOfExpirationDateWithoutTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfIsClickListCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_clicklist_coupon");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "saving");
      final int _cursorIndexOfRequirementQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "requirement_quantity");
      final int _cursorIndexOfRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "redemption_allowed");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey rather than get, because every wanted key still maps to null and get alone
        // could not tell it from an unknown key.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpCoupon_id;
          if (_cursor.isNull(_cursorIndexOfCouponId)) {
            _tmpCoupon_id = null;
          } else {
            _tmpCoupon_id = _cursor.getString(_cursorIndexOfCouponId);
          }
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final String _tmpShort_description;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShort_description = null;
          } else {
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final boolean _tmpSpecial_coupon;
          final int _tmp;
          // Integer flags are read as booleans, 0 as false and anything else as true. A NULL here
          // would read as 0, but the writer always stores 0 or 1.
          _tmp = _cursor.getInt(_cursorIndexOfSpecialCoupon);
          _tmpSpecial_coupon = _tmp != 0;
          final String _tmpFilter_tag_description;
          if (_cursor.isNull(_cursorIndexOfFilterTagDescription)) {
            _tmpFilter_tag_description = null;
          } else {
            _tmpFilter_tag_description = _cursor.getString(_cursorIndexOfFilterTagDescription);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpRequirement_description;
          if (_cursor.isNull(_cursorIndexOfRequirementDescription)) {
            _tmpRequirement_description = null;
          } else {
            _tmpRequirement_description = _cursor.getString(_cursorIndexOfRequirementDescription);
          }
          final String _tmpExpirationDateWithoutTimestamp;
          if (_cursor.isNull(_cursorIndexOfExpirationDateWithoutTimestamp)) {
            _tmpExpirationDateWithoutTimestamp = null;
          } else {
            _tmpExpirationDateWithoutTimestamp = _cursor.getString(_cursorIndexOfExpirationDateWithoutTimestamp);
          }
          final int _tmpCoupons_count;
          _tmpCoupons_count = _cursor.getInt(_cursorIndexOfCouponsCount);
          final boolean _tmpIsClickListCoupon;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickListCoupon);
          _tmpIsClickListCoupon = _tmp_1 != 0;
          final String _tmpImage_url;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImage_url = null;
          } else {
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpBrand_name;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrand_name = null;
          } else {
            _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          // Savings becomes a Double only when the column is not NULL, which keeps a missing value
          // distinct from 0.0.
          final Double _tmpSavings;
          if (_cursor.isNull(_cursorIndexOfSavings)) {
            _tmpSavings = null;
          } else {
            _tmpSavings = _cursor.getDouble(_cursorIndexOfSavings);
          }
          // requirement_quantity is boxed the same way, null for NULL and otherwise an Integer.
          final Integer _tmpRequirement_quantity;
          if (_cursor.isNull(_cursorIndexOfRequirementQuantity)) {
            _tmpRequirement_quantity = null;
          } else {
            _tmpRequirement_quantity = _cursor.getInt(_cursorIndexOfRequirementQuantity);
          }
          final String _tmpRedemptions_allowed;
          if (_cursor.isNull(_cursorIndexOfRedemptionsAllowed)) {
            _tmpRedemptions_allowed = null;
          } else {
            _tmpRedemptions_allowed = _cursor.getString(_cursorIndexOfRedemptionsAllowed);
          }
          final ProductCouponEntity _item_2 = new ProductCouponEntity(_tmpCoupon_id,_tmpProduct_upc,_tmpShort_description,_tmpSpecial_coupon,_tmpFilter_tag_description,_tmpTitle,_tmpRequirement_description,_tmpExpirationDateWithoutTimestamp,_tmpCoupons_count,_tmpIsClickListCoupon,_tmpImage_url,_tmpBrand_name,_tmpCategory,_tmpSavings,_tmpRequirement_quantity,_tmpRedemptions_allowed);
          // Overwrites any coupon stored earlier for this UPC in the same pass, so the last
          // matching row wins.
          _map.put(_tmpKey, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps each UPC to one product_monetization row using the same single-value batching and
  // copy-back as coupons. Several rows for one UPC leave the last one read.
  private void __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(
      final ArrayMap<String, ProductMonetizationDetailEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductMonetizationDetailEntity> _tmpInnerMap = new ArrayMap<String, ProductMonetizationDetailEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(_tmpInnerMap);
          _map.putAll((Map<String, ProductMonetizationDetailEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductMonetizationDetailEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(_tmpInnerMap);
        _map.putAll((Map<String, ProductMonetizationDetailEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_upc`,`monetization_payload`,`feature`,`impression_id` FROM `product_monetization` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfMonetizationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "monetization_payload");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfImpressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "impression_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey again, since wanted keys map to null until this loop fills them.
        if (_map.containsKey(_tmpKey)) {
          final ProductMonetizationDetailEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final String _tmpMonetization_payload;
          if (_cursor.isNull(_cursorIndexOfMonetizationPayload)) {
            _tmpMonetization_payload = null;
          } else {
            _tmpMonetization_payload = _cursor.getString(_cursorIndexOfMonetizationPayload);
          }
          final String _tmpFeature;
          if (_cursor.isNull(_cursorIndexOfFeature)) {
            _tmpFeature = null;
          } else {
            _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
          }
          final String _tmpImpression_id;
          if (_cursor.isNull(_cursorIndexOfImpressionId)) {
            _tmpImpression_id = null;
          } else {
            _tmpImpression_id = _cursor.getString(_cursorIndexOfImpressionId);
          }
          _item_2 = new ProductMonetizationDetailEntity(_tmpId,_tmpProduct_upc,_tmpMonetization_payload,_tmpFeature,_tmpImpression_id);
          // put replaces the placeholder null, or an earlier row for the same UPC.
          _map.put(_tmpKey, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each UPC's list its product_family_tree rows, with the same shared-list batching as
  // images.
  private void __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(
      final ArrayMap<String, ArrayList<ProductFamilyTreeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductFamilyTreeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFamilyTreeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map carries the caller's own lists, so no copy-back is needed after the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFamilyTreeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_upc`,`primary_department_name`,`primary_department_code`,`recap_department_name`,`recap_department_code`,`department_name`,`department_code`,`commodity_department_name`,`commodity_department_code`,`sub_commodity_department_name`,`sub_commodity_department_code` FROM `product_family_tree` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_department_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_department_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recap_department_name");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recap_department_code");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "department_code");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity_department_name");
      final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity_department_code");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_commodity_department_name");
      final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_commodity_department_code");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only UPCs that have a list get rows; rows for other UPCs are skipped.
        final ArrayList<ProductFamilyTreeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductFamilyTreeEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final FamilyTreePrimaryDepartmentEntity _tmpProductFamilyTreePrimaryDepartment;
          // The primary department is rebuilt if any of its six columns is non-null, including
          // those of its nested recap and department. A row with primary name and code NULL but a
          // recap name set gives a primary with null name and code that holds that recap. This
          // mirrors the writer, which writes NULL at a null level and every level below.
          if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_2))) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final FamilyTreeRecapDepartmentEntity _tmpRecapDepartment;
            // The recap is rebuilt if any of its four columns, its own pair or its department's,
            // is non-null.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_2))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              }
              final FamilyTreeDepartmentEntity _tmpDepartment;
              // The innermost department needs only one of its two columns non-null to exist.
              if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_2))) {
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                }
                final String _tmpCode_2;
                if (_cursor.isNull(_cursorIndexOfCode_2)) {
                  _tmpCode_2 = null;
                } else {
                  _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
                }
                _tmpDepartment = new FamilyTreeDepartmentEntity(_tmpName_2,_tmpCode_2);
              } else {
                _tmpDepartment = null;
              }
              _tmpRecapDepartment = new FamilyTreeRecapDepartmentEntity(_tmpName_1,_tmpCode_1,_tmpDepartment);
            } else {
              _tmpRecapDepartment = null;
            }
            _tmpProductFamilyTreePrimaryDepartment = new FamilyTreePrimaryDepartmentEntity(_tmpName,_tmpCode,_tmpRecapDepartment);
          } else {
            _tmpProductFamilyTreePrimaryDepartment = null;
          }
          final FamilyTreeCommodityEntity _tmpProductFamilyTreeCommodityEntityEntity;
          // The commodity is checked on its own pair and is independent of the primary department.
          if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_3))) {
            final String _tmpName_3;
            if (_cursor.isNull(_cursorIndexOfName_3)) {
              _tmpName_3 = null;
            } else {
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            }
            final String _tmpCode_3;
            if (_cursor.isNull(_cursorIndexOfCode_3)) {
              _tmpCode_3 = null;
            } else {
              _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
            }
            _tmpProductFamilyTreeCommodityEntityEntity = new FamilyTreeCommodityEntity(_tmpName_3,_tmpCode_3);
          } else {
            _tmpProductFamilyTreeCommodityEntityEntity = null;
          }
          final FamilyTreeSubCommodityEntity _tmpFamilyTreeSubCommodityEntity;
          // The sub-commodity is likewise rebuilt from its own pair only.
          if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfCode_4))) {
            final String _tmpName_4;
            if (_cursor.isNull(_cursorIndexOfName_4)) {
              _tmpName_4 = null;
            } else {
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
            }
            final String _tmpCode_4;
            if (_cursor.isNull(_cursorIndexOfCode_4)) {
              _tmpCode_4 = null;
            } else {
              _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
            }
            _tmpFamilyTreeSubCommodityEntity = new FamilyTreeSubCommodityEntity(_tmpName_4,_tmpCode_4);
          } else {
            _tmpFamilyTreeSubCommodityEntity = null;
          }
          // Each family tree row becomes one entity, and any of its three department objects may
          // be null.
          _item_2 = new ProductFamilyTreeEntity(_tmpId,_tmpProduct_upc,_tmpProductFamilyTreePrimaryDepartment,_tmpProductFamilyTreeCommodityEntityEntity,_tmpFamilyTreeSubCommodityEntity);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns UPC keys into ProductInfo objects. It reads basic_product_detail rows, loads each UPC's
  // images, coupon, monetization detail and family trees, and then builds one ProductInfo per row.
  // Rows sharing a UPC overwrite each other in _map, the last one winning.
  private void __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(
      final ArrayMap<String, ProductInfo> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same single-value batching as coupons. Each batch recurses, then its ProductInfo values are
    // copied back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductInfo> _tmpInnerMap = new ArrayMap<String, ProductInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_tmpInnerMap);
          _map.putAll((Map<String, ProductInfo>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_tmpInnerMap);
        _map.putAll((Map<String, ProductInfo>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `upc`,`title`,`sell_on_clickList`,`country_of_origin`,`sold_by`,`requires_unit_sizing`,`below_min_adv_price`,`age_restricted`,`alcohol_flag`,`ebt_flag`,`prop65`,`tax_group_code`,`category_name`,`category_id`,`size_unit`,`size_display`,`thumbnail_url`,`image_url`,`average_weight_per_unit`,`hazardous`,`heat_sensitive`,`package_height`,`package_width`,`package_length`,`variant_group_id` FROM `basic_product_detail` WHERE `upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query drives further queries, so it uses the same two-pass cursor pattern as
    // getProducts.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSellOnClickList = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_on_clickList");
      final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_origin");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_by");
      final int _cursorIndexOfRequiresUnitSizing = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_unit_sizing");
      final int _cursorIndexOfBelowMinAdvPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "below_min_adv_price");
      final int _cursorIndexOfAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restricted");
      final int _cursorIndexOfAlcoholFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol_flag");
      final int _cursorIndexOfEbtFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ebt_flag");
      final int _cursorIndexOfProp65 = CursorUtil.getColumnIndexOrThrow(_cursor, "prop65");
      final int _cursorIndexOfTaxGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_group_code");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
      final int _cursorIndexOfSizeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "size_display");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfAverageWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "average_weight_per_unit");
      final int _cursorIndexOfHazardous = CursorUtil.getColumnIndexOrThrow(_cursor, "hazardous");
      final int _cursorIndexOfHeatSensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_sensitive");
      final int _cursorIndexOfPackageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "package_height");
      final int _cursorIndexOfPackageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "package_width");
      final int _cursorIndexOfPackageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "package_length");
      final int _cursorIndexOfVariantGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_group_id");
      // The sub-relation maps are keyed by upc: lists for images and family trees, single values
      // for coupon and monetization.
      final ArrayMap<String, ArrayList<ProductImageEntity>> _collectionProductImages = new ArrayMap<String, ArrayList<ProductImageEntity>>();
      final ArrayMap<String, ProductCouponEntity> _collectionCoupon = new ArrayMap<String, ProductCouponEntity>();
      final ArrayMap<String, ProductMonetizationDetailEntity> _collectionMonetizationDetails = new ArrayMap<String, ProductMonetizationDetailEntity>();
      final ArrayMap<String, ArrayList<ProductFamilyTreeEntity>> _collectionProductFamilyTrees = new ArrayMap<String, ArrayList<ProductFamilyTreeEntity>>();
      // First pass only registers keys. Each UPC gets an empty list or a null placeholder once,
      // however many rows share it.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUpc);
        ArrayList<ProductImageEntity> _tmpProductImagesCollection = _collectionProductImages.get(_tmpKey);
        if (_tmpProductImagesCollection == null) {
          _tmpProductImagesCollection = new ArrayList<ProductImageEntity>();
          _collectionProductImages.put(_tmpKey, _tmpProductImagesCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUpc);
        // A null placeholder here makes the coupon fetch look this UPC up; it becomes a coupon or
        // stays null.
        _collectionCoupon.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUpc);
        _collectionMonetizationDetails.put(_tmpKey_2, null);
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUpc);
        ArrayList<ProductFamilyTreeEntity> _tmpProductFamilyTreeCollection = _collectionProductFamilyTrees.get(_tmpKey_3);
        if (_tmpProductFamilyTreeCollection == null) {
          _tmpProductFamilyTreeCollection = new ArrayList<ProductFamilyTreeEntity>();
          _collectionProductFamilyTrees.put(_tmpKey_3, _tmpProductFamilyTreeCollection);
        }
      }
      // Rewinds so the build pass below starts at the first row again.
      _cursor.moveToPosition(-1);
      // Each nested fetch runs with the maps complete, so each relation takes one query per batch
      // instead of one per row.
      __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(_collectionProductImages);
      __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(_collectionCoupon);
      __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(_collectionMonetizationDetails);
      __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(_collectionProductFamilyTrees);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        // Builds an object only for UPCs the caller asked for. With the IN filter that is every
        // row, but the check keeps _map limited to requested keys.
        if (_map.containsKey(_tmpKey_4)) {
          final ProductBasicDetailEntity _item_2;
          // The entity is null only if all 25 columns are NULL. The seven flags are always stored
          // as 0 or 1, so a stored row yields an entity.
          if (! (_cursor.isNull(_cursorIndexOfUpc) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSellOnClickList) && _cursor.isNull(_cursorIndexOfCountryOfOrigin) && _cursor.isNull(_cursorIndexOfSoldBy) && _cursor.isNull(_cursorIndexOfRequiresUnitSizing) && _cursor.isNull(_cursorIndexOfBelowMinAdvPrice) && _cursor.isNull(_cursorIndexOfAgeRestricted) && _cursor.isNull(_cursorIndexOfAlcoholFlag) && _cursor.isNull(_cursorIndexOfEbtFlag) && _cursor.isNull(_cursorIndexOfProp65) && _cursor.isNull(_cursorIndexOfTaxGroupCode) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfSizeDisplay) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfAverageWeightPerUnit) && _cursor.isNull(_cursorIndexOfHazardous) && _cursor.isNull(_cursorIndexOfHeatSensitive) && _cursor.isNull(_cursorIndexOfPackageHeight) && _cursor.isNull(_cursorIndexOfPackageWidth) && _cursor.isNull(_cursorIndexOfPackageLength) && _cursor.isNull(_cursorIndexOfVariantGroupId))) {
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpSellOnClickList;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSellOnClickList);
            _tmpSellOnClickList = _tmp != 0;
            final String _tmpCountryOfOrigin;
            if (_cursor.isNull(_cursorIndexOfCountryOfOrigin)) {
              _tmpCountryOfOrigin = null;
            } else {
              _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            }
            final String _tmpSoldBy;
            if (_cursor.isNull(_cursorIndexOfSoldBy)) {
              _tmpSoldBy = null;
            } else {
              _tmpSoldBy = _cursor.getString(_cursorIndexOfSoldBy);
            }
            final boolean _tmpRequiresUnitSizing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresUnitSizing);
            _tmpRequiresUnitSizing = _tmp_1 != 0;
            final boolean _tmpBelowMinAdvPrice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBelowMinAdvPrice);
            _tmpBelowMinAdvPrice = _tmp_2 != 0;
            final boolean _tmpAgeRestricted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAgeRestricted);
            _tmpAgeRestricted = _tmp_3 != 0;
            final boolean _tmpAlcoholFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAlcoholFlag);
            _tmpAlcoholFlag = _tmp_4 != 0;
            final boolean _tmpEbtFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEbtFlag);
            _tmpEbtFlag = _tmp_5 != 0;
            final boolean _tmpProp65;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfProp65);
            _tmpProp65 = _tmp_6 != 0;
            final String _tmpTaxGroupCode;
            if (_cursor.isNull(_cursorIndexOfTaxGroupCode)) {
              _tmpTaxGroupCode = null;
            } else {
              _tmpTaxGroupCode = _cursor.getString(_cursorIndexOfTaxGroupCode);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final int _tmpCategoryId;
            // category_id is read with getInt although the writer binds it as a long.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpSizeUnit;
            if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
              _tmpSizeUnit = null;
            } else {
              _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
            }
            final String _tmpSizeDisplay;
            if (_cursor.isNull(_cursorIndexOfSizeDisplay)) {
              _tmpSizeDisplay = null;
            } else {
              _tmpSizeDisplay = _cursor.getString(_cursorIndexOfSizeDisplay);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAverageWeightPerUnit;
            if (_cursor.isNull(_cursorIndexOfAverageWeightPerUnit)) {
              _tmpAverageWeightPerUnit = null;
            } else {
              _tmpAverageWeightPerUnit = _cursor.getString(_cursorIndexOfAverageWeightPerUnit);
            }
            final String _tmpHazardous;
            if (_cursor.isNull(_cursorIndexOfHazardous)) {
              _tmpHazardous = null;
            } else {
              _tmpHazardous = _cursor.getString(_cursorIndexOfHazardous);
            }
            final boolean _tmpHeatSensitive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHeatSensitive);
            _tmpHeatSensitive = _tmp_7 != 0;
            final String _tmpPackageHeight;
            if (_cursor.isNull(_cursorIndexOfPackageHeight)) {
              _tmpPackageHeight = null;
            } else {
              _tmpPackageHeight = _cursor.getString(_cursorIndexOfPackageHeight);
            }
            final String _tmpPackageWidth;
            if (_cursor.isNull(_cursorIndexOfPackageWidth)) {
              _tmpPackageWidth = null;
            } else {
              _tmpPackageWidth = _cursor.getString(_cursorIndexOfPackageWidth);
            }
            final String _tmpPackageLength;
            if (_cursor.isNull(_cursorIndexOfPackageLength)) {
              _tmpPackageLength = null;
            } else {
              _tmpPackageLength = _cursor.getString(_cursorIndexOfPackageLength);
            }
            final String _tmpVariantGroupId;
            if (_cursor.isNull(_cursorIndexOfVariantGroupId)) {
              _tmpVariantGroupId = null;
            } else {
              _tmpVariantGroupId = _cursor.getString(_cursorIndexOfVariantGroupId);
            }
            _item_2 = new ProductBasicDetailEntity(_tmpUpc,_tmpTitle,_tmpSellOnClickList,_tmpCountryOfOrigin,_tmpSoldBy,_tmpRequiresUnitSizing,_tmpBelowMinAdvPrice,_tmpAgeRestricted,_tmpAlcoholFlag,_tmpEbtFlag,_tmpProp65,_tmpTaxGroupCode,_tmpCategoryName,_tmpCategoryId,_tmpSizeUnit,_tmpSizeDisplay,_tmpThumbnailUrl,_tmpImageUrl,_tmpAverageWeightPerUnit,_tmpHazardous,_tmpHeatSensitive,_tmpPackageHeight,_tmpPackageWidth,_tmpPackageLength,_tmpVariantGroupId);
          } else {
            _item_2 = null;
          }
          final ArrayList<ProductImageEntity> _tmpProductImagesCollection_1;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUpc);
          _tmpProductImagesCollection_1 = _collectionProductImages.get(_tmpKey_5);
          // A missing key falls back to an empty list, so ProductInfo never receives a null image
          // list.
          ArrayList<ProductImageEntity> _tmpProductImageEntityCollection = _tmpProductImagesCollection_1;
          if (_tmpProductImageEntityCollection == null) {
            _tmpProductImageEntityCollection = new ArrayList<ProductImageEntity>();
          }
          final ProductCouponEntity _tmpCoupon_1;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUpc);
          // Coupon and monetization may be null when their tables have no row for the UPC.
          _tmpCoupon_1 = _collectionCoupon.get(_tmpKey_6);
          final ProductMonetizationDetailEntity _tmpMonetizationDetail_1;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUpc);
          _tmpMonetizationDetail_1 = _collectionMonetizationDetails.get(_tmpKey_7);
          final ArrayList<ProductFamilyTreeEntity> _tmpProductFamilyTrees_1;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUpc);
          _tmpProductFamilyTrees_1 = _collectionProductFamilyTrees.get(_tmpKey_8);
          ArrayList<ProductFamilyTreeEntity> _tmpProductFamilyTreeEntityCollection = _tmpProductFamilyTrees_1;
          if (_tmpProductFamilyTreeEntityCollection == null) {
            _tmpProductFamilyTreeEntityCollection = new ArrayList<ProductFamilyTreeEntity>();
          }
          // ProductInfo receives two lists that are never null and up to three values that may be
          // null.
          final ProductInfo _item_1 = new ProductInfo(_item_2,_tmpProductImageEntityCollection,_tmpCoupon_1,_tmpMonetizationDetail_1,_tmpProductFamilyTreeEntityCollection);
          // Replaces the null placeholder for this UPC. A later row with the same UPC would
          // replace it again.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each product_divstore_id's list its product_location rows, in query order, using
  // shared-list batching.
  private void __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(
      final ArrayMap<String, ArrayList<ProductLocationEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductLocationEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductLocationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductLocationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_divstore_id`,`aisle_number`,`aisle_description`,`side`,`bay_in_aisle`,`aisle_sort_value`,`product_rank` FROM `product_location` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key here is product_divstore_id, not UPC, so locations are tied to a product in one
      // store.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfAisleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aisle_number");
      final int _cursorIndexOfAisleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aisle_description");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBayInAisle = CursorUtil.getColumnIndexOrThrow(_cursor, "bay_in_aisle");
      final int _cursorIndexOfAisleSortValue = CursorUtil.getColumnIndexOrThrow(_cursor, "aisle_sort_value");
      final int _cursorIndexOfProductRank = CursorUtil.getColumnIndexOrThrow(_cursor, "product_rank");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for ids without a list are skipped.
        final ArrayList<ProductLocationEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductLocationEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductDivStoreId;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProductDivStoreId = null;
          } else {
            _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final String _tmpAisle_number;
          if (_cursor.isNull(_cursorIndexOfAisleNumber)) {
            _tmpAisle_number = null;
          } else {
            _tmpAisle_number = _cursor.getString(_cursorIndexOfAisleNumber);
          }
          final String _tmpAisle_description;
          if (_cursor.isNull(_cursorIndexOfAisleDescription)) {
            _tmpAisle_description = null;
          } else {
            _tmpAisle_description = _cursor.getString(_cursorIndexOfAisleDescription);
          }
          final String _tmpSide;
          if (_cursor.isNull(_cursorIndexOfSide)) {
            _tmpSide = null;
          } else {
            _tmpSide = _cursor.getString(_cursorIndexOfSide);
          }
          final String _tmpBay_in_aisle;
          if (_cursor.isNull(_cursorIndexOfBayInAisle)) {
            _tmpBay_in_aisle = null;
          } else {
            _tmpBay_in_aisle = _cursor.getString(_cursorIndexOfBayInAisle);
          }
          final String _tmpAisle_sort_value;
          if (_cursor.isNull(_cursorIndexOfAisleSortValue)) {
            _tmpAisle_sort_value = null;
          } else {
            _tmpAisle_sort_value = _cursor.getString(_cursorIndexOfAisleSortValue);
          }
          final int _tmpProduct_rank;
          // product_rank is read with getInt, and a NULL would read as 0.
          _tmpProduct_rank = _cursor.getInt(_cursorIndexOfProductRank);
          _item_2 = new ProductLocationEntity(_tmpId,_tmpProductDivStoreId,_tmpAisle_number,_tmpAisle_description,_tmpSide,_tmpBay_in_aisle,_tmpAisle_sort_value,_tmpProduct_rank);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each product_divstore_id's list its product_fulfillment_detail rows. Embedded
  // seller, tag and price objects are rebuilt from their prefixed column groups.
  private void __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(
      final ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_divstore_id`,`modality_type`,`min_order_quantity`,`max_order_quantity`,`inventory_level_quantity`,`inventory_level_message`,`unavailable_reason_message`,`groupMaxQtyLimitText`,`offerText`,`displayTemplate`,`seller_info_sellerId`,`seller_info_sellerName`,`seller_info_offerId`,`display_tag_info_text`,`display_tag_info_style`,`display_tag_info_icon`,`display_tag_info_pc`,`display_tag_info_cc`,`display_tag_info_pdp`,`promo_price`,`promo_display_price`,`promo_pricePerUnitString`,`promo_unit_price`,`promo_expiration_date`,`regular_price`,`regular_display_price`,`regular_pricePerUnitString`,`regular_unit_price`,`regular_expiration_date` FROM `product_fulfillment_detail` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As with locations, rows are matched by product_divstore_id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfModalityType = CursorUtil.getColumnIndexOrThrow(_cursor, "modality_type");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfInventoryLevelQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_level_quantity");
      final int _cursorIndexOfInventoryLevelMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_level_message");
      final int _cursorIndexOfUnavailableReasonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailable_reason_message");
      final int _cursorIndexOfGroupMaxQtyLimitText = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMaxQtyLimitText");
      final int _cursorIndexOfOfferText = CursorUtil.getColumnIndexOrThrow(_cursor, "offerText");
      final int _cursorIndexOfDisplayTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTemplate");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_info_sellerId");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_info_sellerName");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_info_offerId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_text");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_style");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_icon");
      final int _cursorIndexOfPc = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_pc");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_cc");
      final int _cursorIndexOfPdp = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_pdp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_display_price");
      final int _cursorIndexOfPricePerUnitString = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_pricePerUnitString");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_unit_price");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_expiration_date");
      final int _cursorIndexOfPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
      final int _cursorIndexOfDisplayPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_display_price");
      final int _cursorIndexOfPricePerUnitString_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_pricePerUnitString");
      final int _cursorIndexOfUnitPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_unit_price");
      final int _cursorIndexOfExpirationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_expiration_date");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProductFulfilmentDetailsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductFulfilmentDetailsEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductDivStoreId;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProductDivStoreId = null;
          } else {
            _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final String _tmpModality_type;
          if (_cursor.isNull(_cursorIndexOfModalityType)) {
            _tmpModality_type = null;
          } else {
            _tmpModality_type = _cursor.getString(_cursorIndexOfModalityType);
          }
          final int _tmpMin_order_quantity;
          // Order quantities are primitives read with getInt.
          _tmpMin_order_quantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
          final int _tmpMax_order_quantity;
          _tmpMax_order_quantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
          final String _tmpInventory_level_quantity;
          if (_cursor.isNull(_cursorIndexOfInventoryLevelQuantity)) {
            _tmpInventory_level_quantity = null;
          } else {
            _tmpInventory_level_quantity = _cursor.getString(_cursorIndexOfInventoryLevelQuantity);
          }
          final String _tmpInventory_level_message;
          if (_cursor.isNull(_cursorIndexOfInventoryLevelMessage)) {
            _tmpInventory_level_message = null;
          } else {
            _tmpInventory_level_message = _cursor.getString(_cursorIndexOfInventoryLevelMessage);
          }
          final String _tmpUnavailable_reason_message;
          if (_cursor.isNull(_cursorIndexOfUnavailableReasonMessage)) {
            _tmpUnavailable_reason_message = null;
          } else {
            _tmpUnavailable_reason_message = _cursor.getString(_cursorIndexOfUnavailableReasonMessage);
          }
          final String _tmpGroupMaxQtyLimitText;
          if (_cursor.isNull(_cursorIndexOfGroupMaxQtyLimitText)) {
            _tmpGroupMaxQtyLimitText = null;
          } else {
            _tmpGroupMaxQtyLimitText = _cursor.getString(_cursorIndexOfGroupMaxQtyLimitText);
          }
          final String _tmpOfferText;
          if (_cursor.isNull(_cursorIndexOfOfferText)) {
            _tmpOfferText = null;
          } else {
            _tmpOfferText = _cursor.getString(_cursorIndexOfOfferText);
          }
          final String _tmpDisplayTemplate;
          if (_cursor.isNull(_cursorIndexOfDisplayTemplate)) {
            _tmpDisplayTemplate = null;
          } else {
            _tmpDisplayTemplate = _cursor.getString(_cursorIndexOfDisplayTemplate);
          }
          final SellerInformation _tmpSellerInformation;
          // The seller is rebuilt if any of its three columns is non-null. A row with only
          // seller_info_sellerName set gives a SellerInformation with null id and offer. All three
          // NULL gives a null seller, matching a null seller on write.
          if (! (_cursor.isNull(_cursorIndexOfSellerId) && _cursor.isNull(_cursorIndexOfSellerName) && _cursor.isNull(_cursorIndexOfOfferId))) {
            final String _tmpSellerId;
            if (_cursor.isNull(_cursorIndexOfSellerId)) {
              _tmpSellerId = null;
            } else {
              _tmpSellerId = _cursor.getString(_cursorIndexOfSellerId);
            }
            final String _tmpSellerName;
            if (_cursor.isNull(_cursorIndexOfSellerName)) {
              _tmpSellerName = null;
            } else {
              _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            _tmpSellerInformation = new SellerInformation(_tmpSellerId,_tmpSellerName,_tmpOfferId);
          } else {
            _tmpSellerInformation = null;
          }
          final DisplayTagInformation _tmpDisplayTagInformation;
          // The display tag exists if any of its six columns is non-null. The writer stores 0 or 1
          // in the flags of any non-null tag, so such tags always come back.
          if (! (_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPc) && _cursor.isNull(_cursorIndexOfCc) && _cursor.isNull(_cursorIndexOfPdp))) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final boolean _tmpPc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPc);
            // The pc, cc and pdp flags become booleans by the nonzero rule.
            _tmpPc = _tmp != 0;
            final boolean _tmpCc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCc);
            _tmpCc = _tmp_1 != 0;
            final boolean _tmpPdp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPdp);
            _tmpPdp = _tmp_2 != 0;
            _tmpDisplayTagInformation = new DisplayTagInformation(_tmpText,_tmpStyle,_tmpIcon,_tmpPc,_tmpCc,_tmpPdp);
          } else {
            _tmpDisplayTagInformation = null;
          }
          final ProductPrice _tmpPromoPrice;
          // The promo price is null only when all five promo columns are NULL. A stored promo with
          // only a display price gives a ProductPrice whose other four fields are null.
          if (! (_cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfPricePerUnitString) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfExpirationDate))) {
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpDisplayPrice;
            if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
              _tmpDisplayPrice = null;
            } else {
              _tmpDisplayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
            }
            final String _tmpPricePerUnitString;
            if (_cursor.isNull(_cursorIndexOfPricePerUnitString)) {
              _tmpPricePerUnitString = null;
            } else {
              _tmpPricePerUnitString = _cursor.getString(_cursorIndexOfPricePerUnitString);
            }
            final Double _tmpUnitPrice;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice = null;
            } else {
              _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            // The expiration date is boxed as a Long, so NULL stays null instead of becoming 0.
            final Long _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _tmpPromoPrice = new ProductPrice(_tmpPrice,_tmpDisplayPrice,_tmpPricePerUnitString,_tmpUnitPrice,_tmpExpirationDate);
          } else {
            _tmpPromoPrice = null;
          }
          final ProductPrice _tmpRegularPrice;
          // The regular price follows the same rule over its own five columns.
          if (! (_cursor.isNull(_cursorIndexOfPrice_1) && _cursor.isNull(_cursorIndexOfDisplayPrice_1) && _cursor.isNull(_cursorIndexOfPricePerUnitString_1) && _cursor.isNull(_cursorIndexOfUnitPrice_1) && _cursor.isNull(_cursorIndexOfExpirationDate_1))) {
            final Double _tmpPrice_1;
            if (_cursor.isNull(_cursorIndexOfPrice_1)) {
              _tmpPrice_1 = null;
            } else {
              _tmpPrice_1 = _cursor.getDouble(_cursorIndexOfPrice_1);
            }
            final String _tmpDisplayPrice_1;
            if (_cursor.isNull(_cursorIndexOfDisplayPrice_1)) {
              _tmpDisplayPrice_1 = null;
            } else {
              _tmpDisplayPrice_1 = _cursor.getString(_cursorIndexOfDisplayPrice_1);
            }
            final String _tmpPricePerUnitString_1;
            if (_cursor.isNull(_cursorIndexOfPricePerUnitString_1)) {
              _tmpPricePerUnitString_1 = null;
            } else {
              _tmpPricePerUnitString_1 = _cursor.getString(_cursorIndexOfPricePerUnitString_1);
            }
            final Double _tmpUnitPrice_1;
            if (_cursor.isNull(_cursorIndexOfUnitPrice_1)) {
              _tmpUnitPrice_1 = null;
            } else {
              _tmpUnitPrice_1 = _cursor.getDouble(_cursorIndexOfUnitPrice_1);
            }
            final Long _tmpExpirationDate_1;
            if (_cursor.isNull(_cursorIndexOfExpirationDate_1)) {
              _tmpExpirationDate_1 = null;
            } else {
              _tmpExpirationDate_1 = _cursor.getLong(_cursorIndexOfExpirationDate_1);
            }
            _tmpRegularPrice = new ProductPrice(_tmpPrice_1,_tmpDisplayPrice_1,_tmpPricePerUnitString_1,_tmpUnitPrice_1,_tmpExpirationDate_1);
          } else {
            _tmpRegularPrice = null;
          }
          _item_2 = new ProductFulfilmentDetailsEntity(_tmpId,_tmpProductDivStoreId,_tmpModality_type,_tmpMin_order_quantity,_tmpMax_order_quantity,_tmpInventory_level_quantity,_tmpInventory_level_message,_tmpUnavailable_reason_message,_tmpGroupMaxQtyLimitText,_tmpOfferText,_tmpDisplayTemplate,_tmpSellerInformation,_tmpDisplayTagInformation,_tmpPromoPrice,_tmpRegularPrice);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each product_divstore_id's list its product_fulfillment_option rows, in query
  // order, with shared-list batching.
  private void __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(
      final ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_divstore_id`,`fulfillment` FROM `product_fulfillment_option` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Options are matched by product_divstore_id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfFulfillment = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfillment");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids with a list receive rows.
        final ArrayList<ProductFulfillmentOptionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductFulfillmentOptionEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductDivStoreId;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProductDivStoreId = null;
          } else {
            _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final String _tmpFulfillment;
          if (_cursor.isNull(_cursorIndexOfFulfillment)) {
            _tmpFulfillment = null;
          } else {
            _tmpFulfillment = _cursor.getString(_cursorIndexOfFulfillment);
          }
          _item_2 = new ProductFulfillmentOptionEntity(_tmpId,_tmpProductDivStoreId,_tmpFulfillment);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps each product_divstore_id to one product_store_attributes row. Ids without a row stay
  // null, and several rows for one id leave the last one read.
  private void __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(
      final ArrayMap<String, ProductStoreAttributesEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Single-value batching: null placeholders go into each batch, and results are copied back
    // with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductStoreAttributesEntity> _tmpInnerMap = new ArrayMap<String, ProductStoreAttributesEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_tmpInnerMap);
          _map.putAll((Map<String, ProductStoreAttributesEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductStoreAttributesEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_tmpInnerMap);
        _map.putAll((Map<String, ProductStoreAttributesEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `product_divstore_id`,`sold_in_store`,`is_available_on_clicklist`,`electronic_article_surveillance_flag`,`women_infant_child_flag`,`restricted_sale_item_flag`,`quantity_required_flag`,`health_saving_account_flag` FROM `product_store_attributes` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, the method returns and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfSoldInStore = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_in_store");
      final int _cursorIndexOfIsAvailableOnClickList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_on_clicklist");
      final int _cursorIndexOfEasFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "electronic_article_surveillance_flag");
      final int _cursorIndexOfWicFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "women_infant_child_flag");
      final int _cursorIndexOfRestrictedSaleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_sale_item_flag");
      final int _cursorIndexOfQuantityRequiredFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_required_flag");
      final int _cursorIndexOfHealthSavingAccountFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "health_saving_account_flag");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey, because wanted ids still map to null.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpProduct_div_store_id;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProduct_div_store_id = null;
          } else {
            _tmpProduct_div_store_id = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final boolean _tmpSold_in_store;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSoldInStore);
          _tmpSold_in_store = _tmp != 0;
          final boolean _tmpIs_available_on_clicklist;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailableOnClickList);
          _tmpIs_available_on_clicklist = _tmp_1 != 0;
          final OnePPCAttributes _tmpOnePPCAttributes;
          // OnePPCAttributes is null only if all five flag columns are NULL, which matches the
          // writer's five NULLs for a null object; otherwise each flag is read by the nonzero
          // rule.
          if (! (_cursor.isNull(_cursorIndexOfEasFlag) && _cursor.isNull(_cursorIndexOfWicFlag) && _cursor.isNull(_cursorIndexOfRestrictedSaleFlag) && _cursor.isNull(_cursorIndexOfQuantityRequiredFlag) && _cursor.isNull(_cursorIndexOfHealthSavingAccountFlag))) {
            final boolean _tmpEasFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEasFlag);
            _tmpEasFlag = _tmp_2 != 0;
            final boolean _tmpWicFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWicFlag);
            _tmpWicFlag = _tmp_3 != 0;
            final boolean _tmpRestrictedSaleFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRestrictedSaleFlag);
            _tmpRestrictedSaleFlag = _tmp_4 != 0;
            final boolean _tmpQuantityRequiredFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfQuantityRequiredFlag);
            _tmpQuantityRequiredFlag = _tmp_5 != 0;
            final boolean _tmpHealthSavingAccountFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHealthSavingAccountFlag);
            _tmpHealthSavingAccountFlag = _tmp_6 != 0;
            _tmpOnePPCAttributes = new OnePPCAttributes(_tmpEasFlag,_tmpWicFlag,_tmpRestrictedSaleFlag,_tmpQuantityRequiredFlag,_tmpHealthSavingAccountFlag);
          } else {
            _tmpOnePPCAttributes = null;
          }
          // put replaces the placeholder for this id.
          final ProductStoreAttributesEntity _item_1 = new ProductStoreAttributesEntity(_tmpProduct_div_store_id,_tmpSold_in_store,_tmpIs_available_on_clicklist,_tmpOnePPCAttributes);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves product_divstore_id keys into ProductDetail objects for the yellow-tag and favorite
  // readers. It repeats getProducts' assembly, but finds rows by id alone, with no store or
  // freshness filter.
  private void __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(
      final ArrayMap<String, ProductDetail> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Single-value batching: each batch is filled recursively, then copied back into _map with
    // putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductDetail> _tmpInnerMap = new ArrayMap<String, ProductDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_tmpInnerMap);
          _map.putAll((Map<String, ProductDetail>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_tmpInnerMap);
        _map.putAll((Map<String, ProductDetail>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `product_upc`,`div_store`,`last_updated_at`,`product_divstore_id` FROM `product_divstore` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Drives five nested fetches, so the same two-pass cursor pattern is used.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final ArrayMap<String, ProductInfo> _collectionBasicProductDetail = new ArrayMap<String, ProductInfo>();
      final ArrayMap<String, ArrayList<ProductLocationEntity>> _collectionProductLocation = new ArrayMap<String, ArrayList<ProductLocationEntity>>();
      final ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _collectionProductFulfillmentDetail = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>();
      final ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _collectionProductFulfillmentOption = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>();
      final ArrayMap<String, ProductStoreAttributesEntity> _collectionProductStoreAttributes = new ArrayMap<String, ProductStoreAttributesEntity>();
      // First pass: UPCs for basic details, and product_divstore_id for the other four relations.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfProductUpc);
        _collectionBasicProductDetail.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        ArrayList<ProductLocationEntity> _tmpProductLocationCollection = _collectionProductLocation.get(_tmpKey_1);
        if (_tmpProductLocationCollection == null) {
          _tmpProductLocationCollection = new ArrayList<ProductLocationEntity>();
          _collectionProductLocation.put(_tmpKey_1, _tmpProductLocationCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfillmentDetailCollection = _collectionProductFulfillmentDetail.get(_tmpKey_2);
        if (_tmpProductFulfillmentDetailCollection == null) {
          _tmpProductFulfillmentDetailCollection = new ArrayList<ProductFulfilmentDetailsEntity>();
          _collectionProductFulfillmentDetail.put(_tmpKey_2, _tmpProductFulfillmentDetailCollection);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        ArrayList<ProductFulfillmentOptionEntity> _tmpProductFulfillmentOptionCollection = _collectionProductFulfillmentOption.get(_tmpKey_3);
        if (_tmpProductFulfillmentOptionCollection == null) {
          _tmpProductFulfillmentOptionCollection = new ArrayList<ProductFulfillmentOptionEntity>();
          _collectionProductFulfillmentOption.put(_tmpKey_3, _tmpProductFulfillmentOptionCollection);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        _collectionProductStoreAttributes.put(_tmpKey_4, null);
      }
      // Rewinds for the build pass.
      _cursor.moveToPosition(-1);
      // The same five fetches as in getProducts, and basic details again pull in images, coupons,
      // monetization and family trees.
      __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_collectionBasicProductDetail);
      __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_collectionProductLocation);
      __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_collectionProductFulfillmentDetail);
      __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_collectionProductFulfillmentOption);
      __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_collectionProductStoreAttributes);
      while (_cursor.moveToNext()) {
        final String _tmpKey_5 = _cursor.getString(_itemKeyIndex);
        // Builds only for ids present in the caller's map.
        if (_map.containsKey(_tmpKey_5)) {
          final ProductDivStoreEntity _item_2;
          // The entity is null only if all four columns are NULL. last_updated_at is always
          // stored, so stored rows yield entities.
          if (! (_cursor.isNull(_cursorIndexOfProductUpc) && _cursor.isNull(_cursorIndexOfDivStore) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfProductDivStoreId))) {
            final String _tmpProduct_upc;
            if (_cursor.isNull(_cursorIndexOfProductUpc)) {
              _tmpProduct_upc = null;
            } else {
              _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
            }
            final String _tmpDiv_store;
            if (_cursor.isNull(_cursorIndexOfDivStore)) {
              _tmpDiv_store = null;
            } else {
              _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
            }
            final long _tmpLast_updated_at;
            _tmpLast_updated_at = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            _item_2 = new ProductDivStoreEntity(_tmpProduct_upc,_tmpDiv_store,_tmpLast_updated_at);
            final String _tmpProductDivStoreId;
            if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
              _tmpProductDivStoreId = null;
            } else {
              _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
            }
            _item_2.setProductDivStoreId(_tmpProductDivStoreId);
          } else {
            _item_2 = null;
          }
          final ProductInfo _tmpBasicProductInfo_1;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfProductUpc);
          // ProductInfo is null when basic_product_detail has no row for this UPC.
          _tmpBasicProductInfo_1 = _collectionBasicProductDetail.get(_tmpKey_6);
          final ArrayList<ProductLocationEntity> _tmpAislesDetails_1;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpAislesDetails_1 = _collectionProductLocation.get(_tmpKey_7);
          ArrayList<ProductLocationEntity> _tmpProductLocationEntityCollection = _tmpAislesDetails_1;
          if (_tmpProductLocationEntityCollection == null) {
            _tmpProductLocationEntityCollection = new ArrayList<ProductLocationEntity>();
          }
          final ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfillmentDetails_1;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpProductFulfillmentDetails_1 = _collectionProductFulfillmentDetail.get(_tmpKey_8);
          ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfilmentDetailsEntityCollection = _tmpProductFulfillmentDetails_1;
          if (_tmpProductFulfilmentDetailsEntityCollection == null) {
            _tmpProductFulfilmentDetailsEntityCollection = new ArrayList<ProductFulfilmentDetailsEntity>();
          }
          final ArrayList<ProductFulfillmentOptionEntity> _tmpFulfillmentOptions_1;
          final String _tmpKey_9 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpFulfillmentOptions_1 = _collectionProductFulfillmentOption.get(_tmpKey_9);
          ArrayList<ProductFulfillmentOptionEntity> _tmpFulfillmentOptionsCollection = _tmpFulfillmentOptions_1;
          if (_tmpFulfillmentOptionsCollection == null) {
            _tmpFulfillmentOptionsCollection = new ArrayList<ProductFulfillmentOptionEntity>();
          }
          final ProductStoreAttributesEntity _tmpProductStoreAttributes_1;
          final String _tmpKey_10 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          // Store attributes are null when no attributes row exists for this id.
          _tmpProductStoreAttributes_1 = _collectionProductStoreAttributes.get(_tmpKey_10);
          final ProductDetail _item_1 = new ProductDetail(_item_2,_tmpBasicProductInfo_1,_tmpProductLocationEntityCollection,_tmpProductFulfilmentDetailsEntityCollection,_tmpFulfillmentOptionsCollection,_tmpProductStoreAttributes_1);
          // Replaces the id's null placeholder with the assembled ProductDetail, which the reader
          // then pairs with its tag or favorite.
          _map.put(_tmpKey_5, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
