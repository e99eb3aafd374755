package com.taltelin.mobile.coupon.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Lazily/asynchronously executes [block] on a [LifecycleOwner]'s lifecycleScope.
 *
 * Results can be obtained by calling [await] on the returned [Deferred].
 */
fun <T> LifecycleOwner.lazyAsync(
    context: CoroutineContext = lifecycleScope.coroutineContext + Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = lifecycleScope.async(
    context,
    CoroutineStart.LAZY,
    block
)

/**
 * Lazily reads the argument stored under [key] from the [Fragment]'s arguments with [argGetter] on the IO
 * dispatcher. Yields null when the [Fragment] has no arguments.
 */
inline fun <reified T> Fragment.lazyArg(
    key: String,
    crossinline argGetter: Bundle.(String) -> T
): Lazy<Deferred<T?>> =
    lazy {
        // Null arguments yield an already-completed null deferred, so awaiting never blocks and
        // the getter never runs.
        this.arguments?.let { args ->
            lifecycleScope.async(lifecycleScope.coroutineContext + Dispatchers.IO, CoroutineStart.LAZY) {
                // The getter runs only when the deferred is first awaited or started, because the
                // start is LAZY.
                args.argGetter(key)
            }
        } ?: CompletableDeferred<T?>(null)
    }

/**
 * Lazily reads the [String] argument stored under [key] from the [Fragment] args.
 */
fun Fragment.lazyStringArgAsync(key: String): Lazy<Deferred<String?>> =
    lazy {
        // The lazy wrapper caches the first deferred, so later accesses reuse the same read even
        // if the arguments change afterward.
        this.arguments?.let { args ->
            lifecycleScope.async(lifecycleScope.coroutineContext + Dispatchers.IO, CoroutineStart.LAZY) {
                args.getString(key)
            }
        } ?: CompletableDeferred<String?>(null)
    }

/**
 * Lazily reads the [String] list argument stored under [key] from the [Fragment] args.
 */
fun Fragment.lazyStringListArgAsync(key: String): Lazy<Deferred<List<String>?>> =
    lazy {
        // The explicit receiver label pins arguments to this Fragment rather than to the receiver
        // of the lazy block.
        this@lazyStringListArgAsync.arguments?.let { args ->
            lifecycleScope.async(lifecycleScope.coroutineContext + Dispatchers.IO, CoroutineStart.LAZY) {
                // Returns null when the key is absent or holds a different type, same as a missing
                // bundle.
                args.getStringArrayList(key)
            }
        } ?: CompletableDeferred<List<String>?>(null)
    }
