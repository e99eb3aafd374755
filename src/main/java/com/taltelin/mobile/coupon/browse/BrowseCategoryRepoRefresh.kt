package com.taltelin.mobile.coupon.browse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Hit the browse category endpoint and update the database cache.
 */
internal suspend fun CoroutineScope.refreshBrowseCategories(
    repo: BrowseCategoryRepo,
    force: Boolean,
    forceLoadingState: Boolean
) {
    // if a refresh isn't forced or suggested, or a refresh is already in progress, then wait for the
    // current refresh to complete
    if (!force && !repo.refreshSuggested || repo.isRefreshing) {
        // Returns without fetching; the caller relies on whatever the running or last refresh left
        // in the cache.
        repo.awaitRefreshCompletion()
        return
    }

    // only allow one refresh operation in progress at a time
    repo.refreshMutex.withLock {
        // launch the delete without waiting on it, so the webservice call and the data prep
        // can run concurrently
        val deleteGenericJob = launch {
            // Child of this scope, so an exception thrown here cancels the sibling async builds.
            repo.deleteGenericJob(forceLoadingState)
        }

        val webserviceResponse = repo.getBrowseDataFromService()
        val (categories, errors) = webserviceResponse.data

        // prepare the entities to be inserted into the cache
        val categoryEntities = async { repo.categoryEntities(categories) }

        // The three entity builds run concurrently with each other and with the pending delete,
        // all inside the mutex.
        val couponEntities = async { repo.couponEntities(categories) }

        val errorEntities = async { repo.errorEntities(errors, categories) }

        // A failure in the delete or insert is caught here, so the cache time and auth flag stay
        // unchanged and the next call can still see a refresh as suggested.
        runCatching {
            // wait for the delete, then batch the inserts into one database operation
            deleteGenericJob.join()
            repo.browseCategoryDao.deleteAllAndInsert(
                categoryEntities.await(),
                couponEntities.await(),
                errorEntities.await()
            )
        }.onSuccess {
            // record the time that the cache was refreshed
            repo.browseCategoryCacheTime = System.currentTimeMillis()
            // Stored with the cache time so a later check can tell whether the cached data was
            // fetched for the current signed-in state.
            repo.browseCategoryCacheAuthenticated = repo.userManagerComponent.isAuthenticated
        }
    }
}
