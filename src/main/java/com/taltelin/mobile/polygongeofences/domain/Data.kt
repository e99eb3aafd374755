/*
 * Holds a list of ImdfEnabledStores in its indoorgeomaps field.
 */
package com.taltelin.mobile.polygongeofences.domain

data class Data(val indoorgeomaps: List<ImdfEnabledStores>)
