package com.taltelin.bedrock.model.versioning

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.operations.chain
import com.taltelin.bedrock.logic.processing.syntax.UtilitySyntax
import kotlin.reflect.KClass

/**
 * Manages versioning and migration of objects through a series of sequential transformations.
 *
 * This class maintains an ordered list of object versions (represented by their classes)
 * and a migration scheme defining transformations between versions. It ensures objects
 * can be migrated from any previous version to the latest version through a chain of operations.
 *
 * @param T The base type of all versioned objects.
 *
 * The versionist supports:
 * * Version tracking through an ordered list of version classes
 * * Chain-of-responsibility pattern for migrations
 * * Type-safe version checking and transformation
 *
 * @see Scheme for the underlying migration mechanism
 */
open class Versionist<T: Any>
    /**
     * Constructs a [Versionist] from a list of versions.
     *
     * @param initialVersions The initial collection of object representations.
     */
    constructor(initialVersions: List<KClass<out T>> = emptyList()) {

    /**
     * Provides an ordered list of object versions to facilitate evolution of objects.
     *
     * These classifiers are used to coordinate historical models with their updated replacements.
     * This list is built from the initial versions given at construction. After construction,
     * it should not be modified elsewhere, to prevent it becoming out of sync with [migrations].
     */
    val versions: List<KClass<out T>> =
        initialVersions.toMutableList()

    /**
     * Defines a sequential migration scheme for objects needing evolution.
     *
     * This scheme takes any old object and migrates it forward in a chained sequence of upgradation
     * rules until it is an object of the same version as those defined in [versions].
     */
    val migrations =
        Scheme<UtilitySyntax<T, T>, (T)->Boolean, (T)->T>(UtilitySyntax.chain())

    /**
     * Migrates an object to ensure that it's a version in [versions].
     *
     * If an object is *not* a version in [versions], then it needs to be migrated upward,
     * using [migrations].
     *
     * @param entity The older version object
     * @return The updated version
     */
    fun ensureCurrent(entity: T): T = migrations.chain(entity, true)

    /**
     * Returns the version number of an [entity].
     *
     * @param entity The thing to be classified.
     * @return the version number of the [entity], or -1 if not in the list of versions.
     */
    fun getVersionNumber(entity: T): Int {
        // Matches on exact runtime class, so a subclass of a listed version is not found and
        // yields -1.
        val idx = versions.indexOf(entity::class)

        // Version numbers are 1-based: the first class in versions is version 1, the third is
        // version 3; -1 stays distinct from any valid index.
        return if (idx != -1) {
            // Shifts the 0-based list index by one, so index 0 reports as version 1.
            idx + 1
        } else {
            -1
        }
    }
}
