package com.taltelin.mobile.pharmacy.dagger

import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListPresenter
import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListPresenterImpl
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryContract
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryPresenter
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayAtStoreContract
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayAtStorePresenter
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayNowContract
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayNowPresenter
import com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationContract
import com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationPresenter
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderContract
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderPresenter
import com.taltelin.mobile.pharmacy.refillslist.ui.submit.RefillsCheckoutOrderDialogContract
import com.taltelin.mobile.pharmacy.refillslist.ui.submit.RefillsCheckoutOrderDialogPresenter
import dagger.Binds
import dagger.Module

/**
 *
 * Dagger module that binds presenter implementations.
 */
@Module
internal abstract class PharmacyBindsModule {

    /**
     * Provides an instance of the refills from list presenter.
     * @param presenter [RefillsFromListPresenterImpl] a [RefillsFromListPresenter]
     * implementation.
     * @return [RefillsFromListPresenter]
     */
    @Binds
    internal abstract fun bindRefillsFromListPresenterImpl(
        presenter: RefillsFromListPresenterImpl
    ): RefillsFromListPresenter

    /**
     * Provides an instance of the RxCartCheckoutPickupLocation presenter.
     * @param presenter [RxCartCheckoutPickupLocationPresenter] a
     * [RxCartCheckoutPickupLocationContract.Presenter] implementation.
     * @return [RxCartCheckoutPickupLocationContract.Presenter]
     */
    @Binds
    internal abstract fun bindRxCartCheckoutPickupLocationPresenter(
        presenter: RxCartCheckoutPickupLocationPresenter
    ): RxCartCheckoutPickupLocationContract.Presenter

    /**
     * Provides an instance of the RxCart presenter.
     * @param presenter [RxCartSummaryPresenter] a [RxCartSummaryContract.Presenter] implementation.
     * @return [RxCartSummaryContract.Presenter]
     */
    @Binds
    internal abstract fun bindRxCartSummaryPresenter(
        presenter: RxCartSummaryPresenter
    ): RxCartSummaryContract.Presenter

    /**
     * Provides an instance of the RefillsCheckoutReviewOrder presenter.
     * @param presenter [RefillsCheckoutReviewOrderPresenter] a
     * [RefillsCheckoutReviewOrderContract.Presenter] implementation.
     * @return [RefillsCheckoutReviewOrderContract.Presenter]
     */
    @Binds
    internal abstract fun bindRefillsCheckoutReviewOrderPresenter(
        presenter: RefillsCheckoutReviewOrderPresenter
    ): RefillsCheckoutReviewOrderContract.Presenter

    /**
     * Provides an instance of the RefillsCheckoutOrderDialog presenter.
     * @param presenter [RefillsCheckoutOrderDialogPresenter] a
     * [RefillsCheckoutOrderDialogContract.Presenter] implementation.
     * @return [RefillsCheckoutOrderDialogContract.Presenter]
     */
    @Binds
    internal abstract fun bindRefillsCheckoutOrderDialogPresenter(
        presenter: RefillsCheckoutOrderDialogPresenter
    ): RefillsCheckoutOrderDialogContract.Presenter

    /**
     * Provides an instance of the RefillPayNow presenter.
     * @param presenter [RefillPayNowPresenter] a
     * [RefillPayNowContract.Presenter] implementation.
     * @return [RefillPayNowContract.Presenter]
     */
    @Binds
    internal abstract fun bindRefillPayNowContractPresenter(
        presenter: RefillPayNowPresenter
    ): RefillPayNowContract.Presenter

    /**
     * Provides an instance of the RefillPayAtStore presenter.
     * @param presenter [RefillPayAtStorePresenter] a
     * [RefillPayAtStoreContract.Presenter] implementation.
     * @return [RefillPayAtStoreContract.Presenter]
     */
    @Binds
    internal abstract fun bindRefillPayAtStoreContractPresenter(
        presenter: RefillPayAtStorePresenter
    ): RefillPayAtStoreContract.Presenter
}
