/*
 * Enumerates where a search was started, each paired with its string form.
 */
package com.taltelin.mobile.search.model

enum class SearchSource(val source: String) {
    MODIFY("modify"),
    HOME("home"),
    CART("cart"),
    SUBSTITUTION("substitution"),
    SHOPPING_LIST("shoppingList"),
    DEPARTMENT("department")
}
