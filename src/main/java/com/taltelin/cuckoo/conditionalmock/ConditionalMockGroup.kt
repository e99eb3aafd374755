package com.taltelin.cuckoo.conditionalmock

import com.squareup.moshi.JsonClass

/**
 * Container for a group of conditional mocks.
 *
 * @param description String description of the mock group.
 * @param conditionalMocks List of [com.taltelin.cuckoo.conditionalmock.ConditionalMock] objects.
 */
@JsonClass(generateAdapter = true)
data class ConditionalMockGroup constructor(
    val description: String = "",
    val conditionalMocks: List<ConditionalMock>
)
