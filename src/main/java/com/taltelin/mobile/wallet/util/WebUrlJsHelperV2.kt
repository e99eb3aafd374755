package com.taltelin.mobile.wallet.util

import com.taltelin.mobile.util.app.ApplicationEnvironment
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent

import java.net.URL

import javax.inject.Inject

import org.json.JSONObject

/**
 * Set of helper utilities for the browser screen in WebView V2.
 */
class WebUrlJsHelperV2 @Inject constructor(
  val applicationEnvironmentComponent: ApplicationEnvironmentComponent
) {
  private val environment: ApplicationEnvironment = applicationEnvironmentComponent.currentApplicationEnvironment

  /**
   * Both are computed once during construction, which works only because environment is declared
   * above them. Moving these lines before it would run transformForEnvironment before environment
   * is set.
   */
  private val addCardUrl = ADD_CARD_URL.transformForEnvironment()
  private val editCardUrl = EDIT_CARD_URL.transformForEnvironment()

  /**
   * Authentication JavaScript for WebView V2.
   */
  fun getAuthenticationJavascriptStr(
    userName: String,
    password: String
  ): String = AUTHENTICATE_JS.transformForEnvironment().format(userName.escapeForJs(), password.escapeForJs())

  // Escapes a value so it can sit inside a double-quoted JavaScript string literal
  private fun String.escapeForJs(): String = JSONObject.quote(this).let { it.substring(1, it.length - 1) }

  fun getHomeUrl() = HOME_URL.transformForEnvironment()

  fun getSignInUrl() = SIGNIN_URL.transformForEnvironment()

  private fun getAddEditCardCompleteUrl() = ADD_EDIT_CARD_COMPLETE_URL.transformForEnvironment()

  fun matchesHomeUrl(urlStr: String): Boolean = urlStr.matchesUrl(getHomeUrl())

  fun matchesSignInUrl(urlStr: String): Boolean = urlStr.matchesUrl(getSignInUrl())

  /**
   * Only host and path are compared, so the query and its tokens in the template play no part in
   * matching.
   */
  fun matchesAddCardUrl(urlStr: String): Boolean = urlStr.matchesUrl(addCardUrl)

  fun matchesEditCardUrl(
    urlStr: String,
    cardId: String
  ): Boolean = urlStr.matchesUrl(
    editCardUrl.replace(CARD_ID_TOKEN, cardId)
  )

  fun matchesAddEditCompleteUrl(urlStr: String): Boolean = urlStr.matchesUrl(getAddEditCardCompleteUrl())

  fun getAddCardUrl(alwaysSave: Boolean = false): String {
    return (
      addCardUrl +
        (if (alwaysSave) ALWAYS_SAVE_PARAM else "")
      ).replace(REDIRECT_TOKEN, getAddEditCardCompleteUrl())
  }

  fun getEditCardUrl(cardId: String): String {
    return editCardUrl
      .replace(CARD_ID_TOKEN, cardId)
      .replace(REDIRECT_TOKEN, getAddEditCardCompleteUrl())
  }

  /** Session Storage JavaScript for WebView V2.  */
  fun getSessionStorageJavascriptStr(): String = SESSION_STORAGE_JS

  /**
   * Returns null for a URL that cannot be parsed or has no query. Values come back exactly as they
   * appear, without URL decoding.
   */
  fun getCardIdFromCompleteUrl(urlStr: String): String? {
    return try {
      URL(urlStr)
        .query
        ?.split("&")
        ?.map { parts ->
          parts
            .split("=")
            .run {
              // A segment without exactly one "=" maps to an empty key, and for a repeated key
              // toMap keeps the last value. For example, "?cardId=12&x" yields "12".
              if (this.size == 2) {
                this[0] to this[1]
              } else {
                "" to ""
              }
            }
        }?.toMap()
        ?.get(CARD_ID_PARAM)
    } catch (t: Throwable) {
      t.printStackTrace()
      null
    }
  }

  /**
   * The host is compared with expectedHost() rather than with the expected URL's own host, and the
   * path is compared as well. Any parse failure gives false.
   */
  private fun String.matchesUrl(expectedUrlStr: String): Boolean {
    return try {
      val actualUrl = URL(this)
      val expectedUrl = URL(expectedUrlStr)

      actualUrl.host == expectedHost() &&
        (actualUrl.path == expectedUrl.path)
    } catch (t: Throwable) {
      t.printStackTrace()
      false
    }
  }

  private fun String.transformForEnvironment(): String {
    return when (environment.name) {
      "Production" -> this.stringReplacer(WWW_SUBDOMAIN_PROD)
      "Test" -> this.stringReplacer(WWW_SUBDOMAIN_TEST)
      "Stage" -> this.stringReplacer(WWW_SUBDOMAIN_STAGE)
      else -> this
    }
  }

  private fun String.stringReplacer(wwwEnv: String) = if (this.contains(WWW_SUBDOMAIN_PROD)) {
    this.replace(WWW_SUBDOMAIN_PROD, wwwEnv)
  } else {
    this
  }

  private fun expectedHost(): String {
    // Unknown environments expect the production host, which matches the untransformed templates.
    return when (environment.name) {
      "Production" -> WWW_SUBDOMAIN_PROD + TALTELIN_COM
      "Test" -> WWW_SUBDOMAIN_TEST + TALTELIN_COM
      "Stage" -> WWW_SUBDOMAIN_STAGE + TALTELIN_COM
      else -> WWW_SUBDOMAIN_PROD + TALTELIN_COM
    }
  }

  companion object {
    private const val HOME_URL = "https://www.shop.example/"
    private const val SIGNIN_URL = "https://www.shop.example/signin"

    private const val ADD_CARD_URL =
      "https://www.shop.example/checkout-mobile/clicklist/cards/add?redirectUrl=!REDIRECT!&appname=clicklist&shouldUseV2=true"
    private const val EDIT_CARD_URL =
      "https://www.shop.example/checkout-mobile/clicklist/cards/edit/!CARDID!?redirectUrl=!REDIRECT!&appname=clicklist&shouldUseV2=true"
    private const val ADD_EDIT_CARD_COMPLETE_URL = "https://www.shop.example/add-edit-card-complete"
    private const val SESSION_STORAGE_JS = "window.sessionStorage.getItem('cardV2')"

    private const val ALWAYS_SAVE_PARAM = "&alwaysSaveCard=true"
    private const val CARD_ID_PARAM = "cardId"
    private const val CARD_ID_TOKEN = "!CARDID!"
    private const val REDIRECT_TOKEN = "!REDIRECT!"

    private const val TALTELIN_COM = "shop.example"
    private const val WWW_SUBDOMAIN_PROD = "www."
    private const val WWW_SUBDOMAIN_STAGE = "www-stage."
    private const val WWW_SUBDOMAIN_TEST = "www-test."

    /**
     * The two %s slots take the escaped user name and password, in that order.
     */
    private const val AUTHENTICATE_JS =
      "var xhr = new XMLHttpRequest();" +
        "xhr.open(\"POST\", \"https://www.shop.example/user/authenticate\", false);" +
        "xhr.setRequestHeader('Content-Type', 'application/json');" +
        "xhr.send(JSON.stringify({\"account\":{\"email\":\"%s\",\"password\":\"%s\"}}));"
  }
}
