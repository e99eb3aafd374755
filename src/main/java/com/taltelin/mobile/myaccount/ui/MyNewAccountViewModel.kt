/*
 * Holds the state of the account dashboard and its pages, and calls the profile, accounts, rewards
 * and purchase services for them. Each card or page reads its own StateFlow or LiveData. A load
 * sets a loading or result state from a coroutine in viewModelScope, and pages reset some of these
 * states before reuse. Navigation requests go out through myAccountActionsLiveData and are set
 * back to NoAction afterwards; sign-out goes out as an event. Unsaved edits are tracked per
 * section, a new phone number waits until its code is verified, and email preferences are kept
 * twice, as loaded and as toggled.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.PersonalInformation
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.EmailAvailableResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.GetEmailSubscriptionsResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.SetEmailSubscriptionsResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdateEmailResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdatePasswordResult
import com.taltelin.mobile.customerprofile.service.updatePasswordWithAuth
import com.taltelin.mobile.customerprofile.service.updatePersonalInformation
import com.taltelin.mobile.util.app.ValidIdButNoShopperCardException
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesInteractor
import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserEmailPreference
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the account dashboard ([MyNewAccountActivity]) and the screens it opens: the
 * fuel points and savings cards, the latest purchase, the profile (name, phone), the sign-in
 * information (email, password) and the email preferences. Shared by the activity's fragments.
 */
