package com.taltelin.mobile.ui.dialog

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.util.log.Log
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base dialog fragment of the app: injects itself on attach and shows itself in an activity.
 *
 * @param backgroundVisible false to keep the screen behind the dialog undimmed.
 */
abstract class BaseDialogFragment(
    private val backgroundVisible: Boolean = true
) : DialogFragment(), HasAndroidInjector {

    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun onAttach(context: Context) {
        // A dialog without a registered injector still attaches; its @Inject fields stay unset.
        try {
            AndroidSupportInjection.inject(this)
        } catch (e: IllegalArgumentException) {
            Log.d(
                "Android Injection",
                "Failed to find a component for ${javaClass.simpleName}. This is only a problem if " +
                    "you wanted it to be injected."
            )
        }
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        if (!backgroundVisible) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Shows this dialog in the activity, tagged with its class name.
     */
    open fun showIn(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    /**
     * Shows this dialog in the activity under [tag].
     */
    open fun showIn(activity: FragmentActivity, tag: String?) {
        show(activity.supportFragmentManager, tag)
    }

    /**
     * Dismisses this dialog if it is still shown, also after its host saved its state.
     */
    fun safelyDismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        // Prefers the dialog's own injector, else the host activity's.
        val own = androidInjector
        if (own != null) {
            own.inject(instance)
        } else {
            (requireActivity() as? HasAndroidInjector)?.androidInjector()?.inject(instance)
                ?: throw IllegalArgumentException("No injector found for ${instance.javaClass.simpleName}")
        }
    }
}
