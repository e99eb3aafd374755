package com.taltelin.mobile.feedbackfooter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltelin.mobile.R;
import com.taltelin.mobile.callout.Popover;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity;
import com.taltelin.mobile.menu.faq.FaqTopicFactory;
import com.taltelin.mobile.util.LayoutTypeSpecifications;

/**
 * Click handler for the FAQ footer entry: opens the FAQ screen, or shows one topic in a popover on
 * larger devices.
 */
public class FAQFooterListener implements View.OnClickListener {
	/**
	 * Context
	 */
	private Context context;
	/**
	 * Banner.
	 */
	private TaltelinBanner banner;
	/**
	 * Popover showing the FAQ topic.
	 */
	private Popover popover;

	/**
	 * Popup window width.
	 */
	private int popoverWidth;

	/**
	 * Popup window height.
	 */
	private int popoverHeight;

	/**
	 * The FAQ topic.
	 */
	private String faqTopic;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            Context
	 * @param banner
	 *            Banner
	 * @param faqTopic
	 *            FAQ topic
	 * @param popoverWidth
	 *            popover window width
	 * @param popoverHeight
	 *            popover window height
	 */
	public FAQFooterListener(Context context, TaltelinBanner banner, String faqTopic, int popoverWidth, int popoverHeight) {
		this.faqTopic = faqTopic;
		this.popoverHeight = popoverHeight;
		this.popoverWidth = popoverWidth;
		this.context = context;
		this.banner = banner;
	}

	@Override
	public void onClick(View v) {
		// A null topic always opens the full FAQ screen; a topic set later through setFaqTopic
		// changes this branch.
		if (faqTopic == null) {
			startFaqActivity(v.getContext());
		} else {
			showFaqTopic(v);
		}
	}

	/**
	 * Show the FAQ topic selected in a popover.
	 * 
	 * @param v
	 *            View
	 */
	private void showFaqTopic(View v) {

		// Small devices always get the full screen, even when a topic is set.
		if (LayoutTypeSpecifications.isThisDeviceSmall(context)) {
			startFaqActivity(v.getContext());
		} else {

			FaqTopicFactory factory = FaqTopicFactory.INSTANCE;
			FaqTopicFactory.FaqTopic topic = factory.findTopic(v.getContext(), faqTopic);
			// The topic returned by findTopic is passed on unchecked, so an unknown topic name
			// reaches the inflater as is.
			View popoverContent = factory.inflateFAQContentLayout(null, null, banner, v.getContext(), topic);

			// Each click builds a new Popover and replaces the reference, so dimissPopover only
			// reaches the most recent one.
			popover = new Popover(v.getContext(), popoverContent, popoverWidth, popoverHeight, 3);

			// Looks up the anchor under the clicked view; when the clicked view is the FAQ layout
			// itself, findViewById returns that view.
			View footerFaq = v.findViewById(R.id.footer_faq_layout);

			popover.show(footerFaq);
		}
	}

	/**
	 * Start faq activity.
	 * 
	 * @param context
	 *            Context
	 */
	private void startFaqActivity(Context context) {
		// faqTopic may be null here when called from onClick.
		Intent faqDetailActivityIntent = FaqDetailFragmentActivity.Companion.buildFaqDetailIntent(context,
                faqTopic, false, null);
		context.startActivity(faqDetailActivityIntent);
	}

	/**
	 * Dismisses popover window.
	 */
	public void dimissPopover() {
		// Safe to call before any popover was shown; it then does nothing.
		if (popover != null) {
			popover.dismiss();
		}
	}

	/**
	 * Get popoverHeight.
	 * 
	 * @return popoverHeight
	 */
	public int getPopoverHeight() {
		return popoverHeight;
	}

	/**
	 * Set popoverHeight.
	 * 
	 * @param popoverHeight
	 *            the popoverHeight to set
	 */
	public void setPopoverHeight(int popoverHeight) {
		this.popoverHeight = popoverHeight;
	}

	/**
	 * Get popoverWidth.
	 * 
	 * @return popoverWidth
	 */
	public int getPopoverWidth() {
		return popoverWidth;
	}

	/**
	 * Set popoverWidth.
	 * 
	 * @param popoverWidth
	 *            the popoverWidth to set
	 */
	public void setPopoverWidth(int popoverWidth) {
		this.popoverWidth = popoverWidth;
	}

	/**
	 * Set faqTopic.
	 * 
	 * @param faqTopic
	 *            the faqTopic to set
	 */
	public void setFaqTopic(String faqTopic) {
		this.faqTopic = faqTopic;
	}
}
