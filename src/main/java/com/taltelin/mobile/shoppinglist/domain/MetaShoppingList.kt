package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose

/**
 * Pojo for meta data in shopping list
 */
data class MetaShoppingList(
    @Expose
    var page: Page
)
