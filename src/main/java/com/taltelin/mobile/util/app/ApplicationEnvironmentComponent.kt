/*
 * Holds one mutable ApplicationEnvironment, seeded from the selector's chosen environment at
 * construction and replaceable only through setEnvironment. Every query reads it at call time, so
 * results follow the latest setEnvironment call.
 */
package com.taltelin.mobile.util.app

import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.util.EnvironmentConverterFunction
import javax.inject.Inject

/**
 * Holds the current Application Environment.
 */
class ApplicationEnvironmentComponent @Inject constructor(
    mssAdapter: MobileServiceSelectorAdapter
) {
    var currentApplicationEnvironment: ApplicationEnvironment =
        EnvironmentConverterFunction(mssAdapter.selectedEnvironment)
        private set

    fun setEnvironment(applicationEnvironment: ApplicationEnvironment) {
        currentApplicationEnvironment = applicationEnvironment
    }

    val isProduction: Boolean
        get() = currentApplicationEnvironment.isProduction()

    /**
     * Both a null name and an unset option come back as an empty string.
     */
    fun getOption(optionName: String?): String {
        val option = currentApplicationEnvironment.getOption(optionName)
        return option ?: ""
    }

    /**
     * Returns the current environment for amp environment.
     *
     * @return "prod" if the environment name denotes production or "nonProd" otherwise
     */
    fun getAmpApplicationEnv(): String {
        // Compares the name directly instead of calling isProduction, so an override of that open
        // method does not change this result.
        return if (currentApplicationEnvironment.name == ApplicationEnvironment.NAME_PROD)
            "prod"
        else
            "nonProd"
    }
}
