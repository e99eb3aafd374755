/*
 * Routes URIs under yellowtag/shoppinglist/items to a shopping-list items delegate. The class only
 * registers delegates and declares no create or drop SQL of its own.
 */
package com.taltelin.mobile.yellowtag.provider.sql;

import com.taltelin.mobile.provider.DelegateSchema;
import com.taltelin.mobile.yellowtag.provider.YellowTagShoppingListItemsUriDelegate;

/**
 * SQL Schema for yellow tag shopping list items.
 */
public class YellowTagShoppingListItemsSQLSchema extends DelegateSchema {

    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void registerDelegates() {
        // One delegate instance serves all three patterns: the bare collection path, and paths
        // with two or three extra wildcard segments.
        YellowTagShoppingListItemsUriDelegate delegate = new YellowTagShoppingListItemsUriDelegate();
        addDelegate("yellowtag/shoppinglist/items", delegate);
        addDelegate("yellowtag/shoppinglist/items/*/*",
                delegate);
        addDelegate("yellowtag/shoppinglist/items/*/*/*",
                delegate);
    }
}
