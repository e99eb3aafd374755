/*
 * Groups modifiers under a named category and renders the selected options as newline-separated
 * text lines.
 */
package com.taltelin.mobile.storeordering.model

import android.text.SpannableStringBuilder

data class ModifierCategory(
    val id: String,
    val modifiers: List<Modifier>,
    val name: String,
    val freshIngredientGroup: IngredientGroup? = null
) {

    /**
     * Emits one line per selected value, each ending in a newline; for example, category "Milk"
     * with a checkbox whose value "Oat" is selected yields "Milk - Oat\n". Modifiers that match no
     * branch, such as ModifierData, add nothing, and an empty list returns an empty string.
     */
    fun getSelectedModifierDisplay(): String {
        val itemList = SpannableStringBuilder()
        modifiers.forEach {
            when (it) {
                is StepperModifierOption -> {
                    // Steppers are listed whatever their selection state, labelled with their own
                    // name and quantity rather than the category name.
                    itemList.append(it.values.name + " - " + it.values.selectedQuantity).append("\n")
                }
                is CheckBoxModifierOption -> {
                    it.values.filter {
                        modifierValue ->
                        modifierValue.selected
                    }.forEach {
                        modifierValue ->
                        itemList.append(name + " - " + modifierValue.value).append("\n")
                    }
                }
                is TagsModifierOption -> {
                    it.values.filter {
                        modifierValue ->
                        modifierValue.selected
                    }.forEach {
                        modifierValue ->
                        itemList.append(name + " - " + modifierValue.value).append("\n")
                    }
                }
                is CakeBuilderModifierOption -> {
                    it.values.filter {
                        modifierValue ->
                        modifierValue.selected
                    }.forEach {
                        modifierValue ->
                        itemList.append(name + " - " + modifierValue.value).append("\n")
                    }
                }
                is PickerModifierOption -> {
                    it.values.filter {
                        modifierValue ->
                        modifierValue.selected
                    }.forEach {
                        modifierValue ->
                        itemList.append(name + " - " + modifierValue.value).append("\n")
                    }
                }
            }
        }
        return itemList.toString()
    }
}
