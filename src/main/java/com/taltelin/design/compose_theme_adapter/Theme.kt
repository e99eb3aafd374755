/*
 * Builds a Compose theme from Android color resources and styled attributes, then exposes it
 * through composition locals. KdsTheme resolves every color resource into one AbsoluteColors,
 * projects either its Light or its Dark fields into a KdsColors, and hands both, together with a
 * KdsTypography, to ProvideTheme. ProvideTheme keeps remembered copies of these objects and
 * provides them to the content, which is then wrapped in a MaterialTheme whose Colors come from
 * the context's theme attributes via materialColors. Any read of LocalKdsColors,
 * LocalAbsoluteColors or LocalKdsTypography must sit inside this provider; outside it, the default
 * factories throw.
 */
package com.taltelin.design.compose_theme_adapter

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.taltelin.design.R
import com.taltelin.design.extensions.getColorCompat

/**
 * Static local holding the mode-specific palette; the default lambda runs only when a composable
 * reads the local with no provider above it. Because it is static, reads are not tracked, and
 * providing a different value recomposes the whole subtree under the provider.
 */
val LocalKdsColors = staticCompositionLocalOf<KdsColors> {
    // Kotlin's error throws IllegalStateException, so reading the local outside KdsTheme or
    // ProvideTheme fails at composition time instead of silently falling back to a default
    // palette.
    error("No KdsColorPalette provided")
}

/**
 * Static local holding every resolved color, both light and dark, so content can reach a specific
 * variant whatever mode is active.
 */
val LocalAbsoluteColors = staticCompositionLocalOf<AbsoluteColors> {
    // Throws IllegalStateException when read without a provider above it, like the other two
    // locals.
    error("No AbsoluteColor provided")
}

/**
 * Static local for the typography instance; ProvideTheme also derives LocalTextStyle from it.
 */
val LocalKdsTypography = staticCompositionLocalOf<KdsTypography> {
    // Same failure rule as the color locals: a read with no provider throws instead of returning a
    // default.
    error("No Typography provided")
}

/**
 * Projects the Light-suffixed fields of AbsoluteColors into a KdsColors for light mode.
 */
private fun lightColorPalette(
    colorsAbsolute: AbsoluteColors
): KdsColors {
    // The arguments are positional and all of them are Color except the last, so the compiler
    // cannot catch a reordering. The order must match the KdsColors constructor exactly and stay
    // parallel to darkColorPalette. The trailing false is the only non-color argument; the dark
    // variant passes true.
    return KdsColors(
        colorsAbsolute.surfaceDefaultLight,
        colorsAbsolute.surfaceDefaultImpliedLight,
        colorsAbsolute.surfaceBackgroundLight,
        colorsAbsolute.surfaceContentBackgroundLight,
        colorsAbsolute.surfaceBackgroundInverseLight,
        colorsAbsolute.surfaceBrandLight,
        colorsAbsolute.surfaceBrandDarkLight,
        colorsAbsolute.surfaceActionLight,
        colorsAbsolute.surfaceActionInteractiveLight,
        colorsAbsolute.surfaceActionInverseLight,
        colorsAbsolute.surfaceActionImpliedLight,
        colorsAbsolute.surfaceAccentLight,
        colorsAbsolute.surfaceAccentDarkLight,
        colorsAbsolute.surfacePositiveLight,
        colorsAbsolute.surfacePositiveInteractiveLight,
        colorsAbsolute.surfacePositiveInverseLight,
        colorsAbsolute.surfacePositiveImpliedLight,
        colorsAbsolute.surfaceNeutralLight,
        colorsAbsolute.surfaceNeutralInteractiveLight,
        colorsAbsolute.surfaceNeutralInverseLight,
        colorsAbsolute.surfaceNegativeLight,
        colorsAbsolute.surfaceNegativeInteractiveLight,
        colorsAbsolute.surfaceNegativeInverseLight,
        colorsAbsolute.surfaceNegativeImpliedLight,
        colorsAbsolute.surfaceSpecialLight,
        colorsAbsolute.surfaceSpecialInteractiveLight,
        colorsAbsolute.surfaceSpecialInverseLight,
        colorsAbsolute.surfaceSpecialImpliedLight,
        colorsAbsolute.surfaceCalloutLight,
        colorsAbsolute.surfaceCalloutInteractiveLight,
        colorsAbsolute.surfaceCalloutInverseLight,
        colorsAbsolute.surfaceCalloutImpliedLight,
        colorsAbsolute.surfacePrimaryLight,
        colorsAbsolute.surfaceYellowTagLight,
        colorsAbsolute.inkDefaultLight,
        colorsAbsolute.inkActionLight,
        colorsAbsolute.inkActionInteractiveLight,
        colorsAbsolute.inkActionInverseLight,
        colorsAbsolute.inkInverseLight,
        colorsAbsolute.inkSubduedLight,
        colorsAbsolute.inkDisabledLight,
        colorsAbsolute.inkSubduedInverseLight,
        colorsAbsolute.inkRuleLight,
        colorsAbsolute.inkPositiveLight,
        colorsAbsolute.inkPositiveInverseLight,
        colorsAbsolute.inkNegativeLight,
        colorsAbsolute.inkPositiveInteractiveLight,
        colorsAbsolute.inkNegativeInteractiveLight,
        colorsAbsolute.inkNegativeInverseLight,
        colorsAbsolute.inkCalloutLight,
        colorsAbsolute.inkCalloutInteractiveLight,
        colorsAbsolute.inkCalloutInverseLight,
        colorsAbsolute.inkPrimaryLight,
        colorsAbsolute.inkPrimaryInteractiveLight,
        colorsAbsolute.inkPrimaryInverseLight,
        colorsAbsolute.inkSpecialLight,
        colorsAbsolute.inkSpecialInteractiveLight,
        colorsAbsolute.inkSpecialInverseLight,
        colorsAbsolute.inkNeutralLight,
        colorsAbsolute.inkNeutralInteractiveLight,
        colorsAbsolute.inkNeutralInverseLight,
        false
    )
}

