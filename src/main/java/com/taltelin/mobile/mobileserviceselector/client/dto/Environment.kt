package com.taltelin.mobile.mobileserviceselector.client.dto

/**
 * Model Dto for an environment
 *
 * @param name Name of the environment
 */
data class Environment(val name: String,
                       val host: String,
                       val paymentHost: String,
                       val port: Int,
                       val protocol: String,
                       val atlasPath: String,
                       var selected: Boolean,
                       val options: Map<String, String> = emptyMap())
