/*
 * Checks SingleLiveEvent with an owner held at RESUMED. A value goes only to the observers present
 * when it is set. call() sends null. An observer removed after observeForever sees nothing more.
 */
package com.taltelin.mobile.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    /**
     * createUnsafe skips the main-thread check, and RESUMED makes each observer active as soon as
     * it subscribes.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun deliversEachValueOnceAndNotToLateObservers() {
        val event = SingleLiveEvent<String?>()
        val first = mutableListOf<String?>()
        event.observe(owner) { first += it }

        event.value = "navigate"
        val late = mutableListOf<String?>()
        // Added after the value was set; a plain LiveData would replay "navigate" to it, and this
        // event does not.
        event.observe(owner) { late += it }

        assertEquals(listOf<String?>("navigate"), first)
        assertEquals(emptyList<String?>(), late)

        // call() fires the event again without a value.
        event.call()
        // first + late equals [navigate, null], so the null reached exactly one of the two
        // observers.
        assertEquals(listOf("navigate", null), first + late)
    }

    @Test
    fun removedForeverObserverGetsNoMoreEvents() {
        val event = SingleLiveEvent<Int>()
        val seen = mutableListOf<Int?>()
        val observer = Observer<Int> { seen += it }
        event.observeForever(observer)
        event.value = 1
        event.removeObserver(observer)
        event.value = 2

        assertEquals(listOf<Int?>(1), seen)
        // The forever observer was the only one, so none remain.
        assertEquals(false, event.hasObservers())
    }
}