/**
 * Mirror of lightColorPalette that reads the Dark-suffixed fields, in the same order, into the
 * same KdsColors shape.
 */
private fun darkColorPalette(
    colorsAbsolute: AbsoluteColors
): KdsColors {
    // Each argument sits in the same position as its Light counterpart in lightColorPalette, so
    // both builders fill the same KdsColors slots. The trailing boolean is true here, where the
    // light builder passes false.
    return KdsColors(
        colorsAbsolute.surfaceDefaultDark,
        colorsAbsolute.surfaceDefaultImpliedDark,
        colorsAbsolute.surfaceBackgroundDark,
        colorsAbsolute.surfaceContentBackgroundDark,
        colorsAbsolute.surfaceBackgroundInverseDark,
        colorsAbsolute.surfaceBrandDark,
        colorsAbsolute.surfaceBrandDarkDark,
        colorsAbsolute.surfaceActionDark,
        colorsAbsolute.surfaceActionInteractiveDark,
        colorsAbsolute.surfaceActionInverseDark,
        colorsAbsolute.surfaceActionImpliedDark,
        colorsAbsolute.surfaceAccentDark,
        colorsAbsolute.surfaceAccentDarkDark,
        colorsAbsolute.surfacePositiveDark,
        colorsAbsolute.surfacePositiveInteractiveDark,
        colorsAbsolute.surfacePositiveInverseDark,
        colorsAbsolute.surfacePositiveImpliedDark,
        colorsAbsolute.surfaceNeutralDark,
        colorsAbsolute.surfaceNeutralInteractiveDark,
        colorsAbsolute.surfaceNeutralInverseDark,
        colorsAbsolute.surfaceNegativeDark,
        colorsAbsolute.surfaceNegativeInteractiveDark,
        colorsAbsolute.surfaceNegativeInverseDark,
        colorsAbsolute.surfaceNegativeImpliedDark,
        colorsAbsolute.surfaceSpecialDark,
        colorsAbsolute.surfaceSpecialInteractiveDark,
        colorsAbsolute.surfaceSpecialInverseDark,
        colorsAbsolute.surfaceSpecialImpliedDark,
        colorsAbsolute.surfaceCalloutDark,
        colorsAbsolute.surfaceCalloutInteractiveDark,
        colorsAbsolute.surfaceCalloutInverseDark,
        colorsAbsolute.surfaceCalloutImpliedDark,
        colorsAbsolute.surfacePrimaryDark,
        colorsAbsolute.surfaceYellowTagDark,
        colorsAbsolute.inkDefaultDark,
        colorsAbsolute.inkActionDark,
        colorsAbsolute.inkActionInteractiveDark,
        colorsAbsolute.inkActionInverseDark,
        colorsAbsolute.inkInverseDark,
        colorsAbsolute.inkSubduedDark,
        colorsAbsolute.inkDisabledDark,
        colorsAbsolute.inkSubduedInverseDark,
        colorsAbsolute.inkRuleDark,
        colorsAbsolute.inkPositiveDark,
        colorsAbsolute.inkPositiveInverseDark,
        colorsAbsolute.inkNegativeDark,
        colorsAbsolute.inkPositiveInteractiveDark,
        colorsAbsolute.inkNegativeInteractiveDark,
        colorsAbsolute.inkNegativeInverseDark,
        colorsAbsolute.inkCalloutDark,
        colorsAbsolute.inkCalloutInteractiveDark,
        colorsAbsolute.inkCalloutInverseDark,
        colorsAbsolute.inkPrimaryDark,
        colorsAbsolute.inkPrimaryInteractiveDark,
        colorsAbsolute.inkPrimaryInverseDark,
        colorsAbsolute.inkSpecialDark,
        colorsAbsolute.inkSpecialInteractiveDark,
        colorsAbsolute.inkSpecialInverseDark,
        colorsAbsolute.inkNeutralDark,
        colorsAbsolute.inkNeutralInteractiveDark,
        colorsAbsolute.inkNeutralInverseDark,
        true
    )
}

