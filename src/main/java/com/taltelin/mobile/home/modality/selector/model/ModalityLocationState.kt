package com.taltelin.mobile.home.modality.selector.model

/**
 * Rendering states for the user's modality or location.
 */
enum class ModalityLocationState {
  /**
   * Each value selects which prompt is rendered for the modality or location entry.
   */
  EDIT_ADDRESS,
  FIND_PICKUP,
  FIND_STORE,
  DECIDE_LATER
}
