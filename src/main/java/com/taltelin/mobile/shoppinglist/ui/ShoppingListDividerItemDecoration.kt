package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The thin line drawn between the rows of the shopping list's vertical lists (the sort options).
 */
class ShoppingListDividerItemDecoration(context: Context) :
    DividerItemDecoration(context, VERTICAL)
