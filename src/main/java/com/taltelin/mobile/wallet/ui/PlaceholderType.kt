/*
 * Lists the kinds of header row that a Placeholder can stand for.
 */
package com.taltelin.mobile.wallet.ui

enum class PlaceholderType {
    CARD_HEADER, OTHER_HEADER
}
