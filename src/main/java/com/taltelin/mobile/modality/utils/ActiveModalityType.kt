@file:JvmName("ActiveModalityTypeKt")

package com.taltelin.mobile.modality.utils

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors

/** The modality the customer shops with now, or the default one when none is chosen. */
fun LAFSelectors.getActiveModalityType(): ModalityType = activeModalityType

/** The modality the customer shops with now, or the default one when none is chosen. */
@JvmName("activeModalityTypeOf")
fun getActiveModalityType(lafSelectors: LAFSelectors): ModalityType = lafSelectors.activeModalityType
