package com.taltelin.mobile.modifyorder.view

import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel

/** Leaving the saved modification for the home screen is recorded as a navigation home. */
fun ModifyOrderViewModel.backToHome() = telemeter.record(ModifyOrderEvent.NavigateHome)
