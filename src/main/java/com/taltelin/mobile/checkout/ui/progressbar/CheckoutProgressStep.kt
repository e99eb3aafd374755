package com.taltelin.mobile.checkout.ui.progressbar

import com.taltelin.mobile.modality.ModalityType

/** The segments of the checkout progress bar. */
enum class TYPE { DETAILS, SUBS, PAYMENT }

/** The state of one progress bar segment. */
enum class STATUS { COMPLETED, IN_PROGRESS, FUTURE }

/**
 * One segment of the checkout progress bar for the checkout's modality.
 */
data class CheckoutProgressStep(
    val modalityType: ModalityType,
    val step: TYPE,
    val status: STATUS
)
