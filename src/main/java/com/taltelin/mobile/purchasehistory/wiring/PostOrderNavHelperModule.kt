package com.taltelin.mobile.purchasehistory.wiring

import com.taltelin.mobile.postorder.util.PostOrderNavHelperImpl
import com.taltelin.mobile.purchasehistory.view.PostOrderNavHelper
import dagger.Binds
import dagger.Module

/**
 * The post-order navigation the purchase history and substitution screens inject.
 */
@Module
interface PostOrderNavHelperModule {

    @Binds
    fun bindPostOrderNavHelper(impl: PostOrderNavHelperImpl): PostOrderNavHelper
}
