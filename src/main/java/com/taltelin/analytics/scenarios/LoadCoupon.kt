package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.CouponCardCoupon
import com.taltelin.analytics.definitions.LoadCouponProduct
import com.taltelin.analytics.definitions.LoadCouponSearch
import com.taltelin.analytics.definitions.Recipe
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
* Tracks information when loading coupons<br />
* * **Schema version:** 1.1.7<br />
* * **Usage context:** load coupon<br />
* * **Scenario name:** load-coupon<br />
* *
* @property componentName Name of the component that triggered the load
* @property coupons Array of information for each of the loaded coupons
* @property pageName Name of the page
* @property itemIndex Index reference for the load
* @property products Array of information on the products for which a coupon was loaded
* @property recipe Information about which recipe the coupon is loaded from
* @property search Information about which search the coupon is loaded from
* @property dataClassification Classification of the data
*/
@Serializable @Parcelize data class LoadCoupon(
  @SerialName("componentName") val componentName: String,
  @SerialName("coupons") val coupons: List<CouponCardCoupon>,
  val pageName: AppPageName,
  @SerialName("itemIndex") val itemIndex: Long? = null,
  @SerialName("products") val products: List<LoadCouponProduct>? = null,
  @SerialName("recipe") val recipe: Recipe? = null,
  @SerialName("search") val search: LoadCouponSearch? = null,
  val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, Validatable {
  /**
   * Used in an implementing application as the intention for the user action represented
   */
  val myAction: String? = "load coupon"

  val scenarioName: String = "load-coupon"

  val schemaVersion: String = "1.1.7"

  val usageContext: String = "load coupon"

  /**
   * Collects every failure instead of stopping at the first one. An empty list means the scenario
   * is valid. Each error path is built from currentPath, so nested errors read like
   * "root.coupons[2]...".
   */
  override fun validate(currentPath: String): List<ValidationError> {
      val errors = mutableListOf<ValidationError>()
      // isBlank rejects the empty string as well as a name made only of whitespace.
      if (componentName.isBlank()) {
        errors.add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
      }
      // Each coupon is checked under its own indexed path, such as "$currentPath.coupons[0]". An
      // empty coupons list adds no errors.
      errors.addAll(coupons.mapIndexed { i, it -> it.validate("$currentPath.coupons[$i]") }.flatten())
      run {
        // This check runs for every componentName, so validation always fails when products is
        // null even though the constructor defaults it to null.
        if(products == null) {
          errors.add(ValidationError("$currentPath.products", "if , products must not be null"))
        }
      }
      run {
          // The match is exact and case-sensitive. "Shop Recipe" or a name with trailing spaces
          // does not trigger the recipe requirement.
          if((componentName == "shop recipe" || componentName == "shop recipe alternatives")) {
              if(recipe == null) {
                  errors.add(ValidationError("$currentPath.recipe", "if componentName is shop recipe or shop recipe alternatives, recipe must not be null"))
              }
          }
      }
      run {
          // The match is exact and case-sensitive. Any other componentName leaves search optional.
          if(componentName == "internal search") {
              if(search == null) {
                  errors.add(ValidationError("$currentPath.search", "if componentName is internal search, search must not be null"))
              }
          }
      }
    return errors
  }

  /**
  * Classifications of the data carried by this scenario.
  */
  @Serializable enum class DataClassification(override val value: String): com.taltelin.analytics.values.Value {
    /**
     * The serial name and value are the same string, so the serialized form matches the value
     * exposed through Value.
     */
    @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
    @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
    @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
    @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
  }
}
