package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose

/**
 * Pojo for Meta
 */
data class Meta(
    @Expose
    var shoppingLists: MetaShoppingList
)
