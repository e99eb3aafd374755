package com.taltelin.mobile.commons.viewmodel

import com.taltelin.mobile.modality.ModalityType

/**
 * This provides a way to create ProductViewModels for a specific modality type:
 */
interface ProductViewModelProvider {
    /**
     * Returns the ProductViewModel for the given Modality Type
     */
    fun getProductViewModel(currentModality: ModalityType): ProductViewModel
}
