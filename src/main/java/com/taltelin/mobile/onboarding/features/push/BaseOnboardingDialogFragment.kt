package com.taltelin.mobile.onboarding.features.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.banner.bannerize
import com.taltelin.mobile.onboarding.model.BaseOnboardingDataModel
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import javax.inject.Inject

/**
 * The dialog of the older onboarding flows: a title, an image and instructions drawn from a
 * [BaseOnboardingDataModel] over its background, with the subclass's action buttons below.
 */
abstract class BaseOnboardingDialogFragment : BaseDialogFragment() {

    /** Texts of the data model are bannerized with it. */
    @Inject
    lateinit var banner: ConfigurableBanner

    /** The layout of the buttons, inflated under the content. */
    @LayoutRes
    abstract fun actionLayout(): Int

    /** Fills the buttons of [actionLayout]; called once the content is loaded. */
    abstract fun loadActions()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.onboarding_dialog, container, false)
        inflater.inflate(actionLayout(), view.findViewById<FrameLayout>(R.id.onboarding_actions), true)
        return view
    }

    /** Shows the model's background, title, first image and instructions, then the actions. */
    fun loadUI(dataModel: BaseOnboardingDataModel) {
        val view = view ?: return
        view.findViewById<ImageView>(R.id.onboarding_background).setImageResource(dataModel.backgroundImage)
        view.findViewById<TextView>(R.id.onboarding_title).text =
            dataModel.title?.let { getString(it).bannerize(banner) }
        dataModel.images?.firstOrNull()?.let { image ->
            view.findViewById<ImageView>(R.id.onboarding_image).apply {
                setImageResource(image.imageResourceName)
                contentDescription = dataModel.contentDescriptions?.firstOrNull()?.let { getString(it) }
            }
        }
        view.findViewById<TextView>(R.id.onboarding_instructions).text =
            dataModel.instructions?.joinToString("\n") { getString(it).bannerize(banner) }
        loadActions()
    }
}
