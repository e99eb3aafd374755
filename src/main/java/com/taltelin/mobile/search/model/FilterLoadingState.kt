package com.taltelin.mobile.search.model

/**
 * The loading state of the relevant filters: while they load, the action that started the load.
 */
data class FilterLoadingState(val actionType: FilterActionType = FilterActionType.FETCH)
