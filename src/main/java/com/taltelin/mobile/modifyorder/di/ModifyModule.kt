/*
 * Supplies the modify-order graph with its ViewModels, Retrofit-built service interfaces and
 * product-fetching helpers. Three ViewModels are bound into Dagger's ViewModel map keyed by class,
 * and the companion object's @Provides methods turn the injected Retrofit instance into service
 * interfaces. The product chain runs through qualifiers: the named ProductCatalogApi feeds the
 * named adapter, which in turn feeds the named EnrichedProductFetcher. None of these provisions is
 * scoped, so each request builds a new object.
 */
package com.taltelin.mobile.modifyorder.di

import android.content.Context

import androidx.lifecycle.ViewModel

import com.taltelin.cuckoo.Cuckoo
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.di.AtlasCartsApiModule
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter
import com.taltelin.mobile.commons.service.ProductCatalogApi
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.modifyorder.network.ModifyAPI
import com.taltelin.mobile.modifyorder.network.createModifyMockOrDefault
import com.taltelin.mobile.modifyorder.viewmodels.ModifyDateOfBirthCaptureViewModel
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.preferredsubpicker.PreferredSubViewModel
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.yellowtag.service.ws.YellowTagApi
import com.taltelin.mobile.yellowtag.service.ws.YellowTagItemsWebServiceAdapter

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Dependency injection module that is to live for the lifetime
 * of the modify order activity.
 *
 */
@Module(
    includes = [AtlasCartsApiModule::class]
)
/**
 * Including AtlasCartsApiModule makes its bindings available in every subcomponent that installs
 * this module.
 */
interface ModifyModule {

    @Binds
    @IntoMap
    @ViewModelKey(ModifyOrderViewModel::class)
    fun bindModifyViewModel(viewModel: ModifyOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreferredSubViewModel::class)
    fun bindSearchPreferredSubViewModel(
        preferredSubInitialStateViewModel: PreferredSubViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ModifyDateOfBirthCaptureViewModel::class)
    fun bindModifyDateOfBirthCaptureViewModel(
        modifyDateOfBirthCaptureViewModel: ModifyDateOfBirthCaptureViewModel
    ): ViewModel

    companion object {

        /**
         * This method only forwards the Cuckoo loader, its config and the context; which ModifyAPI
         * implementation comes back is decided inside createModifyMockOrDefault.
         */
        @Provides
        fun provideModifyAPI(
            retrofit: Retrofit,
            context: Context,
            loader: Cuckoo.Configuration.Loader,
            cuckooConfig: CuckooConfig
        ): ModifyAPI =
            retrofit.createModifyMockOrDefault(context, loader, cuckooConfig)

        @Provides
        fun provideProductDetailsCarouselServiceApi(retrofit: Retrofit): ProductDetailsCarouselService =
            retrofit.create(ProductDetailsCarouselService::class.java)

        @Provides
        fun providesYellowTagItemsWebServiceAdapter(
            retrofit: Retrofit,
            taltelinBanner: TaltelinBanner,
            context: Context
        ): YellowTagItemsWebServiceAdapter {
            // Retrofit.create builds a proxy implementation from YellowTagApi's annotations, and
            // the adapter pairs that API with the banner and context.
            val api = retrofit.create(YellowTagApi::class.java)
            return YellowTagItemsWebServiceAdapter(api, taltelinBanner, context)
        }

        /**
         * The qualifier on the adapter parameter must match the one on the adapter provider below,
         * or Dagger looks for a binding under a different key and the graph fails to build.
         */
        @Provides
        @Named("ModifyOrderProductsFetcher")
        fun providesModifyOrderEnrichedProductFetcher(
            @Named("ModifyOrderProductAdapter") adapter: EnrichedProductWebServiceAdapter,
            context: Context,
            crashlyticsLogger: CrashlyticsLoggerDelegate,
            buildInfo: BuildInfoComponent
        ): EnrichedProductFetcher =
            EnrichedProductFetcher(adapter, context, "", false, crashlyticsLogger, buildInfo)

        @Provides
        @Named("ModifyOrderProductAdapter")
        fun providesModifyOrderEnrichedProductWebServiceAdapter(
            @Named("ModifyOrderProductCatalogApi") productCatalogApi: ProductCatalogApi,
            taltelinBanner: TaltelinBanner
        ): EnrichedProductWebServiceAdapter =
            EnrichedProductWebServiceAdapter(productCatalogApi, taltelinBanner)

        /**
         * The name keeps this catalog API apart from any unqualified ProductCatalogApi elsewhere
         * in the graph; within this module, only the named adapter consumes it.
         */
        @Provides
        @Named("ModifyOrderProductCatalogApi")
        fun providesModifyOrderProductCatalogAPI(retrofit: Retrofit): ProductCatalogApi =
            retrofit.create(ProductCatalogApi::class.java)

        /**
         * Every class injected through these subcomponents that asks for a BasketType receives
         * MODIFIABLE.
         */
        @Provides
        fun providesBasketType(): BasketType = BasketType.MODIFIABLE
    }
}
