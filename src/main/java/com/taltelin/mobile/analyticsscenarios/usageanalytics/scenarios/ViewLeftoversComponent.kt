/*
 * Limits leftovers analytics to a fixed set of screen components, each a singleton that carries
 * the matching ComponentName. Since the class is sealed with a private constructor, only the
 * objects declared inside it can exist, so a `when` over them can be exhaustive. Being Parcelable,
 * any of them can be written to a Parcel and passed between Android components.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The value is the ComponentName that ViewLeftoversScenario copies into its componentName field.
 */
sealed class ViewLeftoversComponent private constructor(val value: ComponentName) : Parcelable {
  /**
   * Every object passes the ComponentName member of the same name, so the two sets line up one to
   * one.
   */
  @Parcelize object Menubar : ViewLeftoversComponent(ComponentName.Menubar)

  @Parcelize object ManageLists : ViewLeftoversComponent(ComponentName.ManageLists)

  @Parcelize object InStoreModal : ViewLeftoversComponent(ComponentName.InStoreModal)

  @Parcelize object ListDetails : ViewLeftoversComponent(ComponentName.ListDetails)

  @Parcelize object InStore : ViewLeftoversComponent(ComponentName.InStore)

  @Parcelize object ProductDetails : ViewLeftoversComponent(ComponentName.ProductDetails)

  @Parcelize object AddToListModal : ViewLeftoversComponent(ComponentName.AddToListModal)

  @Parcelize object BottomNavigation : ViewLeftoversComponent(ComponentName.BottomNavigation)

  @Parcelize object PickupCart : ViewLeftoversComponent(ComponentName.PickupCart)

  @Parcelize object DeliveryCart : ViewLeftoversComponent(ComponentName.DeliveryCart)

  @Parcelize object ShipCart : ViewLeftoversComponent(ComponentName.ShipCart)

  @Parcelize object OrderError : ViewLeftoversComponent(ComponentName.OrderError)

  @Parcelize object OrderComplete : ViewLeftoversComponent(ComponentName.OrderComplete)
}
