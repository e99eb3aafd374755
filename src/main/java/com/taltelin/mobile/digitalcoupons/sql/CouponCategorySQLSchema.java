/*
 * Defines the couponCategory table, which pairs a coupon id with a category name and that name's
 * integer hash, and gives the base schema its create and drop statements; no URI delegates are
 * registered here.
 */
package com.taltelin.mobile.digitalcoupons.sql;

import com.taltelin.mobile.provider.SQLSchema;

public class CouponCategorySQLSchema extends SQLSchema {
  /**
   * No unique constraint, so one coupon can have several category rows and a repeated insert of
   * the same pair adds a duplicate.
   */
  private static final String CREATE_COUPON_CATEGORY_TABLE = "CREATE TABLE couponCategory (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
      + "couponCategoryCouponId text not null,"
      + "couponCategoryCategoryName text not null,"
      + "couponCategoryCategoryHash integer not null"
      + ");";

  private static final String DROP_COUPON_CATEGORY_TABLE = "DROP TABLE IF EXISTS couponCategory";

  @Override
  public String getCreateSQL() {return CREATE_COUPON_CATEGORY_TABLE;}

  @Override
  public String getDropSQL() {return DROP_COUPON_CATEGORY_TABLE;}

  @Override
  public int getLastUpdate() {
    return 2015081701;
  }

  @Override
  protected void registerDelegates() {

  }
}
