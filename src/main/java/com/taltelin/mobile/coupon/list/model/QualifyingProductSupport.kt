package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.modality.ModalityType

/**
 * Whether a coupon list offers the qualifying products of its coupons, and in which modality and
 * form they are shown.
 */
sealed class QualifyingProductSupport {

    /** The modality the qualifying products are priced and added in; null when not supported. */
    abstract val activeModalityType: ModalityType?

    object NotSupported : QualifyingProductSupport() {
        override val activeModalityType: ModalityType? = null
    }

    data class Supported(
        val modalityType: ModalityType,
        val type: QualifyingProductType = QualifyingProductType.CAROUSEL
    ) : QualifyingProductSupport() {
        override val activeModalityType: ModalityType
            get() = modalityType
    }
}

/** How qualifying products are laid out: a carousel on a coupon card or a list on a details page. */
enum class QualifyingProductType {
    CAROUSEL,
    LIST
}
