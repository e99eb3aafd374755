package com.taltelin.bedrock.model.configuration

/**
 * [Configurable]
 *
 * @param Config value type that configures itself
 */
interface Configurable<Config> {
    /**
     * Configure Self with Configures interface as [Configures]
     *
     * @param block
     *
     */
    fun configure(block: Configures<Config>.(Config) -> Unit)
}
