package com.taltelin.mobile.feedbackfooter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltelin.mobile.CurrentBanner;
import com.taltelin.mobile.R;
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;

/**
 * The FeedbackFooterLayout represents the footer bar containing the entries to the customer service,
 * AppFeedback, and FAQ pages.
 */
public class FeedbackFooterLayout extends FrameLayout implements TaltelinContextProvider {
    /**
     * Footer views layouts.
     */
    static final private int[] layouts = {
            R.layout.feedback_footer_layout, R.layout.feedback_footer_compact_layout,
            R.layout.feedback_footer_wide_layout};

    /**
     * FAQ footer listener.
     */
    private FAQFooterListener faqFooterListener;

    /**
     * Customer service footer listener.
     */
    private CustomerServiceFooterListener customerServiceFooterListener;

    /**
     * App feedback footer listener.
     */
    private AppFeedbackFooterListener appFeedbackFooterListener;

    /**
     * The FAQ topic.
     */
    private String faqTopic;

    /**
     * Message to appear in the footer.
     */
    private String faqFooterText;

    /**
     * Popover height.
     */
    private int popoverHeight;

    /**
     * Popover width.
     */
    private int popoverWidth;

    /**
     * Whether the layout has a predefined background color.
     */
    private boolean backgroundSet = false;

    /**
     * Whether the layout contains a footer separator line.
     */
    private boolean footerSeparator = true;

    /**
     * Whether the layout hides the FAQ label.
     */
    private boolean hideFAQ = false;

    /**
     * The layout being used by this FeedbackFooterLayout.
     */
    private int layout = R.layout.feedback_footer_layout;

    /**
     * The background color used for the layout's background.
     */
    private int layoutBackgroundColor;

