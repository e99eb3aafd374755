package com.taltelin.cuckoo.conditionalmock

/**
 * This holds the data source Cuckoo uses for its enabled state and its enabled mocks.
 */
interface DataSource {
    /**
     * Whether Cuckoo is enabled or disabled.
     */
    var cuckooIsEnabled: Boolean

    /**
     * Enabled conditional mocks.
     */
    val enabledMocks: List<EnabledConditionalMock>
}
