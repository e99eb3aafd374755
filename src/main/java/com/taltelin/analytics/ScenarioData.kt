package com.taltelin.analytics

import android.os.Parcelable

/**
 * The data of one analytics scenario: sent to [BehavioralAnalytics] inside an [Action] beside its
 * meta data, checked by [validate] first when validation is on.
 */
interface ScenarioData : Validatable, Parcelable
