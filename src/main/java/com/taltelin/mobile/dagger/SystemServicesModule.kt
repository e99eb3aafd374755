/*
 * Exposes Android system services to the Dagger graph, each looked up from the injected Context.
 * @Reusable lets Dagger cache and share a returned instance without binding it to a component
 * scope. The accessibility, connectivity, sensor and telephony providers go through
 * ContextCompat.getSystemService and assert non-null with !!, while the NFC and location providers
 * call getSystemService by name and cast the result. In both styles a null service throws at
 * injection time rather than handing null to the consumer.
 */
package com.taltelin.mobile.dagger

import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.nfc.NfcManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class SystemServicesModule {
    @Provides
    @Reusable
    @JvmName("provideAccessibilityManager\$common_release")
    internal fun provideAccessibilityManager(context: Context): AccessibilityManager =
        ContextCompat.getSystemService(context, AccessibilityManager::class.java)!!

    @Provides
    @Reusable
    @JvmName("provideConnectivityManager\$common_release")
    internal fun provideConnectivityManager(context: Context): ConnectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!

    @Provides
    @Reusable
    @JvmName("provideSensorManager\$common_release")
    internal fun provideSensorManager(context: Context): SensorManager =
        ContextCompat.getSystemService(context, SensorManager::class.java)!!

    @Provides
    @Reusable
    @JvmName("provideTelephonyManager\$common_release")
    internal fun provideTelephonyManager(context: Context): TelephonyManager =
        ContextCompat.getSystemService(context, TelephonyManager::class.java)!!

    @Provides
    @Reusable
    @JvmName("provideNfcManager\$common_release")
    internal fun provideNfcManager(context: Context): NfcManager =
        context.getSystemService(Context.NFC_SERVICE) as NfcManager

    @Provides
    @Reusable
    @JvmName("provideLocationManager\$common_release")
    internal fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
