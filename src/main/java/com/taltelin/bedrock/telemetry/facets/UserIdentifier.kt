/*
 * Wraps a user identifier as text, and since UserIdentifier extends Reports.String, every kind
 * exposes that text through value. The plain Facet names itself "UserIdentifier", while Name,
 * Email and ID each keep their own field, mirror it into value and name themselves with a dotted
 * kind. The sub-kind Facets implement UserIdentifier but do not extend the plain Facet. As with
 * the other facets, construction outside the module goes through companion invoke.
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets

interface UserIdentifier : Reports.String {
    class Facet internal constructor(override val value: String) : UserIdentifier,
        HasFacets {
        override fun initialFacets(): List<HasName.Facet> = listOf(HasName("UserIdentifier"))
    }

    interface Name : UserIdentifier {

        val userName: String

        class Facet internal constructor(override val userName: String) : Name,
            HasFacets {
            /**
             * Mirrors userName into value, so code that reads value sees the same text as code
             * that reads userName.
             */
            override val value: String = userName
            override fun initialFacets(): List<HasName.Facet> = listOf(HasName("UserIdentifier.Name"))
        }

        companion object {
            @Suppress("NAME_SHADOWING")
            operator fun invoke(userName: String) = UserIdentifier.Name.Facet(userName)
        }
    }
    interface Email : UserIdentifier {

        val emailAddress: String

        class Facet internal constructor(override val emailAddress: String) : Email, HasFacets {
            /**
             * Mirrors emailAddress into value in the same way.
             */
            override val value: String = emailAddress
            override fun initialFacets(): List<HasName.Facet> = listOf(HasName("UserIdentifier.Email"))
        }

        companion object {
            @Suppress("NAME_SHADOWING")
            operator fun invoke(emailAddress: String) = UserIdentifier.Email.Facet(emailAddress)
        }
    }

    interface ID : UserIdentifier {

        val userID: String

        class Facet internal constructor(override val userID: String) : ID, HasFacets {
            /**
             * Mirrors userID into value in the same way.
             */
            override val value: String = userID
            override fun initialFacets(): List<HasName.Facet> = listOf(HasName("UserIdentifier.ID"))
        }

        companion object {
            @Suppress("NAME_SHADOWING")
            operator fun invoke(userID: String) = UserIdentifier.ID.Facet(userID)
        }
    }

    companion object {
        /**
         * UserIdentifier("x") builds the generic Facet, named plainly "UserIdentifier" rather than
         * one of the sub-kinds.
         */
        operator fun invoke(value: String) = Facet(value)
    }
}
