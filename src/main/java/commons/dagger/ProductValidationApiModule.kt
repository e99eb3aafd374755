package commons.dagger

import com.taltelin.mobile.commons.validation.ProductValidationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the product validation API (which modalities can fulfil a list of products) from the
 * app's Retrofit.
 */
@Module
internal object ProductValidationApiModule {
    @Provides
    fun provideProductValidationApi(retrofit: Retrofit): ProductValidationApi =
        retrofit.create(ProductValidationApi::class.java)
}
