/*
 * Wraps a device identifier string or an Android location as facet objects that expose the raw
 * value through their interface property and, through initialFacets, a name facet plus a matching
 * Reports facet. Each nested interface's companion invoke lets callers write Identifier(id) or
 * Location(loc) to build that Facet directly.
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets

interface Device {
    interface Identifier {
        val deviceIdentifier: String

        class Facet(
            val value: String
        ): Identifier, HasFacets {
            override val deviceIdentifier: String = value

            /**
             * The name facet comes first, followed by the reported value.
             */
            override fun initialFacets(): List<Any> {
                return listOf(
                    HasName("Device.Identifier"),
                    Reports.String(value)
                )
            }
        }

        companion object {
            operator fun invoke(deviceIdentifier: String) = Facet(deviceIdentifier)
        }
    }

    interface Location {
        val deviceLocation: android.location.Location

        class Facet(
            val value: android.location.Location
        ): Location, HasFacets {
            override val deviceLocation: android.location.Location = value

            override fun initialFacets(): List<Any> {
                return listOf(
                    HasName("Device.Location"),
                    Reports.Location(value)
                )
            }
        }

        companion object {
            operator fun invoke(deviceLocation: android.location.Location) = Facet(deviceLocation)
        }
    }
}
