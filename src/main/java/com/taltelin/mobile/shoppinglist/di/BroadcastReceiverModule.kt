/*
 * Registers a dagger-android injector for ShoppingListShareBroadcastReceiver; its generated
 * subcomponent installs no extra modules, so the receiver sees only its parent's bindings.
 */
package com.taltelin.mobile.shoppinglist.di

import com.taltelin.mobile.shoppinglist.share.ShoppingListShareBroadcastReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributesShoppingListShareBroadcastReceiver(): ShoppingListShareBroadcastReceiver
}
