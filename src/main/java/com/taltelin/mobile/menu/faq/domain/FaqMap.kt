/*
 * Holds the built-in question and answer lists for seven FAQ topics and resolves a topic to its
 * list. Everything is static in the companion object, so no instance is needed and the lists are
 * built once and shared by every caller. A caller holding only a topic's displayed text first
 * calls getTopic to turn that text back into the topic's string resource id. It then passes that
 * id to getFaqList, which returns the matching list or an empty one.
 */
package com.taltelin.mobile.menu.faq.domain

import android.content.Context
import androidx.annotation.StringRes
import com.taltelin.mobile.menu.faq.R

/**
 * Never instantiated for state; the class only namespaces the companion members below.
 */
class FaqMap {
    companion object {

        /**
         * Each entry pairs a question string id with its answer string id, and getFaqList returns
         * this list instance unchanged, so the order here is the order callers receive.
         */
        private val faqGeneralList = listOf(
            FaqContents(
                R.string.faq_general_question_1_text,
                R.string.faq_general_answer_1_text_bannerize
            ),
            FaqContents(R.string.faq_general_question_2_text, R.string.faq_general_answer_2_text),
            FaqContents(R.string.faq_general_question_3_text, R.string.faq_general_answer_3_text),
            FaqContents(R.string.faq_general_question_4_text, R.string.faq_general_answer_4_text),
            FaqContents(R.string.faq_general_question_5_text, R.string.faq_general_answer_5_text),
            FaqContents(R.string.faq_general_question_6_text, R.string.faq_general_answer_6_text)
        )

        /**
         * Answers 2 and 3 use the _bannerize resources while 1 and 4 do not, so each pair must
         * keep its own answer id when entries are reordered.
         */
        private val faqRegistrationList = listOf(
            FaqContents(R.string.faq_registration_question_1_text, R.string.faq_registration_answer_1_text),
            FaqContents(R.string.faq_registration_question_2_text, R.string.faq_registration_answer_2_text_bannerize),
            FaqContents(R.string.faq_registration_question_3_text, R.string.faq_registration_answer_3_text_bannerize),
            FaqContents(R.string.faq_registration_question_4_text, R.string.faq_registration_answer_4_text)
        )

        private val faqWeeklyAdsList = listOf(
            FaqContents(R.string.faq_weeklyads_question_1_text, R.string.faq_weeklyads_answer_1_text),
            FaqContents(R.string.faq_weeklyads_question_2_text, R.string.faq_weeklyads_answer_2_text),
            FaqContents(R.string.faq_weeklyads_question_3_text, R.string.faq_weeklyads_answer_3_text),
            FaqContents(R.string.faq_weeklyads_question_4_text, R.string.faq_weeklyads_answer_4_text)
        )

        /**
         * Reached through the faq_topic_yellowtag key in getFaqList, not through a sale-items key.
         */
        private val faqSaleItemsList = listOf(
            FaqContents(R.string.faq_yellowtag_question_1_text, R.string.faq_yellowtag_answer_1_text),
            FaqContents(R.string.faq_yellowtag_question_2_text, R.string.faq_yellowtag_answer_2_text)
        )

        /**
         * Unlike the other lists, the answer ids here follow the faq_search_question_N_answer
         * pattern, so answer N is paired with question N by name.
         */
        private val faqSearchList = listOf(
            FaqContents(R.string.faq_search_question_1_text, R.string.faq_search_question_1_answer),
            FaqContents(R.string.faq_search_question_2_text, R.string.faq_search_question_2_answer),
            FaqContents(R.string.faq_search_question_3_text, R.string.faq_search_question_3_answer),
            FaqContents(R.string.faq_search_question_4_text, R.string.faq_search_question_4_answer),
            FaqContents(R.string.faq_search_question_5_text, R.string.faq_search_question_5_answer),
            FaqContents(R.string.faq_search_question_6_text, R.string.faq_search_question_6_answer)
        )

        private val faqRewardsList = listOf(
            FaqContents(R.string.faq_loyalty_rewards_question_1_text, R.string.faq_loyalty_rewards_answer_1_text_bannerize),
            FaqContents(R.string.faq_loyalty_rewards_question_2_text, R.string.faq_loyalty_rewards_answer_2_text)
        )

        private val faqStoresList = listOf(
            FaqContents(R.string.faq_store_locator_question_1_text, R.string.faq_store_locator_answer_1_text),
            FaqContents(R.string.faq_store_locator_question_2_text, R.string.faq_store_locator_answer_2_text),
            FaqContents(R.string.faq_store_locator_question_3_text, R.string.faq_store_locator_answer_3_text),
            FaqContents(R.string.faq_store_locator_question_4_text, R.string.faq_store_locator_answer_4_text),
            FaqContents(R.string.faq_store_locator_question_5_text, R.string.faq_store_locator_answer_5_text),
            FaqContents(R.string.faq_store_locator_question_6_text, R.string.faq_store_locator_answer_6_text)
        )

        /**
         * Looks up a topic by its string resource id, not by the displayed text. Only seven topics
         * have lists. Any other id returns an empty list, including the 0 that getTopic returns
         * and topics such as coupons or pharmacy. For example,
         * getFaqList(R.string.faq_topic_stores) yields the six store locator pairs.
         */
        fun getFaqList(topic: Int): List<FaqContents> {
            return when (topic) {
                R.string.faq_topic_general -> faqGeneralList
                R.string.faq_topic_registration -> faqRegistrationList
                R.string.faq_topic_weekly_ad -> faqWeeklyAdsList
                R.string.faq_topic_yellowtag -> faqSaleItemsList
                R.string.faq_topic_search -> faqSearchList
                R.string.faq_topic_rewards -> faqRewardsList
                R.string.faq_topic_stores -> faqStoresList
                else -> emptyList()
            }
        }

        /**
         * Reverse of the topic title resources: compares the given text with each topic title as
         * resolved for the current context's locale, so the text must match that locale's wording
         * exactly.
         */
        @StringRes
        fun getTopic(context: Context, topic: String?): Int = when (topic) {
            context.getString(R.string.faq_topic_general) -> R.string.faq_topic_general
            context.getString(R.string.faq_topic_registration) -> R.string.faq_topic_registration
            context.getString(R.string.faq_topic_weekly_ad) -> R.string.faq_topic_weekly_ad
            context.getString(R.string.faq_topic_yellowtag) -> R.string.faq_topic_yellowtag
            context.getString(R.string.faq_topic_search) -> R.string.faq_topic_search
            context.getString(R.string.faq_topic_rewards) -> R.string.faq_topic_rewards
            context.getString(R.string.faq_topic_stores) -> R.string.faq_topic_stores
            else -> 0
        }
    }
}
