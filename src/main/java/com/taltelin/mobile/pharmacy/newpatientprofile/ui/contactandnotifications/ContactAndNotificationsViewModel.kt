/*
 * Backs a contact and notification settings screen: it loads a patient through PharmacyUtil,
 * validates edited phone, email and notification choices, and saves them. init turns the stored
 * profile into a Notifications snapshot and posts it as ViewState.Success. runValidation rebuilds
 * that snapshot from the form and enables save only when every field passes and the values differ
 * from the stored profile. saveNewContactAndNotifications sends NotificationSettings through the
 * helper. On success it stores the returned profiles and then either calls init again or posts
 * SendResultBack. Results reach the UI through two LiveData fed by postValue.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationPreference
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationSettings
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PhoneNumber
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileHelper
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactAndNotificationsViewModel  @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val helper: UpdatePatientProfileHelper,
    private val patientAnalytics: PatientProfileAnalytics
) : ViewModel() {

    enum class EditTextField {
        MOBILE_PHONE, HOME_PHONE, EMAIL, NOTIFICATION_SPINNER
    }

    /**
     * Links the display text shown in the notification picker (typeString) to the code sent in
     * NotificationSettings (typeStringCode).
     */
    enum class NotificationType(val typeStringCode: String, val typeString: String) {
        MOBILE_TEXT("textToMobileNotifications", "Mobile Text Notifications"),
        MOBILE_VOICE("voiceToMobileNotifications", "Mobile Voice Notifications"),
        HOME_VOICE("voiceToHomeNotifications", "Home Voice Notifications"),
        NO_NOTIFICATIONS("noPhoneNotifications", "No Phone Notifications");

        /**
         * A phone field may be blank only when the chosen type does not use that phone. For
         * example, MOBILE_TEXT makes MOBILE_PHONE required and HOME_PHONE optional, while
         * NO_NOTIFICATIONS allows both to be blank. EMAIL and NOTIFICATION_SPINNER always return
         * false, though runValidation asks only about the two phone fields.
         */
        fun allowEmpty(field: EditTextField): Boolean {
            return when (field) {
                EditTextField.MOBILE_PHONE -> this != MOBILE_TEXT && this != MOBILE_VOICE
                EditTextField.HOME_PHONE -> this != HOME_VOICE
                else -> false
            }
        }

        companion object {
            /**
             * The match ignores case, and any text that matches no entry falls back to
             * NO_NOTIFICATIONS instead of failing.
             */
            fun getNotificationType(typeString: String): NotificationType {
                for (type in values()) {
                    if (type.typeString.equals(typeString, ignoreCase = true)) {
                        return type
                    }
                }
                return NO_NOTIFICATIONS
            }

            fun getNotificationTypeCode(typeString: String): String {
                return getNotificationType(typeString).typeStringCode
            }
        }
    }

    data class Notifications(
        val email: String,
        val homePhone: String,
        val mobilePhone: String,
        val isNotifyByEmail: Boolean,
        val notificationPreference: NotificationPreference
    ) {
        companion object {
            /**
             * Null profile fields become empty strings so this snapshot can be compared for
             * equality with the non-null text taken from the form in runValidation.
             */
            fun build(patientProfile: PatientProfile): Notifications =
                Notifications(
                    email = patientProfile.email ?: "",
                    homePhone = patientProfile.homePhoneNotifications ?: "",
                    mobilePhone = patientProfile.mobilePhoneNotifications ?: "",
                    isNotifyByEmail = patientProfile.isNotifyByEmail,
                    notificationPreference = patientProfile.notificationPreference
                )
        }
    }

    sealed class ViewState {
        object Loading: ViewState()
        data class Success(val settings: Notifications): ViewState()
        object ProfileFailure: ViewState()
        object Unauthorized: ViewState()
        object SendResultBack: ViewState()
        /**
         * Load and validation failures keep the default backPress of true, while a failed save
         * passes false.
         */
        data class Failure(val errMsg: StringResult,  val backPress: Boolean = true): ViewState()
    }
    private val _viewState = SingleLiveEvent<ViewState>()
    internal val viewState: LiveData<ViewState> = _viewState

    data class NotificationsValidation(
        val valid: Boolean,
        @StringRes val errorMessage: Int
    )

    /**
     * Class to contain notification settings validation
     * for each field validated on the UI.
     */
    data class NotificationsValidationWrapper(
        val validationMap: HashMap<ContactAndNotificationsViewModel.EditTextField, ContactAndNotificationsViewModel.NotificationsValidation>,
        val enableSaveBtn: Boolean
    )

    private val _notificationsValidation = SingleLiveEvent<NotificationsValidationWrapper>()
    internal val notificationsValidation: LiveData<NotificationsValidationWrapper> = _notificationsValidation

    /**
     * fireAnalytics defaults to false, so the call made after a successful save does not fire the
     * page event a second time.
     */
    fun init(patientId: String ?, fireAnalytics: Boolean = false) {
        if (fireAnalytics) {
            patientAnalytics.fireInitPage(AppPageName.MyprescriptionsPatientprofileNotificationSettings)
        }
        val patient = getPatient(patientId)
        if (patient != null) {
            val notifications = Notifications.build(patient)
            _viewState.postValue(ViewState.Success(notifications))
        } else {
            _viewState.apply {
                postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error)))
            }
        }
    }

    /**
     * A null id is passed straight through, and callers handle a null patient.
     */
    private fun getPatient(patientId: String ?) = pharmacyUtil.getPatientById(patientId)

    /**
     * Run validation on the given data and post values
     * for error messages and enabling the save button.
     */
    fun runValidation(
        homePhone: String,
        homePhoneIsValid: Boolean,
        mobilePhone: String,
        mobilePhoneIsValid: Boolean,
        phoneNotification: String,
        email: String,
        emailIsValid: Boolean,
        emailNotificationSwitch: Boolean,
        patientId: String ?
    ) {
        // A null or empty id skips validation and posts a generic Failure on viewState instead.
        if(!patientId.isNullOrEmpty()) {
            val map = HashMap<EditTextField, NotificationsValidation>()
            val notificationType = NotificationType.getNotificationType(phoneNotification)
            // Format validity alone is not enough. With HOME_VOICE selected, an empty home phone
            // fails even if homePhoneIsValid is true.
            val homeIsValid =
                    homePhoneIsValid && (notificationType.allowEmpty(EditTextField.HOME_PHONE) || homePhone.isNotEmpty())

            val mobileIsValid =
                    mobilePhoneIsValid && (notificationType.allowEmpty(EditTextField.MOBILE_PHONE) || mobilePhone.isNotEmpty())

            // An empty email is acceptable only while the email notification switch is off.
            val emailIsValid =
                    emailIsValid && (!emailNotificationSwitch || email.isNotEmpty())

            // At least one channel must be on, so NO_NOTIFICATIONS with the email switch off fails
            // the picker check.
            val notificationIsValid =
                    notificationType != NotificationType.NO_NOTIFICATIONS || emailNotificationSwitch


            // All four entries are always filled, so the UI can show or clear an error for every
            // field on each pass.
            map[EditTextField.HOME_PHONE] = NotificationsValidation(
                    homeIsValid,
                    R.string.patient_profile_enter_valid_phone
            )

            map[EditTextField.MOBILE_PHONE] = NotificationsValidation(
                    mobileIsValid,
                    R.string.patient_profile_enter_valid_phone
            )

            map[EditTextField.EMAIL] = NotificationsValidation(
                    emailIsValid,
                    R.string.patient_profile_enter_valid_email
            )

            map[EditTextField.NOTIFICATION_SPINNER] = NotificationsValidation(
                    notificationIsValid,
                    R.string.patient_profile_notification_settings_must_select_one_option_text
            )

            // The map always holds four entries, so this is true only when all four are valid. For
            // example, with three valid and one invalid, the first filter is non-empty but the
            // second is not empty, so the result is false.
            val enableSaveBtn = if(!map.filter{it.value.valid}.isNullOrEmpty())
                map.filter{ !it.value.valid }.isEmpty()
            else false
            val enableSaveButton: Boolean
            if(enableSaveBtn) {
                    // When every field is valid, save also requires a change. The form values go
                    // through the data class equality check against the stored snapshot, and an
                    // equal result disables save. If the patient is not found, the stored snapshot
                    // is null and the comparison always enables save.
                    val patient = getPatient(patientId)
                    val notifications = patient?.let {  Notifications.build(it) }
                    enableSaveButton =
                            Notifications(
                                    email = email,
                                    homePhone = homePhone,
                                    mobilePhone = mobilePhone,
                                    isNotifyByEmail = emailNotificationSwitch,
                                    notificationPreference = NotificationPreference.getType(
                                            (phoneNotification),
                                            mobilePhone,
                                            homePhone
                                    )
                            ) != notifications
            } else enableSaveButton = enableSaveBtn
            // The map is posted even when save is disabled, so field errors still show.
            _notificationsValidation.postValue(
                    NotificationsValidationWrapper(
                            map,
                            enableSaveButton
                    )
            )
        } else {
            _viewState.postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error)))
        }
    }

    fun saveNewContactAndNotifications(
        email: String,
        homePhone: String,
        mobilePhone: String,
        notifyByEmail: Boolean,
        patientId: String ?,
        phoneNotification: String,
        forAutoRefillUpdate: Boolean
    ) {
        // Loading is posted before the coroutine starts, so even a null id produces Loading
        // followed by Failure.
        _viewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            if (patientId.isNullOrEmpty()) {
                _viewState.apply {
                    postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error)))
                }
                return@launch
            }

            // A phone string that buildFromString cannot turn into a PhoneNumber is sent as an
            // empty PhoneNumber. The picker's display text is turned into its code.
            val settings = NotificationSettings(
                patientId = patientId,
                homePhone = PhoneNumber.buildFromString(homePhone) ?: PhoneNumber(null, null, ""),
                mobilePhone = PhoneNumber.buildFromString(mobilePhone) ?: PhoneNumber(null, null, ""),
                emailId = email,
                notifyByEmail = notifyByEmail,
                phoneNotification = NotificationType.getNotificationTypeCode(phoneNotification)
            )
            // The analytics event fires before the update call, so it is recorded whatever the
            // outcome.
            patientAnalytics.fireSaveNotificationsScenario()
            when (val wrapper = helper.updateContactAndNotifications(settings)) {
                is UpdatePatientProfileManager.PatientProfileUpdateResultWrapper.Success -> {
                    // The returned profiles are stored before init reads the patient again through
                    // pharmacyUtil.
                    pharmacyUtil.setPatientProfiles(wrapper.patientProfiles)
                    // When the screen serves an auto-refill update, the caller is told to take the
                    // result back instead of reloading this screen.
                    if (forAutoRefillUpdate) {
                        _viewState.apply {
                            postValue(ViewState.SendResultBack)
                        }
                    } else {
                        init(patientId)
                    }
                }
                is UpdatePatientProfileManager.PatientProfileUpdateResultWrapper.Failure -> {
                    _viewState.apply {
                        // backPress is false here, unlike the other Failure posts.
                        postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error), false))
                    }
                }
                is UpdatePatientProfileManager.PatientProfileUpdateResultWrapper.Unauthorized -> {
                    // Unauthorized and ProfilesFailure both sign out of the pharmacy before
                    // posting their states.
                    pharmacyUtil.signOutOfPharmacy()
                    _viewState.apply {
                        postValue(ViewState.Unauthorized)
                    }
                }
                is UpdatePatientProfileManager.PatientProfileUpdateResultWrapper.ProfilesFailure -> {
                    pharmacyUtil.signOutOfPharmacy()
                    _viewState.apply {
                        postValue(ViewState.ProfileFailure)
                    }
                }
            }
        }
    }
}
