/*
 * Declares an empty class with no members, supertypes or constructor parameters.
 */
package com.taltelin.mobile.coupon.cashback.tab.view

class CashBackCardViewKt
