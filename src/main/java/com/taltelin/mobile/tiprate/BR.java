package com.taltelin.mobile.tiprate;

/**
 * BR
 * BR is a generated class that contains identifiers to be used in XML.
 * In this class, an int value is generated for each variable that
 * is used as a name of an attribute in XML. Each identifier is unique
 * in an app project.
 */
public class BR {
  /**
   * Id 0 is reserved for "all properties", so a change notification with it refreshes every bound
   * expression.
   */
  public static final int _all = 0;

  /**
   * Generated from <variable> element
   * unique identifier for tipRateData
   */
  public static final int tipRateData = 9;

  /**
   * Generated from <variable> element
   * unique identifier for fulfillmentSummary
   */
  public static final int fulfillmentSummary = 1;

  /**
   * Generated from <variable> element
   * unique identifier for header
   */
  public static final int header = 2;

  /**
   * Generated from <variable> element
   * unique identifier for onCLick
   */
  public static final int onCLick = 3;

  /**
   * Generated from <variable> element
   * unique identifier for subheader
   */
  public static final int subheader = 4;

  /**
   * Generated from <variable> element
   * unique identifier for subtotal
   */
  public static final int subtotal = 5;

  /**
   * Generated from <variable> element
   * unique identifier for subtotalTitle
   */
  public static final int subtotalTitle = 6;

  /**
   * Generated from <variable> element
   * unique identifier for tax
   */
  public static final int tax = 7;

  /**
   * Generated from <variable> element
   * unique identifier for taxTitle
   */
  public static final int taxTitle = 8;

  /**
   * Generated from <variable> element
   * unique identifier for total
   */
  public static final int total = 10;

  /**
   * Generated from <variable> element
   * unique identifier for totalTitle
   */
  public static final int totalTitle = 11;
}