/**
 * Entry point for themed content. darkTheme defaults to the system setting and context to the
 * composition's LocalContext, so a caller can force a mode or resolve resources against another
 * context.
 */
@Composable
fun KdsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    context: Context = LocalContext.current,
    content: (@Composable () -> Unit)
) {
    // Resolves 122 color resources, each wrapped in Compose's Color(Int). The light and dark
    // builders above read 61 Light and 61 Dark fields, which is also 122. This construction is not
    // wrapped in remember, so every resource is looked up again each time KdsTheme recomposes. The
    // arguments are positional, so their order must follow the AbsoluteColors constructor. Several
    // resources appear more than once, for example kds_surface_color_default_500, so different
    // fields can carry the same color.
    val absoluteColors = AbsoluteColors(
        Color(context.getColorCompat(R.color.kds_surface_color_default_50 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_50 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_900 )),
        Color(context.getColorCompat(R.color.kds_brand_color_taltelin_primary )),
        Color(context.getColorCompat(R.color.kds_surface_color_brand_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_800 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_positive_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_neutral_800 )),
        Color(context.getColorCompat(R.color.kds_surface_color_neutral_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_neutral_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_negative_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_negative_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_800 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_800 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_200 )),
        Color(context.getColorCompat(R.color.kds_brand_color_taltelin_primary )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_action_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_action_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_action_100 )),
        Color(context.getColorCompat(R.color.kds_ink_color_white )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_700 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_400 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_100 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_100 )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_100 )),
        Color(context.getColorCompat(R.color.kds_ink_color_brand_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_brand_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_brand_100 )),
        Color(context.getColorCompat(R.color.kds_ink_color_special_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_special_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_special_100 )),
        Color(context.getColorCompat(R.color.kds_ink_color_neutral_800 )),
        Color(context.getColorCompat(R.color.kds_ink_color_neutral_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_neutral_100 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_600 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_base )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_elevation_2 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_surface_color_brand_600 )),
        Color(context.getColorCompat(R.color.kds_surface_color_brand_500 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_action_700 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_positive_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_positive_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_positive_700 )),
        Color(context.getColorCompat(R.color.kds_surface_color_neutral_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_neutral_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_neutral_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_50 )),
        Color(context.getColorCompat(R.color.kds_surface_color_negative_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_negative_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_negative_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_negative_700 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_special_700 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_300 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_200 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_900 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_700 )),
        Color(context.getColorCompat(R.color.kds_surface_color_brand_600 )),
        Color(context.getColorCompat(R.color.kds_surface_color_callout_400 )),
        Color(context.getColorCompat(R.color.kds_ink_color_white )),
        Color(context.getColorCompat(R.color.kds_ink_color_action_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_action_200 )),
        Color(context.getColorCompat(R.color.kds_ink_color_action_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_400 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_default_700 )),
        Color(context.getColorCompat(R.color.kds_surface_color_default_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_positive_200 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_200 )),
        Color(context.getColorCompat(R.color.kds_ink_color_negative_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_200 )),
        Color(context.getColorCompat(R.color.kds_ink_color_callout_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_brand_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_brand_500 )),
        Color(context.getColorCompat(R.color.kds_ink_color_brand_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_special_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_special_200 )),
        Color(context.getColorCompat(R.color.kds_ink_color_special_900 )),
        Color(context.getColorCompat(R.color.kds_ink_color_neutral_300 )),
        Color(context.getColorCompat(R.color.kds_ink_color_neutral_200 )),
        Color(context.getColorCompat(R.color.kds_ink_color_neutral_900 ))
    )

    // Only one projection is built per composition. For example, darkTheme = true yields the Dark
    // fields with a trailing true, while the full AbsoluteColors with both variants is still
    // provided alongside it.
    val colors = if (darkTheme) darkColorPalette(colorsAbsolute = absoluteColors) else lightColorPalette(colorsAbsolute = absoluteColors)
    // A fresh default KdsTypography is created on every composition, but ProvideTheme keeps its
    // remembered copy of the first one it received.
    val kdsTypography = KdsTypography()

    // MaterialTheme is nested inside the Kds provider, so the caller's content sees both the Kds
    // locals and the Material theme values.
    ProvideTheme(
        colors = colors,
        absoluteColors = absoluteColors,
        typography = kdsTypography,
        content = {
            MaterialTheme(
                colors = materialColors(context).copy(isLight = !darkTheme),
                typography = MaterialTypography,
                content = content
            )
        }
    )
}

