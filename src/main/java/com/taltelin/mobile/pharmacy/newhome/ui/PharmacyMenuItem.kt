/*
 * Defines the fixed set of pharmacy landing-page menu entries. Each entry carries an icon, title
 * and subheader string resources, an external-link flag, a display order, the authorization state
 * it applies to and an optional feature toggle. PharmacyMenuItemViewHolder.bind reads logoRes,
 * title, subHeader and showExternalLogo to fill a row, while order, authorizedState and
 * toggleWrapper are left to other code. Entries that omit toggleWrapper get
 * PharmacyMenuToggleWrapper.NoToggle. Order values run from 0 to 8 but are not unique, because
 * three entries use 2.
 */
package com.taltelin.mobile.pharmacy.newhome.ui

import androidx.annotation.DrawableRes
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.util.StringResult

/**
 * Represent the Pharmacy landing page content
 *
 * @property logoRes the logo resource of the pharmacy menu item
 * @property title the title text of the pharmacy menu item
 * @property subHeader the subheader text for the pharmacy menu item
 * @property showExternalLogo whether or not to show the external link logo
 * @property order the order of the item in the menu
 */
internal enum class PharmacyMenuItem(
    @DrawableRes val logoRes: Int,
    val title: StringResult,
    val subHeader: StringResult,
    val showExternalLogo: Boolean,
    val order: Int,
    val authorizedState: PharmacyMenuAuthorizedState,
    val toggleWrapper: PharmacyMenuToggleWrapper = PharmacyMenuToggleWrapper.NoToggle
) {
    /**
     * The only entry gated by a bootstrap feature. The unnamed last argument fills toggleWrapper,
     * and its reversed flag keeps the default of false.
     */
    PrescriptionStatus(
        logoRes = R.drawable.kds_icons_pharmacy,
        title = StringResult.Resource(R.string.pharmacy_home_menu_rxtracker_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_rxtracker_subheader_text),
        showExternalLogo = false,
        order = 0,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED,
        PharmacyMenuToggleWrapper.BootstrapToggle(BootstrapFeatureWrapper.BootstrapFeature.PHARMACY_RX_TRACKER_V2)
    ),
    /**
     * Takes order 1 and, like most entries, leaves toggleWrapper at NoToggle.
     */
    NewNotifications(
        logoRes = R.drawable.kds_icons_pharmacy_notifications,
        title = StringResult.Resource(R.string.pharmacy_home_menu_notifications_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_notifications_subheader_text),
        showExternalLogo = false,
        order = 1,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED
    ),
    /**
     * Shares icon, strings and order 2 with NewRefills. The pair differ only in the reversed flag
     * on FEATURE_TOGGLE_NEW_REFILL, so a change to one entry's other fields usually belongs in
     * both.
     */
    Refills(
        logoRes = R.drawable.kds_icons_refill_programs,
        title = StringResult.Resource(R.string.pharmacy_home_menu_refill_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_refill_subheader_text),
        showExternalLogo = false,
        order = 2,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED,
        PharmacyMenuToggleWrapper.FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_NEW_REFILL, reversed = true)
    ),
    /**
     * Counterpart of Refills, with reversed set to false on the same toggle.
     */
    NewRefills(
        logoRes = R.drawable.kds_icons_refill_programs,
        title = StringResult.Resource(R.string.pharmacy_home_menu_refill_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_refill_subheader_text),
        showExternalLogo = false,
        order = 2,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED,
        PharmacyMenuToggleWrapper.FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_NEW_REFILL, reversed = false)
    ),
    /**
     * The third entry with order 2 and the only one marked UNAUTHORIZED. It uses the easyfill
     * strings in place of the refill strings and has no toggle.
     */
    NewGuestRefills(
        logoRes = R.drawable.kds_icons_refill_programs,
        title = StringResult.Resource(R.string.pharmacy_home_menu_easyfill_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_easyfill_subheader_text),
        showExternalLogo = false,
        order = 2,
        authorizedState = PharmacyMenuAuthorizedState.UNAUTHORIZED
    ),
    /**
     * Order 3, under the AUTHORIZED state with no toggle.
     */
    NewPrescriptionHistory(
        logoRes = R.drawable.kds_icons_prescription_history,
        title = StringResult.Resource(R.string.pharmacy_home_menu_prescription_history_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_prescription_history_subheader_text),
        showExternalLogo = false,
        order = 3,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED
    ),
    /**
     * One of the two ALWAYS_SHOW entries, the other being NewFindPharmacy. Its title uses the
     * add-prescription string, while its subheader uses the transfer-or-new string.
     */
    NewAddOrTransferPrescription(
        logoRes = R.drawable.kds_icons_add_prescription,
        title = StringResult.Resource(R.string.pharmacy_home_menu_add_prescription_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_transfer_or_new_prescription_subheader_text),
        showExternalLogo = false,
        order = 4,
        authorizedState = PharmacyMenuAuthorizedState.ALWAYS_SHOW
    ),
    /**
     * The second ALWAYS_SHOW entry, at order 5.
     */
    NewFindPharmacy(
        logoRes = R.drawable.kds_icons_location_rx,
        title = StringResult.Resource(R.string.pharmacy_home_menu_locator_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_locator_subheader_text),
        showExternalLogo = false,
        order = 5,
        authorizedState = PharmacyMenuAuthorizedState.ALWAYS_SHOW
    ),
    /**
     * Order 6, under the AUTHORIZED state with no toggle.
     */
    NewAutoRefill(
        logoRes = R.drawable.kds_icons_auto_refill,
        title = StringResult.Resource(R.string.pharmacy_home_menu_auto_refill_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_auto_refill_subheader_text),
        showExternalLogo = false,
        order = 6,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED
    ),
    /**
     * Order 7, using the account icon for the patient profile.
     */
    NewPatientProfile(
        logoRes = R.drawable.kds_icons_account,
        title = StringResult.Resource(R.string.pharmacy_home_menu_patientprofile_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_patientprofile_subheader_text),
        showExternalLogo = false,
        order = 7,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED
    ),
    /**
     * The only entry with showExternalLogo set to true, so it is the only row whose external-link
     * icon the view holder makes visible. At order 8 it also has the highest order value, and the
     * semicolon closes the constant list.
     */
    AddPatient(
        logoRes = R.drawable.kds_icons_add_patient,
        title = StringResult.Resource(R.string.pharmacy_home_menu_add_a_patient_text),
        subHeader = StringResult.Resource(R.string.pharmacy_home_menu_add_a_patient_subheader_text),
        showExternalLogo = true,
        order = 8,
        authorizedState = PharmacyMenuAuthorizedState.AUTHORIZED
    );
}
