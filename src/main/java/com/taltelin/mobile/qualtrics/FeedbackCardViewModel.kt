package com.taltelin.mobile.qualtrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * State of the "was this helpful?" feedback card: unanswered, or the answer the user gave.
 */
class FeedbackCardViewModel @Inject constructor() : ViewModel() {

    private val mutableAnswer = MutableLiveData<FeedbackAnswer?>(null)

    /** Null until the user answers. */
    val answer: LiveData<FeedbackAnswer?> = mutableAnswer

    /** Only the first answer counts: the card thanks the user once. */
    fun onAnswer(answer: FeedbackAnswer) {
        if (mutableAnswer.value == null) {
            mutableAnswer.value = answer
        }
    }

    enum class FeedbackAnswer(val value: String) {
        POSITIVE("positive"),
        NEGATIVE("negative"),
    }
}
