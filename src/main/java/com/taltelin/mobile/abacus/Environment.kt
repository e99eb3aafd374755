package com.taltelin.mobile.abacus

import com.squareup.moshi.JsonClass

/**
 * Environments Abacus can be configured for
 */
@JsonClass(generateAdapter = false)
enum class Environment {
    DEVELOPMENT,
    TEST,
    STAGE,
    PRODUCTION
}
