package com.taltelin.mobile.productcatalog.productdetails.components

import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.Either
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/**
 * create method for ProductDetailsAsyncLoader to be able to partially create
 * the object for the banner and fulfillment type params before they are known
 */
@AssistedFactory
interface ProductDetailsAsyncLoaderFactory {
    fun create(storeId: StoreId, @Assisted("banner") banner: String, @Assisted("fulfillment") fulfillmentType: String, productIdentifier: Either<UpcIdentifier, NameIdentifier>): ProductDetailsAsyncLoader
}
