/*
 * Provides an IconGenerator built from the injected Context for drawing Google Map marker icons.
 */
package com.taltelin.mobile.instore.map.dagger

import android.content.Context

import com.google.maps.android.ui.IconGenerator

import dagger.Provides

import dagger.Module

/**
 * IconGenerator for GoogleMap markers.
 */
@Module
class GoogleMapIconGeneratorModule {
	/**
	 * Unscoped, so each injection point receives a new IconGenerator.
	 */
	@Provides
	@JvmName("provideMapIconGenerator\$app_dratetiaRelease")
	internal fun provideMapIconGenerator(context: Context) : IconGenerator {
		return IconGenerator(context)
	}
}
