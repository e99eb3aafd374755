/*
 * Reports that the item limit was reached on the coupon details screen, as two facets: a
 * `DisplayAlert` record and a `DisplayAlertScenario`. Both use the same message constant and the
 * `MaxOrderQuantity` alert type. Only the first facet uses the product, unit count and modality.
 * The scope must really be a `CouponPage`, because the first builder casts it.
 */
package com.taltelin.mobile.coupon.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.util.toDisplayAlertProduct
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithDisplayAlert
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Event to be fired when max quantity has been reached
 */
data class DisplayAlertMaxQuantityReachedEvent(
        val scope: AnalyticsScopeWithDisplayAlert,
        val product: EnrichedProduct,
        val numberOfUnits: Int,
        val activeModalityType: ModalityType
) : Event {
    /**
     * Stored at construction, unlike a getter, so one list is kept per event. Being declared in
     * the body, it is not part of the data class's `equals` or `copy`.
     */
    override val facets: List<Facet> =
            listOf(
                    BehavioralAnalyticsFacet {
                        // The component name is always `CouponDetails`, whatever the scope. If
                        // `scope` is not a `CouponPage`, the cast throws `ClassCastException` when
                        // this builder runs. The product becomes a single-item list, tagged with
                        // the unit count and the active modality.
                        DisplayAlert(
                                alertMessage = MAX_QUANTITY_REACHED,
                                alertType = DisplayAlert.AlertType.MaxOrderQuantity,
                                componentName = DisplayAlert.ComponentName.CouponDetails,
                                pageName = (scope as CouponPage).appPageName,
                                products = listOf(
                                    product.toDisplayAlertProduct(
                                        numberOfUnits,
                                        activeModalityType
                                    )
                                ),
                                dataClassification = DisplayAlert.DataClassification.AnonymizedPersonalInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // Unlike the first facet, this one takes the page name and component name
                        // directly from the scope, with no cast.
                        DisplayAlertScenario(
                                pageName = scope.pageName,
                                componentName = scope.componentName,
                                alertMessage = DisplayAlertMessage.Message(MAX_QUANTITY_REACHED),
                                alertType = AnalyticsObject.AlertType.MaxOrderQuantity()
                        )
                    }
            )

    /**
     * Holds the one alert text shared by both facets, so their messages cannot drift apart.
     */
    companion object {
        private const val MAX_QUANTITY_REACHED = "item limit reached"
    }
}
