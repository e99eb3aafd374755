package com.taltelin.mobile.wallet.util

import com.taltelin.mobile.util.app.ApplicationEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent

import javax.inject.Inject

/**
 * Builds the URLs and JavaScript used by the Wallet web screens for the current environment.
 */
class WebUrlJsHolder @Inject constructor(appEnvironmentComponent: ApplicationEnvironmentComponent) {
  private val environment: ApplicationEnvironment = appEnvironmentComponent.currentApplicationEnvironment

  val homeUrl: String
    get() = transformForEnvironment(HOME_URL)

  val signInUrl: String
    get() = transformForEnvironment(SIGNIN_URL)

  fun transformAddCardUrl(
    addCardUrl: String,
    alwaysSave: Boolean = false
  ): String {
    return (addCardUrl +
      if (alwaysSave) {
        ALWAYS_SAVE_PARAM
      } else {
        ""
      }).replace(REDIRECT_TOKEN, addEditCardCompleteUrl)
  }

  fun transformEditCardUrl(
    editCardUrl: String,
    cardId: String
  ): String {
    return editCardUrl
      .replace(CARD_ID_TOKEN, cardId)
      .replace(REDIRECT_TOKEN, addEditCardCompleteUrl)
  }

  val addEditCardCompleteUrl: String
    get() = transformForEnvironment(ADD_EDIT_CARD_COMPLETE_URL)

  private fun transformForEnvironment(url: String): String {
    // Names match exactly. "Development" maps to the -dev hosts, and any other unlisted name keeps
    // the production hosts.
    return when (environment.name) {
      "Production" -> url.stringReplacer(WWW_SUBDOMAIN_PROD, PAY_SUBDOMAIN_PROD)
      "Test" -> url.stringReplacer(WWW_SUBDOMAIN_TEST, PAY_SUBDOMAIN_TEST)
      "Stage" -> url.stringReplacer(WWW_SUBDOMAIN_STAGE, PAY_SUBDOMAIN_STAGE)
      "Development" -> url.stringReplacer(WWW_SUBDOMAIN_DEV, PAY_SUBDOMAIN_DEV)
      else -> url
    }
  }

  private fun String.stringReplacer(
    wwwEnv: String,
    payEnv: String
  ): String {
    return if (this.contains(WWW_SUBDOMAIN_PROD)) {
      this.replace(WWW_SUBDOMAIN_PROD, wwwEnv)
    } else if (this.contains(PAY_SUBDOMAIN_PROD)) {
      this.replace(PAY_SUBDOMAIN_PROD, payEnv)
    } else {
      this
    }
  }

  /**
   * The template is returned with both %s placeholders unfilled: a host prefix before
   * "//user/authenticate", then the JSON request body.
   */
  fun getJavascriptString(): String = SIGNIN_JS

  /**
   * Returned as-is, without the environment rewriting applied to the other URLs here.
   */
  val paymentCompleteUrl: String
    get() = PAYMENT_COMPLETE_URL

  companion object {
    private const val HOME_URL = "https://www.shop.example/"
    private const val SIGNIN_URL = "https://www.shop.example/signin"
    private const val ADD_EDIT_CARD_COMPLETE_URL = "https://www.shop.example/add-edit-card-complete"
    private const val PAYMENT_COMPLETE_URL = "shopapp://payment-complete"
    private const val ALWAYS_SAVE_PARAM = "&alwaysSaveCard=true"
    private const val CARD_ID_TOKEN = "!CARDID!"
    private const val REDIRECT_TOKEN = "!REDIRECT!"
    private const val SIGNIN_JS =
      "var xhr = new XMLHttpRequest();xhr.open(\"POST\", \"%s" +
        "//user/authenticate\", false);xhr.setRequestHeader('Content-Type', 'application/json');xhr.send(" +
        "JSON.stringify(%s));"

    private const val WWW_SUBDOMAIN_PROD = "www."
    private const val WWW_SUBDOMAIN_STAGE = "www-stage."
    private const val WWW_SUBDOMAIN_TEST = "www-test."
    private const val WWW_SUBDOMAIN_DEV = "www-dev."
    private const val PAY_SUBDOMAIN_PROD = "pay."
    private const val PAY_SUBDOMAIN_STAGE = "pay-stage."
    private const val PAY_SUBDOMAIN_TEST = "pay-test."
    private const val PAY_SUBDOMAIN_DEV = "pay-dev."
  }
}