class MyNewAccountViewModel @Inject constructor(
    private val context: Context,
    private val customerProfileService: CustomerProfileService,
    private val customerProfileRepository: CustomerProfileRepository,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val lafSelectors: LAFSelectors,
    private val accountsServiceManager: AccountsServiceManager,
    private val myPurchasesInteractor: MyPurchasesInteractor,
    internal val loyaltyRewardsManager: LoyaltyRewardsServiceManager,
    internal val taltelinBanner: TaltelinBanner
) : ViewModel() {

    /** The sections of the profile screens whose unsaved changes are tracked. */
    enum class MyAccountSection { NAME, MOBILE, EMAIL, PASSWORD }

    /** What the activity opens next. */
    sealed class MyAccountActions {
        /**
         * The resting value: the activity's observer returns without navigating when it sees this.
         */
        object NoAction : MyAccountActions()
        object LaunchMyAccountLandingPage : MyAccountActions()
        object LaunchOnBoardingLastPage : MyAccountActions()
        object LaunchMyProfileInformation : MyAccountActions()
        object LaunchMySignInInformation : MyAccountActions()
        object LaunchMyProfilePreferences : MyAccountActions()
    }

    /** One month of fuel points, as the fuel points card shows it. */
    data class FuelPointsState(
        val dateText: String,
        val currentBalanceText: String,
        val expiryDateText: String
    )

    /** The latest purchase, as the purchase history card shows it. */
    data class RecentPurchaseSummary(
        val purchaseType: String,
        val totalAmount: String,
        val purchaseDate: String
    )

    /**
     * Used by four flows (fuel points and savings, last purchase, email preferences load, email
     * preferences save), each using only some of these states; null in a flow means nothing was
     * requested yet or it was reset.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        object SuccessState : ViewState()
        object FailureState : ViewState()
        object StartShoppingState : ViewState()
        /**
         * The flag is true only when the failure is a ValidIdButNoShopperCardException, so the
         * card can show a separate message for that case.
         */
        data class ErrorState(val userWithNoShopperCardException: Boolean) : ViewState()
        data class FuelPointsAndAnnualSavingsState(
            val primaryMonthFuelPointsState: FuelPointsState?,
            val secondaryMonthFuelPointsState: FuelPointsState?,
            val annualSavings: RewardsProgramSummary?
        ) : ViewState()
        data class PurchaseHistoryReceipts(val recentPurchaseSummary: RecentPurchaseSummary) : ViewState()
    }

    /**
     * Outcome of saving the name or the phone number; NoState means no save has finished since the
     * last reset.
     */
    sealed class PersonalInfoUpdateState {
        object NoState : PersonalInfoUpdateState()
        object SuccessState : PersonalInfoUpdateState()
        data class ErrorState(val message: String) : PersonalInfoUpdateState()
    }

    /**
     * A private preferences file used here only for the onboarding-seen flag.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val _viewStateFlow = MutableStateFlow<ViewState?>(null)
    val viewStateFlow: StateFlow<ViewState?> = _viewStateFlow

    private val _purchaseHistoryReceipt = MutableStateFlow<ViewState?>(null)
    val purchaseHistoryReceipt: StateFlow<ViewState?> = _purchaseHistoryReceipt

    private val _emailPreference = MutableStateFlow<ViewState?>(null)
    val emailPreference: StateFlow<ViewState?> = _emailPreference

    private val _updateEmailPreferences = MutableStateFlow<ViewState?>(null)
    val updateEmailPreferences: StateFlow<ViewState?> = _updateEmailPreferences

    private val _personalInformationState =
        MutableStateFlow<PersonalInfoUpdateState>(PersonalInfoUpdateState.NoState)
    val personalInformationState: StateFlow<PersonalInfoUpdateState> = _personalInformationState

    /**
     * Starts at NoAction, so an observer attached right away does not navigate.
     */
    private val myAccountActions = MutableLiveData<MyAccountActions>(MyAccountActions.NoAction)
    val myAccountActionsLiveData: LiveData<MyAccountActions> = myAccountActions

    private val toolBarTitle = MutableLiveData<String>()
    val toolBarTitleLiveData: LiveData<String> = toolBarTitle

    private val signOutRequest = SingleLiveEvent<Unit>()
    val signOutRequestLiveData: LiveData<Unit> = signOutRequest

    private val _profileFirstName = MutableLiveData<String>()
    val profileFirstName: LiveData<String> = _profileFirstName

    private val _profileLastName = MutableLiveData<String>()
    val profileLastName: LiveData<String> = _profileLastName

    private val emailAvailableResult = MutableLiveData<EmailAvailableResult>()
    private val updateEmailResult = MutableLiveData<UpdateEmailResult>()
    private val updatePasswordResult = SingleLiveEvent<UpdatePasswordResult>()
    val updatePasswordLiveData: LiveData<UpdatePasswordResult> = updatePasswordResult

    /** The email preferences as loaded, and as the user toggled them since. */
    private var originalEmailPreferences: List<UserEmailPreference> = emptyList()
    /**
     * A separate copy from originalEmailPreferences: getEmailSubscriptions maps each list to its
     * own UserEmailPreference objects, so toggling an entry here leaves the loaded value intact
     * for comparison.
     */
    private val emailPreferences = ArrayList<UserEmailPreference>()

    /**
     * Sections with unsaved edits. Because this is a set, marking a section twice keeps one entry,
     * and clearing a section that was never marked does nothing.
     */
    private val changedSections = mutableSetOf<MyAccountSection>()
    /**
     * Set by setPhoneVerificationComplete, and reset whenever a new number starts verification or
     * a save begins.
     */
    private var phoneVerificationComplete = false
    private var pendingPhoneNumber: String? = null

    private val _phoneNumberUpdateState =
        MutableStateFlow<PersonalInfoUpdateState>(PersonalInfoUpdateState.NoState)
    val phoneNumberUpdateState: StateFlow<PersonalInfoUpdateState> = _phoneNumberUpdateState

    /**
     * Read once when the view model is created, so every month text and fuel points lookup refers
     * to that month for the view model's lifetime.
     */
    private val currentMonth = YearMonth.now()
    private val previousMonth = currentMonth.minusMonths(1)

    /**
     * Compares banner keys ignoring case; the activity uses the result to pick the onboarding
     * start page.
     */
    val isMarianosBanner: Boolean
        get() = taltelinBanner.bannerKey.equals(Banners.MARIANOS.bannerKey, ignoreCase = true)

    val getLoyaltyCardProgramName: String
        get() = taltelinBanner.loyaltyCardProgramName

    val currentMonthDate: String
        get() = currentMonth.format(MyNewAccountInputFuelDateFormat())
    val previousMonthDate: String
        get() = previousMonth.format(MyNewAccountInputFuelDateFormat())

    /** Points of a month expire at the end of the next month. */
    val currentMonthExpiryDate: String
        get() = currentMonth.plusMonths(1).atEndOfMonth().format(MyNewAccountInputFuelExpiryDateFormat())
    /**
     * previousMonth plus one is the current month, so last month's points are shown as expiring at
     * the end of this month.
     */
    val previousMonthExpiryDate: String
        get() = previousMonth.plusMonths(1).atEndOfMonth().format(MyNewAccountInputFuelExpiryDateFormat())

    /** The email preferences can be saved once one of them differs from what was loaded. */
    val emailPreferenceButtonState: Boolean
        get() = emailPreferences.zip(originalEmailPreferences).any { (now, was) -> now.selected != was.selected }

    fun activeProfileLiveData(): LiveData<ExpandedCustomerProfileEntity?> =
        customerProfileRepository.activeProfileLiveData()

    fun isAuthenticated(): Boolean = userManagerComponent.isAuthenticated

    /** Day runs from 6 in the morning to 6 in the evening. */
    fun isDayTime(time: LocalTime): Boolean = !time.isBefore(DAY_START) && time.isBefore(NIGHT_START)

    fun updateToolBar(title: String) {
        toolBarTitle.value = title
    }

    fun updateMyAccountActionsAndLaunch(action: MyAccountActions) {
        // Uses value, so this must be called on the main thread; the activity observes it and
        // navigates.
        myAccountActions.value = action
    }

    fun resetActionState() {
        // After the activity has navigated, NoAction keeps LiveData from handing the old action
        // again to a new observer, for example after the activity is recreated.
        myAccountActions.value = MyAccountActions.NoAction
    }

    fun updateNewAccountOnBoardingPref(seen: Boolean) {
        // apply writes to disk in the background, but hasSeenNewAccountOnBoarding reads the new
        // value at once from memory.
        preferences.edit().putBoolean(KEY_ONBOARDING_SEEN, seen).apply()
    }

    /** Whether the dashboard's onboarding pages were shown already. */
    fun hasSeenNewAccountOnBoarding(): Boolean = preferences.getBoolean(KEY_ONBOARDING_SEEN, false)

    /**
     * Loads the fuel points of this month and the last and the year's savings from the rewards
     * program summaries of the banner.
     */
    fun getFuelPointsAndSavings() {
        // Set before the coroutine starts, so the card shows loading as soon as this is called.
        _viewStateFlow.value = ViewState.LoadingState
        viewModelScope.launch {
            // The service call runs on the IO dispatcher. The result holds either an error on the
            // left or the list of summaries on the right.
            val result = withContext(Dispatchers.IO) { fetchRewardsProgramSummaries(this@MyNewAccountViewModel) }
            _viewStateFlow.value = if (result.isLeft) {
                ViewState.ErrorState(result.left() is ValidIdButNoShopperCardException)
            } else {
                val summaries = result.right()
                // A month with no matching fuel summary gives null for that card. Savings is the
                // first summary whose category is "savings", ignoring case, or null if there is
                // none.
                ViewState.FuelPointsAndAnnualSavingsState(
                    fuelPointsOf(summaries, currentMonth),
                    fuelPointsOf(summaries, previousMonth),
                    summaries.firstOrNull { it.categoryDescription.equals(SAVINGS_CATEGORY, ignoreCase = true) }
                )
            }
        }
    }

    private fun fuelPointsOf(summaries: List<RewardsProgramSummary>, month: YearMonth): FuelPointsState? =
        summaries.firstOrNull {
            it.categoryDescription.equals(FUEL_CATEGORY, ignoreCase = true) &&
                runCatching { YearMonth.from(LocalDate.parse(it.startEarnDate, MyNewAccountInputFormat())) }
                    .getOrNull() == month
        }?.let {
            FuelPointsState(
                month.format(MyNewAccountInputFuelDateFormat()),
                it.pointsBalanceString,
                runCatching {
                    // If endRedeemDate does not parse, the raw string is shown as it is instead of
                    // failing the card.
                    LocalDate.parse(it.endRedeemDate, MyNewAccountInputFormat()).format(MyNewAccountInputFuelExpiryDateFormat())
                }.getOrDefault(it.endRedeemDate)
            )
        }

    /** The latest past purchase, or the invitation to shop when there is none. */
    fun getPastPurchaseHistory() {
        // Only the first past order is used. No orders gives StartShoppingState, and any exception
        // while loading or building the summary gives FailureState. The total is formatted as US
        // currency, so 12.5 becomes "$12.50"; a missing creation date shows as empty.
        viewModelScope.launch {
            _purchaseHistoryReceipt.value = try {
                myPurchasesInteractor.getPastOrders().first.firstOrNull()?.let { order ->
                    ViewState.PurchaseHistoryReceipts(
                        RecentPurchaseSummary(
                            context.getString(order.purchaseTypeDisplayRes),
                            NumberFormat.getCurrencyInstance(Locale.US).format(order.grandTotal),
                            order.creationDate.orEmpty()
                        )
                    )
                } ?: ViewState.StartShoppingState
            } catch (e: Exception) {
                ViewState.FailureState
            }
        }
    }

    fun fetchNames() {
        // Uses postValue, so this works off the main thread. Without an active profile the names
        // keep their last values; a null name becomes an empty string.
        customerProfileRepository.activeProfile?.let {
            _profileFirstName.postValue(it.firstName ?: "")
            _profileLastName.postValue(it.lastName ?: "")
        }
    }

    fun hasNameChanged(firstName: String, lastName: String): Boolean =
        firstName.trim() != profileFirstName.value.orEmpty() || lastName.trim() != profileLastName.value.orEmpty()

    fun nameUpdated(changed: Boolean) = updateActiveSection(MyAccountSection.NAME, changed)

    fun updateActiveSection(section: MyAccountSection, hasChanges: Boolean) {
        if (hasChanges) changedSections.add(section) else changedSections.remove(section)
    }

    /**
     * Tells whether either part of the profile page holds unsaved edits.
     */
    fun isNameOrMobileSectionChanged(): Boolean =
        MyAccountSection.NAME in changedSections || MyAccountSection.MOBILE in changedSections

    /** Clears a result left over from an earlier visit of the name screen. */
    fun refreshStates() {
        // A StateFlow does not emit a value equal to its current one, and SuccessState is a single
        // object. Resetting to NoState lets the next successful save reach collectors again.
        _personalInformationState.value = PersonalInfoUpdateState.NoState
        fetchNames()
    }

    fun updateProfileName(firstName: String, lastName: String) {
        // Without an active profile nothing is sent and the state stays as it was.
        val profile = customerProfileRepository.activeProfile ?: return
        // The request carries the whole personal information record. The current phone numbers and
        // home address are copied from the profile so they stay unchanged; a missing number is
        // sent as an empty string.
        val model = PersonalInformation.Builder()
            .setFirstName(firstName)
            .setLastName(lastName)
            .setHomePhoneNumber(profile.homePhoneNumber ?: "")
            .setMobilePhoneNumber(profile.mobilePhoneNumber ?: "")
            .setHomeAddress(profile.getHomeAddress()?.toLegacyAddress())
            .build()
        viewModelScope.launch {
            val result = customerProfileService.updatePersonalInformation(PersonalInformationContract.fromModel(model))
            _personalInformationState.value = when (result) {
                is PersonalInformationResult.Success -> {
                    // On success the cached profile is updated as well, so screens reading the
                    // repository show the new name without reloading; the name LiveData is set
                    // afterwards for the name page.
                    customerProfileRepository.getActiveProfile()?.customerProfile?.apply {
                        this.firstName = firstName
                        this.lastName = lastName
                        customerProfileRepository.update(this)
                    }
                    _profileFirstName.value = firstName
                    _profileLastName.value = lastName
                    PersonalInfoUpdateState.SuccessState
                }
                is PersonalInformationResult.Failure -> PersonalInfoUpdateState.ErrorState(result.errorMessage)
            }
        }
    }

    /** The number being verified, else the profile's mobile number. */
    fun getPhoneNumber(): String =
        pendingPhoneNumber ?: customerProfileRepository.activeProfile?.mobilePhoneNumber.orEmpty()

    /** Keeps [phoneNumber] until the code sent to it is verified. */
    fun startPhoneNumberVerification(phoneNumber: String) {
        pendingPhoneNumber = phoneNumber
        // A new number clears the flag, so a code verified for an earlier number cannot save this
        // one.
        phoneVerificationComplete = false
    }

    /** Saves the number being verified once its code was verified; nothing to do otherwise. */
    fun savePhoneNumberIfVerified() {
        // The fragment calls this on every resume, so most calls stop here; a save needs both a
        // pending number and a completed verification.
        val phoneNumber = pendingPhoneNumber ?: return
        if (!phoneVerificationComplete) return
        // Both are cleared before the request starts, so a second resume while it runs does not
        // send the same number again.
        pendingPhoneNumber = null
        phoneVerificationComplete = false
        viewModelScope.launch {
            _phoneNumberUpdateState.value =
                when (val result = accountsServiceManager.updateVerifiedMobileAndHomePhone(phoneNumber)) {
                    is AccountsServiceManager.UpdateAccountResult.Success -> {
                        // A saved number leaves no unsaved mobile edit behind.
                        updateActiveSection(MyAccountSection.MOBILE, false)
                        PersonalInfoUpdateState.SuccessState
                    }
                    is AccountsServiceManager.UpdateAccountResult.Failure -> PersonalInfoUpdateState.ErrorState(result.message)
                }
        }
    }

    /** The OTP screen's subhead with the phone number the code went to. */
    fun getFormattedSubText(subTextRes: String): String = String.format(subTextRes, getPhoneNumber())

    fun setPhoneVerificationComplete(complete: Boolean) {
        phoneVerificationComplete = complete
    }

    fun isEmailAvailableLiveData(): LiveData<EmailAvailableResult> = emailAvailableResult

    fun getUpdateEmailAddressLiveData(): LiveData<UpdateEmailResult> = updateEmailResult

    fun isEmailAvailable(emailAddress: String) {
        viewModelScope.launch {
            emailAvailableResult.value = customerProfileService.isEmailAvailable(emailAddress, false)
        }
    }

    fun updateEmailAddress(email: String) {
        viewModelScope.launch {
            updateEmailResult.value = customerProfileService.updateEmailAddress(newEmailAddress = email)
        }
    }

    fun updatePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch {
            updatePasswordResult.value = customerProfileService.updatePasswordWithAuth(currentPassword, newPassword)
        }
    }

    /** Drops the session and the cached profile; the activity then leaves for home. */
    fun navigateToSignOutState() {
        customerProfileRepository.deleteActiveProfile()
        signOutRequest.value = Unit
    }

    fun getEmailSubscriptions() {
        // If the load fails, both lists keep their previous contents and only the state changes to
        // FailureState.
        _emailPreference.value = ViewState.LoadingState
        viewModelScope.launch {
            val result = customerProfileService.getEmailSubscriptions()
            _emailPreference.value = if (result is GetEmailSubscriptionsResult.Success) {
                originalEmailPreferences = result.emailPreferences.map { UserEmailPreference(it) }
                emailPreferences.clear()
                emailPreferences.addAll(result.emailPreferences.map { UserEmailPreference(it) })
                ViewState.SuccessState
            } else {
                ViewState.FailureState
            }
        }
    }

    fun getEmailPreferencesList(): ArrayList<UserEmailPreference> = emailPreferences

    fun updateEmailPreferencesList(position: Int, selected: Boolean) {
        // A position outside the list is ignored instead of throwing.
        emailPreferences.getOrNull(position)?.selected = selected
    }

    fun updateEmailSubscriptions(subscriptions: List<UserEmailPreference>) {
        viewModelScope.launch {
            // The division comes from the selectors first and from the profile's preferred
            // division second. With no division or no email address, the call fails without
            // reaching the service.
            val division = lafSelectors.divNumber()
                ?: customerProfileRepository.getActiveProfile()?.preferredDivisionNumber
            val email = customerProfileRepository.getActiveProfile()?.emailAddress
            if (division.isNullOrEmpty() || email == null) {
                _updateEmailPreferences.value = ViewState.FailureState
                return@launch
            }
            val result = customerProfileService.setEmailSubscriptions(email, division, subscriptions)
            _updateEmailPreferences.value = if (result is SetEmailSubscriptionsResult.Success) {
                // The submitted list becomes the new baseline. If it holds the same entries as
                // emailPreferences, emailPreferenceButtonState turns false until the next toggle.
                originalEmailPreferences = subscriptions.map { UserEmailPreference(it) }
                ViewState.SuccessState
            } else {
                ViewState.FailureState
            }
        }
    }

    fun resetEmailPreferenceState() {
        // A StateFlow gives its current value to each new collector, so both results are cleared
        // before the preferences page is opened again.
        _emailPreference.value = null
        _updateEmailPreferences.value = null
    }

    fun resetPrefState() {
        // Clears only the save result and keeps the loaded state, so the page can stay open after
        // showing a save outcome.
        _updateEmailPreferences.value = null
    }

    private companion object {
        const val PREFERENCES = "my_new_account"
        const val KEY_ONBOARDING_SEEN = "new_account_onboarding_seen"
        const val FUEL_CATEGORY = "fuel"
        const val SAVINGS_CATEGORY = "savings"
        /**
         * 06:00 counts as day because the start is inclusive; 18:00 already counts as night
         * because isBefore excludes the end.
         */
        val DAY_START: LocalTime = LocalTime.of(6, 0)
        val NIGHT_START: LocalTime = LocalTime.of(18, 0)
    }
}
