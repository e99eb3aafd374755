package com.taltelin.bedrock.model.configuration

/**
 * Receiver of a configuration block: holds the [configuration] being edited until the block ends.
 *
 * @param T type of the configuration value
 */
interface Configures<T> {
    var configuration: T
}
