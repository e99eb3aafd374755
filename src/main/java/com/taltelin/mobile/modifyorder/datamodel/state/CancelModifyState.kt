package com.taltelin.mobile.modifyorder.datamodel.state

/**
 * This enum is used to define the four possible cancel modify order states
 */
enum class CancelModifyState {
    DIALOG,
    LOADING,
    SUCCESS,
    FAILURE,
}
