/*
 * Binds the feature's action, status, navigation, sorting and reset interfaces to their
 * implementations, and provides the Room DAO and the Retrofit API service. Consumers inject only
 * the interfaces, and Dagger resolves each one to the class named in the matching @Binds
 * parameter. The repository bindings and the enriched product catalog come in through the included
 * modules, so installing this module pulls in all three.
 */
package com.taltelin.mobile.shoppinglist.di

import android.content.Context
import com.taltelin.mobile.instore.utils.InStoreMapShoppingListOptimizedOrdering
import com.taltelin.mobile.productcatalog.dagger.EnrichedProductCatalogModule
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.AuthStatus
import com.taltelin.mobile.shoppinglist.action.AuthStatusImpl
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.action.CartActionExecutor
import com.taltelin.mobile.shoppinglist.action.CouponAction
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticActionExecutor
import com.taltelin.mobile.shoppinglist.action.EspotAction
import com.taltelin.mobile.shoppinglist.action.EspotActionExecutor
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.action.SearchActionExecutor
import com.taltelin.mobile.shoppinglist.action.ShoppingListReset
import com.taltelin.mobile.shoppinglist.action.ShoppingListResetImp
import com.taltelin.mobile.shoppinglist.action.ShoppingListSyncActionExecutor
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.action.StoreModeStatusImpl
import com.taltelin.mobile.shoppinglist.action.SubComAction
import com.taltelin.mobile.shoppinglist.action.SubComActionExecutor
import com.taltelin.mobile.shoppinglist.action.WeeklyAdCircularRepoAction
import com.taltelin.mobile.shoppinglist.action.WeeklyAdCircularRepoActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListOutwardNavigationRouter
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListOutwardNavigator
import com.taltelin.mobile.shoppinglist.util.StoreModeSorting
import com.taltelin.mobile.storeindicator.StoreIndicatorAction
import com.taltelin.mobile.storeindicator.StoreIndicatorActionExecutor
import com.taltelin.mobile.util.syncmanager.ShoppingListSyncAction
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(
    includes = [
        ShoppingListRepositoryModule::class,
        EnrichedProductCatalogModule::class
    ]
)
interface ShoppingListModule {

    @Binds
    fun bindShoppingListSyncAction(
        shoppingListSyncActionExecutor: ShoppingListSyncActionExecutor
    ): ShoppingListSyncAction

    @Binds
    fun bindCouponAction(
        couponActionExecutor: CouponActionExecutor
    ): CouponAction

    @Binds
    fun bindCouponAnalyticAction(
        couponAnalyticActionExecutor: CouponAnalyticActionExecutor
    ): CouponAnalyticAction

    @Binds
    fun bindCartAction(
        cartActionExecutor: CartActionExecutor
    ): CartAction

    @Binds
    fun bindSearchAction(
        shoppingListOutwardNavigator: SearchActionExecutor
    ): SearchAction

    @Binds
    fun bindAuthStatus(
        authStatusImpl: AuthStatusImpl
    ): AuthStatus

    @Binds
    fun bindStoreModeStatus(
        storeModeStatusImpl: StoreModeStatusImpl
    ): StoreModeStatus

    @Binds
    fun bindShoppingListOutwardNavigator(
        shoppingListOutwardNavigationRouter: ShoppingListOutwardNavigationRouter
    ): ShoppingListOutwardNavigator

    /**
     * Every injection of StoreModeSorting receives InStoreMapShoppingListOptimizedOrdering, a
     * class from the instore utilities package.
     */
    @Binds
    fun bindStoreModeSorting(
        inStoreMapShoppingListOptimizedOrdering: InStoreMapShoppingListOptimizedOrdering
    ): StoreModeSorting

    @Binds
    fun bindShoppingListClearAll(
        shoppingListResetImp: ShoppingListResetImp
    ): ShoppingListReset

    /**
     * StoreIndicatorAction and its executor come from the storeindicator package, but consumers in
     * this feature get the binding through this module.
     */
    @Binds
    fun bindStoreIndicatorAction(
        storeIndicatorActionExecutor: StoreIndicatorActionExecutor
    ): StoreIndicatorAction

    @Binds
    fun bindWeeklyAdCircularRepoAction(
        weeklyAdCircularRepoActionExecutor: WeeklyAdCircularRepoActionExecutor
    ): WeeklyAdCircularRepoAction

    @Binds
    fun bindEspotAction(
        espotActionExecutor: EspotActionExecutor
    ): EspotAction

    @Binds
    fun bindSubComAction(executor: SubComActionExecutor): SubComAction

    /**
     * Providers need method bodies, and Dagger never instantiates an interface module, so they
     * live in the companion, which Dagger calls like static methods.
     */
    companion object {

        /**
         * This provider is unscoped, so each injection calls TaltelinAppDatabase.invoke(context)
         * and asks the result for the DAO. Context must be bound by the installing component.
         */
        @Provides
        fun provideShoppingListDao(context: Context): ShoppingListDao {
            return TaltelinAppDatabase.invoke(context).shoppingListDao()
        }

        /**
         * retrofit.create returns a Retrofit-generated implementation of ShoppingListApi whose
         * base URL and converters come from the injected Retrofit. Retrofit itself is not bound in
         * this module.
         */
        @Provides
        fun provideShoppingListApiService(retrofit: Retrofit): ShoppingListApi {
            return retrofit.create(ShoppingListApi::class.java)
        }
    }
}
