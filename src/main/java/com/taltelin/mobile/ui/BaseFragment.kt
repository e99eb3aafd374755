package com.taltelin.mobile.ui

import android.content.Context
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.taltelin.mobile.util.log.Log
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base fragment of the app: injects itself on attach, offers its own injector to its child
 * fragments and lets the subclass set the action bar each time it resumes.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0, private val injected: Boolean = true) : Fragment(contentLayoutId), HasAndroidInjector, CommonFragment {

    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun onAttach(context: Context) {
        // A fragment without a registered injector still attaches; its @Inject fields stay unset.
        if (injected) try {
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

    override fun onResume() {
        super.onResume()
        updateActionBar()
    }

    override fun updateActionBar() {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        // Prefers the fragment's own injector, else the host activity's.
        val own = androidInjector
        if (own != null) {
            own.inject(instance)
        } else {
            (requireActivity() as? HasAndroidInjector)?.androidInjector()?.inject(instance)
                ?: throw IllegalArgumentException("No injector found for ${instance.javaClass.simpleName}")
        }
    }
}
