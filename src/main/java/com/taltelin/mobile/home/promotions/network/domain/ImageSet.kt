package com.taltelin.mobile.home.promotions.network.domain

import com.taltelin.mobile.amp.domain.common.AmpSchema

/**
 * Data model for imageSets contained in json.
 */
data class ImageSet(
    val schema: AmpSchema,
    val data: ImageSetData,
)
