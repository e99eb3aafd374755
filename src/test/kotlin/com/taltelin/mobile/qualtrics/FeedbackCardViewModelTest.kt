package com.taltelin.mobile.qualtrics

import com.taltelin.mobile.qualtrics.FeedbackCardViewModel.FeedbackAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback card keeps the first answer: a second tap does not change it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackCardViewModelTest {

    @Test
    fun `only the first answer counts`() {
        val viewModel = FeedbackCardViewModel()

        viewModel.onAnswer(FeedbackAnswer.NEGATIVE)
        viewModel.onAnswer(FeedbackAnswer.POSITIVE)

        assertEquals(FeedbackAnswer.NEGATIVE, viewModel.answer.value)
    }
}
