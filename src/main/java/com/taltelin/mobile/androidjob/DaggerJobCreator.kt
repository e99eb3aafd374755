package com.taltelin.mobile.androidjob

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import javax.inject.Inject
import javax.inject.Provider

/**
 * JobCreator implementation for creating jobs from
 *
 * Dagger Job objects
 * @param creators The map of daggered job providers, keyed by job tag
 */
public class DaggerJobCreator @Inject constructor(
    private val creators: Map<String, @JvmSuppressWildcards Provider<Job>>
) : JobCreator {

    /**
     * Returns null when no provider is bound for the tag; otherwise a new job from the provider on
     * each call, per its scoping.
     */
    override fun create(tag: String): Job? {
        return creators[tag]?.get()
    }
}
