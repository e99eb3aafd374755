/*
 * Wraps the InAuth mobile SDK (MMEController and MME) in a singleton that registers the app,
 * refreshes signature and log-configuration lists, and sends logs for a transaction, with each
 * step exposed as a suspend function. initialize runs performInitialization, which shares one
 * lazily started initJob among concurrent callers. That job calls registerInAuth, possibly a
 * second time after upgradeInAuth, then refreshLogCollectionListInAuth, which sets the shared
 * isLogListUpdated flag. sendLogs stores its launched job in sendLogsJob so that awaitSendLogs can
 * wait on it, and performSendLogs runs initialize first while the flag is still false. SDK
 * callbacks are bridged to coroutines with suspendCancellableCoroutine, and failures become
 * InAuthFraudServiceException via buildExceptionWrapper and go to logError rather than being
 * thrown to callers.
 */
package com.taltelin.mobile.util.fraudcheck

import android.app.Application
import android.content.Context
import com.inmobile.InMobileException
import com.inmobile.InMobileStringObjectMapCallback
import com.inmobile.MME
import com.inmobile.MMEController
import com.inmobile.MMEUtilities
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Service for handling InAuth Fraud Checks
 */
@Singleton
@Suppress("TooGenericExceptionCaught")
class InAuthFraudService @Inject constructor(
    environment: ApplicationEnvironmentComponent,
    private val context: Context,
    private val inAuthFraudLogging: InAuthFraudLogging,
) {

    /**
     * Account, application and server URL are read once at construction from the environment
     * options and passed unchanged to every SDK call that needs them.
     */
    private val accountId: String =
        environment.getOption(INAUTH_ACCOUNT_ID) ?: ""
    private val applicationId: String =
        environment.getOption(INAUTH_APPLICATION_ID) ?: ""
    private val serverUrl: String =
        environment.getOption(INAUTH_MESSAGE_URL) ?: ""

    /**
     * The job of the latest sendLogs call, kept so awaitSendLogs can join it; it is assigned and
     * cleared while holding the lock on this instance.
     */
    private var sendLogsJob: Job? = null
    /**
     * The shared registration job; while it is non-null, performInitialization joins it rather
     * than starting a new one.
     */
    private var initJob: Job? = null

    /**
     * The transaction id of the send in progress; awaitSendLogs puts it in its timeout error
     * report, and it is cleared along with sendLogsJob.
     */
    private var savedTransactionId: String? = null

    companion object {
        private const val UNKNOWN = "Unknown"
        private const val INITIALIZE_TITLE = "Initialize InAuth"
        private const val INITIALIZATION_SUCCESSFUL = "Registration Map: %s"
        private const val LIST_UPDATE_SUCCESSFUL =
            "Root SigFile and LogConfig updated successfully"
        private const val MALWARE_UPDATE_SUCCESSFUL =
            "Malware SigFile updated successfully"
        private const val SEND_LOGS_TITLE = "Send Logs"
        private const val SEND_LOGS_SUCCESSFUL = "Logs sent successfully"
        private const val TIME_OUT_TITLE = "Timeout Sending Logs"
        private const val SERVER_KEYS_MESSAGE_FILE_NAME = "server_keys_message_hosted.json"
        private const val INAUTH_SDK = "9.1.0"
        private const val INAUTH_ACCOUNT_ID = "inauthAccountId"
        private const val INAUTH_APPLICATION_ID = "inauthApplicationId"
        private const val INAUTH_MESSAGE_URL = "inauthMessageUrl"
        private const val GENERATE_REGISTRATION_PAYLOAD_TITLE = "Generate Registration Payload"
        private const val UPGRADE_INAUTH_TITLE = "Initiate - need to perform InAuth upgrade steps"
        private const val RE_REGISTER = "RE_REGISTER"
        private const val INIT_TITLE = "Init"
        private const val UNREGISTER_TITLE = "Unregister"

        /**
         * Lives in the companion, so it is shared by all instances; it becomes true only after
         * requestListUpdate succeeds, and performSendLogs reads it to decide whether to initialize
         * first.
         */
        var isLogListUpdated = false
        private val LOG_TAG = InAuthFraudService::class.simpleName
    }

    /**
     * Reads the server keys message file used by the InAuth SDK
     */
    private fun getServerKeys(): ByteArray {
        // The injected Context must be an Application instance, or this cast throws
        // ClassCastException, which the callers' catch blocks then log.
        return MMEUtilities.readServerKeysMessage(
            context as Application,
            SERVER_KEYS_MESSAGE_FILE_NAME
        )
    }

    /**
     * Initializes the InAuth SDK by registering the account/app if necessary,
     * and updating the log list.
     */
    suspend fun initialize() {
        // Runs on the IO dispatcher and catches every Exception, so callers never see a failure;
        // the only visible result is whether isLogListUpdated turned true.
        withContext(Dispatchers.IO) {
            try {
                performInitialization()
            } catch (e: Exception) {
                // No transaction exists during initialization, so the wrapper reports the
                // transaction id as "Unknown".
                val exceptionWrapper = buildExceptionWrapper(
                    INITIALIZE_TITLE,
                    e,
                    null
                )
                val inAuthException = InAuthFraudServiceException(
                    exceptionWrapper.errorTitle,
                    exceptionWrapper.errorCode,
                    exceptionWrapper.errorMessages,
                    exceptionWrapper.transactionId,
                    exceptionWrapper.inAuthVersion
                )
                logError(
                    inAuthException,
                    "Error in initialize"
                )
            }
        }
    }

    /**
     * Wait for send logs job to finish.  If a timeoutMillis is provided will timeout and return after that many MS
     */
    suspend fun awaitSendLogs(timeoutMillis: Long? = null) {
        // A null, zero or negative timeout means an unbounded wait; for example, 0 goes to the
        // else branch and joins with no limit, while 500 gives up after 500 ms and returns
        // normally either way.
        if (timeoutMillis != null && timeoutMillis > 0L) {
            withTimeoutOrNull(timeoutMillis) {
                try {
                    sendLogsJob?.join()
                } catch (e: Exception) {
                    val exceptionWrapper = buildExceptionWrapper(
                        TIME_OUT_TITLE,
                        e,
                        savedTransactionId
                    )
                    val inAuthException = InAuthFraudServiceException(
                        exceptionWrapper.errorTitle,
                        exceptionWrapper.errorCode,
                        exceptionWrapper.errorMessages,
                        exceptionWrapper.transactionId,
                        exceptionWrapper.inAuthVersion
                    )
                    logError(
                        inAuthException,
                        "Error in awaitSendLogs"
                    )
                }
            }
        } else {
            // Returns at once when no send is in progress, because sendLogsJob is null.
            sendLogsJob?.join()
        }
    }

    /**
     * Send logs to InAuth.
     */
    suspend fun sendLogs(transactionId: String) {
        withContext(Dispatchers.IO) {
            // coroutineScope does not return until the launched child job finishes, so sendLogs
            // itself suspends for the whole send, while other coroutines can still wait on the
            // same job through awaitSendLogs.
            coroutineScope {
                // The job is published under the instance lock so that awaitSendLogs and the
                // clean-up below see a consistent sendLogsJob.
                synchronized(this@InAuthFraudService) { sendLogsJob = launch {
                    try {
                        // Set before the send so that a timeout in awaitSendLogs can report which
                        // transaction was pending.
                        savedTransactionId = transactionId
                        performSendLogs(transactionId = transactionId)
                    } catch (e: Exception) {
                        val exceptionWrapper = buildExceptionWrapper(
                            SEND_LOGS_TITLE,
                            e,
                            transactionId
                        )
                        val inAuthException = InAuthFraudServiceException(
                            exceptionWrapper.errorTitle,
                            exceptionWrapper.errorCode,
                            exceptionWrapper.errorMessages,
                            transactionId,
                            exceptionWrapper.inAuthVersion
                        )
                        logError(
                            inAuthException,
                            "Error in sendLogs"
                        )
                    }
                    // null out send job since we are done with it, unless a later call replaced it
                    synchronized(this@InAuthFraudService) {
                        // Clears state only if this job is still the current one; for example, if
                        // call A is replaced by call B, A finishes and finds sendLogsJob pointing
                        // to B, so B's job and transaction id stay in place.
                        if (sendLogsJob === coroutineContext[Job]) {
                            sendLogsJob = null
                            savedTransactionId = null
                        }
                    }
                } }
            }
        }
    }

    suspend private fun performInitialization() {
        // A join on a running initJob waits for it instead of starting a second registration; only
        // when initJob is null does a new one launch. initJob is cleared when its run completes,
        // whether it succeeded or failed, so a later call retries after a failure.
        coroutineScope {
            // Creating the job and storing it in initJob happen under one lock, so two callers
            // arriving together get the same job and registration runs once.
            val job = synchronized(this@InAuthFraudService) {
                // LAZY start means the job does not run until the join below, which lets it be
                // stored and given its completion handler before any work begins.
                initJob ?: launch(start = CoroutineStart.LAZY) {
                    // Runs registration; a failure here completes the job exceptionally, and the
                    // join below then rethrows it, so initialize logs it.
                    val registrationMap = registerInAuth()
                    // if the registration map contains "RE_REGISTER" then re-register,
                    // which should return a valid registration map and successfully initialize
                    val requestSelectionList = if (RE_REGISTER in registrationMap) {
                        registerInAuth()
                    } else {
                        registrationMap
                    }
                    refreshLogCollectionListInAuth(requestSelectionList)
                }.also { newJob ->
                    initJob = newJob
                    // null out init job to signify we are done with initialization
                    newJob.invokeOnCompletion {
                        synchronized(this@InAuthFraudService) {
                            if (initJob === newJob) initJob = null
                        }
                    }
                }
            }
            // Every caller, whether it created the job or found it already there, suspends here
            // until the shared job completes.
            job.join()
        }
    }

    private suspend fun performSendLogs(transactionId: String) {
        val startTime = System.currentTimeMillis()
        // Makes sure signature and log lists are loaded before sending; initialize swallows its
        // own errors, so the send is still attempted when initialization fails.
        if (!isLogListUpdated) {
            initialize()
        }

        // Suspends until the SDK's sendLogs callback fires: a callback exception is rethrown into
        // sendLogs' catch block, otherwise the call resumes with Unit.
        suspendCancellableCoroutine<Unit> { cont ->
            val callback = InMobileStringObjectMapCallback { _, inAuthException ->
                val endTime = System.currentTimeMillis()
                // The elapsed time is measured from before the possible initialize call, so it
                // includes initialization as well as the send.
                Log.d("Telemetry", "End: $LOG_TAG - performSendLogs Callback (Version $INAUTH_SDK) - (${endTime - startTime}ms)")
                if (inAuthException != null) {
                    cont.resumeWithException(inAuthException)
                } else {
                    Log.d(LOG_TAG, SEND_LOGS_SUCCESSFUL)
                    cont.resume(Unit)
                }
            }

            // The transaction id given to sendLogs is passed on unchanged to the SDK together with
            // the configured server URL.
            MMEController.getInstance().sendLogs(transactionId, serverUrl, callback)
        }
    }

    private suspend fun registerInAuth(): List<String> {
        return suspendCancellableCoroutine { cont ->
            // grab the application context as that has the longest lifetime available to us
            context.applicationContext?.let {
                val callback = InMobileStringObjectMapCallback { map, inAuthException ->
                    if (inAuthException != null) {
                        // The comparison ignores case; this one error leads to upgradeInAuth, and
                        // any other exception is rethrown to the caller.
                        if ("ERROR_GENERATING_OBJECT".equals(inAuthException.message, true)) {
                            val exceptionWrapper = buildExceptionWrapper(
                                UPGRADE_INAUTH_TITLE,
                                inAuthException,
                                null
                            )
                            val inAuthSdkException = InAuthFraudServiceException(
                                exceptionWrapper.errorTitle,
                                exceptionWrapper.errorCode,
                                exceptionWrapper.errorMessages,
                                exceptionWrapper.transactionId,
                                exceptionWrapper.inAuthVersion
                            )
                            logError(
                                inAuthSdkException,
                                "Error during initiate() - received ERROR_GENERATING_OBJECT"
                            )
                            // Only starts the unregister, init and payload requests; their
                            // callbacks arrive later and only log, so the resume below does not
                            // wait for them.
                            upgradeInAuth()
                            // return "RE_REGISTER" as the registration result so the caller re-registers
                            cont.resume(listOf(RE_REGISTER))
                        } else {
                            cont.resumeWithException(inAuthException)
                        }
                    } else {
                        Log.d(LOG_TAG, String.format(INITIALIZATION_SUCCESSFUL, map))
                        // map.keys is initiate's list selection list
                        cont.resume(map?.keys?.toList() ?: emptyList())
                    }
                }
                // The callback receives the registration map; its keys become the result list, and
                // a null map gives an empty list.
                MMEController.getInstance().initiate(
                    it as Application,
                    accountId,
                    getServerKeys(),
                    applicationId,
                    serverUrl,
                    callback
                )
            }
        }
    }

    private suspend fun refreshLogCollectionListInAuth(requestSelectionList: List<String>): String {
        return suspendCancellableCoroutine { cont ->

            val malwareSigFileCallback = InMobileStringObjectMapCallback { _, inAuthException ->
                if (inAuthException != null) {
                    Log.d(LOG_TAG, inAuthException.jsonString)
                } else {
                    Log.d(LOG_TAG, MALWARE_UPDATE_SUCCESSFUL)
                }
            }

            // The malware signature request runs alongside the list update; its callback only
            // logs, so its outcome never affects this function's result.
            MMEController.getInstance().requestDeltaSigfile(
                mutableListOf("MW_SIG"),
                null,
                serverUrl,
                malwareSigFileCallback
            )

            // Only this callback resumes the coroutine: success sets isLogListUpdated and returns
            // the success message, and failure is rethrown through initialize's catch.
            val requestListUpdateCallback = InMobileStringObjectMapCallback { _, inAuthException ->
                if (inAuthException != null) {
                    cont.resumeWithException(inAuthException)
                } else {
                    Log.d(LOG_TAG, LIST_UPDATE_SUCCESSFUL)
                    isLogListUpdated = true
                    cont.resume(LIST_UPDATE_SUCCESSFUL)
                }
            }

            MMEController.getInstance().requestListUpdate(
                mutableListOf(
                    "ROOT_SIG",
                    "LOG_CONFIG"
                ),
                serverUrl,
                requestListUpdateCallback
            )
        }
    }

    /**
     * Unregisters and re-initializes the InAuth SDK after initiate() reported ERROR_GENERATING_OBJECT
     */
    private fun upgradeInAuth() {
        // Sends unregister, init and generateRegistrationPayload one after another without waiting
        // on any callback; each callback only logs its own outcome.
        Log.d(LOG_TAG, "In upgradeInAuth")

        // Unregister the app from the SDK.
        MME.getInstance().unRegister { _, inAuthException ->
            if (inAuthException != null) {
                val exceptionWrapper = buildExceptionWrapper(
                    UNREGISTER_TITLE,
                    inAuthException,
                    null
                )
                val inAuthSdkException = InAuthFraudServiceException(
                    exceptionWrapper.errorTitle,
                    exceptionWrapper.errorCode,
                    exceptionWrapper.errorMessages,
                    exceptionWrapper.transactionId,
                    exceptionWrapper.inAuthVersion
                )
                logError(
                    inAuthSdkException,
                    "Error during unRegister"
                )
            } else {
                Log.d(LOG_TAG, "unRegister successful")
            }
        }

        // Init is skipped when no application context is available; the cast requires that context
        // to be an Application.
        context.applicationContext?.let {
            // Initialize the InAuth SDK again
            MME.getInstance().init(
                it as Application,
                accountId,
                getServerKeys(),
                applicationId
            ) { _, inAuthException ->
                if (inAuthException != null) {
                    val exceptionWrapper = buildExceptionWrapper(
                        INIT_TITLE,
                        inAuthException,
                        null
                    )
                    val inAuthSdkException = InAuthFraudServiceException(
                        exceptionWrapper.errorTitle,
                        exceptionWrapper.errorCode,
                        exceptionWrapper.errorMessages,
                        exceptionWrapper.transactionId,
                        exceptionWrapper.inAuthVersion
                    )
                    logError(
                        inAuthSdkException,
                        "Error during init"
                    )
                } else {
                    Log.d(LOG_TAG, "init successful")
                }
            }
        }

        // Generate a registration payload.
        MME.getInstance().generateRegistrationPayload { _, inAuthException ->
            if (inAuthException != null) {
                val exceptionWrapper = buildExceptionWrapper(
                    GENERATE_REGISTRATION_PAYLOAD_TITLE,
                    inAuthException,
                    null
                )
                val inAuthSdkException = InAuthFraudServiceException(
                    exceptionWrapper.errorTitle,
                    exceptionWrapper.errorCode,
                    exceptionWrapper.errorMessages,
                    exceptionWrapper.transactionId,
                    exceptionWrapper.inAuthVersion
                )
                logError(
                    inAuthSdkException,
                    "Error during generateRegistrationPayload"
                )
            } else {
                Log.d(LOG_TAG, "generateRegistrationPayload successful")
            }
        }
    }

    /**
     * Always writes to the platform log; a non-null throwable is also forwarded to
     * inAuthFraudLogging.
     */
    private fun logError(throwable: Throwable?, errorMessage: String) {
        Log.e(LOG_TAG, errorMessage, throwable)
        throwable?.let { inAuthFraudLogging.logException(it) }
    }

    private fun buildExceptionWrapper(
        errorTitle: String,
        exception: Exception,
        transactionId: String?
    ): InAuthExceptionWrapper {
        // The code comes from the SDK exception only when it is an InMobileException with a
        // non-empty errorCode; for example, an IOException, or an InMobileException whose code is
        // empty, gives "Unknown".
        val errorCode: String = if (exception is InMobileException && !exception.errorCode.isNullOrEmpty()) {
            exception.errorCode ?: UNKNOWN
        } else {
            UNKNOWN
        }

        // Any missing message or transaction id is replaced with "Unknown"; for example, an
        // exception with a null message during initialize gives errorMessages and transactionId
        // both "Unknown".
        return InAuthExceptionWrapper(
            errorTitle = errorTitle,
            errorCode = errorCode,
            errorMessages = exception.message ?: UNKNOWN,
            transactionId = transactionId ?: UNKNOWN,
            inAuthVersion = INAUTH_SDK
        )
    }
}
