/*
 * Runs VendorInboxAPI calls on the IO dispatcher and turns them into result types that the inbox
 * code can match on. Fetching and sending execute a Retrofit Call synchronously and capture its
 * request URL first, so a failure can report it. A successful response with a body becomes
 * Success, any other response becomes Failure with the HTTP code, and an exception becomes Failure
 * with "N/A". Attachment download also builds a file name and picks a MIME type from the path's
 * extension. The conversation list call returns the sellers list directly, with no mapping of
 * errors.
 */
package com.taltelin.mobile.vendorinbox.network

import com.taltelin.mobile.vendorinbox.model.AttachmentDownloadState
import com.taltelin.mobile.vendorinbox.model.Conversation
import com.taltelin.mobile.vendorinbox.model.FetchMessagesNetworkState
import com.taltelin.mobile.vendorinbox.model.SendMessageNetworkResponse
import com.taltelin.mobile.vendorinbox.model.SendMessageRequest
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class VendorInboxRepository @Inject constructor(
    private val client: VendorInboxAPI
) {
    /**
     * Any exception from this suspend call propagates unchanged to the caller.
     */
    public suspend fun getAllMessages(subOrderId: String): List<Conversation> {
        return withContext(Dispatchers.IO) {
            client.getAllConversations(subOrderId).data.sellers
        }
    }

    public suspend fun getMessagesForSeller(logisticalOrderId: String, subOrderId: String): FetchMessagesNetworkState {
        return withContext(Dispatchers.IO) {
            // Declared outside the try so the catch block can still report whatever URL was
            // captured before the exception.
            var urlString = ""
            try {
                val call = client.getMessages(logisticalOrderId = logisticalOrderId, subOrderId = subOrderId)
                urlString = call.request().url().toString()
                // execute blocks the current thread, which is why the whole block runs inside
                // Dispatchers.IO.
                val response = call.execute()
                val body = response.body()
                // A 2xx code with a null body still counts as a failure and is reported with that
                // code, for example "200".
                if (response.isSuccessful && body != null) FetchMessagesNetworkState.Success(
                    seller = body.data.sellers.seller.name,
                    messages = body.data.sellers.messages
                ) else FetchMessagesNetworkState.Failure(urlString, response.code().toString())
            } catch (e: Exception) {
                e.printStackTrace()
                FetchMessagesNetworkState.Failure(urlString, "N/A")
            }
        }
    }

    public suspend fun sendMessage(logisticalOrderId: String, subOrderId: String, message: String): SendMessageNetworkResponse {
        return withContext(Dispatchers.IO) {
            var urlString = ""
            try {
                val call = client.sendMessage(logisticalOrderId = logisticalOrderId, subOrderId = subOrderId, message = SendMessageRequest(message))
                urlString = call.request().url().toString()
                val response = call.execute()
                val body = response.body()
                if (response.isSuccessful && body != null) SendMessageNetworkResponse.Success(
                    id = body.data.messages.messageId
                ) else SendMessageNetworkResponse.Failure(urlString, response.code().toString())
            } catch (e: Exception) {
                SendMessageNetworkResponse.Failure(urlString, "N/A")
            }
        }
    }

    public suspend fun getDownload(path: String): AttachmentDownloadState {
        return withContext(Dispatchers.IO) {
            try {
                val call = client.getAttachment(path)
                val body = call.body()
                if (call.isSuccessful && body != null) {
                    // File name is a timestamp plus the extension taken from the path
                    var name = "krogermarketplacereturnlabel" + ZonedDateTime.now().toInstant().toEpochMilli()
                    // Takes the text after the last dot, so "files/label.pdf" gives "pdf". A path
                    // with no dot yields the whole path, which falls to the else branch.
                    val extension = path.split(".").last()
                    val fallbackMimeType = "text/plain"
                    val mimeType = when (extension) {
                        "txt" -> {
                            name += ".txt"
                            fallbackMimeType
                        }
                        "png" -> {
                            name += ".png"
                            "image/png"
                        }
                        "jpg" -> {
                            name += ".jpg"
                            "image/jpeg"
                        }
                        "gif" -> {
                            name += ".gif"
                            "image/gif"
                        }
                        "rtf" -> {
                            name += ".rtf"
                            "application/rtf"
                        }
                        "doc" -> {
                            name += ".doc"
                            "application/msword"
                        }
                        "docx" -> {
                            name += ".docx"
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        }
                        "pdf" -> {
                            name += ".pdf"
                            "application/pdf"
                        }
                        else -> { fallbackMimeType }
                    }
                    AttachmentDownloadState.Success(
                        mimeType = mimeType,
                        fileName = name,
                        data = body.bytes(),
                        url = path
                    )
                }
                else { AttachmentDownloadState.Failure }
            } catch (e: Exception) {
                // Network errors and errors while reading the body both end here, so the result
                // carries no reason.
                AttachmentDownloadState.Failure
            }
        }
    }
}
