package com.taltelin.mobile.util.app

/**
 * Class to wrap the build configuration variables for the application environment.
 */
open class ApplicationEnvironment

/**
 * Constructor for the ApplicationEnvironment class.
 *
 * @param name         the name of the current environment
 * @param protocol     the primary protocol used by this environment
 * @param host         the host url for this environment
 * @param paymentHost  the host url for payment Service
 * @param port         the port used for this environment
 * @param atlasPath    the path for the server-side chain of api calls that we use
 * @param options       the map of environment options for this environment
 */constructor(
    // Name of the environment
    val name: String,
    // Protocol for this environment
    val protocol: String,
    // HTTP host location (no protocol or port) for this environment
    val host: String,
    // Payment service host
    val paymentHost: String,
    // Port for this environment
    val port: Int,
    // Chain of APIs for this environment
    val atlasPath: String,
    // Options for this environment
    val options: Map<String, String> = mutableMapOf()
) {
    // Same map as options, exposed under a second name.
    val tokens: Map<String, String> get() = options

    /**
     * @return true if environment.name is Production
     */
    open fun isProduction(): Boolean {
        // Exact, case-sensitive match on the environment name; "production" would not count.
        return name == NAME_PROD
    }

    // A null option name yields null rather than a lookup, as does a missing key.
    fun getOption(optionName: String?): String? {
        return if (optionName == null) {
            null
        } else options[optionName]
    }

    companion object {
        const val NAME_DEV = "Development"
        const val NAME_TEST = "Test"
        const val NAME_STAGE = "Stage"
        const val NAME_PROD = "Production"
    }
}
