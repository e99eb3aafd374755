package com.taltelin.mobile.vendorinbox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.components.extensions.launch
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.vendorinbox.model.AttachmentDownloadState
import com.taltelin.mobile.vendorinbox.model.FetchMessagesNetworkState
import com.taltelin.mobile.vendorinbox.model.From
import com.taltelin.mobile.vendorinbox.model.FromType
import com.taltelin.mobile.vendorinbox.model.SendMessageNetworkResponse
import com.taltelin.mobile.vendorinbox.model.Seller
import com.taltelin.mobile.vendorinbox.model.SendMessageState
import com.taltelin.mobile.vendorinbox.model.VendorInboxMessage
import com.taltelin.mobile.vendorinbox.network.VendorInboxRepository
import com.taltelin.mobile.vendorinbox.ui.VendorInboxAdapter
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import java.io.File
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This view model:
 *     1. Makes the API call to the VendorInbox BFF, and transforms the data
 *     2. Maintains a runtime model (essentially just a list of messages and state for network calls)
 *     3. Provides all the callbacks for the vendor inbox adapter.
 */
@SuppressWarnings("TooManyFunctions")
class VendorInboxViewModel @Inject constructor(
    private val repo: VendorInboxRepository,
    private val profileRepo: CustomerProfileRepository,
    private val banner: TaltelinBanner,
    private val analytics: VendorInboxAnalytics,
    @param:IoDispatcher val dispatcher: CoroutineDispatcher
) : ViewModel(), VendorInboxAdapter.ActionListener {

    /**
     * Both IDs must be set before getMessages or any send; reading them before that throws an
     * exception.
     */
    lateinit var subOrderId: String
    lateinit var logisticalOrderId: String

    /**
     * Stays null until a successful fetch; until then the salutation uses the fallback name.
     */
    final override var seller: Seller? = null

    /**
     * Represents the buyer.
     */
    val me = From("You", FromType.CUSTOMER)

    private var messages: List<VendorInboxMessage> = emptyList()
        set(newList) {
            field = newList
            // postValue lets this run on the IO dispatcher as well as the main thread. Several
            // posts in quick succession may reach observers only as the last value.
            _messageStream.postValue(newList)
        }

    private val _messageStream = MutableLiveData<List<VendorInboxMessage>>()

    /**
     * A stream of messages representing some transformed data from the [repo].
     */
    val messageStream: LiveData<List<VendorInboxMessage>> = _messageStream

    private val _getMessagesState = MutableLiveData<FetchMessagesNetworkState>()

    /**
     * Represents the network states for the inbox.
     */
    val getMessagesState: LiveData<FetchMessagesNetworkState> = _getMessagesState

    /**
     * A SingleLiveEvent, so each download result is delivered once and is not replayed to a new
     * observer, for example after a configuration change.
     */
    private val _downloadState = SingleLiveEvent<AttachmentDownloadState>()

    /**
     * Represents the state of downloads
     */
    val downloadState: LiveData<AttachmentDownloadState> = _downloadState

    /**
     * Given a pre-fetched list of messages, prepends the generated system messages to it.
     */
    fun initializeMessages(
        messageTemplate: String,
        nameTemplate: String,
        newList: List<VendorInboxMessage>
    ) {
        // The system message always comes first, ahead of the supplied list.
        messages = generateSystemMessage(messageTemplate, nameTemplate) + newList
    }

    /**
     * Fetches the messages from the backend
     */
    fun getMessages(
        messageTemplate: String,
        nameTemplate: String,
        errorMessage: String
    ) = launch(dispatcher) {
        _getMessagesState.postValue(FetchMessagesNetworkState.Loading)
        when (val response = repo.getMessagesForSeller(logisticalOrderId, subOrderId)) {
            is FetchMessagesNetworkState.Success -> {
                seller = Seller(response.seller)
                // seller is assigned before generateSystemMessage runs, so the salutation can use
                // the fetched seller name. If the order were swapped, a first fetch would greet
                // the fallback "Seller".
                messages = generateSystemMessage(messageTemplate, nameTemplate) +
                    response.messages
                _getMessagesState.postValue(response)
            }
            is FetchMessagesNetworkState.Failure -> {
                analytics.trackNetworkFailure(errorMessage, response.url, response.code)
                _getMessagesState.postValue(response)
            }
            FetchMessagesNetworkState.Loading -> Unit
        }
    }

    private fun generateSystemMessage(
        messageTemplate: String,
        nameTemplate: String
    ): List<VendorInboxMessage> {
        // If we don't have an active profile, show no messages
        return profileRepo.activeProfile?.let {
            // The system message is stamped with the current time, so it is rebuilt with a new
            // time on every fetch or initialization.
            val systemMessageDate = ZonedDateTime.now()
            val salutationText = String.format(
                messageTemplate,
                it.firstName,
                it.lastName,
                seller?.name.orElse("Seller")
            )
            val seeMessagesText = String.format(
                nameTemplate,
                banner.displayText
            )
            val from = From(seeMessagesText, FromType.SYSTEM)
            listOf(
                VendorInboxMessage(
                    systemMessageDate,
                    salutationText,
                    from
                )
            )
        } ?: emptyList()
    }

    /**
     * Adds a message to the current end of the stream that is user generated.
     */
    fun addMessageFromBuyer(content: String) {
        analytics.sendButtonClicked()
        val date = ZonedDateTime.now()
        // Store the pending message
        val pendingMessage = VendorInboxMessage(
            date,
            content,
            me,
            sendState = SendMessageState.PENDING
        )
        // Each assignment to messages goes through the setter, which posts the whole new list.
        // Observers therefore always receive a fresh list rather than a list changed in place.
        messages += pendingMessage
        // And atempt to send the message
        sendMessage(content)
    }

    /**
     * Sends a message in a coroutine, so user interactions aren't blocked; the
     * message is held in a PENDING state until the send succeeds / fails.
     */
    private fun sendMessage(body: String) = messages.last().let { pending -> launch {
        val newMessage = when (val response = repo.sendMessage(logisticalOrderId, subOrderId, body)) {
            is SendMessageNetworkResponse.Success -> {
                VendorInboxMessage(
                    ZonedDateTime.now(),
                    body,
                    me,
                    response.id,
                    SendMessageState.SUCCESS
                )
            }
            is SendMessageNetworkResponse.Failure -> {
                // sendMessageError is reported as the error message for every send failure.
                analytics.trackNetworkFailure(sendMessageError, response.url, response.code)
                VendorInboxMessage(
                    ZonedDateTime.now(),
                    body,
                    me,
                    sendState = SendMessageState.FAILED
                )
            }
        }
        // Replaces the PENDING entry that was last when this send started, wherever it now sits,
        // so overlapping sends or later appends do not affect which entry is replaced.
        messages = messages.map { if (it === pending) newMessage else it }
    }
    }

    override fun resendMessage(message: VendorInboxMessage) {
        // Removes the failed entry by equality and appends a new PENDING copy at the end. The new
        // copy must be last, because sendMessage takes the last entry as the one to replace with the result.
        messages = messages.filter { it != message } +
            VendorInboxMessage(
                ZonedDateTime.now(),
                message.body,
                message.from,
                sendState = SendMessageState.PENDING
            )
        sendMessage(message.body)
    }

    override fun downloadAttachment(path: String) {
        analytics.downloadClicked()
        // Loading is posted synchronously, before the launch, so the UI changes state before the
        // repository call starts.
        _downloadState.postValue(AttachmentDownloadState.Loading)
        viewModelScope.launch(dispatcher) {
            val download = repo.getDownload(path)
            _downloadState.postValue(download)
        }
    }

    /**
     * Clear all downloads.
     */
    fun clearDownloads(downloads: List<File>) = viewModelScope.launch(dispatcher) {
        downloads.forEach {
            // The return value of delete() is ignored, so any file that fails to be deleted stays
            // where it is without any notice.
            it.delete()
        }
    }

    companion object {
        const val sendMessageError = "There was and error sending this message"
    }
}
