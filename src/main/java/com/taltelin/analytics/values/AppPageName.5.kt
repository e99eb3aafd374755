package com.taltelin.analytics.values

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the companion object, so every new page object must be handled there
 * too, or it cannot be written or read; the value string is what the serializer works with, not
 * the Kotlin object name.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val value: String) : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    object RecipesDetailIngredients : AppPageName(value = "app:recipes:detail:ingredients"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object RecipesDetailDirections : AppPageName(value = "app:recipes:detail:directions"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object Settings : AppPageName(value = "app:settings"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SettingsAbout : AppPageName(value = "app:settings:about"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SettingsSupportLog : AppPageName(value = "app:settings:support-log"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object CustomerCommentsDeviceInfo : AppPageName(value = "app:customer-comments:device-info"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object CustomerCommentsReasonForInquiry : AppPageName(value = "app:customer-comments:reason-for-inquiry"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object SettingsAboutCredits : AppPageName(value = "app:settings:about:credits"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object Account : AppPageName(value = "app:account"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountName : AppPageName(value = "app:account:name"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddresses : AppPageName(value = "app:account:addresses"), Parcelable

    /**
     * Uses a hyphenated last segment rather than a nested one, so it is not a child of
     * "app:account:addresses".
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddressesSplash : AppPageName(value = "app:account:addresses-splash"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddressesAdd : AppPageName(value = "app:account:addresses:add"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountAddressesEdit : AppPageName(value = "app:account:addresses:edit"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPhone : AppPageName(value = "app:account:phone"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPreferredStore : AppPageName(value = "app:account:preferred-store"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPlusCard : AppPageName(value = "app:account:plus-card"), Parcelable

    @SuppressLint("ParcelCreator")
    @Parcelize
    object AccountPlusCardDetails : AppPageName(value = "app:account:plus-card:details"), Parcelable

}
