package com.taltelin.mobile.chooseDestiny.domain

/**
 * [ChooseDestinyView] represents all of the UI states in the ChooseDestiny feature.
 */
sealed class ChooseDestinyView {
    /**
     * [Initial] represents the view state when the initial RegistrationChooser is shown.
     */
    object Initial : ChooseDestinyView()

    /**
     * [PhysicalCard] represents the view state after the PhysicalCard button was clicked.
     */
    object PhysicalCard : ChooseDestinyView()

    /**
     * [VirtualCard] represents the view state after the VirtualCard button was clicked.
     */
    object VirtualCard : ChooseDestinyView()

    /**
     * [Address] represents the view state after the EnterAddress button was clicked.
     */
    object Address : ChooseDestinyView()

    /**
     * [Success] represents the view state after the RegisterCard API has successfully completed.
     * @property isVirtualCard true if a virtual card was generated as part of registration, false otherwise
     */
    data class Success(val isVirtualCard: Boolean) : ChooseDestinyView()

    /**
     * [FailedMaxAttempts] represents the view state after the RegisterCard API has failed enough
     * times that no more attempts will be allowed.
     */
    object FailedMaxAttempts : ChooseDestinyView()

    /**
     * [AddressListView] represents the address list screen, where the user can select the address from a list.
     */
    object AddressListView : ChooseDestinyView()
}
