/*
 * Function object returning a SubType's value, usable wherever a (SubType) -> CharSequence
 * function is expected.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

internal object SubTypeValueSelector : (SubType) -> CharSequence {
    override fun invoke(subType: SubType) = subType.value
}
