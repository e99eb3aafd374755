package com.taltelin.mobile.storeordering.view.domain

/**
 * This is meant to set various states of what errors should be displayed within the UI.
 */
sealed class StoreOrderingErrors {
    /**
     * Signals that no errors should be shown
     */
  object NoErrors : StoreOrderingErrors()

    /**
     * Signals a lead time error has occurred
     */
  data class LeadTimeError(val title: String, val errorMessage: String) : StoreOrderingErrors()

    /**
     * Signals that an error has occurred server side.
     */
  data class ServiceError(val title: String, val errorMessage: String) : StoreOrderingErrors()

    /**
     * Signals a network error
     */
  data class NetworkError(val title: String, val errorMessage: String) : StoreOrderingErrors()
}
