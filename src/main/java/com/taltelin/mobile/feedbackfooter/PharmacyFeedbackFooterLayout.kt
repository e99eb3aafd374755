package com.taltelin.mobile.feedbackfooter

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.taltelin.mobile.CurrentBanner
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.bannerize
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.util.IntentUtil

/**
 * Special case of [FeedbackFooterLayout] specifically for custom Pharmacy Screens.
 *
 * This has links for "Pay Your Prescription Online" and "Create and Online Account and Link your
 * Card".
 *
 */
class PharmacyFeedbackFooterLayout : FrameLayout {

    companion object {
        private val layouts = intArrayOf(
            R.layout.pharmacy_feedback_footer_layout,
            R.layout.pharmacy_feedback_footer_compact_layout,
            R.layout.pharmacy_feedback_footer_wide_layout
        )
    }

    /**
     * Gets the FAQ footer listener.
     *
     * @return The faq footer listener.
     */
    var faqFooterListener: FAQFooterListener? = null
        private set
    private var customerServiceFooterListener: CustomerServiceFooterListener? = null
    private var appFeedbackFooterListener: AppFeedbackFooterListener? = null
    private var layout = 0
    private var faqFooterText: String? = null
    private var faqTopic: String? = null
    private var footerSeparator = true
    private var popoverHeight = 0
    private var popoverWidth = 0
    private var layoutPayLink: LinearLayout? = null
    private var layoutSignUpLink: LinearLayout? = null
    private var hideFAQ = false
    private var layoutBackgroundColor = 0
    private var backgroundSet = false
    /**
     * Set only after initFooter, but read solely inside click handlers, which run later.
     */
    private var urlHowOnlinePay: String
    private var urlMobileAccountSetup: String

    /**
     * Instantiates a new faq layout.
     *
     * @param context
     *            the context
     */
    constructor(context: Context) : super(context) {
        // This constructor skips getAttributes, so it inflates the generic feedback footer layout
        // rather than one of the pharmacy layouts, and the separator, FAQ and background settings
        // keep their field defaults.
        layout = R.layout.feedback_footer_layout
        initFooter(context)

        // Read after initFooter, which has already inflated and attached the layout holding the
        // separator.
        val footerSeparator = findViewById<View>(R.id.footer_separator)
        footerSeparator.visibility = if (this.footerSeparator) View.VISIBLE else View.GONE

        //Get URLs for the links and bannerize them for the current banner
        urlHowOnlinePay = context.getString(R.string.faq_pharmacy_url_how_to_pay_online).bannerize(CurrentBanner.banner)
        urlMobileAccountSetup = context.getString(R.string.faq_pharmacy_url_mobile_account_setup).bannerize(CurrentBanner.banner)
    }

