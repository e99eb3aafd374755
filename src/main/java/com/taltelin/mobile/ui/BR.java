/*
 * Holds int ids for bindable properties, numbered 0 to 11 in alphabetical order of their names so
 * each is distinct; DataBinderMapperImpl maps only 0, _all, back to a name.
 */
package com.taltelin.mobile.ui;

public class BR {

  public static final int _all = 0;

  public static final int fulfillmentSummary = 1;

  public static final int header = 2;

  public static final int onCLick = 3;

  public static final int subheader = 4;

  public static final int subtotal = 5;

  public static final int subtotalTitle = 6;

  public static final int tax = 7;

  public static final int taxTitle = 8;

  public static final int tipRateData = 9;

  public static final int total = 10;

  public static final int totalTitle = 11;
}
