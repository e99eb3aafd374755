package com.taltelin.mobile.pharmacy.refills.ui.list

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.toPatientDataWrapper
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * [ViewModel] for the refill list screen.
 */
class RefillListViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val manager: RefillsManager,
    private val dataManager: RefillsDataManager,
    private val refillsAnalytics: RefillsAnalytics
) : ViewModel() {

    companion object {
        private const val VIEW_DETAILS_USAGE_CONTEXT = "view details"
        private const val SWITCH_PATIENT_USAGE_CONTEXT = "switch patient"
        private const val ARCHIVE_RX_USAGE_CONTEXT = "archive prescription"
        private const val UNARCHIVE_RX_USAGE_CONTEXT = "unarchive prescription"
        private const val ARCHIVED = "Archived"
    }

    /**
     * This holds the EPRN of the patient whose refills were last requested. switchPatient compares
     * against it to decide whether to show the clear-cart dialog.
     */
    private var selectedPatientEPRN: String? = null

    /**
     * [StateFlow] for accessing the state of the ui.
     */
    val viewState: StateFlow<ViewState> get() = _viewState
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)

    /**
     * A public api called to initialize the process of getting the refills.
     */
    fun init() {
        // Both analytics events are sent before loading starts, so they fire even when no patient
        // profile is found.
        sendAnalyticsForInitApp()
        sendAnalyticsForStartFlow()
        getPatientRefills(dataManager.getSelectedPatientId())
    }

    /**
     * Cache refills to check whether we can reuse them if it's from the same patient.
     */
    private val cachedRefills: HashMap<String, CachePatientRefillMap> = HashMap()

    /**
     * This function gets the list of refills for a given patient.
     * @param patientId [String] of the patient.
     */
    fun getPatientRefills(patientId: String?, clearCart: Boolean = false) {
        _viewState.value = ViewState.Loading
        // The cart is cleared only after a profile is found, so a failed lookup leaves the
        // existing selections intact.
        getPatientProfile(patientId)?.let { patient ->
            if (clearCart) dataManager.clearCartAndSelectedPrescriptions()
            // The resolved patient's id is stored, not the requested one, so a fallback patient
            // becomes the selected patient for later calls.
            dataManager.setSelectedPatientId(patient.patientId)
            selectedPatientEPRN = patient.eprnAccountNumber
            val wrapper = patient.toPatientDataWrapper()
            // A cached map for this patient is reused as a Success result, so switching back to a
            // patient or rebuilding after an archive change makes no network call. The cache lives
            // only as long as this ViewModel.
            cachedRefills[patient.patientId]?.let { cache ->
                handleRefillListResult(RefillsManager.RefillListResult.Success(cache.map), wrapper)
            } ?: fetchRefills(wrapper)
        } ?: run {
            // With no profile valid for the refill type there is nothing to load, so the error
            // state is shown instead of Loading.
            _viewState.value = ViewState.Error(StringResult.Resource(R.string.pharmacy_checkout_generic_error), -1)
        }
    }

    fun switchPatient(patient: PatientDataWrapper) {
        // In the scenario where the user selects a new patient with items still in cart we show
        // a dialog to ask if they want to remove the old patient's prescriptions from the cart.
        if (dataManager.refillType != RefillsDataManager.RefillType.Retail &&
            dataManager.getTotalSelectedPrescriptions() != 0 &&
            patient.eprnAccountNumber != selectedPatientEPRN
        ) {
            _viewState.value = ViewState.ShowClearCartDialog(patient.patientId, patient.name)
        } else getPatientRefills(patient.patientId)
    }

    private fun fetchRefills(patient: PatientDataWrapper) {
        viewModelScope.launch {
            // Any refill type other than Retail or Mail yields null, and the view state then stays
            // at Loading.
            when (dataManager.refillType) {
                RefillsDataManager.RefillType.Retail -> manager.getRetailRefills(patient.patientId)
                RefillsDataManager.RefillType.Mail -> manager.getMailRefills(patient.patientId)
                else -> null
            }?.collect {
                handleRefillListResult(it, patient)
            }
        }
    }

    @VisibleForTesting
    internal fun handleRefillListResult(
        result: RefillsManager.RefillListResult,
        patient: PatientDataWrapper
    ) {
        _viewState.value = when (result) {
            RefillsManager.RefillListResult.Empty ->
                    ViewState.EmptyState(patient).also {
                        // An empty result is cached as an empty map, so returning to this patient
                        // shows the empty state again without refetching.
                        if (cachedRefills[patient.patientId] == null) {
                            cachedRefills[patient.patientId] = CachePatientRefillMap(LinkedHashMap())
                        }
                    }
            is RefillsManager.RefillListResult.Failure -> {
                ViewState.Error(
                        StringResult.Resource(R.string.pharmacy_checkout_generic_error),
                        result.responseCode
                )
                }
            is RefillsManager.RefillListResult.Success -> {
                // The first result for a patient is cached and never overwritten here, so later
                // changes to that patient's refills come only from in-place edits such as the
                // hidden flag.
                if (cachedRefills[patient.patientId] == null) {
                    cachedRefills[patient.patientId] = CachePatientRefillMap(result.refillsMap)
                }

                val refillList = buildRefillItemViewList(result.refillsMap, patient.patientId)

                // Every item can land under the Archived header, so this list is empty only when
                // the map has no items at all.
                if (refillList.isEmpty()) {
                    ViewState.EmptyState(patient)
                } else {
                    // The count covers every selected prescription in the data manager, which may
                    // include other patients' selections, and checkout is enabled once it is above
                    // zero.
                    val prescriptionCount = dataManager.getTotalSelectedPrescriptions()
                    val prescriptionCountText = StringResult.Quantity(
                        R.plurals.prescriptions_count_text, prescriptionCount, prescriptionCount
                    )

                    ViewState.Success(
                            patient = patient,
                            refillList = refillList,
                            prescriptionCount = prescriptionCountText,
                            enableCheckoutBtn = prescriptionCount > 0
                    )
                }
            }

            is RefillsManager.RefillListResult.Unauthorized -> {
                // An unauthorized result signs the user out of pharmacy before the state is
                // emitted, and the state always reports 401.
                pharmacyUtil.signOutOfPharmacy()
                ViewState.Unauthorized(401)
            }
        }
    }

    /**
     * Transform the refill item model into a view friendly object.
     */
    private fun buildRefillItemViewList(
        refillsMap: LinkedHashMap<String, List<RefillItem>>,
        patientId: String
    ): List<RefillItemViewList> {
        // The output order is a select-prescription header first, then each category header
        // followed by its visible items in map order, then one Archived section holding hidden
        // items from every category. For example, categories A with items a1 and a2, where a2 is
        // hidden, and B with b1 give: header, A, a1, B, b1, Archived, a2.
        val refillItemViewList: MutableList<RefillItemViewList> = mutableListOf()
        var anyAllowedForRefill: Boolean = false
        val archivedList: MutableList<RefillItemViewList> = mutableListOf()
        refillsMap.forEach { entry ->
            val sublist: MutableList<RefillItemViewList> = mutableListOf()

            entry.value.forEach { refillItem ->
                val refillItemHolder = RefillItemViewList.RefillItemHolder(
                        refillItem,
                        dataManager.isPrescriptionSelected(patientId, refillItem.rxRecordNumber)
                )
                // Hidden items count too, so an archived refillable item still gives the "select
                // prescription" header text.
                if (refillItem.allowRefill) anyAllowedForRefill = true

                if (!refillItem.hidden) {
                    sublist.add(refillItemHolder)
                } else {
                    archivedList.add(refillItemHolder)
                }
            }
            // A category whose items are all hidden gets no header of its own.
            if (sublist.isNotEmpty()) {
                refillItemViewList.add(RefillItemViewList.HeaderHolder(entry.key))
                refillItemViewList += sublist
            }
        }

        if (archivedList.isNotEmpty()) {
            refillItemViewList.add(RefillItemViewList.HeaderHolder(ARCHIVED))
            refillItemViewList += archivedList
        }

        // The top header tells whether any of the prescriptions can be selected for a refill.
        if (refillItemViewList.isNotEmpty()) {
            // This header is inserted at index 0 last, because only then is it known whether any
            // item allows a refill.
            val headerText = if (anyAllowedForRefill) {
                StringResult.Resource(R.string.refills_select_prescription)
            } else {
                StringResult.Resource(R.string.refills_no_prescriptions_to_select)
            }
            refillItemViewList.add(
                    0,
                    RefillItemViewList.SelectPrescriptionHeader(headerText)
            )
        }

        return refillItemViewList
    }

    /**
     * This function provides a patient profile for the id passed in.
     * If no patient is found for the id then it returns the first patient that qualifies based on the
     * selected type of prescriptions (aka eligible).
     */
    private fun getPatientProfile(patientId: String?): PatientProfile? {
        // When the id is null or unknown, the first sorted profile valid for the refill type is
        // used. Retail accepts any patient and Mail needs isMailOrder. With no valid profile the
        // result is null, and getPatientRefills shows the error state.
        return pharmacyUtil.getPatientById(patientId) ?: run {
            for (patient in pharmacyUtil.getPatientProfilesSorted()) {
                // The when has no else branch, so adding a RefillType value makes this a compile
                // error until eligibility for it is defined.
                val isEligible: Boolean = when (dataManager.refillType) {
                    RefillsDataManager.RefillType.Retail -> true
                    RefillsDataManager.RefillType.Mail -> patient.isMailOrder
                }
                if (isEligible) return@run patient
            }
            return@run null
        }
    }

    fun getPatientsList(patientId: String?) {
        sendStartNavigateAnalytics(SWITCH_PATIENT_USAGE_CONTEXT)
        // Only the Mail type limits the selector to mail-order patients. Each wrapper is flagged
        // as selected when its id matches patientId.
        val allowAllPatients = dataManager.refillType != RefillsDataManager.RefillType.Mail
        val patients = mutableListOf<PatientDataWrapper>()
        pharmacyUtil.getPatientProfilesSorted().forEach { profile ->
            val ifAble: PatientProfile? = profile.takeIf {
                allowAllPatients || it.isMailOrder
            }
            ifAble?.let {
                patients.add(it.toPatientDataWrapper(patientId == it.patientId))
            }
        }
        _viewState.value = ViewState.OpenPatientSelector(patientList = patients)
    }

    fun changeArchiveState(archive: Boolean, refill: RefillItem, position: Int) {
        if (archive) {
            sendStartNavigateAnalytics(ARCHIVE_RX_USAGE_CONTEXT)
        } else {
            sendStartNavigateAnalytics(UNARCHIVE_RX_USAGE_CONTEXT)
        }
        // todo handle failure to archive unarchive
        viewModelScope.launch {
            manager.updateRefillVisibility(refill, archive)
        }
        // The cached item is found by equality and its hidden flag is changed in place, so the
        // rebuilt list moves it to or from the archived section without refetching. This happens
        // before the launched visibility update has finished.
        val cached = cachedRefills[refill.patientNumber]?.map
            ?.get(refill.category)
            ?.firstOrNull { refillItem: RefillItem ->
                refillItem == refill
            }
        cached?.hidden = archive
        // Rebuild the list from the updated cache.
        getPatientRefills(refill.patientNumber)
    }

    /**
     * This function will process the state of the prescription item when checked/unchecked.
     * Calling this function we have to cache the data at the data manager level and when it's
     * time to move to the next screen grab what has been cached.
     *
     * Note:: Do not pass [RefillItemViewList.HeaderHolder].
     */
    fun prescriptionSelected(
        refillItem: RefillItem,
        selected: Boolean
    ) {
        // Selections are kept by the data manager under the item's patient number, so they outlive
        // this ViewModel's list and are read again when the list is rebuilt.
        if (selected) dataManager.addSelectedPrescription(refillItem.patientNumber, refillItem)
        else dataManager.removeSelectedPrescription(refillItem.patientNumber, refillItem)

        val prescriptionCount = dataManager.getTotalSelectedPrescriptions()
        // Only the count and checkout button are updated, so a selection change does not rebuild
        // the list.
        _viewState.value = ViewState.UpdatePrescriptionCount(
                prescriptionCount = StringResult.Quantity(
                        R.plurals.prescriptions_count_text, prescriptionCount, prescriptionCount
                ),
                enableCheckoutBtn = prescriptionCount > 0
        )
    }

    fun resetViewState() {
        // ResetState is a neutral value that can replace one-shot states such as dialogs or the
        // selector, so that the same state is not handled again.
        _viewState.value = ViewState.ResetState
    }

    fun sendStartNavigateAnalyticsForShowDetails(position: Int) {
        sendStartNavigateAnalytics(VIEW_DETAILS_USAGE_CONTEXT, position)
    }

    fun sendAnalyticsForServiceFailure(errorMessage: String, responseCode: Int) {
        // Every non-Retail type reports under the mail-order page name and path. The path keeps
        // the literal {patientNumber} placeholder.
        val page = if (dataManager.refillType == RefillsDataManager.RefillType.Retail) {
            Pair(
                    AppPageName.PharmacyRefillSelectPatientAndPrescription,
                    "mobilepharmacy/refills/retail/{patientNumber}"
            )
        } else {
            Pair(
                    AppPageName.MailRefillSelectPatientAndPrescription,
                    "mobilepharmacy/refills/mail-order/{patientNumber}"
            )
        }

        refillsAnalytics.fireCustomerFacingServiceError(
                page.first,
                page.second,
                errorMessage,
                responseCode
        )
    }

    private fun sendStartNavigateAnalytics(usageContext: String, position: Int? = null) {
        val pageName = if (dataManager.refillType == RefillsDataManager.RefillType.Retail) {
            AppPageName.PharmacyRefillSelectPatientAndPrescription
        } else {
            AppPageName.MailRefillSelectPatientAndPrescription
        }
        refillsAnalytics.fireStartNavigateForButtonClick(
                pageName,
                usageContext,
                position
        )
    }

    private fun sendAnalyticsForInitApp() {
        val pageName = if (dataManager.refillType == RefillsDataManager.RefillType.Retail) {
            AppPageName.PharmacyRefillSelectPatientAndPrescription
        } else {
            AppPageName.MailRefillSelectPatientAndPrescription
        }
        refillsAnalytics.fireInitApp(pageName)
    }

    private fun sendAnalyticsForStartFlow() {
        val pageName = if (dataManager.refillType == RefillsDataManager.RefillType.Retail) {
            AppPageName.PharmacyRefillSelectPatientAndPrescription
        } else {
            AppPageName.MailRefillSelectPatientAndPrescription
        }
        refillsAnalytics.fireStartFlowForPageNavigation(pageName)
    }

    /**
     * Sealed interface representing the different states of the ui.
     */
    sealed interface ViewState {
        /**
         * Reset state
         */
        object ResetState : ViewState
        /**
         * Loading state
         */
        object Loading : ViewState

        /**
         * Success state
         */
        data class Success(
            val patient: PatientDataWrapper,
            val refillList: List<RefillItemViewList>,
            val prescriptionCount: StringResult,
            val enableCheckoutBtn: Boolean
        ) : ViewState

        data class OpenPatientSelector(
            val patientList: List<PatientDataWrapper>
        ) : ViewState

        /**
         * Empty state
         */
        data class EmptyState(
            val patient: PatientDataWrapper
        ) : ViewState

        /**
         * Unauthorized state
         */
        data class Unauthorized(
            val responseCode: Int
        ) : ViewState

        /**
         * Error state.
         */
        data class Error(
            val errorMessage: StringResult,
            val responseCode: Int
        ) : ViewState

        data class UpdatePrescriptionCount(
            val prescriptionCount: StringResult,
            val enableCheckoutBtn: Boolean
        ) : ViewState

        data class ShowClearCartDialog(
            val patientId: String,
            val patientName: String
        ) : ViewState
    }

    /**
     * We are going to grab the whole map as is from the api call and cache this.
     */
    data class CachePatientRefillMap(
        val map: LinkedHashMap<String, List<RefillItem>>
    )
}
