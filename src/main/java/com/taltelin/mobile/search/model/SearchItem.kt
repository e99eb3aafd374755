/*
 * A search entry whose term and position can change while its type stays fixed.
 */
package com.taltelin.mobile.search.model

data class SearchItem(var term: String, val type: Int, var itemPosition: Int = 0)
