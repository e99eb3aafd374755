/*
 * A LiveData that delivers each set value once, to a set of observers. Only one internal observer
 * is registered with the base LiveData, and it passes each fresh value to every observer added
 * through observe. The pending flag is raised by setValue and cleared on the first delivery, so a
 * callback with no new value reaches no one. Removals requested during delivery are queued and
 * applied afterwards, so the set is not changed mid-iteration.
 */
package com.taltelin.mobile.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class MultiObserverSingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val observers = mutableSetOf<Observer<in T>>()
    private val removeObservers = mutableSetOf<Observer<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers += observer
        // Only the first owner registers the internal observer, so delivery follows that owner's
        // lifecycle.
        if (!hasObservers()) {
            super.observe(owner, internalObserver)
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.clear()
        super.removeObservers(owner)
    }

    private var notifying = false

    override fun removeObserver(observer: Observer<in T>) {
        if (!notifying) {
            observers.remove(observer)
            super.removeObserver(observer)
        } else {
            removeObservers += observer
        }
    }

    /**
     * Removes all the observers that were queued for removal during the loop of [internalObserver].
     */
    private fun removePendingObserver() {
        if (removeObservers.isNotEmpty()) {
            removeObservers.forEach { removeObserver(it) }
            removeObservers.clear()
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    private val internalObserver: Observer<T> = Observer {
        if (pending.compareAndSet(true, false)) {
            notifying = true
            observers.forEach { observer -> observer.onChanged(it) }
            notifying = false
        }
        removePendingObserver()
    }

    @MainThread
    fun call() {
        // Setting null still counts as a new value, so observers get an event with no payload.
        value = null
    }
}
