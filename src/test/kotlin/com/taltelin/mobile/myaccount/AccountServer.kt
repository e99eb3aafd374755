package com.taltelin.mobile.myaccount

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltelin.mobile.MyApplication
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account tests' look at the stand-in's state: its own calls, made with the signed-in app's
 * access token, as the app makes them.
 */
object AccountServer {

    private fun token(): String {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        return checkNotNull(app.appComponent.userManager().user?.credentials?.accessToken) { "not signed in" }
    }

    fun get(server: StubServer, path: String): JsonObject {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + token())
        check(connection.responseCode == 200) { "GET $path: ${connection.responseCode}" }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    fun post(server: StubServer, path: String, body: String): JsonObject {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer " + token())
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 200) { "POST $path: ${connection.responseCode}" }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    /** The signed-in account's profile as the stand-in holds it. */
    fun profile(server: StubServer): JsonObject = get(server, "/mobileprofile/api/v1/profile/dratetia")

    /** Runs the main looper, letting background calls finish, until [done] (bounded for a slow, loaded machine). */
    fun waitUntil(what: String, timeout: Duration = Duration.ofSeconds(60), done: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(20)
        }
    }
}
