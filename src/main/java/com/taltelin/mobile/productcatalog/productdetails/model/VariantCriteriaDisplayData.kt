/*
 * Display model for one variant criterion that reports which of its options is currently selected.
 */
package com.taltelin.mobile.productcatalog.productdetails.model

data class VariantCriteriaDisplayData(
    val label: String,
    val headerSelectedValue: String,
    val variantTypeCode: String,
    val options: List<VariantOptionDisplayData>
) {
    fun getSelectedValue(): String? = options.find { it.isSelected }?.option
    /**
     * Returns -1 when no option is selected, or the position of the first selected one.
     */
    fun getSelectedIndex(): Int = options.indexOfFirst { it.isSelected }
}
