/*
 * Adds theme colors to KdsColors as composable extension properties, each read from a color
 * resource and switched on isDark where light and dark differ; JvmName fixes the getter names Java
 * callers see.
 */
package com.taltelin.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.taltelin.design.compose_theme_adapter.KdsColors
import com.taltelin.design.compose_theme_adapter.KdsTheme

val KdsColors.cardBackground: Color
  @Composable
  @JvmName("getCardBackground")
  get() = if (isDark) colorResource(id = R.color.kds_surface_color_default_elevation_3) else colorResource(id = R.color.kds_surface_color_neutral_50)

/**
 * In light mode this takes the theme's surfacePrimary rather than a resource.
 */
val KdsColors.appBarBackground: Color
  @Composable
  @JvmName("getAppBarBackground")
  get() = if (isDark) colorResource(id = R.color.kds_surface_color_default_elevation_8) else KdsTheme.colors.surfacePrimary

val KdsColors.surfaceWhite: Color
  @Composable
  @JvmName("getSurfaceWhite")
  get() = colorResource(id = R.color.kds_surface_color_white)
