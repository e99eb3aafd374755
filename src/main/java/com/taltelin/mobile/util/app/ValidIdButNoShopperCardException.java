package com.taltelin.mobile.util.app;

import com.taltelin.mobile.util.log.Log;

/** ValidIdButNoShopperCardException designed for use when an id is valid, but is not tied to a card
 * number.
 */
public class ValidIdButNoShopperCardException extends UnauthorizedException {
  /**
   * Has its own serial id apart from UnauthorizedException.
   */
  private static final long serialVersionUID = 2922463944936782879L;
  private static final String LOG_TAG = "ValidIdButNoShopperCardException";

  /** Instantiates a new valid id but no shopper card exception */
  public ValidIdButNoShopperCardException() {
    // The implicit super() call also runs the parent's logging, so each instance logs twice.
    Log.v(LOG_TAG, "exception received");
  }
}
