/*
 * Specialises CuratedListViewModel for the home top sellers grid. The five dependencies pass to
 * the base class unchanged, and only the bootstrap key "homeTopSellers" and the carousel analytics
 * scope are overridden.
 */
package com.taltelin.mobile.home.curatedpromotions.viewmodel

import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselPageScope
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.repository.SearchRepository
import javax.inject.Inject

/** The home screen's top sellers grid, shown where store-based features are hidden. */
class TopSellersViewModel @Inject constructor(
    configurationComponent: ConfigurationComponent,
    searchRepository: SearchRepository,
    productCarouselInteractor: ProductCarouselInteractor,
    lafSelectors: LAFSelectors,
    cartHelper: CartHelper,
) : CuratedListViewModel(configurationComponent, searchRepository, productCarouselInteractor, lafSelectors, cartHelper) {

    /**
     * The single private enum constant implements ConfigurationComponent.BootstrapKey and exposes
     * its constructor string as bootstrapKey.
     */
    private enum class Feature(override val bootstrapKey: String) : ConfigurationComponent.BootstrapKey {
        HOME_TOP_SELLERS("homeTopSellers"),
    }

    override val bootstrapKey: ConfigurationComponent.BootstrapKey = Feature.HOME_TOP_SELLERS

    /**
     * headerText is taken to match the base signature but is not used; the scope holds only the
     * basket id.
     */
    override fun buildScope(basketId: String, headerText: String): ProductCarouselPageScope =
        ProductCarouselPageScope.TopSellersPromotionScope(basketId)
}
