package com.taltelin.mobile.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.util.log.Log
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base bottom sheet of the app: injects itself on attach and takes the [TaltelinContext] from the
 * application.
 */
abstract class AbstractBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    /**
     * Set on attach; the application must be a [TaltelinContextProvider].
     */
    lateinit var taltelinContext: TaltelinContext
        private set

    override fun onAttach(context: Context) {
        // A sheet without a registered injector still attaches; its @Inject fields stay unset.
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
        taltelinContext = (context.applicationContext as TaltelinContextProvider).taltelinContext
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        // Prefers the sheet's own injector, else the host activity's.
        val own = androidInjector
        if (own != null) {
            own.inject(instance)
        } else {
            (requireActivity() as? HasAndroidInjector)?.androidInjector()?.inject(instance)
                ?: throw IllegalArgumentException("No injector found for ${instance.javaClass.simpleName}")
        }
    }
}
