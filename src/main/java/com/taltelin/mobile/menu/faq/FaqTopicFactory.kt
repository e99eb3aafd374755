/*
 * Builds the content view for each FAQ topic on the help screen. Each FaqTopic constant supplies
 * three things: a title string resource, a layout resource, and a configuration step run on the
 * inflated layout. That step fills in banner-specific text, turns phrases and phone numbers into
 * links, reveals questions gated by feature toggles, and wires taps to analytics events and screen
 * navigation. findTopic maps a displayed title back to its constant by comparing resolved strings.
 * inflateFAQContentLayout inflates the topic's layout and then runs that topic's configuration on
 * the new view. Configuration has to follow inflation, because every step finds its widgets by id
 * inside that view.
 */
package com.taltelin.mobile.menu.faq

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.adobe.mobile.Visitor
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.menu.faq.launcher.FAQClickAction
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.util.TextViewHelper
import java.util.HashMap
import java.util.Locale

/**
 * Holds only compile-time constants and the enum, with no mutable state. Both functions can be
 * called from any screen without setup, and each works solely on the Context, banner and view it
 * is given.
 */
object FaqTopicFactory {

    /**
     * Visible phrases handed to TextViewHelper as the text to turn into links. The
     * customer-service phrase is also reused as a UsageContext.Custom label. The account phrases
     * reach analytics too, because the tap callback receives them, so each event names the phrase
     * that was tapped.
     */
    private const val CUSTOMER_SERVICE_CENTER_TEXT = "contact our Customer Service Center"
    private const val COUPON_TERMS_AND_CONDITIONS_TEXT = "coupon terms and conditions"
    private const val DIGITAL_COUPON_FAQS_TEXT = "Digital Coupon FAQs"
    private const val CREATE_ACCOUNT_TEXT = "Create an account"
    private const val LINK_SHOPPERS_CARD_TEXT = "Link your Shopper's Card"
    private const val CREATE_SHOPPERS_CARD_TEXT = "Create a new Shopper's Card"
    private const val TAP_HERE_TEXT = "tap here"
    private const val NO_URL = ""

    /**
     * Link phrases for the pharmacy topic. HW_MY_PRESCRIPTION_WEB, HW_RESET_PASSWORD and
     * TAP_HERE_TEXT are lowercased with Locale.ROOT before being sent as analytics context, so the
     * event label does not change with the device locale.
     */
    private const val HW_PRESCRIPTION_FAQ: String = "My Prescription FAQ"
    private const val HW_PHARMACY_ACCOUNT_FAQ = "Pharmacy Account FAQs"
    private const val HW_ONLINE_PAY_FAQ = "Online Payment FAQ"
    private const val HW_HOW_TO_PAY_ONLINE_FAQ = "How to Pay for Prescriptions Online"
    private const val HW_CREATE_DIGITAL_ACCOUNT = "What is Needed to Create a Digital Account"
    private const val HW_HOW_SIGNUP_FOR_MY_PRESCRIPTIONS = "How to Sign Up for My Prescriptions"
    private const val HW_MY_PRESCRIPTION_WEB = "My Prescriptions on Web"
    private const val HW_RESET_PASSWORD = "reset your password"

