package com.taltelin.mobile.ui

/**
 * A list adapter whose rows include header rows besides its items: it maps a row's adapter
 * position to the position of its item among the items alone.
 */
interface TaltelinAdapter {
    fun getItemPositionExcludingHeaders(adapterPosition: Int): Int
}
