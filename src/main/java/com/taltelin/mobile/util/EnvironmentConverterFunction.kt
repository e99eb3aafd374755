package com.taltelin.mobile.util

import com.taltelin.mobile.mobileserviceselector.client.dto.Environment
import com.taltelin.mobile.util.app.ApplicationEnvironment

/**
 * Function used to convert between the [Environment] from the environments service and the
 * [ApplicationEnvironment] needed by the network layer
 */
object EnvironmentConverterFunction : ((Environment) -> (ApplicationEnvironment)) {

    /**
     * Converts from the [Environment] from the environments service and the
     * [ApplicationEnvironment] needed by the network layer
     *
     * @param environment the environment to convert
     *
     * @return the [ApplicationEnvironment] with the details from the [Environment]
     */
    override fun invoke(environment: Environment): ApplicationEnvironment {
        // Arguments are passed by position, so their order must match the ApplicationEnvironment
        // constructor. Options are copied into a new HashMap so later changes to the map do not
        // flow between the two objects.
        return ApplicationEnvironment(
            environment.name,
            environment.protocol,
            environment.host,
            environment.paymentHost,
            environment.port,
            environment.atlasPath,
            HashMap(environment.options)
        )
    }
}
