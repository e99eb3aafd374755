package com.taltelin.mobile.customer.profile.model

/**
 * Shared contract between all entities that will have a relationship with the customer profile entity
 *
 */

interface CustomerProfileRelatedEntityContract {
    /**
     * Row id of the entity itself.
     */
    val databaseId: Int
    /**
     * Id of the owning customer profile row, which links the entity to that profile.
     */
    val customerProfileDatabaseId: Int
}
