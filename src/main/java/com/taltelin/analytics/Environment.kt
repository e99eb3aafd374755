/*
 * Maps each deployment environment to the base URL of its analytics host, read only inside the
 * module.
 */
package com.taltelin.analytics

import io.ktor.http.Url

enum class Environment(internal val baseUrl: Url) {
    Production(Url("https://mobile.analytics-host.example")),
    Stage(Url("https://mobile-stage.analytics-host.example")),
    Test(Url("https://mobile-test.analytics-host.example")),
    Dev(Url("https://mobile-dev.analytics-host.example"))
}
