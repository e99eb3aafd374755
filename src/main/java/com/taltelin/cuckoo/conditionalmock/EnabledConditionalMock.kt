package com.taltelin.cuckoo.conditionalmock

/**
 * This represents a enabled conditional mock for our data source.
 *
 * @param isOneTime A boolean that will represent if this conditionalMock is meant to be used only once.
 * @param id The unique ID of the conditional mock.
 */
data class EnabledConditionalMock(
    val isOneTime: Boolean,
    val id: String
)
