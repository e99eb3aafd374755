package com.taltelin.mobile.shoppinglist.domain

/**
 * Status for loading the UI
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LoadingStatus {
    /**
     * Plain int constants kept only at source level, so callers just pass raw Ints.
     */
    companion object {
        const val LOADING = 0
        const val SUCCESS = 1
    }
}
