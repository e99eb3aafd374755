/*
 * Maps the selected environment's name to auth settings: whether WebView debugging is on, the
 * login base URL and the client id. Each property is a getter that asks EnvironmentResolver again
 * on every read, so switching environments takes effect without a new instance. Unknown names and
 * a null environment fall through to the production values.
 */
package com.taltelin.mobile.mobileserviceselector.client

import javax.inject.Inject

/**
 * Selects the auth base URL and client id for the currently selected environment
 */
class AuthenticationEnvironment
    @Inject
    constructor(
        private val environmentResolver: EnvironmentResolver,
    ) {
        companion object {
            private const val DEV_ENVIRONMENT_NAME = "Development"
            private const val TEST_ENVIRONMENT_NAME = "Test"
            private const val STAGE_ENVIRONMENT_NAME = "Stage"

            private const val TEST_BASE_URL = "https://api-sb.shop.example"
            private const val STAGE_BASE_URL = "https://api-ce.shop.example"
            private const val PRODUCTION_BASE_URL = "https://api.shop.example"

            private const val testBaseUrl = "TEST_CLIENT_ID"
            private const val stageBaseUrl = "STAGE_CLIENT_ID"
            private const val prodBaseUrl = "PROD_CLIENT_ID"
        }

        // True for Development, Test and Stage, and false for any other name, including null.
        val enableWebViewDebugging: Boolean get() =
            when (environmentResolver.getSelectedEnvironment()?.name) {
                DEV_ENVIRONMENT_NAME, TEST_ENVIRONMENT_NAME, STAGE_ENVIRONMENT_NAME -> true
                else -> false
            }

        val loginBaseUrl: String get() =
            when (environmentResolver.getSelectedEnvironment()?.name) {
                // Development shares the Test URL, so those two environments log in against the
                // same host.
                DEV_ENVIRONMENT_NAME, TEST_ENVIRONMENT_NAME -> TEST_BASE_URL
                STAGE_ENVIRONMENT_NAME -> STAGE_BASE_URL
                else -> PRODUCTION_BASE_URL
            }

        val clientId: String get() =
            when (environmentResolver.getSelectedEnvironment()?.name) {
                DEV_ENVIRONMENT_NAME, TEST_ENVIRONMENT_NAME -> testBaseUrl
                STAGE_ENVIRONMENT_NAME -> stageBaseUrl
                else -> prodBaseUrl
            }
    }
