/*
 * Declares the Android injectors Dagger generates for the product details feature's activities and
 * fragments, giving each contributed type its own subcomponent. Activities use ActivityScope and
 * fragments use FragmentScope, so scoped bindings live as long as the injected screen. Modules
 * listed in an annotation are installed only in that screen's subcomponent. For example, the
 * review module reaches both the reviews fragment and the main detail fragment, while the modality
 * and shopping list modules reach only the modality fragment. These injectors exist only when this
 * module is included in a component set up for Android injection.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import com.taltelin.mobile.aislefeedback.AisleFeedbackFragment
import com.taltelin.mobile.aislefeedback.AisleFeedbackFragmentActivity
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.espot.di.ESpotToaModule
import com.taltelin.mobile.modality.di.ModalityServiceModule
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui.ProductDetailsCarouselFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.NutritionRatingModelFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailModalityFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailVariantFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsNutritionalRatingsFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductReviewsFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductSnapEBTDetailActivity
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductSnapEBTDetailFragment
import com.taltelin.mobile.shoppinglist.di.ShoppingListModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListRepositoryModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes to the Dagger Graph
 */
@Module
interface ProductDetailsFeatureModule {
    /**
     * Contributes The aisle feedback fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAisleFeedbackFragment(): AisleFeedbackFragment

    /**
     * Contributes aisle feedback activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeAisleFeedbackFragmentActivity(): AisleFeedbackFragmentActivity

    /**
     * Contributes Nutrition Rating Model Fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeNutritionRatingModelFragment(): NutritionRatingModelFragment

    /**
     * Contributes Product review  fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductReviewModule::class])
    fun contributeProductDetailBVFragment(): ProductReviewsFragment

    /**
     * Contributes product details page fragment
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductReviewModule::class, ESpotToaModule::class])
    fun contributeProductDetailFragment(): ProductDetailFragment

    /**
     * Contributes product details activity
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeProductDetailFragmentActivity(): ProductDetailFragmentActivity

    /**
     * Contributes product modality fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductModalityModule::class, ShoppingListModule::class])
    fun contributeProductDetailModalityFragment(): ProductDetailModalityFragment

    /**
     * Contributes ProductDetailVariantDialog.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductDetailVariantModule::class])
    fun contributeProductDetailVariantFragment(): ProductDetailVariantFragment

    /**
     * Contributes PDP carousel.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductDetailsCarouselModule::class,
        ShoppingListRepositoryModule::class,
        ModalityServiceModule::class
    ])
    /**
     * The carousel subcomponent installs three modules: the carousel module for its view model
     * binding and Retrofit service, plus the shopping list repository module and the modality
     * service module. Their bindings are visible only inside this fragment's subcomponent, so
     * other fragments declared here cannot inject them unless they list the same modules. If the
     * carousel view model gains a dependency that neither these modules nor the parent graph
     * supply, Dagger fails at compile time instead of at runtime.
     */
    fun contributeProductDetailsCarouselFragment(): ProductDetailsCarouselFragment

    /**
     * Contributes product detail nutrition rating fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProductDetailsNutritionalRatingsFragment(): ProductDetailsNutritionalRatingsFragment

    /**
     * Contributes product image carousel fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProductImageCarouselFragment(): ProductImageCarouselFragment

    /**
     * Contributes Snap EBT detail page activity
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeProductSnapEBTDetailActivity(): ProductSnapEBTDetailActivity

    /**
     * Contributes Snap EBT detail page fragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeProductSnapEBTDetailFragment(): ProductSnapEBTDetailFragment
}
