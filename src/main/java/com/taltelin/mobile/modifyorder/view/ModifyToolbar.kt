/*
 * A LinearLayout that inflates a toolbar with proceed and cancel buttons and an estimated-total
 * line with a price disclaimer, set up once from XML attributes when it is constructed. Hosts then
 * attach click callbacks and push totals text. setBottomBarTotals makes the learn-more part of the
 * disclaimer tappable, and a tap opens a price disclaimer dialog. That dialog's FAQ option needs
 * faqNav to be assigned by the host beforehand; otherwise the option just dismisses the dialog.
 */
package com.taltelin.mobile.modifyorder.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.modifyorder.R
import com.taltelin.mobile.modifyorder.databinding.ModifyToolbarFragmentBinding
import com.taltelin.mobile.ui.dialog.PriceDisclaimerDialog
import com.taltelin.mobile.ui.util.TextViewHelper

public class ModifyToolbar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout. It is
     * declared before init so the binding already exists when the attribute block runs.
     */
    private val binding = ModifyToolbarFragmentBinding.inflate(inflater, this, true)

    public var faqNav: FaqNavigator? = null

    init {
        attrs.let {
            val attributes: TypedArray = context.theme.obtainStyledAttributes(
                    it, R.styleable.ModifyOrderToolbar, 0, 0)
            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                // Missing attributes default to false, so the estimates and the cancel button stay
                // hidden unless the XML turns them on.
                val showEstimates = attributes.getBoolean(
                        R.styleable.ModifyOrderToolbar_showEstimates, false)
                binding.cartEstimates.visibility = if (showEstimates) View.VISIBLE else View.GONE
                binding.cartEstimatesLegal.visibility = if (showEstimates) View.VISIBLE else View.GONE
                binding.modifyToolbarLeftButton.visibility = if (attributes.getBoolean(
                                R.styleable.ModifyOrderToolbar_showCancelButton, false)) View.VISIBLE else View.GONE
                // Falls back to the confirm-modify string when actionButtonText is not set.
                binding.modifyToolbarRightButton.setText(attributes.getResourceId(
                        R.styleable.ModifyOrderToolbar_actionButtonText,
                        R.string.confirm_modify_button
                ))
            } finally {
                attributes.recycle()
            }
        }
    }

    public fun setProceedClickListener(clickListener: (View) -> Unit) {
        // Each call replaces any listener set earlier on the right button.
        binding.modifyToolbarRightButton.setOnClickListener {
            clickListener.invoke(it)
        }
    }

    public fun enableProceedButton(enabled: Boolean) = binding.modifyToolbarRightButton.setEnabledState(enabled)

    public fun setCancelClickListener(clickListener: (View) -> Unit) {
        binding.modifyToolbarLeftButton.setOnClickListener {
            clickListener.invoke(it)
        }
    }

    /**
     * The same callback goes on both views, so a tap on either one reports the view that was
     * tapped.
     */
    public fun setEstimatedPriceClickListener(clickListener: (View) -> Unit) {
        binding.cartEstimates.setOnClickListener {
            clickListener.invoke(it)
        }
        binding.cartEstimatesLegal.setOnClickListener {
            clickListener.invoke(it)
        }
    }

    public fun setBottomBarTotals(itemCnt: Int, subTotal: String) {
        // itemCnt both picks the plural form and fills its format argument, and subTotal is
        // appended with no separator. For example, 3 items and "$12.00" give the plural text for 3
        // followed directly by $12.00.
        binding.cartEstimates.text =
                resources.getQuantityString(R.plurals.cart_estimated_total, itemCnt, itemCnt) + subTotal
        // Rebuilt on every call, so taps on the learn-more text inside the full disclaimer always
        // route to learnMoreTapped.
        TextViewHelper.createThemedTappableTextView(binding.cartEstimatesLegal,
                context.getString(R.string.checkout_price_legal_disclaimer_full),
                context.getString(R.string.learn_more)) {
            learnMoreTapped()
        }
    }

    public fun setPrimaryButtonText(text: String) {
        // Overrides the text that init set from actionButtonText.
        binding.modifyToolbarRightButton.text = text
    }

    private fun learnMoreTapped() {
        // A fresh dialog and listener are created on each tap.
        val dialog = PriceDisclaimerDialog()
        dialog.setMListener(object : PriceDisclaimerDialog.PriceDisclaimerDialogListener {
            override fun onViewFaqsClick(dialog: DialogFragment) {
                // When faqNav is set, this starts the FAQ detail for the pickup topic without
                // dismissing the dialog. When faqNav or context is null, the dialog is only
                // dismissed.
                context?.let {
                    faqNav?.run {
                        it.startActivity(buildFaqDetailIntent(it, context.getString(R.string.faq_topic_pickup),
                            true, null))
                    } ?: run { dialog.dismiss() }
                } ?: run { dialog.dismiss() }
            }

            override fun onOkGotItClick(dialog: DialogFragment) {
                dialog.dismiss()
            }
        })
        (context as? FragmentActivity)?.supportFragmentManager?.let {
            dialog.show(it, "PriceDisclaimerTagID")
        } ?: run {
            Log.w("dialog", "context as \"FragmentActivity\" cast failed")
        }
    }
}
