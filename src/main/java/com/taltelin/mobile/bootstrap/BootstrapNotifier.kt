/*
 * Broadcasts the outcome of each bootstrap refresh to observers through two LiveData streams.
 * bootstrapRefreshed posts the sealed status to a plain MutableLiveData, which keeps the latest
 * value for late observers. It also posts a SUCCESS or FAILURE enum to a
 * MultiObserverSingleLiveEvent.
 */
package com.taltelin.mobile.bootstrap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.core.application.ApplicationComponent
import com.taltelin.mobile.viewmodel.MultiObserverSingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BootstrapNotifier @Inject constructor() : ApplicationComponent {
    sealed class BootstrapCallStatus {
        object Success : BootstrapCallStatus()

        object Failure : BootstrapCallStatus()
    }

    private val bootstrapNotifier = MultiObserverSingleLiveEvent<STATUS>()

    private var mutableBootstrapLiveData: MutableLiveData<BootstrapCallStatus> =
        MutableLiveData<BootstrapCallStatus>()

    val bootstrapSingleEvent: LiveData<STATUS> = bootstrapNotifier

    val bootstrapLiveData: LiveData<BootstrapCallStatus>
        get() = mutableBootstrapLiveData

    /**
     * Uses postValue, so it can be called from background threads. Values posted before the main
     * thread handles them may collapse into the last one.
     */
    fun bootstrapRefreshed(status: BootstrapCallStatus) {
        mutableBootstrapLiveData.postValue(status)
        // Any status other than Success, which here means Failure, maps to STATUS.FAILURE.
        bootstrapNotifier.postValue(
            when (status) {
                is BootstrapCallStatus.Success -> STATUS.SUCCESS
                else -> STATUS.FAILURE
            }
        )
    }

    override fun getComponentDependencies(): MutableList<Class<out TaltelinComponent>>? {
        // Declares no component dependencies. onCreate and onLoad are empty because there is
        // nothing to set up.
        return null
    }

    override fun onCreate(taltelinContext: TaltelinContext?) {
        // doesn't need to initialize
    }

    override fun onLoad(taltelinContext: TaltelinContext?) {
        // doesn't need to load
    }

    enum class STATUS {
        SUCCESS,
        FAILURE
    }
}
