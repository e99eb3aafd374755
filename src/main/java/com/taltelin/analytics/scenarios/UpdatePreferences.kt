/*
 * Describes one analytics event recorded when a user updates preferences: a data class with two
 * required fields and many nullable optional ones, which kotlinx.serialization can serialize and
 * Android can pass through a Parcel via @Parcelize. Each nested enum limits a categorical field to
 * a fixed set of strings, and every constant's @SerialName equals its value, so the serialized
 * text and Value.value always agree. validate(currentPath) checks two conditional-required rules
 * that depend on componentName and returns a list of ValidationError objects. scenarioName,
 * schemaVersion and usageContext are fixed constants that identify the event type.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.EmailPreferences
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * componentName and pageName have no defaults, so every instance must supply them, while each
 * optional field defaults to null, meaning "not reported"; Parcelize writes only
 * primary-constructor properties into the parcel.
 */
@Parcelize
@Serializable
data class UpdatePreferences(
  // Required Fields
  val componentName: ComponentName,
  val pageName: AppPageName,
  // Optional Fields
  val accountField: String? = null,
  val accountSection: AccountSection? = null,
  val addingNewInfo: Boolean? = null,
  val advertisingPreferences: Boolean? = null,
  val biometricAuthentication: Boolean? = null,
  val communityRewardsStatus: CommunityRewardsStatus? = null,
  val emailPreferences: List<EmailPreferences>? = null, // See EmailPreferences
  val formFieldName: FormFieldName? = null,
  val itemCouponReminder: Boolean? = null,
  val numberOfAddresses: Long? = null,
  val numberOfRx: Long? = null,
  val pushPreferences: Boolean? = null,
  val smsPreferences: Boolean? = null,
  val smsPreferencesType: SmsPreferencesType? = null,
  val updateType: UpdateType? = null,
  val tabBarPreferences: TabBarPreferences? = null,
  val addressPreferences: AddressPreferences? = null,
  val cardType: CardType? = null,
  val communicationPreferences: CommunicationPreferences? = null,
  val profileSection: ProfileSection? = null,
  val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

  /**
   * Body properties are not constructor parameters, so they cannot be overridden per instance;
   * after unparcelling they are rebuilt from these initializers rather than read from the parcel.
   */
  val scenarioName = "update-preferences"

  /**
   * Schema version string for this event shape; change it together with any change to the fields
   * or enum values below.
   */
  val schemaVersion = "1.0.3"

  val usageContext = "update preferences"

  /**
   * Builds a mutable list with apply and returns it, so an empty list means valid. Error paths are
   * made by appending the field name to currentPath, so "event.data" yields
   * "event.data.accountSection". The two componentName groups below do not overlap and together
   * cover all 16 constants, so each call enforces exactly one rule and returns at most one error.
   * For example, componentName Cart with accountSection null gives one error, and PatientProfile
   * with profileSection set gives none.
   */
  override fun validate(currentPath: String) =
      mutableListOf<ValidationError>().apply {
        // 14 of the 16 ComponentName constants need accountSection; the other two, PatientProfile
        // and PatientAcces, are handled by the next rule, so a new constant belongs in one list or
        // the other.
        if (componentName == ComponentName.AccountSummary ||
            componentName == ComponentName.AccountCommunications ||
            componentName == ComponentName.AccountSecurityQuestions ||
            componentName == ComponentName.AddCard ||
            componentName == ComponentName.AddressBook ||
            componentName == ComponentName.Cart ||
            componentName == ComponentName.CreateAltId ||
            componentName == ComponentName.ProfileInformation ||
            componentName == ComponentName.Settings ||
            componentName == ComponentName.PlusCard ||
            componentName == ComponentName.Menubar ||
            componentName == ComponentName.OrderDetails ||
            componentName == ComponentName.AutoRefill ||
            componentName == ComponentName.PushNotificationModal)
          // Only null is rejected here; any AccountSection value passes, whether or not it relates
          // to the chosen componentName.
          if (null == accountSection) {
            add(
                ValidationError(
                    currentPath + ".accountSection",
                    "if componentName is AccountSummary, AccountCommunications, AccountSecurityQuestions, AddCard, AddressBook, Cart, CreateAltId, ProfileInformation, Settings, PlusCard, Menubar, OrderDetails, AutoRefill, PushNotificationModal, accountSection must not be null"))
          }
        // Uses the constant spelled PatientAcces exactly as declared in ComponentName; its serial
        // name "patient acces" is the string that is written out.
        if (componentName == ComponentName.PatientProfile ||
            componentName == ComponentName.PatientAcces)
          if (null == profileSection) {
            add(
                ValidationError(
                    currentPath + ".profileSection",
                    "if componentName is PatientProfile or PatientAcces, profileSection must not be null"))
          }
      }

  /**
   * Identifies the screen or component that produced the event; constants are matched by serial
   * name, so renaming a Kotlin constant is harmless, but changing its string changes the emitted
   * data.
   */
  @Serializable
  enum class ComponentName(override val value: String) : Value {
    @SerialName("account summary") AccountSummary("account summary"),
    @SerialName("account communications") AccountCommunications("account communications"),
    @SerialName("account security questions") AccountSecurityQuestions("account security questions"),
    @SerialName("add card") AddCard("add card"),
    @SerialName("address book") AddressBook("address book"),
    @SerialName("cart") Cart("cart"),
    @SerialName("create alt id") CreateAltId("create alt id"),
    @SerialName("profile information") ProfileInformation("profile information"),
    @SerialName("settings") Settings("settings"),
    @SerialName("plus card") PlusCard("plus card"),
    @SerialName("menubar") Menubar("menubar"),
    @SerialName("order details") OrderDetails("order details"),
    @SerialName("auto refill") AutoRefill("auto refill"),
    @SerialName("push notification modal") PushNotificationModal("push notification modal"),
    @SerialName("patient profile") PatientProfile("patient profile"),
    @SerialName("patient acces") PatientAcces("patient acces")
  }

  /**
   * Required for most components by validate; some constants share names with optional fields (for
   * example EmailPreferences, PushPreferences, SmsPreferences, TabBarPreferences) but are separate
   * types, and nothing links their values.
   */
  @Serializable
  enum class AccountSection(override val value: String) : Value {
    @SerialName("address book") AddressBook("address book"),
    @SerialName("account information") AccountInformation("account information"),
    @SerialName("advertising preferences") AdvertisingPreferences("advertising preferences"),
    @SerialName("alt id") AltId("alt id"),
    @SerialName("community rewards") CommunityRewards("community rewards"),
    @SerialName("email preferences") EmailPreferences("email preferences"),
    @SerialName("item coupon reminder") ItemCouponReminder("item coupon reminder"),
    @SerialName("message center preferences") MessageCenterPreferences(
        "message center preferences"),
    @SerialName("my store") MyStore("my store"),
    @SerialName("personal information") PersonalInformation("personal information"),
    @SerialName("plus card") PlusCard("plus card"),
    @SerialName("push preferences") PushPreferences("push preferences"),
    @SerialName("sms preferences") SmsPreferences("sms preferences"),
    @SerialName("biometric authentication") BiometricAuthentication("biometric authentication"),
    @SerialName("order updates preferences") OrderUpdatesPreferences("order updates preferences"),
    @SerialName("pharmacy and wellness") PharmacyAndWellness("pharmacy and wellness"),
    @SerialName("tab bar preferences") TabBarPreferences("tab bar preferences")
  }

  /**
   * Combines enrollment and donation history into one value, giving four states from two yes/no
   * facts.
   */
  @Serializable
  enum class CommunityRewardsStatus(override val value: String) : Value {
    @SerialName("not enrolled and has no donation history") NotEnrolledAndHasNoDonationHistory(
        "not enrolled and has no donation history"),
    @SerialName("not enrolled and has donation history") NotEnrolledAndHasDonationHistory(
        "not enrolled and has donation history"),
    /**
     * This serial name ends with a space, unlike its three siblings, so decoding needs the exact
     * string with that trailing space.
     */
    @SerialName("enrolled and has no donation history ") EnrolledAndHasNoDonationHistory(
        "enrolled and has no donation history "),
    @SerialName("enrolled and has donation history") EnrolledAndHasDonationHistory(
        "enrolled and has donation history")
  }

  /**
   * Names the form field being edited when the update comes from a form.
   */
  @Serializable
  enum class FormFieldName(override val value: String) : Value {
    @SerialName("email address") EmailAddress("email address"),
    @SerialName("plus card number") PlusCardNumber("plus card number"),
    @SerialName("alt id") AltId("alt id"),
    @SerialName("name") Name("name"),
    @SerialName("address") Address("address"),
    @SerialName("home phone") HomePhone("home phone"),
    @SerialName("mobile phone") MobilePhone("mobile phone")
  }

  /**
   * Only meaningful next to smsPreferences, but validate does not require either field to be set.
   */
  @Serializable
  enum class SmsPreferencesType(override val value: String) : Value {
    @SerialName("order updates") OrderUpdates("order updates"),
    @SerialName("specials and promotions") SpecialsAndPromotions("specials and promotions")
  }

  /**
   * Generic add, edit or delete, separate from AddressPreferences, which carries its own
   * address-specific action strings.
   */
  @Serializable
  enum class UpdateType(override val value: String) : Value {
    @SerialName("add") Add("add"),
    @SerialName("edit") Edit("edit"),
    @SerialName("delete") Delete("delete")
  }

  /**
   * The tab chosen as a tab bar preference, sent in tabBarPreferences.
   */
  @Serializable
  enum class TabBarPreferences(override val value: String) : Value {
    @SerialName("home") Home("home"),
    @SerialName("weekly ads") WeeklyAds("weekly ads"),
    @SerialName("coupons") Coupons("coupons"),
    @SerialName("shopping list") ShoppingList("shopping list"),
    @SerialName("cart") Cart("cart"),
    @SerialName("plus card") PlusCard("plus card"),
    @SerialName("rewards") Rewards("rewards"),
    @SerialName("sale items") SaleItems("sale items"),
    @SerialName("my rx") MyRx("my rx"),
    @SerialName("order history") OrderHistory("order history"),
    @SerialName("stores") Stores("stores")
  }

  /**
   * Address action strings; validate does not check them against updateType or numberOfAddresses.
   */
  @Serializable
  enum class AddressPreferences(override val value: String) : Value {
    @SerialName("add an address") AddAnAddress("add an address"),
    @SerialName("edit an address") EditAnAddress("edit an address"),
    @SerialName("delete an address") DeleteAnAddress("delete an address")
  }

  /**
   * The serial names contain an underscore and a space, and the Kotlin constant names copy the
   * underscore to keep a one-to-one mapping.
   */
  @Serializable
  enum class CardType(override val value: String) : Value {
    @SerialName("rx_new card") Rx_newCard("rx_new card"),
    @SerialName("rx_updated card") Rx_updatedCard("rx_updated card")
  }

  /**
   * The last two constants encode a true or false flag in the string suffix rather than in a
   * Boolean field, so email notification state is sent as one of two separate values.
   */
  @Serializable
  enum class CommunicationPreferences(override val value: String) : Value {
    @SerialName("send text notifications on mobile") SendTextNotificationsOnMobile(
        "send text notifications on mobile"),
    @SerialName("send voice notifications on mobile") SendVoiceNotificationsOnMobile(
        "send voice notifications on mobile"),
    @SerialName("send voice notifications on home phone") SendVoiceNotificationsOnHomePhone(
        "send voice notifications on home phone"),
    @SerialName("none of the above") NoneOfTheAbove("none of the above"),
    @SerialName("send email notifications_true") SendEmailNotifications_true(
        "send email notifications_true"),
    @SerialName("send email notifications_false") SendEmailNotifications_false(
        "send email notifications_false")
  }

  /**
   * Required by validate only when componentName is PatientProfile or PatientAcces.
   */
  @Serializable
  enum class ProfileSection(override val value: String) : Value {
    @SerialName("patient addresses") PatientAddresses("patient addresses"),
    @SerialName("manage loyalty card") ManageLoyaltyCard("manage loyalty card"),
    @SerialName("pharmacy notifications") PharmacyNotifications("pharmacy notifications"),
    @SerialName("patient access") PatientAccess("patient access")
  }

  /**
   * Unlike the other enums, these strings are capitalized, and decoding needs exact case, so
   * "protected health information" would not match ProtectedHealthInformation.
   */
  @Serializable
  enum class DataClassification(override val value: String) : Value {
    @SerialName(
        "Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation(
        "Highly Private Embedded Personal Information"),
    @SerialName(
        "Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation(
        "Highly Private Linked Personal Information"),
    @SerialName("Protected Health Information") ProtectedHealthInformation(
        "Protected Health Information"),
    @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation(
        "Anonymized Personal Information")
  }
}