/**
 * Provides a supplied palette, absolute colors and typography to content. KdsTheme calls it, and
 * it can also be called directly with custom values.
 */
@Composable
fun ProvideTheme(
    colors: KdsColors,
    absoluteColors: AbsoluteColors,
    typography: KdsTypography,
    content: @Composable () -> Unit
) {
    // remember keeps one copy for the lifetime of this call site, so the object provided below is
    // the same instance across recompositions. The colors passed on first composition seed it.
    val colorPalette = remember { colors.copy() }
    // Same pattern as the palette: a single remembered copy of the absolute colors, created from
    // the first value passed in.
    val absoluteColorPalette = remember { absoluteColors.copy() }
    // The typography copy is remembered too, but nothing below passes it a newer value. A
    // different typography argument on a later recomposition is therefore not reflected in what
    // this function provides.
    val typographyInstance = remember { typography.copy() }

    // Runs on every composition, handing the remembered instance the latest colors argument. The
    // object the locals expose keeps its identity while it receives the current values.
    colorPalette.update(colors)
    // Does the same for the absolute colors. This must run before the provider below, so content
    // composed in this pass reads the instance after it has been updated.
    absoluteColorPalette.update(absoluteColors)

    // Besides the three Kds locals, seeds Material's LocalTextStyle and LocalContentColor from the
    // Kds values. Material components under this provider that read those locals then pick up
    // bodyMedium and inkDefault. inkDefault is read from the updated palette at this point in
    // composition.
    CompositionLocalProvider(
        LocalAbsoluteColors provides absoluteColorPalette,
        LocalKdsColors provides colorPalette,
        LocalKdsTypography provides typographyInstance,
        LocalTextStyle provides typographyInstance.bodyMedium,
        LocalContentColor provides colorPalette.inkDefault
    ){
        // Content is invoked only inside the provider scope, which is what keeps the throwing
        // default factories of the locals from running.
        content()
    }
}

// Falls back to Int.MAX_VALUE when the attribute is not set.
fun TypedArray.getComposeColor(@StyleableRes attr: Int): Color {
    // TypedArray.getColor returns the supplied default when the attribute is undefined. It throws
    // UnsupportedOperationException when the attribute is set to something that is not a color.
    // Either way, the resulting Int goes through the same Color(Int) conversion.
    return Color(getColor(attr, Int.MAX_VALUE))
}

/**
 * Builds Material Colors from color attributes of the context's current theme, not from the color
 * resources used by KdsTheme. The result can therefore differ from the Kds palette if the theme
 * attributes point elsewhere.
 */
fun materialColors(context: Context): Colors {
    // Resolves the KdsTheme styleable array against the context's theme. The returned TypedArray
    // must stay open until every getComposeColor call below has run.
    val themeStyleable = context.obtainStyledAttributes(R.styleable.KdsTheme)

    // Several Material slots share one attribute: primary and primaryVariant both read
    // surfacePrimary, and secondary and secondaryVariant both read surfaceCallout. onPrimary and
    // onError read surfaceBackground, and onSecondary, onBackground and onSurface all read
    // surfaceBackgroundInverse. isLight is fixed to true, and KdsTheme overrides it with copy.
    // recycle sits in also, so it runs only after the Colors constructor has received every value.
    return Colors(
        primary = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfacePrimary),
        primaryVariant = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfacePrimary),
        secondary = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceCallout),
        secondaryVariant = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceCallout),
        background = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceBackground),
        surface = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceContentBackground),
        error = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceNegative),
        onPrimary = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceBackground),
        onSecondary = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceBackgroundInverse),
        onBackground = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceBackgroundInverse),
        onSurface = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceBackgroundInverse),
        onError = themeStyleable.getComposeColor(R.styleable.KdsTheme_surfaceBackground),
        isLight = true
    ).also { themeStyleable.recycle() }
}