    /**
     * Constructor.
     * 
     * @param context
     *            Context.
     */
    public FeedbackFooterLayout(Context context) {
        // The single-argument constructor skips attribute parsing, so the defaults declared on the
        // fields apply.
        super(context);
        initFooter(context);

        View footerSeparator = findViewById(R.id.footer_separator);

        if (null != footerSeparator) {
            footerSeparator.setVisibility(this.footerSeparator ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Attribute constructor.
     * 
     * @param context
     *            Context.
     * @param attrs
     *            {@link AttributeSet}.
     */
    public FeedbackFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute constructor.
     * 
     * @param context
     *            Context.
     * @param attrs
     *            {@link AttributeSet}.
     * @param defStyle
     *            Style.
     */
    public FeedbackFooterLayout(Context context, AttributeSet attrs, int defStyle) {
        // Attributes must be read before initFooter, because inflation uses the chosen layout and
        // background.
        super(context, attrs, defStyle);
        getAttributes(context, attrs);
        initFooter(context);

        View footerSeparator = findViewById(R.id.footer_separator);

        if (null != footerSeparator) {
            footerSeparator.setVisibility(this.footerSeparator ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Obtain attributes and assign to member variables.
     * 
     * @param context
     *            Context
     * @param attrs
     *            Attributes
     */
    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.FeedbackFooterLayout);
        faqTopic = attributes.getString(R.styleable.FeedbackFooterLayout_faqTopic);
        faqFooterText = attributes.getString(R.styleable.FeedbackFooterLayout_faqFooterText);
        // With no explicit footer text, the topic name is shown as the label text.
        faqFooterText = (faqFooterText == null) ? faqTopic : faqFooterText;
        footerSeparator =
                attributes.getBoolean(R.styleable.FeedbackFooterLayout_footerSeparator, true);
        // Popover sizes default to WRAP_CONTENT when the attribute is absent.
        popoverHeight =
                attributes.getInt(R.styleable.FeedbackFooterLayout_popoverHeight,
                        LayoutParams.WRAP_CONTENT);
        popoverWidth =
                attributes.getInt(R.styleable.FeedbackFooterLayout_popoverWidth,
                        LayoutParams.WRAP_CONTENT);
        hideFAQ = attributes.getBoolean(R.styleable.FeedbackFooterLayout_hideFAQ, false);
        int layoutIndex = attributes.getInt(R.styleable.FeedbackFooterLayout_footerStyle, 0);
        // The index must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
        layout = layouts[layoutIndex];

        layoutBackgroundColor = attributes.getInt(R.styleable.FeedbackFooterLayout_layoutBackgroundColor, 0);
        // A color of 0 counts as unset, so a fully transparent black background cannot be chosen
        // through this attribute.
        backgroundSet = (layoutBackgroundColor != 0);

        // Recycled last; the attributes must not be read after this line.
        attributes.recycle();
    }

    /**
     * Initialize footer view.
     * 
     * @param context
     *            context
     */
    private void initFooter(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View footerLayout = addFooterViews(layoutInflater);

        // In the layout editor no label formatting or listeners are set up, so faqFooterListener
        // stays null there.
        if (!isInEditMode()) {
            adjustFaqLabel(footerLayout);
            setupClickListeners(footerLayout);
        }

        // Hiding runs even in edit mode so the preview matches the runtime result.
        if (hideFAQ) {
            footerLayout.findViewById(R.id.footer_faq_layout).setVisibility(View.GONE);
        }

    }

    /**
     * Adds the footer views.
     * 
     * @param layoutInflater
     *            The {@code LayoutInflater} used to inflate the view.
     * @return The inflated layout.
     */
    private View addFooterViews(LayoutInflater layoutInflater) {
        // Inflated with no parent and then added, so layout params come from this FrameLayout's
        // defaults.
        View footerLayout = layoutInflater.inflate(layout, null);
        if (backgroundSet) {
            // Colors the inner root when one exists, otherwise the inflated view itself.
            View rootLayout = footerLayout.findViewById(R.id.feedback_footer_layout);
            if (rootLayout != null) {
                rootLayout.setBackgroundColor(layoutBackgroundColor);
            } else {
                footerLayout.setBackgroundColor(layoutBackgroundColor);
            }
        }
        addView(footerLayout);

        // Searched only after addView, because findViewById on this layout sees only views already
        // added; every layout must contain this id.
        View appFeedbackLayout = findViewById(R.id.footer_app_feedback_layout);
        // Needs the application context to be a TaltelinContextProvider, otherwise the cast in
        // getTaltelinContext fails.
        if (ConfigurationClient.isBootstrapFeatureEnabled(this.getTaltelinContext(), BootstrapFeatureWrapper.BootstrapFeature.APP_FEEDBACK)) {
            appFeedbackLayout.setVisibility(View.VISIBLE);
        } else {
            appFeedbackLayout.setVisibility(View.GONE);
        }
        return footerLayout;
    }

    /**
     * Update the faqFooterLabel with the supplied text.
     * 
     * @param footerLayout
     *            The inflated layout.
     */
    private void adjustFaqLabel(View footerLayout) {
        TextView faqFooterLabel = (TextView) footerLayout.findViewById(R.id.faq_text1);
        // The label's own text serves as the format pattern; for example "Questions about %s?"
        // with "Coupons" becomes "Questions about Coupons?".
        faqFooterLabel.setText(String
                .format(faqFooterLabel.getText().toString(), faqFooterText));
        faqFooterLabel.setContentDescription(String.format(this.getResources().getString(
                R.string.ada_feedback_footer_faq), faqFooterText));
    }

    /**
     * Setup the click listeners for the footer
     * 
     * @param footerLayout
     *            The inflated layout.
     */
    private void setupClickListeners(View footerLayout) {
        // The listener copies the topic and sizes at this moment; setFaqTopic is the only shown
        // path that updates the topic later.
        faqFooterListener =
                new FAQFooterListener(getContext(), CurrentBanner.banner, faqTopic, popoverWidth,
                        popoverHeight);
        customerServiceFooterListener = new CustomerServiceFooterListener();
        appFeedbackFooterListener = new AppFeedbackFooterListener();

        footerLayout.findViewById(R.id.footer_faq_layout).setOnClickListener(faqFooterListener);
        footerLayout.findViewById(R.id.footer_customer_service_layout).setOnClickListener(
                customerServiceFooterListener);
        footerLayout.findViewById(R.id.footer_app_feedback_layout).setOnClickListener(
                appFeedbackFooterListener);
    }

    /**
     * Dismiss popover window.
     */
    public void dismissPopover() {
        // Throws NullPointerException in edit mode or whenever setupClickListeners has not run.
        faqFooterListener.dimissPopover();
    }

    /**
     * Get faq footer listener.
     * 
     * @return faqFooterListener.
     */
    public FAQFooterListener getFaqFooterListener() {
        return faqFooterListener;
    }

    /**
     * Set faq topic.
     * 
     * @param faqTopic
     *            the topic to pass to FAQ.
     */
    public void setFaqTopic(String faqTopic) {
        /*
         * Update the faqFooterText only if it hasn't been set otherwise.
         */
        if (faqFooterText == null || faqFooterText.equals(this.faqTopic)) {
            this.faqFooterText = faqTopic;
        }
        this.faqTopic = faqTopic;
        // Same null listener case as dismissPopover.
        getFaqFooterListener().setFaqTopic(faqTopic);
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        return ((TaltelinContextProvider) getContext().getApplicationContext()).getTaltelinContext();
    }
}
