/*
 * Holds each color token twice, once for light and once for dark, so code can read both values of
 * a token whatever theme is active. Each value sits in its own Compose snapshot state, so a
 * composable that reads a token is recomposed when that token changes. The setters are private.
 * After construction, values change only through update, which copies another instance's values
 * into the existing state holders. copy does the opposite: it builds a new instance with fresh
 * state holders that start from the current values. The constructor, the properties, update and
 * copy all list the tokens in the same order.
 */
package com.taltelin.design.compose_theme_adapter

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Every KDS color token in both its light and its dark value (the light values first, then the
 * dark ones, in the same token order), backed by snapshot state like [KdsColors].
 */
@Stable
class AbsoluteColors(
    surfaceDefaultLight: Color,
    surfaceDefaultImpliedLight: Color,
    surfaceBackgroundLight: Color,
    surfaceContentBackgroundLight: Color,
    surfaceBackgroundInverseLight: Color,
    surfaceBrandLight: Color,
    surfaceBrandDarkLight: Color,
    surfaceActionLight: Color,
    surfaceActionInteractiveLight: Color,
    surfaceActionInverseLight: Color,
    surfaceActionImpliedLight: Color,
    surfaceAccentLight: Color,
    surfaceAccentDarkLight: Color,
    surfacePositiveLight: Color,
    surfacePositiveInteractiveLight: Color,
    surfacePositiveInverseLight: Color,
    surfacePositiveImpliedLight: Color,
    surfaceNeutralLight: Color,
    surfaceNeutralInteractiveLight: Color,
    surfaceNeutralInverseLight: Color,
    surfaceNegativeLight: Color,
    surfaceNegativeInteractiveLight: Color,
    surfaceNegativeInverseLight: Color,
    surfaceNegativeImpliedLight: Color,
    surfaceSpecialLight: Color,
    surfaceSpecialInteractiveLight: Color,
    surfaceSpecialInverseLight: Color,
    surfaceSpecialImpliedLight: Color,
    surfaceCalloutLight: Color,
    surfaceCalloutInteractiveLight: Color,
    surfaceCalloutInverseLight: Color,
    surfaceCalloutImpliedLight: Color,
    surfacePrimaryLight: Color,
    surfaceYellowTagLight: Color,
    inkDefaultLight: Color,
    inkActionLight: Color,
    inkActionInteractiveLight: Color,
    inkActionInverseLight: Color,
    inkInverseLight: Color,
    inkSubduedLight: Color,
    inkDisabledLight: Color,
    inkSubduedInverseLight: Color,
    inkRuleLight: Color,
    inkPositiveLight: Color,
    inkPositiveInverseLight: Color,
    inkNegativeLight: Color,
    inkPositiveInteractiveLight: Color,
    inkNegativeInteractiveLight: Color,
    inkNegativeInverseLight: Color,
    inkCalloutLight: Color,
    inkCalloutInteractiveLight: Color,
    inkCalloutInverseLight: Color,
    inkPrimaryLight: Color,
    inkPrimaryInteractiveLight: Color,
    inkPrimaryInverseLight: Color,
    inkSpecialLight: Color,
    inkSpecialInteractiveLight: Color,
    inkSpecialInverseLight: Color,
    inkNeutralLight: Color,
    inkNeutralInteractiveLight: Color,
    inkNeutralInverseLight: Color,
    surfaceDefaultDark: Color,
    surfaceDefaultImpliedDark: Color,
    surfaceBackgroundDark: Color,
    surfaceContentBackgroundDark: Color,
    surfaceBackgroundInverseDark: Color,
    surfaceBrandDark: Color,
    surfaceBrandDarkDark: Color,
    surfaceActionDark: Color,
    surfaceActionInteractiveDark: Color,
    surfaceActionInverseDark: Color,
    surfaceActionImpliedDark: Color,
    surfaceAccentDark: Color,
    surfaceAccentDarkDark: Color,
    surfacePositiveDark: Color,
    surfacePositiveInteractiveDark: Color,
    surfacePositiveInverseDark: Color,
    surfacePositiveImpliedDark: Color,
    surfaceNeutralDark: Color,
    surfaceNeutralInteractiveDark: Color,
    surfaceNeutralInverseDark: Color,
    surfaceNegativeDark: Color,
    surfaceNegativeInteractiveDark: Color,
    surfaceNegativeInverseDark: Color,
    surfaceNegativeImpliedDark: Color,
    surfaceSpecialDark: Color,
    surfaceSpecialInteractiveDark: Color,
    surfaceSpecialInverseDark: Color,
    surfaceSpecialImpliedDark: Color,
    surfaceCalloutDark: Color,
    surfaceCalloutInteractiveDark: Color,
    surfaceCalloutInverseDark: Color,
    surfaceCalloutImpliedDark: Color,
    surfacePrimaryDark: Color,
    surfaceYellowTagDark: Color,
    inkDefaultDark: Color,
    inkActionDark: Color,
    inkActionInteractiveDark: Color,
    inkActionInverseDark: Color,
    inkInverseDark: Color,
    inkSubduedDark: Color,
    inkDisabledDark: Color,
    inkSubduedInverseDark: Color,
    inkRuleDark: Color,
    inkPositiveDark: Color,
    inkPositiveInverseDark: Color,
    inkNegativeDark: Color,
    inkPositiveInteractiveDark: Color,
    inkNegativeInteractiveDark: Color,
    inkNegativeInverseDark: Color,
    inkCalloutDark: Color,
    inkCalloutInteractiveDark: Color,
    inkCalloutInverseDark: Color,
    inkPrimaryDark: Color,
    inkPrimaryInteractiveDark: Color,
    inkPrimaryInverseDark: Color,
    inkSpecialDark: Color,
    inkSpecialInteractiveDark: Color,
    inkSpecialInverseDark: Color,
    inkNeutralDark: Color,
    inkNeutralInteractiveDark: Color,
    inkNeutralInverseDark: Color
) {
    // Inside this initializer the name refers to the constructor parameter of the same name, not
    // to the property, so the state starts from the constructor argument. If a parameter is
    // renamed without changing its initializer, the initializer no longer compiles or points to a
    // different argument. The structural equality policy compares the old and new Color with
    // equals, so writing an equal value does not count as a change and readers are not recomposed.
    var surfaceDefaultLight by mutableStateOf(surfaceDefaultLight, structuralEqualityPolicy())
        // A private setter means only update, inside this class, can assign the value. Other code
        // can read it but cannot write it, so changing a token at runtime means building another
        // instance and passing it to update.
        private set
    var surfaceDefaultImpliedLight by mutableStateOf(surfaceDefaultImpliedLight, structuralEqualityPolicy())
        private set
    var surfaceBackgroundLight by mutableStateOf(surfaceBackgroundLight, structuralEqualityPolicy())
        private set
    var surfaceContentBackgroundLight by mutableStateOf(surfaceContentBackgroundLight, structuralEqualityPolicy())
        private set
    var surfaceBackgroundInverseLight by mutableStateOf(surfaceBackgroundInverseLight, structuralEqualityPolicy())
        private set
    // surfaceBrandLight is the light value of the brand surface token. Its dark counterpart is
    // surfaceBrandDark, at the same position in the dark half.
    var surfaceBrandLight by mutableStateOf(surfaceBrandLight, structuralEqualityPolicy())
        private set
    // Here "Dark" is part of the token name and "Light" is the theme suffix. This is the light
    // value of surfaceBrandDark, and its dark counterpart is surfaceBrandDarkDark.
    var surfaceBrandDarkLight by mutableStateOf(surfaceBrandDarkLight, structuralEqualityPolicy())
        private set
    var surfaceActionLight by mutableStateOf(surfaceActionLight, structuralEqualityPolicy())
        private set
    var surfaceActionInteractiveLight by mutableStateOf(surfaceActionInteractiveLight, structuralEqualityPolicy())
        private set
    var surfaceActionInverseLight by mutableStateOf(surfaceActionInverseLight, structuralEqualityPolicy())
        private set
    var surfaceActionImpliedLight by mutableStateOf(surfaceActionImpliedLight, structuralEqualityPolicy())
        private set
    // surfaceAccentLight pairs with surfaceAccentDark in the dark half, in the same way as the
    // brand token above.
    var surfaceAccentLight by mutableStateOf(surfaceAccentLight, structuralEqualityPolicy())
        private set
    // This is the light value of the token surfaceAccentDark, so its dark counterpart is
    // surfaceAccentDarkDark, not surfaceAccentDark.
    var surfaceAccentDarkLight by mutableStateOf(surfaceAccentDarkLight, structuralEqualityPolicy())
        private set
    var surfacePositiveLight by mutableStateOf(surfacePositiveLight, structuralEqualityPolicy())
        private set
    var surfacePositiveInteractiveLight by mutableStateOf(surfacePositiveInteractiveLight, structuralEqualityPolicy())
        private set
    var surfacePositiveInverseLight by mutableStateOf(surfacePositiveInverseLight, structuralEqualityPolicy())
        private set
    var surfacePositiveImpliedLight by mutableStateOf(surfacePositiveImpliedLight, structuralEqualityPolicy())
        private set
    var surfaceNeutralLight by mutableStateOf(surfaceNeutralLight, structuralEqualityPolicy())
        private set
    var surfaceNeutralInteractiveLight by mutableStateOf(surfaceNeutralInteractiveLight, structuralEqualityPolicy())
        private set
    var surfaceNeutralInverseLight by mutableStateOf(surfaceNeutralInverseLight, structuralEqualityPolicy())
        private set
    var surfaceNegativeLight by mutableStateOf(surfaceNegativeLight, structuralEqualityPolicy())
        private set
    var surfaceNegativeInteractiveLight by mutableStateOf(surfaceNegativeInteractiveLight, structuralEqualityPolicy())
        private set
    var surfaceNegativeInverseLight by mutableStateOf(surfaceNegativeInverseLight, structuralEqualityPolicy())
        private set
    var surfaceNegativeImpliedLight by mutableStateOf(surfaceNegativeImpliedLight, structuralEqualityPolicy())
        private set
    var surfaceSpecialLight by mutableStateOf(surfaceSpecialLight, structuralEqualityPolicy())
        private set
    var surfaceSpecialInteractiveLight by mutableStateOf(surfaceSpecialInteractiveLight, structuralEqualityPolicy())
        private set
    var surfaceSpecialInverseLight by mutableStateOf(surfaceSpecialInverseLight, structuralEqualityPolicy())
        private set
    var surfaceSpecialImpliedLight by mutableStateOf(surfaceSpecialImpliedLight, structuralEqualityPolicy())
        private set
    var surfaceCalloutLight by mutableStateOf(surfaceCalloutLight, structuralEqualityPolicy())
        private set
    var surfaceCalloutInteractiveLight by mutableStateOf(surfaceCalloutInteractiveLight, structuralEqualityPolicy())
        private set
    var surfaceCalloutInverseLight by mutableStateOf(surfaceCalloutInverseLight, structuralEqualityPolicy())
        private set
    var surfaceCalloutImpliedLight by mutableStateOf(surfaceCalloutImpliedLight, structuralEqualityPolicy())
        private set
    // surfacePrimaryLight and the surfaceYellowTagLight that follows end the surface tokens of the
    // light half. The ink tokens start after them.
    var surfacePrimaryLight by mutableStateOf(surfacePrimaryLight, structuralEqualityPolicy())
        private set
    var surfaceYellowTagLight by mutableStateOf(surfaceYellowTagLight, structuralEqualityPolicy())
        private set
    // The ink tokens of the light half begin here and run to inkNeutralInverseLight. The dark half
    // repeats them in the same order.
    var inkDefaultLight by mutableStateOf(inkDefaultLight, structuralEqualityPolicy())
        private set
    var inkActionLight by mutableStateOf(inkActionLight, structuralEqualityPolicy())
        private set
    var inkActionInteractiveLight by mutableStateOf(inkActionInteractiveLight, structuralEqualityPolicy())
        private set
    var inkActionInverseLight by mutableStateOf(inkActionInverseLight, structuralEqualityPolicy())
        private set
    var inkInverseLight by mutableStateOf(inkInverseLight, structuralEqualityPolicy())
        private set
    var inkSubduedLight by mutableStateOf(inkSubduedLight, structuralEqualityPolicy())
        private set
    var inkDisabledLight by mutableStateOf(inkDisabledLight, structuralEqualityPolicy())
        private set
    var inkSubduedInverseLight by mutableStateOf(inkSubduedInverseLight, structuralEqualityPolicy())
        private set
    var inkRuleLight by mutableStateOf(inkRuleLight, structuralEqualityPolicy())
        private set
    var inkPositiveLight by mutableStateOf(inkPositiveLight, structuralEqualityPolicy())
        private set
    var inkPositiveInverseLight by mutableStateOf(inkPositiveInverseLight, structuralEqualityPolicy())
        private set
    // inkNegativeLight sits between inkPositiveInverseLight and inkPositiveInteractiveLight, so
    // the positive and negative ink tokens are interleaved. The constructor parameters use the
    // same order. Callers that pass arguments by position must follow it, because all parameters
    // have the type Color and a swap still compiles.
    var inkNegativeLight by mutableStateOf(inkNegativeLight, structuralEqualityPolicy())
        private set
    // inkPositiveInteractiveLight comes after inkNegativeLight, matching the constructor order
    // explained above.
    var inkPositiveInteractiveLight by mutableStateOf(inkPositiveInteractiveLight, structuralEqualityPolicy())
        private set
    var inkNegativeInteractiveLight by mutableStateOf(inkNegativeInteractiveLight, structuralEqualityPolicy())
        private set
    var inkNegativeInverseLight by mutableStateOf(inkNegativeInverseLight, structuralEqualityPolicy())
        private set
    var inkCalloutLight by mutableStateOf(inkCalloutLight, structuralEqualityPolicy())
        private set
    var inkCalloutInteractiveLight by mutableStateOf(inkCalloutInteractiveLight, structuralEqualityPolicy())
        private set
    var inkCalloutInverseLight by mutableStateOf(inkCalloutInverseLight, structuralEqualityPolicy())
        private set
    var inkPrimaryLight by mutableStateOf(inkPrimaryLight, structuralEqualityPolicy())
        private set
    var inkPrimaryInteractiveLight by mutableStateOf(inkPrimaryInteractiveLight, structuralEqualityPolicy())
        private set
    var inkPrimaryInverseLight by mutableStateOf(inkPrimaryInverseLight, structuralEqualityPolicy())
        private set
    var inkSpecialLight by mutableStateOf(inkSpecialLight, structuralEqualityPolicy())
        private set
    var inkSpecialInteractiveLight by mutableStateOf(inkSpecialInteractiveLight, structuralEqualityPolicy())
        private set
    var inkSpecialInverseLight by mutableStateOf(inkSpecialInverseLight, structuralEqualityPolicy())
        private set
    var inkNeutralLight by mutableStateOf(inkNeutralLight, structuralEqualityPolicy())
        private set
    var inkNeutralInteractiveLight by mutableStateOf(inkNeutralInteractiveLight, structuralEqualityPolicy())
        private set
    // This is the last light value. The next property starts the dark half, so a new light token
    // goes above this point and its dark twin goes at the same relative place below.
    var inkNeutralInverseLight by mutableStateOf(inkNeutralInverseLight, structuralEqualityPolicy())
        private set
    // The dark half starts here. It uses the token order of the light half: the dark value of
    // surfaceDefault is at the same offset from here as surfaceDefaultLight is from the start of
    // the class.
    var surfaceDefaultDark by mutableStateOf(surfaceDefaultDark, structuralEqualityPolicy())
        private set
    var surfaceDefaultImpliedDark by mutableStateOf(surfaceDefaultImpliedDark, structuralEqualityPolicy())
        private set
    var surfaceBackgroundDark by mutableStateOf(surfaceBackgroundDark, structuralEqualityPolicy())
        private set
    var surfaceContentBackgroundDark by mutableStateOf(surfaceContentBackgroundDark, structuralEqualityPolicy())
        private set
    var surfaceBackgroundInverseDark by mutableStateOf(surfaceBackgroundInverseDark, structuralEqualityPolicy())
        private set
    // This is the dark value of the brand surface token, paired with surfaceBrandLight. Despite
    // its suffix, it is not the token surfaceBrandDark; that token's dark value is the next
    // property.
    var surfaceBrandDark by mutableStateOf(surfaceBrandDark, structuralEqualityPolicy())
        private set
    // This is the dark value of the token surfaceBrandDark, paired with surfaceBrandDarkLight.
    var surfaceBrandDarkDark by mutableStateOf(surfaceBrandDarkDark, structuralEqualityPolicy())
        private set
    var surfaceActionDark by mutableStateOf(surfaceActionDark, structuralEqualityPolicy())
        private set
    var surfaceActionInteractiveDark by mutableStateOf(surfaceActionInteractiveDark, structuralEqualityPolicy())
        private set
    var surfaceActionInverseDark by mutableStateOf(surfaceActionInverseDark, structuralEqualityPolicy())
        private set
    var surfaceActionImpliedDark by mutableStateOf(surfaceActionImpliedDark, structuralEqualityPolicy())
        private set
    // This is the dark value of the accent surface token, paired with surfaceAccentLight. The dark
    // value of the token surfaceAccentDark follows.
    var surfaceAccentDark by mutableStateOf(surfaceAccentDark, structuralEqualityPolicy())
        private set
    // This is the dark value of the token surfaceAccentDark, paired with surfaceAccentDarkLight.
    var surfaceAccentDarkDark by mutableStateOf(surfaceAccentDarkDark, structuralEqualityPolicy())
        private set
    var surfacePositiveDark by mutableStateOf(surfacePositiveDark, structuralEqualityPolicy())
        private set
    var surfacePositiveInteractiveDark by mutableStateOf(surfacePositiveInteractiveDark, structuralEqualityPolicy())
        private set
    var surfacePositiveInverseDark by mutableStateOf(surfacePositiveInverseDark, structuralEqualityPolicy())
        private set
    var surfacePositiveImpliedDark by mutableStateOf(surfacePositiveImpliedDark, structuralEqualityPolicy())
        private set
    var surfaceNeutralDark by mutableStateOf(surfaceNeutralDark, structuralEqualityPolicy())
        private set
    var surfaceNeutralInteractiveDark by mutableStateOf(surfaceNeutralInteractiveDark, structuralEqualityPolicy())
        private set
    var surfaceNeutralInverseDark by mutableStateOf(surfaceNeutralInverseDark, structuralEqualityPolicy())
        private set
    var surfaceNegativeDark by mutableStateOf(surfaceNegativeDark, structuralEqualityPolicy())
        private set
    var surfaceNegativeInteractiveDark by mutableStateOf(surfaceNegativeInteractiveDark, structuralEqualityPolicy())
        private set
    var surfaceNegativeInverseDark by mutableStateOf(surfaceNegativeInverseDark, structuralEqualityPolicy())
        private set
    var surfaceNegativeImpliedDark by mutableStateOf(surfaceNegativeImpliedDark, structuralEqualityPolicy())
        private set
    var surfaceSpecialDark by mutableStateOf(surfaceSpecialDark, structuralEqualityPolicy())
        private set
    var surfaceSpecialInteractiveDark by mutableStateOf(surfaceSpecialInteractiveDark, structuralEqualityPolicy())
        private set
    var surfaceSpecialInverseDark by mutableStateOf(surfaceSpecialInverseDark, structuralEqualityPolicy())
        private set
    var surfaceSpecialImpliedDark by mutableStateOf(surfaceSpecialImpliedDark, structuralEqualityPolicy())
        private set
    var surfaceCalloutDark by mutableStateOf(surfaceCalloutDark, structuralEqualityPolicy())
        private set
    var surfaceCalloutInteractiveDark by mutableStateOf(surfaceCalloutInteractiveDark, structuralEqualityPolicy())
        private set
    var surfaceCalloutInverseDark by mutableStateOf(surfaceCalloutInverseDark, structuralEqualityPolicy())
        private set
    var surfaceCalloutImpliedDark by mutableStateOf(surfaceCalloutImpliedDark, structuralEqualityPolicy())
        private set
    var surfacePrimaryDark by mutableStateOf(surfacePrimaryDark, structuralEqualityPolicy())
        private set
    // surfaceYellowTagDark closes the dark surface tokens, just as surfaceYellowTagLight closes
    // the light ones.
    var surfaceYellowTagDark by mutableStateOf(surfaceYellowTagDark, structuralEqualityPolicy())
        private set
    var inkDefaultDark by mutableStateOf(inkDefaultDark, structuralEqualityPolicy())
        private set
    var inkActionDark by mutableStateOf(inkActionDark, structuralEqualityPolicy())
        private set
    var inkActionInteractiveDark by mutableStateOf(inkActionInteractiveDark, structuralEqualityPolicy())
        private set
    var inkActionInverseDark by mutableStateOf(inkActionInverseDark, structuralEqualityPolicy())
        private set
    var inkInverseDark by mutableStateOf(inkInverseDark, structuralEqualityPolicy())
        private set
    var inkSubduedDark by mutableStateOf(inkSubduedDark, structuralEqualityPolicy())
        private set
    var inkDisabledDark by mutableStateOf(inkDisabledDark, structuralEqualityPolicy())
        private set
    var inkSubduedInverseDark by mutableStateOf(inkSubduedInverseDark, structuralEqualityPolicy())
        private set
    var inkRuleDark by mutableStateOf(inkRuleDark, structuralEqualityPolicy())
        private set
    var inkPositiveDark by mutableStateOf(inkPositiveDark, structuralEqualityPolicy())
        private set
    var inkPositiveInverseDark by mutableStateOf(inkPositiveInverseDark, structuralEqualityPolicy())
        private set
    // As in the light half, inkNegativeDark sits before inkPositiveInteractiveDark, so the
    // positional order here matches the light half and the constructor.
    var inkNegativeDark by mutableStateOf(inkNegativeDark, structuralEqualityPolicy())
        private set
    var inkPositiveInteractiveDark by mutableStateOf(inkPositiveInteractiveDark, structuralEqualityPolicy())
        private set
    var inkNegativeInteractiveDark by mutableStateOf(inkNegativeInteractiveDark, structuralEqualityPolicy())
        private set
    var inkNegativeInverseDark by mutableStateOf(inkNegativeInverseDark, structuralEqualityPolicy())
        private set
    var inkCalloutDark by mutableStateOf(inkCalloutDark, structuralEqualityPolicy())
        private set
    var inkCalloutInteractiveDark by mutableStateOf(inkCalloutInteractiveDark, structuralEqualityPolicy())
        private set
    var inkCalloutInverseDark by mutableStateOf(inkCalloutInverseDark, structuralEqualityPolicy())
        private set
    var inkPrimaryDark by mutableStateOf(inkPrimaryDark, structuralEqualityPolicy())
        private set
    var inkPrimaryInteractiveDark by mutableStateOf(inkPrimaryInteractiveDark, structuralEqualityPolicy())
        private set
    var inkPrimaryInverseDark by mutableStateOf(inkPrimaryInverseDark, structuralEqualityPolicy())
        private set
    var inkSpecialDark by mutableStateOf(inkSpecialDark, structuralEqualityPolicy())
        private set
    var inkSpecialInteractiveDark by mutableStateOf(inkSpecialInteractiveDark, structuralEqualityPolicy())
        private set
    var inkSpecialInverseDark by mutableStateOf(inkSpecialInverseDark, structuralEqualityPolicy())
        private set
    var inkNeutralDark by mutableStateOf(inkNeutralDark, structuralEqualityPolicy())
        private set
    var inkNeutralInteractiveDark by mutableStateOf(inkNeutralInteractiveDark, structuralEqualityPolicy())
        private set
    // This is the last dark value. A new token needs a property in each half, a parameter in each
    // half of the constructor, a line in each half of update, and named arguments in both halves
    // of copy.
    var inkNeutralInverseDark by mutableStateOf(inkNeutralInverseDark, structuralEqualityPolicy())
        private set

    // Copies the value of each token from other into this instance's existing state holders; the
    // holders themselves are not replaced. Composables that already hold this instance keep
    // reading the same states. Because of the structural policy, only tokens whose Color differs
    // count as changed. For example, if other differs only in inkRuleDark, just the readers of
    // inkRuleDark are recomposed. Calling update with this instance writes equal values and
    // changes nothing. Later changes to other are not tracked; update must be called again.
    fun update(other: AbsoluteColors) {
        // The light values are written first, in declaration order. Each line is a separate state
        // write.
        this.surfaceDefaultLight = other.surfaceDefaultLight
        this.surfaceDefaultImpliedLight = other.surfaceDefaultImpliedLight
        this.surfaceBackgroundLight = other.surfaceBackgroundLight
        this.surfaceContentBackgroundLight = other.surfaceContentBackgroundLight
        this.surfaceBackgroundInverseLight = other.surfaceBackgroundInverseLight
        this.surfaceBrandLight = other.surfaceBrandLight
        this.surfaceBrandDarkLight = other.surfaceBrandDarkLight
        this.surfaceActionLight = other.surfaceActionLight
        this.surfaceActionInteractiveLight = other.surfaceActionInteractiveLight
        this.surfaceActionInverseLight = other.surfaceActionInverseLight
        this.surfaceActionImpliedLight = other.surfaceActionImpliedLight
        this.surfaceAccentLight = other.surfaceAccentLight
        this.surfaceAccentDarkLight = other.surfaceAccentDarkLight
        this.surfacePositiveLight = other.surfacePositiveLight
        this.surfacePositiveInteractiveLight = other.surfacePositiveInteractiveLight
        this.surfacePositiveInverseLight = other.surfacePositiveInverseLight
        this.surfacePositiveImpliedLight = other.surfacePositiveImpliedLight
        this.surfaceNeutralLight = other.surfaceNeutralLight
        this.surfaceNeutralInteractiveLight = other.surfaceNeutralInteractiveLight
        this.surfaceNeutralInverseLight = other.surfaceNeutralInverseLight
        this.surfaceNegativeLight = other.surfaceNegativeLight
        this.surfaceNegativeInteractiveLight = other.surfaceNegativeInteractiveLight
        this.surfaceNegativeInverseLight = other.surfaceNegativeInverseLight
        this.surfaceNegativeImpliedLight = other.surfaceNegativeImpliedLight
        this.surfaceSpecialLight = other.surfaceSpecialLight
        this.surfaceSpecialInteractiveLight = other.surfaceSpecialInteractiveLight
        this.surfaceSpecialInverseLight = other.surfaceSpecialInverseLight
        this.surfaceSpecialImpliedLight = other.surfaceSpecialImpliedLight
        this.surfaceCalloutLight = other.surfaceCalloutLight
        this.surfaceCalloutInteractiveLight = other.surfaceCalloutInteractiveLight
        this.surfaceCalloutInverseLight = other.surfaceCalloutInverseLight
        this.surfaceCalloutImpliedLight = other.surfaceCalloutImpliedLight
        this.surfacePrimaryLight = other.surfacePrimaryLight
        this.surfaceYellowTagLight = other.surfaceYellowTagLight
        // The ink values of the light half follow the surface values.
        this.inkDefaultLight = other.inkDefaultLight
        this.inkActionLight = other.inkActionLight
        this.inkActionInteractiveLight = other.inkActionInteractiveLight
        this.inkActionInverseLight = other.inkActionInverseLight
        this.inkInverseLight = other.inkInverseLight
        this.inkSubduedLight = other.inkSubduedLight
        this.inkDisabledLight = other.inkDisabledLight
        this.inkSubduedInverseLight = other.inkSubduedInverseLight
        this.inkRuleLight = other.inkRuleLight
        this.inkPositiveLight = other.inkPositiveLight
        this.inkPositiveInverseLight = other.inkPositiveInverseLight
        this.inkNegativeLight = other.inkNegativeLight
        this.inkPositiveInteractiveLight = other.inkPositiveInteractiveLight
        this.inkNegativeInteractiveLight = other.inkNegativeInteractiveLight
        this.inkNegativeInverseLight = other.inkNegativeInverseLight
        this.inkCalloutLight = other.inkCalloutLight
        this.inkCalloutInteractiveLight = other.inkCalloutInteractiveLight
        this.inkCalloutInverseLight = other.inkCalloutInverseLight
        this.inkPrimaryLight = other.inkPrimaryLight
        this.inkPrimaryInteractiveLight = other.inkPrimaryInteractiveLight
        this.inkPrimaryInverseLight = other.inkPrimaryInverseLight
        this.inkSpecialLight = other.inkSpecialLight
        this.inkSpecialInteractiveLight = other.inkSpecialInteractiveLight
        this.inkSpecialInverseLight = other.inkSpecialInverseLight
        this.inkNeutralLight = other.inkNeutralLight
        this.inkNeutralInteractiveLight = other.inkNeutralInteractiveLight
        this.inkNeutralInverseLight = other.inkNeutralInverseLight
        // The dark half starts here, in the same token order as the light half above.
        this.surfaceDefaultDark = other.surfaceDefaultDark
        this.surfaceDefaultImpliedDark = other.surfaceDefaultImpliedDark
        this.surfaceBackgroundDark = other.surfaceBackgroundDark
        this.surfaceContentBackgroundDark = other.surfaceContentBackgroundDark
        this.surfaceBackgroundInverseDark = other.surfaceBackgroundInverseDark
        this.surfaceBrandDark = other.surfaceBrandDark
        // This copies the dark value of the token surfaceBrandDark. The line above copies the dark
        // value of the brand token.
        this.surfaceBrandDarkDark = other.surfaceBrandDarkDark
        this.surfaceActionDark = other.surfaceActionDark
        this.surfaceActionInteractiveDark = other.surfaceActionInteractiveDark
        this.surfaceActionInverseDark = other.surfaceActionInverseDark
        this.surfaceActionImpliedDark = other.surfaceActionImpliedDark
        this.surfaceAccentDark = other.surfaceAccentDark
        this.surfaceAccentDarkDark = other.surfaceAccentDarkDark
        this.surfacePositiveDark = other.surfacePositiveDark
        this.surfacePositiveInteractiveDark = other.surfacePositiveInteractiveDark
        this.surfacePositiveInverseDark = other.surfacePositiveInverseDark
        this.surfacePositiveImpliedDark = other.surfacePositiveImpliedDark
        this.surfaceNeutralDark = other.surfaceNeutralDark
        this.surfaceNeutralInteractiveDark = other.surfaceNeutralInteractiveDark
        this.surfaceNeutralInverseDark = other.surfaceNeutralInverseDark
        this.surfaceNegativeDark = other.surfaceNegativeDark
        this.surfaceNegativeInteractiveDark = other.surfaceNegativeInteractiveDark
        this.surfaceNegativeInverseDark = other.surfaceNegativeInverseDark
        this.surfaceNegativeImpliedDark = other.surfaceNegativeImpliedDark
        this.surfaceSpecialDark = other.surfaceSpecialDark
        this.surfaceSpecialInteractiveDark = other.surfaceSpecialInteractiveDark
        this.surfaceSpecialInverseDark = other.surfaceSpecialInverseDark
        this.surfaceSpecialImpliedDark = other.surfaceSpecialImpliedDark
        this.surfaceCalloutDark = other.surfaceCalloutDark
        this.surfaceCalloutInteractiveDark = other.surfaceCalloutInteractiveDark
        this.surfaceCalloutInverseDark = other.surfaceCalloutInverseDark
        this.surfaceCalloutImpliedDark = other.surfaceCalloutImpliedDark
        this.surfacePrimaryDark = other.surfacePrimaryDark
        this.surfaceYellowTagDark = other.surfaceYellowTagDark
        // The ink values of the dark half follow.
        this.inkDefaultDark = other.inkDefaultDark
        this.inkActionDark = other.inkActionDark
        this.inkActionInteractiveDark = other.inkActionInteractiveDark
        this.inkActionInverseDark = other.inkActionInverseDark
        this.inkInverseDark = other.inkInverseDark
        this.inkSubduedDark = other.inkSubduedDark
        this.inkDisabledDark = other.inkDisabledDark
        this.inkSubduedInverseDark = other.inkSubduedInverseDark
        this.inkRuleDark = other.inkRuleDark
        this.inkPositiveDark = other.inkPositiveDark
        this.inkPositiveInverseDark = other.inkPositiveInverseDark
        this.inkNegativeDark = other.inkNegativeDark
        this.inkPositiveInteractiveDark = other.inkPositiveInteractiveDark
        this.inkNegativeInteractiveDark = other.inkNegativeInteractiveDark
        this.inkNegativeInverseDark = other.inkNegativeInverseDark
        this.inkCalloutDark = other.inkCalloutDark
        this.inkCalloutInteractiveDark = other.inkCalloutInteractiveDark
        this.inkCalloutInverseDark = other.inkCalloutInverseDark
        this.inkPrimaryDark = other.inkPrimaryDark
        this.inkPrimaryInteractiveDark = other.inkPrimaryInteractiveDark
        this.inkPrimaryInverseDark = other.inkPrimaryInverseDark
        this.inkSpecialDark = other.inkSpecialDark
        this.inkSpecialInteractiveDark = other.inkSpecialInteractiveDark
        this.inkSpecialInverseDark = other.inkSpecialInverseDark
        this.inkNeutralDark = other.inkNeutralDark
        this.inkNeutralInteractiveDark = other.inkNeutralInteractiveDark
        // This is the last assignment. A token missing from update would keep its construction
        // value even after updates from another palette.
        this.inkNeutralInverseDark = other.inkNeutralInverseDark
    }

    // Builds a separate instance from the values these properties hold at the time of the call.
    // The new instance gets its own state holders, so a later update on either instance does not
    // affect the other. The arguments are passed by name, so the interleaved positive and negative
    // ink order of the constructor cannot put a value into the wrong parameter here.
    fun copy(): AbsoluteColors =
        AbsoluteColors(
            surfaceDefaultLight = surfaceDefaultLight,
            surfaceDefaultImpliedLight = surfaceDefaultImpliedLight,
            surfaceBackgroundLight = surfaceBackgroundLight,
            surfaceContentBackgroundLight = surfaceContentBackgroundLight,
            surfaceBackgroundInverseLight = surfaceBackgroundInverseLight,
            surfaceBrandLight = surfaceBrandLight,
            surfaceBrandDarkLight = surfaceBrandDarkLight,
            surfaceActionLight = surfaceActionLight,
            surfaceActionInteractiveLight = surfaceActionInteractiveLight,
            surfaceActionInverseLight = surfaceActionInverseLight,
            surfaceActionImpliedLight = surfaceActionImpliedLight,
            surfaceAccentLight = surfaceAccentLight,
            surfaceAccentDarkLight = surfaceAccentDarkLight,
            surfacePositiveLight = surfacePositiveLight,
            surfacePositiveInteractiveLight = surfacePositiveInteractiveLight,
            surfacePositiveInverseLight = surfacePositiveInverseLight,
            surfacePositiveImpliedLight = surfacePositiveImpliedLight,
            surfaceNeutralLight = surfaceNeutralLight,
            surfaceNeutralInteractiveLight = surfaceNeutralInteractiveLight,
            surfaceNeutralInverseLight = surfaceNeutralInverseLight,
            surfaceNegativeLight = surfaceNegativeLight,
            surfaceNegativeInteractiveLight = surfaceNegativeInteractiveLight,
            surfaceNegativeInverseLight = surfaceNegativeInverseLight,
            surfaceNegativeImpliedLight = surfaceNegativeImpliedLight,
            surfaceSpecialLight = surfaceSpecialLight,
            surfaceSpecialInteractiveLight = surfaceSpecialInteractiveLight,
            surfaceSpecialInverseLight = surfaceSpecialInverseLight,
            surfaceSpecialImpliedLight = surfaceSpecialImpliedLight,
            surfaceCalloutLight = surfaceCalloutLight,
            surfaceCalloutInteractiveLight = surfaceCalloutInteractiveLight,
            surfaceCalloutInverseLight = surfaceCalloutInverseLight,
            surfaceCalloutImpliedLight = surfaceCalloutImpliedLight,
            surfacePrimaryLight = surfacePrimaryLight,
            surfaceYellowTagLight = surfaceYellowTagLight,
            inkDefaultLight = inkDefaultLight,
            inkActionLight = inkActionLight,
            inkActionInteractiveLight = inkActionInteractiveLight,
            inkActionInverseLight = inkActionInverseLight,
            inkInverseLight = inkInverseLight,
            inkSubduedLight = inkSubduedLight,
            inkDisabledLight = inkDisabledLight,
            inkSubduedInverseLight = inkSubduedInverseLight,
            inkRuleLight = inkRuleLight,
            inkPositiveLight = inkPositiveLight,
            inkPositiveInverseLight = inkPositiveInverseLight,
            inkNegativeLight = inkNegativeLight,
            inkPositiveInteractiveLight = inkPositiveInteractiveLight,
            inkNegativeInteractiveLight = inkNegativeInteractiveLight,
            inkNegativeInverseLight = inkNegativeInverseLight,
            inkCalloutLight = inkCalloutLight,
            inkCalloutInteractiveLight = inkCalloutInteractiveLight,
            inkCalloutInverseLight = inkCalloutInverseLight,
            inkPrimaryLight = inkPrimaryLight,
            inkPrimaryInteractiveLight = inkPrimaryInteractiveLight,
            inkPrimaryInverseLight = inkPrimaryInverseLight,
            inkSpecialLight = inkSpecialLight,
            inkSpecialInteractiveLight = inkSpecialInteractiveLight,
            inkSpecialInverseLight = inkSpecialInverseLight,
            inkNeutralLight = inkNeutralLight,
            inkNeutralInteractiveLight = inkNeutralInteractiveLight,
            inkNeutralInverseLight = inkNeutralInverseLight,
            surfaceDefaultDark = surfaceDefaultDark,
            surfaceDefaultImpliedDark = surfaceDefaultImpliedDark,
            surfaceBackgroundDark = surfaceBackgroundDark,
            surfaceContentBackgroundDark = surfaceContentBackgroundDark,
            surfaceBackgroundInverseDark = surfaceBackgroundInverseDark,
            surfaceBrandDark = surfaceBrandDark,
            surfaceBrandDarkDark = surfaceBrandDarkDark,
            surfaceActionDark = surfaceActionDark,
            surfaceActionInteractiveDark = surfaceActionInteractiveDark,
            surfaceActionInverseDark = surfaceActionInverseDark,
            surfaceActionImpliedDark = surfaceActionImpliedDark,
            surfaceAccentDark = surfaceAccentDark,
            surfaceAccentDarkDark = surfaceAccentDarkDark,
            surfacePositiveDark = surfacePositiveDark,
            surfacePositiveInteractiveDark = surfacePositiveInteractiveDark,
            surfacePositiveInverseDark = surfacePositiveInverseDark,
            surfacePositiveImpliedDark = surfacePositiveImpliedDark,
            surfaceNeutralDark = surfaceNeutralDark,
            surfaceNeutralInteractiveDark = surfaceNeutralInteractiveDark,
            surfaceNeutralInverseDark = surfaceNeutralInverseDark,
            surfaceNegativeDark = surfaceNegativeDark,
            surfaceNegativeInteractiveDark = surfaceNegativeInteractiveDark,
            surfaceNegativeInverseDark = surfaceNegativeInverseDark,
            surfaceNegativeImpliedDark = surfaceNegativeImpliedDark,
            surfaceSpecialDark = surfaceSpecialDark,
            surfaceSpecialInteractiveDark = surfaceSpecialInteractiveDark,
            surfaceSpecialInverseDark = surfaceSpecialInverseDark,
            surfaceSpecialImpliedDark = surfaceSpecialImpliedDark,
            surfaceCalloutDark = surfaceCalloutDark,
            surfaceCalloutInteractiveDark = surfaceCalloutInteractiveDark,
            surfaceCalloutInverseDark = surfaceCalloutInverseDark,
            surfaceCalloutImpliedDark = surfaceCalloutImpliedDark,
            surfacePrimaryDark = surfacePrimaryDark,
            surfaceYellowTagDark = surfaceYellowTagDark,
            inkDefaultDark = inkDefaultDark,
            inkActionDark = inkActionDark,
            inkActionInteractiveDark = inkActionInteractiveDark,
            inkActionInverseDark = inkActionInverseDark,
            inkInverseDark = inkInverseDark,
            inkSubduedDark = inkSubduedDark,
            inkDisabledDark = inkDisabledDark,
            inkSubduedInverseDark = inkSubduedInverseDark,
            inkRuleDark = inkRuleDark,
            inkPositiveDark = inkPositiveDark,
            inkPositiveInverseDark = inkPositiveInverseDark,
            inkNegativeDark = inkNegativeDark,
            inkPositiveInteractiveDark = inkPositiveInteractiveDark,
            inkNegativeInteractiveDark = inkNegativeInteractiveDark,
            inkNegativeInverseDark = inkNegativeInverseDark,
            inkCalloutDark = inkCalloutDark,
            inkCalloutInteractiveDark = inkCalloutInteractiveDark,
            inkCalloutInverseDark = inkCalloutInverseDark,
            inkPrimaryDark = inkPrimaryDark,
            inkPrimaryInteractiveDark = inkPrimaryInteractiveDark,
            inkPrimaryInverseDark = inkPrimaryInverseDark,
            inkSpecialDark = inkSpecialDark,
            inkSpecialInteractiveDark = inkSpecialInteractiveDark,
            inkSpecialInverseDark = inkSpecialInverseDark,
            inkNeutralDark = inkNeutralDark,
            inkNeutralInteractiveDark = inkNeutralInteractiveDark,
            inkNeutralInverseDark = inkNeutralInverseDark
        )
}