    /**
     * Instantiates a new faq layout.
     *
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, style: Int = 0) : super(context, attrs, style) {
        // Attributes must be read before initFooter, because they choose the layout to inflate and
        // the background color.
        getAttributes(context, attrs)
        initFooter(context)

        val footerSeparator = findViewById<View>(R.id.footer_separator)
        footerSeparator.visibility = if (this.footerSeparator) View.VISIBLE else View.GONE

        //Get URLs for the links and bannerize them for the current banner
        urlHowOnlinePay = context.getString(R.string.faq_pharmacy_url_how_to_pay_online).bannerize(CurrentBanner.banner)
        urlMobileAccountSetup = context.getString(R.string.faq_pharmacy_url_mobile_account_setup).bannerize(CurrentBanner.banner)
    }

    /**
     * Set link visibility based on status
     *
     * @param isVisible
     * isVisible
     */
    fun setLinkVisibility(isVisible: Boolean) {
        // Only the sign-up link is affected; the pay link always keeps its inflated visibility.
        layoutSignUpLink?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Gets the view attributes.
     *
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    private fun getAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FeedbackFooterLayout)
        faqTopic = a.getString(R.styleable.FeedbackFooterLayout_faqTopic)
        faqFooterText = a
            .getString(R.styleable.FeedbackFooterLayout_faqFooterText)
        // Without its own footer text, the label falls back to the topic, which setFaqTopic relies
        // on to keep the two in step.
        if (faqFooterText == null) {
            faqFooterText = faqTopic
        }
        footerSeparator = a.getBoolean(
            R.styleable.FeedbackFooterLayout_footerSeparator,
            true
        )
        popoverHeight = a.getInt(
            R.styleable.FeedbackFooterLayout_popoverHeight,
            LayoutParams.WRAP_CONTENT
        )
        popoverWidth = a.getInt(
            R.styleable.FeedbackFooterLayout_popoverWidth,
            LayoutParams.WRAP_CONTENT
        )
        hideFAQ = a.getBoolean(R.styleable.FeedbackFooterLayout_hideFAQ, false)
        val layoutIndex = a.getInt(R.styleable.FeedbackFooterLayout_footerStyle, 0)
        // The attribute value is used directly as an index into layouts, so it must be 0, 1 or 2;
        // any other value throws ArrayIndexOutOfBoundsException during inflation. Omitting the
        // attribute selects the standard pharmacy layout at index 0.
        layout = layouts[layoutIndex]
        layoutBackgroundColor = a.getInt(
            R.styleable.FeedbackFooterLayout_layoutBackgroundColor,
            0
        )
        // Zero doubles as "no color", so a fully transparent black background cannot be requested
        // through this attribute.
        backgroundSet = layoutBackgroundColor != 0
        a.recycle()
    }

    /**
     * Inits the footer view.
     *
     * @param context
     *            the context
     */
    private fun initFooter(context: Context) {
        val inflater = LayoutInflater.from(context)
        val footerLayout = addFooterViews(inflater)

        // Edit mode skips label formatting and listeners, which need the application's
        // TaltelinContext and the popover classes that are unavailable in the layout preview.
        if (!isInEditMode) {
            adjustFaqLabel(footerLayout)
            setupClickListeners(footerLayout)
        }
        if (hideFAQ) {
            footerLayout.findViewById<View>(R.id.footer_faq_layout).visibility = View.GONE
        }
    }

    /**
     * Adds the footer views.
     *
     * @param inflater
     *            the inflater
     * @return the footer layout
     */
    private fun addFooterViews(inflater: LayoutInflater): View {
        // Inflated without a parent so that addView below attaches it with default FrameLayout
        // parameters.
        val footerLayout = inflater.inflate(layout, null)

        if (backgroundSet) {
            // The color goes on the inner pharmacy container when the inflated layout has one,
            // otherwise on the inflated root itself.
            footerLayout.findViewById<View>(R.id.pharmacy_feedback_footer_layout)?.setBackgroundColor(
                layoutBackgroundColor
            ) ?: footerLayout.setBackgroundColor(
                layoutBackgroundColor
            )
        }

        addView(footerLayout)
        // This lookup runs after addView because it searches this view's own hierarchy, which
        // holds the footer only once it is attached.
        val appFeedbackLayout = findViewById<View>(R.id.footer_app_feedback_layout)
        if (ConfigurationClient.isBootstrapFeatureEnabled(taltelinContext, BootstrapFeatureWrapper.BootstrapFeature.APP_FEEDBACK)) {
            appFeedbackLayout.visibility = View.VISIBLE
        } else {
            appFeedbackLayout.visibility = View.GONE
        }
        return footerLayout
    }

    /**
     * Adjust the faq text based on the faq topic.
     */
    private fun adjustFaqLabel(footerLayout: View) {
        val faqText = footerLayout.findViewById<TextView>(R.id.faq_text1)
        val faqFormatString = faqText.text.toString()
        // The layout text acts as a format string; a null footer text is rendered as "null" by
        // String.format.
        val facFormattedText = String.format(faqFormatString, faqFooterText)
        faqText.text = facFormattedText

        val faqButtonDescription = resources.getString(R.string.ada_feedback_footer_faq)
        val faqButtonDescriptionFormat = String.format(faqButtonDescription, faqFooterText)
        faqText.contentDescription = faqButtonDescriptionFormat
    }

    /**
     * Add click listeners for the pay and signup links and then set the PopoverAdapters for the
     * FAQ, Customer Service and App Feedback footers.
     */
    private fun setupClickListeners(footerLayout: View) {
        //Get views
        layoutPayLink = footerLayout.findViewById(
            R.id.pharmacy_feedback_footer_pay_view
        )
        layoutSignUpLink = footerLayout.findViewById(
            R.id.pharmacy_feedback_footer_signup_view
        )

        //Add click listeners
        layoutSignUpLink?.setOnClickListener {
            // Built on each click from the bannerized URL that the constructor computed.
            val intent = IntentUtil.buildIntentForOpeningWebpage(Uri.parse(urlMobileAccountSetup).toString())
            val context = footerLayout.context
            context.startActivity(intent)
        }

        layoutPayLink?.setOnClickListener {
            val intent = IntentUtil.buildIntentForOpeningWebpage(Uri.parse(urlHowOnlinePay).toString())
            val context = footerLayout.context
            context.startActivity(intent)
        }

        // Add basic popovers for FAQ, AppFeedback, CustomerService
        faqFooterListener = FAQFooterListener(
            context,
            CurrentBanner.banner, faqTopic,
            popoverWidth, popoverHeight
        )
        customerServiceFooterListener = CustomerServiceFooterListener()
        appFeedbackFooterListener = AppFeedbackFooterListener()

        footerLayout.findViewById<View>(R.id.footer_faq_layout)
            .setOnClickListener(faqFooterListener)
        footerLayout.findViewById<View>(R.id.footer_customer_service_layout)
            .setOnClickListener(customerServiceFooterListener)
        footerLayout.findViewById<View>(R.id.footer_app_feedback_layout)
            .setOnClickListener(appFeedbackFooterListener)
    }

    /**
     * Dismiss the FAQ popover.
     */
    fun dismissPopover() {
        // Does nothing before setupClickListeners has run, for example in edit mode.
        faqFooterListener?.dimissPopover()
    }

    /**
     * Sets the faq topic.
     *
     * @param faqTopic
     *            the new faq topic
     */
    fun setFaqTopic(faqTopic: String?) {
        // The label only follows the topic while it still mirrors it, as when no footer text
        // attribute was given; an explicit footer text is kept. The label already shown is not
        // reformatted here.
        if (faqFooterText == this.faqTopic) {
            faqFooterText = faqTopic
        }
        this.faqTopic = faqTopic
        // The listener exists only after setupClickListeners, so before that only the fields
        // change.
        faqFooterListener?.setFaqTopic(faqTopic)
    }

    /**
     * @return the current TaltelinContext, centralizing the type cast of the application context
     */
    val taltelinContext: TaltelinContext
        get() = (context.applicationContext as TaltelinContextProvider).taltelinContext
}