    /**
     * One constant per FAQ topic, each pairing a title, a layout and a configuration override.
     * findTopic returns the first constant whose resolved title matches, so if two titles resolved
     * to the same text, only the earlier constant could ever be found.
     */
    enum class FaqTopic {
        TALTELIN_PAY {
            override fun getTopic(): Int {
                return R.string.faq_topic_krogerpay
            }

            override fun getLayout(context: Context): Int {
                return R.layout.app_faq_krogerpay
            }

            // Sets LinkMovementMethod on five answer and note views so that link spans in their
            // layout text respond to taps instead of only rendering as styled text. This topic
            // uses no toggles, banner text or analytics.
            override fun additionalConfiguration(toggles: Toggles?, faqClickAction: FAQClickAction?, banner: TaltelinBanner, context: Context, view: View) {
                // Calls the base version first, as every topic does; the base body is empty.
                super.additionalConfiguration(toggles, faqClickAction, banner, context, view)
                val krogerpayAnswer3aText = view.findViewById<TextView>(R.id.faq_krogerpay_answer_3a_text_id)
                val krogerpayAnswer9StartText = view.findViewById<TextView>(R.id.faq_krogerpay_answer_9_text_start_id)
                val krogerpayAnswer9IndentedText = view.findViewById<TextView>(R.id.faq_krogerpay_answer_9_text_indented_id)
                val krogerpayAnswer10Text = view.findViewById<TextView>(R.id.faq_krogerpay_answer_10_text_id)
                val krogerpayNoteText = view.findViewById<TextView>(R.id.faq_krogerpay_note_text_id)

                krogerpayAnswer3aText.movementMethod = LinkMovementMethod.getInstance()
                krogerpayAnswer9StartText.movementMethod = LinkMovementMethod.getInstance()
                krogerpayAnswer9IndentedText.movementMethod = LinkMovementMethod.getInstance()
                krogerpayAnswer10Text.movementMethod = LinkMovementMethod.getInstance()
                krogerpayNoteText.movementMethod = LinkMovementMethod.getInstance()
            }
        },
        COUPONS {
            override fun getTopic(): Int {
                return R.string.faq_topic_coupons
            }

            override fun getLayout(context: Context): Int {
                return R.layout.app_faq_digital_coupons
            }

            override fun additionalConfiguration(toggles: Toggles?, faqClickAction: FAQClickAction?, banner: TaltelinBanner, context: Context, view: View) {
                super.additionalConfiguration(toggles, faqClickAction, banner, context, view)

                // Both URLs come from string resources passed through BannerizeHelper.bannerize
                // with the current banner, so the link target follows the banner. faqUrl is used
                // twice below, for answer 5 and question 10.
                val faqUrl = BannerizeHelper.bannerize(context.getString(R.string
                  .faq_digital_coupons_banner_digital_coupons_faq_url)
                  , banner)

                val policyUrl = BannerizeHelper.bannerize(context.getString
                  (R.string.faq_digital_coupons_banner_digital_coupons_policy_url), banner)

                // A cast of a missing view fails at once here. The same holds for the later
                // findViewById<TextView> lookups, which fail when first used. Every id read by a
                // topic must therefore exist in that topic's layout.
                val answer2 = view.findViewById(R.id.text_view_digital_coupons_answer_2) as TextView
                val linkToTextResourceIdsMap: MutableMap<String, Int> = HashMap()
                linkToTextResourceIdsMap["and"] = 2

                // No URLs are passed for answer2; the three account phrases become tappable, and
                // the trailing lambda receives the tapped phrase as text. The lambda sends a
                // StartNavigateScenario only for CREATE_ACCOUNT_TEXT and LINK_SHOPPERS_CARD_TEXT,
                // marked as staying in the app. Every tap, CREATE_SHOPPERS_CARD_TEXT included,
                // then opens MyAccountActivity.
                TextViewHelper.setUrlLinksAndTypefacesInTextView(context,
                        answer2,
                        null,
                        answer2.text.toString(),
                        arrayOf(CREATE_ACCOUNT_TEXT, LINK_SHOPPERS_CARD_TEXT, CREATE_SHOPPERS_CARD_TEXT),
                        linkToTextResourceIdsMap
                ) { text, _ ->
                    if (CREATE_ACCOUNT_TEXT == text || LINK_SHOPPERS_CARD_TEXT == text) {
                        BehavioralAnalytics.sendBlocking(
                                StartNavigateScenario(
                                        AnalyticsPageName.FAQs.Coupons,
                                        ComponentName.CouponsFAQ,
                                        UsageContext.Custom(text),
                                        StartNavigateExitApp.IsNotLeavingApp
                                ))
                    }
                    // This runs after the optional analytics call, whatever phrase was tapped.
                    context.startActivity(Intent(context, MyAccountActivity::class.java))
                }

                val answer5 = view.findViewById(R.id.text_view_digital_coupons_answer_5) as TextView
                // Plain URL link with no tap callback: DIGITAL_COUPON_FAQS_TEXT in answer 5 points
                // at the bannerized faqUrl.
                TextViewHelper.setUrlLinksAndTypefacesInTextView(context, answer5, arrayOf(faqUrl),
                        answer5.text.toString(),
                        arrayOf(DIGITAL_COUPON_FAQS_TEXT), null, null)

                val answer7 = view.findViewById(R.id.text_view_digital_coupons_answer_7) as TextView
                // The navigation for this answer is done by the click listener set next. That
                // listener is attached to the whole answer7 view rather than to the phrase.
                TextViewHelper.setUrlLinkInTextView(context, answer7, NO_URL,
                        answer7.text.toString(), CUSTOMER_SERVICE_CENTER_TEXT, null)
                // Sends the analytics event, labelled with the same phrase used for the link,
                // before starting the customer service screen. The intent comes from
                // CustomerServiceActivity's own builder.
                answer7.setOnClickListener {
                    BehavioralAnalytics.sendBlocking(
                            StartNavigateScenario(
                                    AnalyticsPageName.FAQs.Coupons,
                                    ComponentName.CouponsFAQ,
                                    UsageContext.Custom(CUSTOMER_SERVICE_CENTER_TEXT),
                                    StartNavigateExitApp.IsNotLeavingApp)
                    )
                    context.startActivity(
                            CustomerServiceActivity.buildCustomerServiceFragmentActivityIntent(
                                    context
                            )
                    )
                }

                val question10 = view.findViewById(R.id.text_view_digital_coupons_question_10) as TextView
                // The URL array and phrase array are given in the same order. faqUrl goes with
                // DIGITAL_COUPON_FAQS_TEXT and policyUrl with COUPON_TERMS_AND_CONDITIONS_TEXT;
                // reordering one array without the other would swap the targets.
                TextViewHelper.setUrlLinksAndTypefacesInTextView(context, question10, arrayOf(faqUrl, policyUrl),
                        question10.text.toString(), arrayOf(DIGITAL_COUPON_FAQS_TEXT, COUPON_TERMS_AND_CONDITIONS_TEXT), null, null)
            }
        },
        SHOPPING_LIST {
            override fun getTopic(): Int {
                return R.string.faq_topic_lists
            }

            override fun getLayout(context: Context): Int {
                return R.layout.app_faq_shopping_lists
            }

            override fun additionalConfiguration(toggles: Toggles?, faqClickAction: FAQClickAction?, banner: TaltelinBanner, context: Context, view: View) {
                super.additionalConfiguration(toggles, faqClickAction, banner, context, view)

                // set Q and A for FAQ #8 with banner value
                val question8 = view.findViewById(R.id.faq_shopping_lists_question_8_id) as TextView
                // The view's layout text is replaced with the resource string after bannerize has
                // applied the current banner.
                question8.text = BannerizeHelper.bannerize(context.getString(R.string.faq_shopping_lists_question_8_text), banner)
                val answer8 = view.findViewById(R.id.faq_shopping_lists_answer_8_id) as TextView
                answer8.text = BannerizeHelper.bannerize(context.getString(R.string.faq_shopping_lists_answer_8_text), banner)

                // set faq #9 with banner value and make phone numbers clickable
                val answer9 = view.findViewById(R.id.faq_shopping_lists_answer_9_id) as TextView
                // The bannerized text is set first and Linkify runs afterwards. Linkify scans
                // whatever text the view holds at that moment, and assigning new text later would
                // drop these phone links.
                answer9.text = BannerizeHelper.bannerize(context.getString(R.string.faq_shopping_lists_answer_9_text_bannerize), banner)
                Linkify.addLinks(answer9, Linkify.PHONE_NUMBERS)

                // show FAQs #10-#12 if AisleLocations feature is toggled on
                val hasAisleLocationsToggle = toggles?.let { it.get(Toggle.AisleLocations).isEnabled } ?: false
                // The toggle is read once per inflation, so a change to it shows only when the
                // layout is inflated again.
                if (hasAisleLocationsToggle) {
                    val view10 = view.findViewById(R.id.faq_shopping_lists_question_10_id) as TextView
                    view10.visibility = View.VISIBLE
                    val view11 = view.findViewById(R.id.faq_shopping_lists_question_11_id) as TextView
                    view11.visibility = View.VISIBLE
                    val view12 = view.findViewById(R.id.faq_shopping_lists_question_12_id) as TextView
                    view12.visibility = View.VISIBLE

                    val answers10 = view.findViewById(R.id.faq_shopping_lists_answer_10_id) as TextView
                    answers10.visibility = View.VISIBLE
                    val answers11 = view.findViewById(R.id.faq_shopping_lists_answer_11_id) as TextView
                    answers11.visibility = View.VISIBLE
                    val answers12 = view.findViewById(R.id.faq_shopping_lists_answer_12_id) as TextView
                    answers12.visibility = View.VISIBLE
                }

                // set question #14 and answer #15 with banner value
                val question14 = view.findViewById(R.id.faq_shopping_lists_question_14_id) as TextView
                // Question 14 and answer 15 get banner text here, before the block below makes
                // them visible. The view fetched again as view14 is this same question14 view.
                question14.text = BannerizeHelper.bannerize(context.getString(R.string.faq_shopping_lists_question_14_text), banner)
                val answer15 = view.findViewById(R.id.faq_shopping_lists_answer_15_id) as TextView
                answer15.text = BannerizeHelper.bannerize(context.getString(R.string.faq_shopping_lists_answer_15_text), banner)

                // show FAQs #13 - #16
                val view13 = view.findViewById(R.id.faq_shopping_lists_question_13_id) as TextView
                // FAQs 13 to 16 are made visible on every call, with no toggle check, unlike 10 to
                // 12 above.
                view13.visibility = View.VISIBLE
                val view14 = view.findViewById(R.id.faq_shopping_lists_question_14_id) as TextView
                view14.visibility = View.VISIBLE
                val view15 = view.findViewById(R.id.faq_shopping_lists_question_15_id) as TextView
                view15.visibility = View.VISIBLE
                val view16 = view.findViewById(R.id.faq_shopping_lists_question_16_id) as TextView
                view16.visibility = View.VISIBLE

                val answers13 = view.findViewById(R.id.faq_shopping_lists_answer_13_id) as TextView
                answers13.visibility = View.VISIBLE
                val answers14 = view.findViewById(R.id.faq_shopping_lists_answer_14_id) as TextView
                answers14.visibility = View.VISIBLE
                val answers15 = view.findViewById(R.id.faq_shopping_lists_answer_15_id) as TextView
                answers15.visibility = View.VISIBLE
                val answers16 = view.findViewById(R.id.faq_shopping_lists_answer_16_id) as TextView
                answers16.visibility = View.VISIBLE
            }
        },
        CLICKLIST_PICKUP {
            override fun getTopic(): Int {
                return R.string.faq_topic_clicklist_pickup
            }

            override fun getLayout(context: Context): Int {
                return R.layout.app_faq_clicklist_pickup
            }

            override fun additionalConfiguration(toggles: Toggles?, faqClickAction: FAQClickAction?, banner: TaltelinBanner, context: Context, view: View) {
                super.additionalConfiguration(toggles, faqClickAction, banner, context, view)

                val answer6 = view.findViewById(R.id.faq_clicklist_pickup_answer_6_id) as TextView
                // The privacy-policy phrase, read from a string resource, is linked to
                // banner.privacyPolicyUrl, so the target comes from the banner object rather than
                // from a resource.
                TextViewHelper.setUrlLinkInTextView(context,
                        answer6,
                        banner.privacyPolicyUrl,
                        answer6.text.toString(),
                        context.getString(R.string.faq_clicklist_pickup_taltelin_privacy_policy_replacement_text),
                        null)

                val answer13 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_13_id)
                // Digits in answer 13 that Linkify recognises as phone numbers become dial links.
                Linkify.addLinks(answer13, Linkify.PHONE_NUMBERS)

                // Each listener calls through faqClickAction only when it is non-null. With the
                // default null action, taps on the coupon and purchase-history phrases do nothing.
                val couponClickListener = View.OnClickListener {
                    faqClickAction?.let {
                        faqClickAction.openCouponActivity()
                    }
                }

                val answer15 = view.findViewById(R.id.faq_clicklist_pickup_answer_15_id) as TextView
                // Takes the whole answer as one string resource and the link text as a second
                // resource, with the listener as the tap action.
                TextViewHelper.createThemedTappableTextView(answer15,
                        R.string.faq_clicklist_pickup_answer_15,
                        R.string.faq_clicklist_pickup_coupons_link_text,
                        couponClickListener)

                val answer24 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_24_id)
                Linkify.addLinks(answer24, Linkify.PHONE_NUMBERS)

