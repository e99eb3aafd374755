package com.taltelin.bedrock.model.configuration

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Property delegate implementation of [Configurable] to create a value capable of configuring itself
 *
 * @param T
 * @param initialValue
 */
open class ConfigProperty<T>(initialValue: T) : ObservableProperty<T>(initialValue), Configurable<T> {
    /**
     * All reads and writes of this field lock on this instance, so callers see a consistent value
     * across threads.
     */
    private var value = initialValue

    /**
     * blocking safe retrieval of value
     *
     * @param thisRef
     * @param property
     * @return T
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(this) { this.value }

    /**
     * blocking safe setting of value
     *
     * @param thisRef
     * @param property
     * @param value
     */
    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(this) {
        this.value = value
    }

    /**
     * Configure Self with Configures interface as [Configures]
     *
     * @param block
     */
    override fun configure(block: Configures<T>.(T) -> Unit) = synchronized(this) { configure(value, block) }

    /**
     * Configure Self with Configures interface as [Configures]
     *
     * @param configBlock
     * @param configValue
     */
    fun configure(configValue: T, configBlock: Configures<T>.(T) -> Unit) = object :
        Configures<T> {
        // The Elvis branch only runs when a null configValue is passed, and then starts from the
        // current stored value.
        override var configuration = configValue ?: synchronized(this@ConfigProperty) { this@ConfigProperty.value }
    }.run {
        // The block edits a working copy, and the property is written once at the end while
        // holding the lock.
        // The lock is held while the block runs, so a concurrent write waits until it finishes.
        synchronized(this@ConfigProperty) {
            this.configBlock(configuration)
            this@ConfigProperty.value = configuration
        }
    }
}
