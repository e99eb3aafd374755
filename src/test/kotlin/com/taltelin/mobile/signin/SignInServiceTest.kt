/*
 * Exercises the OAuth2 authorize and token endpoints of a StubServer on a free port, using plain
 * HttpURLConnection form posts. One helper posts URL-encoded forms without following redirects and
 * returns status, Location header and body. The login and trade helpers build the
 * authorization-code requests on top of it. The tests chain these calls to check that codes and
 * refresh tokens work only once and that wrong passwords are refused.
 */
package com.taltelin.mobile.signin

import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sign-in service's rules that the app's web sign-in rests on (AuthenticationViewModel's login
 * page and code exchange, OAuthServiceManager's token calls), against the stand-in server.
 */
class SignInServiceTest {

    /**
     * Port 0 lets the server pick a free port; url() gives its base address, and stop() runs after
     * each test.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private class Answer(val status: Int, val location: String?, val body: String)

    private fun post(path: String, form: Map<String, String>): Answer {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header, which carries the code,
        // stay visible.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        val status = connection.responseCode
        // Statuses of 400 and above are read from the error stream, which may be null; a missing
        // body becomes an empty string.
        val body = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() } ?: ""
        return Answer(status, connection.getHeaderField("Location"), body)
    }

    private fun login(password: String) = post(
        "/v1/connect/oauth2/authorize",
        mapOf(
            "client_id" to "TEST_CLIENT_ID", "redirect_uri" to "krogerapp://login", "response_type" to "code",
            "email" to "shopper@example.com", "password" to password,
        ),
    )

    private fun trade(code: String) = post(
        "/v1/connect/oauth2/token?pid=device",
        mapOf("grant_type" to "authorization_code", "code" to code, "redirect_uri" to "krogerapp://login"),
    )

    @Test
    fun `the login page refuses a wrong password and redirects the right one with a code that trades once`() {
        val refused = login("wrong")
        assertEquals(401, refused.status)
        assertTrue(refused.body.contains("The email or password you entered is incorrect."))

        val signedIn = login("Shopper123!")
        assertEquals(302, signedIn.status)
        assertTrue(signedIn.location!!.startsWith("krogerapp://login?code="))
        // Everything after "code=" is taken as the code, so any later query parameter would end up
        // in it.
        val code = signedIn.location.substringAfter("code=")

        val tokens = trade(code)
        assertEquals(200, tokens.status)
        assertTrue(tokens.body.contains("\"access_token\""))
        // A second exchange of the same code checks that it is accepted only once.
        val again = trade(code)
        assertEquals(400, again.status)
        assertTrue(again.body.contains("\"error\":\"invalid_grant\""))
    }

    @Test
    fun `a refresh token trades once and the password grant refuses a wrong password`() {
        val code = login("Shopper123!").location!!.substringAfter("code=")
        // The refresh token is pulled from the JSON body by regex, and group 1 of the first match
        // is its value; the !! fails if the body has none.
        val refreshToken = Regex("\"refresh_token\":\"([^\"]+)\"").find(trade(code).body)!!.groupValues[1]
        val refreshBody = mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken)

        assertEquals(200, post("/v1/connect/oauth2/token", refreshBody).status)
        assertEquals(400, post("/v1/connect/oauth2/token", refreshBody).status)

        val wrong = post(
            "/v1/connect/oauth2/token",
            mapOf("grant_type" to "password", "username" to "shopper@example.com", "password" to "wrong"),
        )
        assertEquals(401, wrong.status)
        assertTrue(wrong.body.contains("invalid user credentials"))
    }
}