                val answer25 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_25_id)
                val answer27 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_27_id)
                val answer29 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_29_id)
                // One listener is shared by answers 25, 27 and 29, and all three open purchase
                // history through faqClickAction.
                val purchaseHistoryClickListener = View.OnClickListener {
                    faqClickAction?.let {
                        faqClickAction.openPurchaseHistoryActivity()
                    }
                }

                TextViewHelper.createThemedTappableTextView(answer25, R.string.faq_clicklist_pickup_answer_25,
                    R.string.faq_clicklist_pickup_my_purchases_link_text, purchaseHistoryClickListener)
                // Runs after answer25 has been given its string resource through
                // createThemedTappableTextView, because Linkify works on the text the view holds
                // when it is called.
                Linkify.addLinks(answer25, Linkify.PHONE_NUMBERS)
                TextViewHelper.createThemedTappableTextView(answer27, R.string.faq_clicklist_pickup_answer_27,
                    R.string.faq_clicklist_pickup_my_purchases_link_text, purchaseHistoryClickListener)
                TextViewHelper.createThemedTappableTextView(answer29, R.string.faq_clicklist_pickup_answer_29,
                    R.string.faq_clicklist_pickup_my_purchases_link_text, purchaseHistoryClickListener)

                // A null toggles argument, or a null result from get, makes this false. Questions
                // and answers 30 to 33 then stay at their layout visibility.
                val hasGooglePayToggle = toggles?.get(Toggle.GooglePay)?.isEnabled ?: false
                if (hasGooglePayToggle) {
                    val question30 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_question_30_id)
                    question30.visibility = View.VISIBLE
                    val answer30 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_30_id)
                    answer30.visibility = View.VISIBLE

                    val question31 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_question_31_id)
                    question31.visibility = View.VISIBLE
                    val answer31 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_31_id)
                    answer31.visibility = View.VISIBLE

                    val question32 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_question_32_id)
                    question32.visibility = View.VISIBLE
                    val answer32 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_32_id)
                    answer32.visibility = View.VISIBLE

                    val question33 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_question_33_id)
                    question33.visibility = View.VISIBLE
                    val answer33 = view.findViewById<TextView>(R.id.faq_clicklist_pickup_answer_33_id)
                    answer33.visibility = View.VISIBLE
                    // Answer 33's text is rebuilt from faq_clicklist_pickup_answer_33, with the
                    // support-link phrase linked to the support URL resource. All three values go
                    // through getText(...).toString(), which drops any styling in those resources.
                    TextViewHelper.setUrlLinkInTextView(context,
                        answer33,
                        context.getText(R.string.faq_google_pay_support_link).toString(),
                        context.getText(R.string.faq_clicklist_pickup_answer_33).toString(),
                        context.getText(R.string.faq_google_pay_support_link_text).toString(),
                        null)
                }
            }
        },
        CLICKLIST_DELIVERY {
            override fun getTopic(): Int {
                return R.string.faq_topic_clicklist_delivery
            }

            override fun getLayout(context: Context): Int {
                return R.layout.app_faq_clicklist_delivery
            }

            override fun additionalConfiguration(toggles: Toggles?, faqClickAction: FAQClickAction?, banner: TaltelinBanner, context: Context, view: View) {
                super.additionalConfiguration(toggles, faqClickAction, banner, context, view)

                val answer6 = view.findViewById(R.id.faq_clicklist_delivery_answer_6_id) as TextView
                // Same pattern as the pickup topic: the privacy phrase is linked to the banner's
                // privacyPolicyUrl.
                TextViewHelper.setUrlLinkInTextView(context,
                        answer6,
                        banner.privacyPolicyUrl,
                        answer6.text.toString(),
                        context.getString(R.string.faq_clicklist_delivery_taltelin_privacy_policy_replacement_text),
                        null)

                val answer12 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_answer_12_id)
                // Answer 12 gets phone-number links; no other text is set on it.
                Linkify.addLinks(answer12, Linkify.PHONE_NUMBERS)

                val couponClickListener = View.OnClickListener {
                    faqClickAction?.let {
                        faqClickAction.openCouponActivity()
                    }
                }

                val answer13 = view.findViewById(R.id.faq_clicklist_delivery_answer_13_id) as TextView
                TextViewHelper.createThemedTappableTextView(answer13,
                        R.string.faq_clicklist_delivery_answer_13,
                        R.string.faq_clicklist_delivery_coupons_link_text,
                        couponClickListener)

                // answer22 is fetched here but configured below, together with 24 and 25, using
                // the shared purchase-history listener. Linkify runs on it only after that.
                val answer22 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_answer_22_id)

                val answer24 = view.findViewById(R.id.faq_clicklist_delivery_answer_24_id) as TextView
                val answer25 = view.findViewById(R.id.faq_clicklist_delivery_answer_25_id) as TextView
                val purchaseHistoryClickListener = View.OnClickListener {
                    faqClickAction?.let {
                        faqClickAction.openPurchaseHistoryActivity()
                    }
                }
                TextViewHelper.createThemedTappableTextView(answer22, R.string.faq_clicklist_delivery_answer_22,
                    R.string.faq_clicklist_delivery_my_purchases_link_text, purchaseHistoryClickListener)
                Linkify.addLinks(answer22, Linkify.PHONE_NUMBERS)
                TextViewHelper.createThemedTappableTextView(answer24, R.string.faq_clicklist_delivery_answer_24,
                    R.string.faq_clicklist_delivery_my_purchases_link_text, purchaseHistoryClickListener)
                TextViewHelper.createThemedTappableTextView(answer25, R.string.faq_clicklist_delivery_answer_25,
                    R.string.faq_clicklist_delivery_my_purchases_link_text, purchaseHistoryClickListener)

                // Same null handling as the pickup topic. Questions and answers 27 to 30 are shown
                // only when the toggle is enabled.
                val hasGooglePayToggle = toggles?.get(Toggle.GooglePay)?.isEnabled ?: false
                if (hasGooglePayToggle) {
                    val question27 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_question_27_id)
                    question27.visibility = View.VISIBLE
                    val answer27 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_answer_27_id)
                    answer27.visibility = View.VISIBLE

                    val question28 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_question_28_id)
                    question28.visibility = View.VISIBLE
                    val answer28 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_answer_28_id)
                    answer28.visibility = View.VISIBLE

                    val question29 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_question_29_id)
                    question29.visibility = View.VISIBLE
                    val answer29 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_answer_29_id)
                    answer29.visibility = View.VISIBLE

                    val question30 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_question_30_id)
                    question30.visibility = View.VISIBLE
                    val answer30 = view.findViewById<TextView>(R.id.faq_clicklist_delivery_answer_30_id)
                    answer30.visibility = View.VISIBLE
                    // Answer 30's text comes from the pickup topic's
                    // faq_clicklist_pickup_answer_33 resource, the same string and support link
                    // used for pickup answer 33.
                    TextViewHelper.setUrlLinkInTextView(context,
                        answer30,
                        context.getText(R.string.faq_google_pay_support_link).toString(),
                        context.getText(R.string.faq_clicklist_pickup_answer_33).toString(),
                        context.getText(R.string.faq_google_pay_support_link_text).toString(),
                        null)
                }
            }
        },
        PHARMACY {
            override fun getTopic(): Int {
               return R.string.faq_topic_pharmacy
            }

            override fun getLayout(context: Context): Int {
                return R.layout.app_faq_pharmacy
            }

            override fun additionalConfiguration(toggles: Toggles?, faqClickAction: FAQClickAction?, banner: TaltelinBanner, context: Context, view: View) {
                super.additionalConfiguration(toggles, faqClickAction, banner, context, view)

                // The pharmacy URLs are all bannerized up front and reused below.
                // myPrescriptionsUrl feeds five links and three analytics events, and onlinePayUrl
                // feeds two links.
                val createDigitalAccountUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_create_digital_account), banner)
                val mobileAccountSetupUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_mobile_account_setup), banner)
                val onlinePayUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_online_pay), banner)
                val howToPayOnlineUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_how_to_pay_online), banner)
                @Suppress("UNUSED_VARIABLE") val bannerUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_banner), banner)
                val myPrescriptionsUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_banner_myprescriptions), banner)
                @Suppress("UNUSED_VARIABLE") val bannerReplace = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_banner_replace), banner)
                @Suppress("UNUSED_VARIABLE") val bannerMyPrescriptionsReplace = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_banner_myprescriptions_replace), banner)
                val accountSetupUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_account_setup), banner)
                val resetPasswordUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_reset_password), banner)
                val prescriptionFaqUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_url_prescriptions_faq), banner)

                // Answer 1 only needs banner text and has no link.
                val section1answer1 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_1_text_id)
                //@formatter:off
                section1answer1.text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_1_text), banner)
                val section1answer2 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_2_text_id)
                BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_2_text), banner)
                //@formatter:on
                val linkToTextResourceIdsMap: MutableMap<String, Int> = HashMap()
                linkToTextResourceIdsMap["My Prescriptions"] = 3
                // Two URLs are paired in order with two phrases. createDigitalAccountUrl links
                // HW_CREATE_DIGITAL_ACCOUNT, and mobileAccountSetupUrl links
                // HW_HOW_SIGNUP_FOR_MY_PRESCRIPTIONS. No tap callback is passed.
                TextViewHelper.setUrlLinksAndTypefacesInTextView(context,
                        section1answer2,
                        arrayOf(createDigitalAccountUrl, mobileAccountSetupUrl),
                        section1answer2.text.toString(),
                        arrayOf(HW_CREATE_DIGITAL_ACCOUNT, HW_HOW_SIGNUP_FOR_MY_PRESCRIPTIONS),
                        linkToTextResourceIdsMap,
                        null)

                // For this footer and the next three calls, the text passed is built from the
                // bannerized resource rather than read from the view.
                val section1Footer = view.findViewById(R.id.faq_pharmacy_section_1_footer_id) as TextView

                //@formatter:off
                TextViewHelper.setUrlLinkInTextView(context,
                        section1Footer,
                        accountSetupUrl,
                        BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_section_1_footer), banner),
                        HW_PHARMACY_ACCOUNT_FAQ, null)

                val section2answer1 = view.findViewById(R.id.faq_pharmacy_answer_5_text_id) as TextView
                // Answer 5 links HW_HOW_TO_PAY_ONLINE_FAQ to howToPayOnlineUrl.
                TextViewHelper.setUrlLinkInTextView(context,
                        section2answer1,
                        howToPayOnlineUrl,
                        BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_5_text), banner),
                        HW_HOW_TO_PAY_ONLINE_FAQ, null)

                val section2answer2 = view.findViewById(R.id.faq_pharmacy_answer_7_text_id) as TextView
                TextViewHelper.setUrlLinkInTextView(context,
                        section2answer2,
                        onlinePayUrl,
                        BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_7_text), banner),
                        HW_ONLINE_PAY_FAQ, null)

                val section2Footer = view.findViewById(R.id.faq_pharmacy_section_2_footer_id) as TextView

                // The section 2 footer reuses onlinePayUrl and HW_ONLINE_PAY_FAQ, the same link
                // target and phrase as answer 7.
                TextViewHelper.setUrlLinkInTextView(context,
                        section2Footer,
                        onlinePayUrl,
                        BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_section_2_footer), banner),
                        HW_ONLINE_PAY_FAQ, null)

                val section5answer2 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_13_text_id)
                // Answer 13, question 14 and answer 14 get banner text only, with no links or
                // listeners.
                section5answer2.text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_13_text), banner)

                val section6question1 = view.findViewById<TextView>(R.id.faq_pharmacy_question_14_text_id)
                section6question1.text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_question_14_text), banner)

                val section6Answer1 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_14_text_id)
                section6Answer1.text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_14_text), banner)

                val section6Answer2 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_15_text_id)
                // Linked to the plain myPrescriptionsUrl; answers 16 to 19 below link the same URL
                // with visitor data appended.
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Answer2,
                        myPrescriptionsUrl,
                        BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_15_text), banner),
                        HW_MY_PRESCRIPTION_WEB, null)

                val section6Answer3 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_16_text_id)
                val section6Answer3Text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_16_text), banner)
                // Visitor.appendToURL from the Adobe Mobile SDK adds the visitor identifiers to
                // the link target. The analytics event below names the plain myPrescriptionsUrl.
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Answer3,
                        Visitor.appendToURL(myPrescriptionsUrl),
                        section6Answer3Text,
                        HW_MY_PRESCRIPTION_WEB, null)
                // The listener is on the whole TextView, not on the link phrase. It only sends a
                // leaving-app event and starts nothing itself; the link opens the URL.
                section6Answer3.setOnClickListener {
                    BehavioralAnalytics.sendBlocking(
                            StartNavigateScenario(
                                    AnalyticsPageName.FAQs.MyPrescriptions,
                                    ComponentName.FAQ,
                                    UsageContext.Custom(HW_MY_PRESCRIPTION_WEB.lowercase(Locale.ROOT)),
                                    StartNavigateExitApp.IsLeavingApp(myPrescriptionsUrl)

                            ))
                }

                val section6Answer4 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_17_text_id)
                val section6Answer4Text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_17_text), banner)
                // Same setup as answer 16, but the linked phrase is TAP_HERE_TEXT.
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Answer4,
                        Visitor.appendToURL(myPrescriptionsUrl),
                        section6Answer4Text,
                        TAP_HERE_TEXT, null)
                // Same event as answer 16's listener, labelled with the lowercased TAP_HERE_TEXT.
                section6Answer4.setOnClickListener {
                    BehavioralAnalytics.sendBlocking(
                            StartNavigateScenario(
                                    AnalyticsPageName.FAQs.MyPrescriptions,
                                    ComponentName.FAQ,
                                    UsageContext.Custom(TAP_HERE_TEXT.lowercase(Locale.ROOT)),
                                    StartNavigateExitApp.IsLeavingApp(myPrescriptionsUrl)
                            ))
                }

                val section6Answer5 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_18_text_id)
                val section6Answer5Text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_18_text), banner)
                // Answer 18 repeats answer 17's link and listener setup with its own resource
                // text.
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Answer5,
                        Visitor.appendToURL(myPrescriptionsUrl),
                        section6Answer5Text,
                        TAP_HERE_TEXT, null)
                section6Answer5.setOnClickListener {
                    BehavioralAnalytics.sendBlocking(
                            StartNavigateScenario(
                                    AnalyticsPageName.FAQs.MyPrescriptions,
                                    ComponentName.FAQ,
                                    UsageContext.Custom(TAP_HERE_TEXT.lowercase(Locale.ROOT)),
                                    StartNavigateExitApp.IsLeavingApp(myPrescriptionsUrl)
                            ))
                }

                val section6Answer6 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_19_text_id)
                val section6Answer6Text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_19_text), banner)
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Answer6,
                        Visitor.appendToURL(myPrescriptionsUrl),
                        section6Answer6Text,
                        TAP_HERE_TEXT, null)
                // Phone-number links are added after the URL link has been set on the text.
                Linkify.addLinks(section6Answer6, Linkify.PHONE_NUMBERS)
                section6Answer6.setOnClickListener {
                    BehavioralAnalytics.sendBlocking(
                            StartNavigateScenario(
                                    AnalyticsPageName.FAQs.MyPrescriptions,
                                    ComponentName.FAQ,
                                    UsageContext.Custom(TAP_HERE_TEXT.lowercase(Locale.ROOT)),
                                    StartNavigateExitApp.IsLeavingApp(myPrescriptionsUrl)
                            ))
                }

                // Answer 20 links HW_RESET_PASSWORD to resetPasswordUrl with visitor data
                // appended. It is the only setUrlLinkInTextView call here with a non-null last
                // argument, and that argument is handled inside TextViewHelper.
                val section6Answer7 = view.findViewById<TextView>(R.id.faq_pharmacy_answer_20_text_id)
                val section6Answer7Text = BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_answer_20_text), banner)

                //@formatter:off
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Answer7,
                        Visitor.appendToURL(resetPasswordUrl),
                        section6Answer7Text,
                        HW_RESET_PASSWORD,
                        "1-555-555-0100");
                //@formatter:on
                section6Answer7.setOnClickListener {
                    // Labelled with the lowercased reset phrase; the event names resetPasswordUrl
                    // without the appended visitor data.
                    BehavioralAnalytics.sendBlocking(
                            StartNavigateScenario(
                                    AnalyticsPageName.FAQs.MyPrescriptions,
                                    ComponentName.FAQ,
                                    UsageContext.Custom(HW_RESET_PASSWORD.lowercase(Locale.ROOT)),
                                    StartNavigateExitApp.IsLeavingApp(resetPasswordUrl)
                            ))
                }

                val section6Footer = view.findViewById<TextView>(R.id.faq_pharmacy_section_6_footer_id)
                // The footer links HW_PRESCRIPTION_FAQ to the bannerized prescription FAQ URL;
                // this is the last step for the topic.
                TextViewHelper.setUrlLinkInTextView(context,
                        section6Footer,
                        prescriptionFaqUrl,
                        BannerizeHelper.bannerize(context.getString(R.string.faq_pharmacy_section_6_footer),
                                banner),
                        HW_PRESCRIPTION_FAQ, null)

            }
        };

        /**
         * Resource id of the topic's title string; findTopic resolves it and compares it with a
         * displayed name.
         */
        internal abstract fun getTopic(): Int
        /**
         * Layout resource inflated for the topic; none of the overrides above read the context
         * argument.
         */
        internal abstract fun getLayout(context: Context): Int
        /**
         * Hook run on the freshly inflated view. The base body is empty, so a topic without an
         * override would show its layout unchanged. The defaults for toggles and faqClickAction
         * are declared here and apply to every override, which cannot restate them.
         */
        internal open fun additionalConfiguration(toggles: Toggles? = null, faqClickAction: FAQClickAction? = null, banner: TaltelinBanner, context: Context, view: View) {
        }
    }

    /**
     * Resolves each of the six titles through context.resources and returns the first exact,
     * case-sensitive match, or null if none matches. Because the comparison uses the current
     * resources, a name produced under a different locale or configuration does not match.
     * Example: if faq_topic_coupons resolved to "Coupons", findTopic(context, "Coupons") would
     * return COUPONS.
     */
    fun findTopic(context: Context, faqTopicName: String): FaqTopic? {

        return FaqTopic.values().find { faqTopic -> context.resources.getString(faqTopic.getTopic()) == faqTopicName }
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes from the XML are not applied
     * and the view comes back unattached; the caller must add it to a container. Configuration
     * runs only after inflation, because every topic finds its widgets by id in this view. Passing
     * null toggles hides toggle-gated FAQs, and a null faqClickAction disables the in-app
     * shortcuts.
     */
    fun inflateFAQContentLayout(toggles: Toggles? = null, faqClickAction: FAQClickAction? = null, banner: TaltelinBanner, context: Context, faqTopic: FaqTopic): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(faqTopic.getLayout(context), null)
        faqTopic.additionalConfiguration(toggles, faqClickAction, banner, context, view)
        return view
    }
}
