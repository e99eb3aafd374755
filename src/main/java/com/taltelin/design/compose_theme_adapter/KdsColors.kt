/*
 * Keeps a theme's surface and ink colors, plus a dark-mode flag, as separately observable Compose
 * snapshot state. A composable that reads one color is invalidated only when that color actually
 * changes. The constructor seeds each state cell once. After that, values can change only through
 * update, which copies every value from another instance into the existing cells. copy does the
 * reverse: it builds a new, independent instance from the current values. One long-lived instance
 * can therefore be refreshed in place, so readers keep the same object while its values change.
 */
package com.taltelin.design.compose_theme_adapter

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Holder of all of the KDS Colors, backed by snapshot state so that [update] triggers recomposition
 */
@Stable
class KdsColors(
    surfaceDefault: Color,
    surfaceDefaultImplied: Color,
    surfaceBackground: Color,
    surfaceContentBackground: Color,
    surfaceBackgroundInverse: Color,
    surfaceBrand: Color,
    surfaceBrandDark: Color,
    surfaceAction: Color,
    surfaceActionInteractive: Color,
    surfaceActionInverse: Color,
    surfaceActionImplied: Color,
    surfaceAccent: Color,
    surfaceAccentDark: Color,
    surfacePositive: Color,
    surfacePositiveInteractive: Color,
    surfacePositiveInverse: Color,
    surfacePositiveImplied: Color,
    surfaceNeutral: Color,
    surfaceNeutralInteractive: Color,
    surfaceNeutralInverse: Color,
    surfaceNegative: Color,
    surfaceNegativeInteractive: Color,
    surfaceNegativeInverse: Color,
    surfaceNegativeImplied: Color,
    surfaceSpecial: Color,
    surfaceSpecialInteractive: Color,
    surfaceSpecialInverse: Color,
    surfaceSpecialImplied: Color,
    surfaceCallout: Color,
    surfaceCalloutInteractive: Color,
    surfaceCalloutInverse: Color,
    surfaceCalloutImplied: Color,
    surfacePrimary: Color,
    surfaceYellowTag: Color,

    inkDefault: Color,
    inkAction: Color,
    inkActionInteractive: Color,
    inkActionInverse: Color,
    inkInverse: Color,
    inkSubdued: Color,
    inkDisabled: Color,
    inkSubduedInverse: Color,
    inkRule: Color,
    inkPositive: Color,
    inkPositiveInverse: Color,
    inkNegative: Color,
    inkPositiveInteractive: Color,
    inkNegativeInteractive: Color,
    inkNegativeInverse: Color,
    inkCallout: Color,
    inkCalloutInteractive: Color,
    inkCalloutInverse: Color,
    inkPrimary: Color,
    inkPrimaryInteractive: Color,
    inkPrimaryInverse: Color,
    inkSpecial: Color,
    inkSpecialInteractive: Color,
    inkSpecialInverse: Color,
    inkNeutral: Color,
    inkNeutralInteractive: Color,
    inkNeutralInverse: Color,

    isDark: Boolean
) {
    // Each property is delegated to its own MutableState through the imported getValue and
    // setValue operators, so a read during composition subscribes to that one color only. Inside
    // the initializer, the name refers to the constructor parameter, not the property, because
    // constructor parameters take precedence there. structuralEqualityPolicy compares values with
    // ==, and two Colors are equal when their packed values match. Writing a color equal to the
    // current one is therefore not a change, and no reader is invalidated.
    var surfaceDefault by mutableStateOf(surfaceDefault, structuralEqualityPolicy())
        // The setter is private, so after construction values change only through update inside
        // this class. Outside code can read every color, but to change any of them it must supply
        // a whole KdsColors instance.
        private set
    var surfaceDefaultImplied by mutableStateOf(surfaceDefaultImplied, structuralEqualityPolicy())
        private set
    var surfaceBackground by mutableStateOf(surfaceBackground, structuralEqualityPolicy())
        private set
    // This follows the same pattern as the one-line properties, only wrapped across lines. The
    // initial value still comes from the constructor parameter with the same name.
    var surfaceContentBackground by mutableStateOf(
        surfaceContentBackground,
        structuralEqualityPolicy()
    )
        private set
    var surfaceBackgroundInverse by mutableStateOf(
        surfaceBackgroundInverse,
        structuralEqualityPolicy()
    )
        private set
    var surfaceBrand by mutableStateOf(surfaceBrand, structuralEqualityPolicy())
        private set
    var surfaceBrandDark by mutableStateOf(surfaceBrandDark, structuralEqualityPolicy())
        private set
    var surfaceAction by mutableStateOf(surfaceAction, structuralEqualityPolicy())
        private set
    // Each variant in a color family, such as Interactive, Inverse or Implied, has its own state
    // cell. A palette change that alters one variant invalidates only the readers of that variant,
    // not readers of the rest of the family.
    var surfaceActionInteractive by mutableStateOf(
        surfaceActionInteractive,
        structuralEqualityPolicy()
    )
        private set
    var surfaceActionInverse by mutableStateOf(surfaceActionInverse, structuralEqualityPolicy())
        private set
    var surfaceActionImplied by mutableStateOf(surfaceActionImplied, structuralEqualityPolicy())
        private set
    var surfaceAccent by mutableStateOf(surfaceAccent, structuralEqualityPolicy())
        private set
    var surfaceAccentDark by mutableStateOf(surfaceAccentDark, structuralEqualityPolicy())
        private set
    var surfacePositive by mutableStateOf(surfacePositive, structuralEqualityPolicy())
        private set
    var surfacePositiveInteractive by mutableStateOf(
        surfacePositiveInteractive,
        structuralEqualityPolicy()
    )
        private set
    var surfacePositiveInverse by mutableStateOf(surfacePositiveInverse, structuralEqualityPolicy())
        private set
    var surfacePositiveImplied by mutableStateOf(surfacePositiveImplied, structuralEqualityPolicy())
        private set
    var surfaceNeutral by mutableStateOf(surfaceNeutral, structuralEqualityPolicy())
        private set
    var surfaceNeutralInteractive by mutableStateOf(
        surfaceNeutralInteractive,
        structuralEqualityPolicy()
    )
        private set
    var surfaceNeutralInverse by mutableStateOf(surfaceNeutralInverse, structuralEqualityPolicy())
        private set
    var surfaceNegative by mutableStateOf(surfaceNegative, structuralEqualityPolicy())
        private set
    var surfaceNegativeInteractive by mutableStateOf(
        surfaceNegativeInteractive,
        structuralEqualityPolicy()
    )
        private set
    var surfaceNegativeInverse by mutableStateOf(surfaceNegativeInverse, structuralEqualityPolicy())
        private set
    var surfaceNegativeImplied by mutableStateOf(surfaceNegativeImplied, structuralEqualityPolicy())
        private set
    var surfaceSpecial by mutableStateOf(surfaceSpecial, structuralEqualityPolicy())
        private set
    var surfaceSpecialInteractive by mutableStateOf(
        surfaceSpecialInteractive,
        structuralEqualityPolicy()
    )
        private set
    var surfaceSpecialInverse by mutableStateOf(surfaceSpecialInverse, structuralEqualityPolicy())
        private set
    var surfaceSpecialImplied by mutableStateOf(surfaceSpecialImplied, structuralEqualityPolicy())
        private set
    var surfaceCallout by mutableStateOf(surfaceCallout, structuralEqualityPolicy())
        private set
    var surfaceCalloutInteractive by mutableStateOf(
        surfaceCalloutInteractive,
        structuralEqualityPolicy()
    )
        private set
    var surfaceCalloutInverse by mutableStateOf(surfaceCalloutInverse, structuralEqualityPolicy())
        private set
    var surfaceCalloutImplied by mutableStateOf(surfaceCalloutImplied, structuralEqualityPolicy())
        private set
    var surfacePrimary by mutableStateOf(surfacePrimary, structuralEqualityPolicy())
        private set
    var surfaceYellowTag by mutableStateOf(surfaceYellowTag, structuralEqualityPolicy())
        private set
    // The ink group starts here and follows the same rules as the surface group: one snapshot
    // state per color, equal writes ignored, and writes only from update.
    var inkDefault by mutableStateOf(inkDefault, structuralEqualityPolicy())
        private set
    var inkAction by mutableStateOf(inkAction, structuralEqualityPolicy())
        private set
    var inkActionInteractive by mutableStateOf(inkActionInteractive, structuralEqualityPolicy())
        private set
    var inkActionInverse by mutableStateOf(inkActionInverse, structuralEqualityPolicy())
        private set
    var inkInverse by mutableStateOf(inkInverse, structuralEqualityPolicy())
        private set
    var inkSubdued by mutableStateOf(inkSubdued, structuralEqualityPolicy())
        private set
    var inkDisabled by mutableStateOf(inkDisabled, structuralEqualityPolicy())
        private set
    var inkSubduedInverse by mutableStateOf(inkSubduedInverse, structuralEqualityPolicy())
        private set
    var inkRule by mutableStateOf(inkRule, structuralEqualityPolicy())
        private set
    var inkPositive by mutableStateOf(inkPositive, structuralEqualityPolicy())
        private set
    var inkPositiveInverse by mutableStateOf(inkPositiveInverse, structuralEqualityPolicy())
        private set
    var inkNegative by mutableStateOf(inkNegative, structuralEqualityPolicy())
        private set
    var inkPositiveInteractive by mutableStateOf(inkPositiveInteractive, structuralEqualityPolicy())
        private set
    var inkNegativeInteractive by mutableStateOf(inkNegativeInteractive, structuralEqualityPolicy())
        private set
    var inkNegativeInverse by mutableStateOf(inkNegativeInverse, structuralEqualityPolicy())
        private set
    var inkCallout by mutableStateOf(inkCallout, structuralEqualityPolicy())
        private set
    var inkCalloutInteractive by mutableStateOf(inkCalloutInteractive, structuralEqualityPolicy())
        private set
    var inkCalloutInverse by mutableStateOf(inkCalloutInverse, structuralEqualityPolicy())
        private set
    var inkPrimary by mutableStateOf(inkPrimary, structuralEqualityPolicy())
        private set
    var inkPrimaryInteractive by mutableStateOf(inkPrimaryInteractive, structuralEqualityPolicy())
        private set
    var inkPrimaryInverse by mutableStateOf(inkPrimaryInverse, structuralEqualityPolicy())
        private set
    var inkSpecial by mutableStateOf(inkSpecial, structuralEqualityPolicy())
        private set
    var inkSpecialInteractive by mutableStateOf(inkSpecialInteractive, structuralEqualityPolicy())
        private set
    var inkSpecialInverse by mutableStateOf(inkSpecialInverse, structuralEqualityPolicy())
        private set
    var inkNeutral by mutableStateOf(inkNeutral, structuralEqualityPolicy())
        private set
    var inkNeutralInteractive by mutableStateOf(inkNeutralInteractive, structuralEqualityPolicy())
        private set
    var inkNeutralInverse by mutableStateOf(inkNeutralInverse, structuralEqualityPolicy())
        private set
    // isDark is held as snapshot state like the colors. Code that branches on it is invalidated
    // when update changes the flag, and left alone when update writes the same Boolean again.
    var isDark by mutableStateOf(isDark, structuralEqualityPolicy())
        private set

    // Copies each of the 62 values from other into this instance's existing state cells and leaves
    // other unchanged. The cells stay the same objects, so anything holding a reference to this
    // instance sees the new values. Only readers of values that actually differ are invalidated:
    // if other differs only in surfaceBackground and isDark, only readers of those two recompose.
    // Calling update(this) writes every value back to itself, which the structural policy treats
    // as no change.
    fun update(other: KdsColors) {
        // The writes happen one at a time, and this method takes no snapshot of its own. Whether a
        // reader can see a half-updated palette depends on the caller's snapshot context. Wrapping
        // the call in Snapshot.withMutableSnapshot applies all the writes together when that
        // snapshot is applied.
        this.surfaceDefault = other.surfaceDefault
        this.surfaceDefaultImplied = other.surfaceDefaultImplied
        this.surfaceBackground = other.surfaceBackground
        this.surfaceContentBackground = other.surfaceContentBackground
        this.surfaceBackgroundInverse = other.surfaceBackgroundInverse
        this.surfaceBrand = other.surfaceBrand
        this.surfaceBrandDark = other.surfaceBrandDark
        this.surfaceAction = other.surfaceAction
        this.surfaceActionInteractive = other.surfaceActionInteractive
        this.surfaceActionInverse = other.surfaceActionInverse
        this.surfaceActionImplied = other.surfaceActionImplied
        this.surfaceAccent = other.surfaceAccent
        this.surfaceAccentDark = other.surfaceAccentDark
        this.surfacePositive = other.surfacePositive
        this.surfacePositiveInteractive = other.surfacePositiveInteractive
        this.surfacePositiveInverse = other.surfacePositiveInverse
        this.surfacePositiveImplied = other.surfacePositiveImplied
        this.surfaceNeutral = other.surfaceNeutral
        this.surfaceNeutralInteractive = other.surfaceNeutralInteractive
        this.surfaceNeutralInverse = other.surfaceNeutralInverse
        this.surfaceNegative = other.surfaceNegative
        this.surfaceNegativeInteractive = other.surfaceNegativeInteractive
        this.surfaceNegativeInverse = other.surfaceNegativeInverse
        this.surfaceNegativeImplied = other.surfaceNegativeImplied
        this.surfaceSpecial = other.surfaceSpecial
        this.surfaceSpecialInteractive = other.surfaceSpecialInteractive
        this.surfaceSpecialInverse = other.surfaceSpecialInverse
        this.surfaceSpecialImplied = other.surfaceSpecialImplied
        this.surfaceCallout = other.surfaceCallout
        this.surfaceCalloutInteractive = other.surfaceCalloutInteractive
        this.surfaceCalloutInverse = other.surfaceCalloutInverse
        this.surfaceCalloutImplied = other.surfaceCalloutImplied
        this.surfacePrimary = other.surfacePrimary
        this.surfaceYellowTag = other.surfaceYellowTag
        // The ink assignments follow the surfaces in the same order as the constructor parameters.
        // Order has no effect on the final values, because each write targets its own cell. A new
        // color needs a line here, an argument in copy, and a constructor parameter; if the line
        // here is left out, update keeps the old value for that color.
        this.inkDefault = other.inkDefault
        this.inkAction = other.inkAction
        this.inkActionInteractive = other.inkActionInteractive
        this.inkActionInverse = other.inkActionInverse
        this.inkInverse = other.inkInverse
        this.inkSubdued = other.inkSubdued
        this.inkDisabled = other.inkDisabled
        this.inkSubduedInverse = other.inkSubduedInverse
        this.inkRule = other.inkRule
        this.inkPositive = other.inkPositive
        this.inkPositiveInverse = other.inkPositiveInverse
        this.inkNegative = other.inkNegative
        this.inkPositiveInteractive = other.inkPositiveInteractive
        this.inkNegativeInteractive = other.inkNegativeInteractive
        this.inkNegativeInverse = other.inkNegativeInverse
        this.inkCallout = other.inkCallout
        this.inkCalloutInteractive = other.inkCalloutInteractive
        this.inkCalloutInverse = other.inkCalloutInverse
        this.inkPrimary = other.inkPrimary
        this.inkPrimaryInteractive = other.inkPrimaryInteractive
        this.inkPrimaryInverse = other.inkPrimaryInverse
        this.inkSpecial = other.inkSpecial
        this.inkSpecialInteractive = other.inkSpecialInteractive
        this.inkSpecialInverse = other.inkSpecialInverse
        this.inkNeutral = other.inkNeutral
        this.inkNeutralInteractive = other.inkNeutralInteractive
        this.inkNeutralInverse = other.inkNeutralInverse
        // The flag is copied along with the colors. After update, this instance's isDark therefore
        // matches the instance it was refreshed from, as do all the colors.
        this.isDark = other.isDark
    }

    // Builds a new instance whose state cells start with the current values, so later updates to
    // either instance never affect the other. Color is an immutable value type, so sharing the
    // values is enough and no deeper copy is needed. Calling copy during composition reads all 62
    // states, which subscribes the caller to every one of them. Calling copy on an instance and
    // then passing the result to update on that same instance changes nothing.
    fun copy(): KdsColors =
        KdsColors(
            surfaceDefault = surfaceDefault,
            surfaceDefaultImplied = surfaceDefaultImplied,
            surfaceBackground = surfaceBackground,
            surfaceContentBackground = surfaceContentBackground,
            surfaceBackgroundInverse = surfaceBackgroundInverse,
            surfaceBrand = surfaceBrand,
            surfaceBrandDark = surfaceBrandDark,
            surfaceAction = surfaceAction,
            surfaceActionInteractive = surfaceActionInteractive,
            surfaceActionInverse = surfaceActionInverse,
            surfaceActionImplied = surfaceActionImplied,
            surfaceAccent = surfaceAccent,
            surfaceAccentDark = surfaceAccentDark,
            surfacePositive = surfacePositive,
            surfacePositiveInteractive = surfacePositiveInteractive,
            surfacePositiveInverse = surfacePositiveInverse,
            surfacePositiveImplied = surfacePositiveImplied,
            surfaceNeutral = surfaceNeutral,
            surfaceNeutralInteractive = surfaceNeutralInteractive,
            surfaceNeutralInverse = surfaceNeutralInverse,
            surfaceNegative = surfaceNegative,
            surfaceNegativeInteractive = surfaceNegativeInteractive,
            surfaceNegativeInverse = surfaceNegativeInverse,
            surfaceNegativeImplied = surfaceNegativeImplied,
            surfaceSpecial = surfaceSpecial,
            surfaceSpecialInteractive = surfaceSpecialInteractive,
            surfaceSpecialInverse = surfaceSpecialInverse,
            surfaceSpecialImplied = surfaceSpecialImplied,
            surfaceCallout = surfaceCallout,
            surfaceCalloutInteractive = surfaceCalloutInteractive,
            surfaceCalloutInverse = surfaceCalloutInverse,
            surfaceCalloutImplied = surfaceCalloutImplied,
            surfacePrimary = surfacePrimary,
            surfaceYellowTag = surfaceYellowTag,
            inkDefault = inkDefault,
            inkAction = inkAction,
            inkActionInteractive = inkActionInteractive,
            inkActionInverse = inkActionInverse,
            inkInverse = inkInverse,
            inkSubdued = inkSubdued,
            inkDisabled = inkDisabled,
            inkSubduedInverse = inkSubduedInverse,
            inkRule = inkRule,
            inkPositive = inkPositive,
            inkPositiveInverse = inkPositiveInverse,
            inkNegative = inkNegative,
            inkPositiveInteractive = inkPositiveInteractive,
            inkNegativeInteractive = inkNegativeInteractive,
            inkNegativeInverse = inkNegativeInverse,
            inkCallout = inkCallout,
            inkCalloutInteractive = inkCalloutInteractive,
            inkCalloutInverse = inkCalloutInverse,
            inkPrimary = inkPrimary,
            inkPrimaryInteractive = inkPrimaryInteractive,
            inkPrimaryInverse = inkPrimaryInverse,
            inkSpecial = inkSpecial,
            inkSpecialInteractive = inkSpecialInteractive,
            inkSpecialInverse = inkSpecialInverse,
            inkNeutral = inkNeutral,
            inkNeutralInteractive = inkNeutralInteractive,
            inkNeutralInverse = inkNeutralInverse,
            isDark = isDark
        )
}
