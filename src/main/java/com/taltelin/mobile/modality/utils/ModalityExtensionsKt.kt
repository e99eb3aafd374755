@file:JvmName("ModalityExtensionsKt")

package com.taltelin.mobile.modality.utils

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors

/**
 * Active modality type, falling back to the default one when none is set.
 */
val LAFSelectors.activeModalityType: ModalityType
    get() = activeModalityType() ?: ModalityType.defaultModalityType
