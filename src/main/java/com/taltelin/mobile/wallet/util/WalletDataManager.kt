/*
 * Resolves the add-card and edit-card page URLs for Wallet, preferring values set at runtime and
 * otherwise building a default for the current environment. setAddCardAndEditCardUrls swaps in a
 * new holder, and both getters read whichever holder is current, so stored URLs apply to every
 * later call.
 */
package com.taltelin.mobile.wallet.util

import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.wallet.domain.WalletDataHolder

import javax.inject.Inject

/**
 * Keeps track of configuration data for Wallet features
 */
class WalletDataManager @Inject constructor(private val appEnv: ApplicationEnvironmentComponent) {
  /**
   * Replaced as a whole with a copy on each update rather than changed in place; it starts as a
   * default holder.
   */
  private var walletDataHolder = WalletDataHolder()

  fun setAddCardAndEditCardUrls(
    addCardUrl: String,
    editCardUrl: String
  ) {
    walletDataHolder = walletDataHolder.copy(
      addCardUrl = addCardUrl,
      editCardUrl = editCardUrl
    )
  }

  /**
   * The default URL is built on every call, even when a stored URL exists, because Kotlin
   * evaluates the argument before orElse runs.
   */
  fun getAddCardUrl(): String = walletDataHolder.addCardUrl.orElse(getDefaultUrl(addUrl = true))

  fun getEditCardUrl(): String = walletDataHolder.editCardUrl.orElse(getDefaultUrl(addUrl = false))

  private fun getDefaultUrl(addUrl: Boolean): String {
    return (
      if (addUrl) {
        ADD_CARD_URL
      } else {
        EDIT_CARD_URL
      }
      ).run {
        val name = appEnv.currentApplicationEnvironment.name
        when {
          name.equals("Development", ignoreCase = true) -> DEV_HOST
          name.equals("Test", ignoreCase = true) -> TEST_HOST
          name.equals("Stage", ignoreCase = true) -> STAGE_HOST
          else -> PROD_HOST
        } + this
      }
  }

  companion object {
    private const val PROD_HOST = "https://www.shop.example"
    private const val STAGE_HOST = "https://www-stage.shop.example"
    private const val DEV_HOST = "https://www-dev.shop.example"
    private const val TEST_HOST = "https://www-test.shop.example"

    private const val ADD_CARD_URL =
      "/checkout-mobile/clicklist/cards/add?redirectUrl=!REDIRECT!&appname=clicklist"

    private const val EDIT_CARD_URL =
      "/checkout-mobile/clicklist/cards/edit/!CARDID!?redirectUrl=!REDIRECT!&appname=clicklist"
  }
}
