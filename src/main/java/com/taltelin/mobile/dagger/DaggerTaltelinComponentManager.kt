/*
 * Serves TaltelinComponent instances from an injected multibound map keyed by class, so all of
 * them exist once the manager is built. Lookups test assignability against the map, and
 * replacement swaps the field to a HashMap copy. Loading just returns the current values, while
 * both registration methods are empty and isLoaded always answers true.
 */
package com.taltelin.mobile.dagger

import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinComponentManager
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.exception.ComponentAlreadyLoadedException
import javax.inject.Inject

class DaggerTaltelinComponentManager @Inject constructor(
    private var components: Map<Class<out TaltelinComponent>, @JvmSuppressWildcards TaltelinComponent>
) : TaltelinComponentManager {

    /**
     * Scans the values for one whose runtime class is componentClass or a subtype; if several
     * match, map iteration order decides which is returned.
     */
    override fun <T : TaltelinComponent> getComponent(componentClass: Class<T>): T {
        return components.values.firstOrNull {
            componentClass.isAssignableFrom(it.javaClass)
        } as T ?: throw IllegalArgumentException("Unable to get component for ${componentClass.simpleName}")
    }

    /**
     * Filters on keys, not instances, so an entry counts when its key class is interfaceClass or a
     * subtype of it.
     */
    override fun <T : TaltelinComponent> getComponentsForInterface(interfaceClass: Class<T>): Set<T> {
        val componentClasses = components.keys.filter {
            interfaceClass.isAssignableFrom(it)
        }
        return componentClasses.map { components[it] as T }.toSet()
    }

    override fun <T : TaltelinComponent> replaceInterfaceComponent(interfaceClass: Class<T>, componentClass: Class<out T>) {
        try {
            // Swap in a mutable copy so the injected map is never modified
            val mutableComponents = HashMap(components)
            components = mutableComponents
            // The entry goes under interfaceClass itself, replacing any earlier one; newInstance
            // needs an accessible no-argument constructor.
            mutableComponents[interfaceClass] = componentClass.newInstance()
        } catch (e: InstantiationException) {
            throw IllegalArgumentException("Unable to instantiate ${componentClass.simpleName}", e)
        } catch (e: IllegalAccessException) {
            throw IllegalArgumentException("Unable to instantiate ${componentClass.simpleName}", e)
        }
    }

    override fun getLoadedComponents(): List<TaltelinComponent> {
        return components.values.toList()
    }

    override fun loadComponents(taltelinContext: TaltelinContext): List<TaltelinComponent> =
        components.values.toList()

    override fun registerComponent(componentClass: Class<out TaltelinComponent>) {
    }

    @Throws(ComponentAlreadyLoadedException::class)
    override fun registerComponentOrThrow(componentClass: Class<out TaltelinComponent>) {
    }

    override fun isLoaded(componentClass: Class<out TaltelinComponent>): Boolean = true
}
