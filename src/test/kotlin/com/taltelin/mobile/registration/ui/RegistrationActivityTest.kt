package com.taltelin.mobile.registration.ui

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.registration.domain.RegistrationStep
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The sign-up screen as the app opens it (RegistrationActivity.IntentBuilder), with its injected
 * view model factory: it starts on the location step and moves on to the account form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistrationActivityTest.App::class)
class RegistrationActivityTest {

    class App : Application(), HasAndroidInjector {
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            runCatching { instance.javaClass.getDeclaredField("viewModelFactory") }.getOrNull()?.let {
                it.isAccessible = true
                it.set(instance, factory)
            }
        }
    }

    @Test
    fun `sign-up starts on the location step and then shows the account form`() {
        val activity = startRegistration()

        assertTrue(activity.supportFragmentManager.findFragmentByTag(RegistrationStep.LOCATION.name) is RegistrationLocationFragment)

        viewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
        ShadowLooper.idleMainLooper()

        assertTrue(
            activity.supportFragmentManager.findFragmentByTag(RegistrationStep.ACCOUNT_INFORMATION.name)
                is RegistrationAccountInformationFragment
        )
    }

    @Test
    fun `the account form is not sent without the card question answered`() {
        val activity = startRegistration()
        viewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
        ShadowLooper.idleMainLooper()

        // The button takes no click in the first second after boot (a double-tap guard).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.account_create_button).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rb_group_error).visibility)
        assertEquals("", viewModel.registrationInformationLiveData.value?.accountInformation?.email)
        assertEquals(RegistrationStep.ACCOUNT_INFORMATION, viewModel.registrationStepLiveData.value)
    }

    @Test
    fun `back from the account form returns to the location step`() {
        val activity = startRegistration()
        viewModel.moveToRegistrationStep(RegistrationStep.ACCOUNT_INFORMATION)
        ShadowLooper.idleMainLooper()

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()

        assertEquals(RegistrationStep.LOCATION, viewModel.registrationStepLiveData.value)
        assertEquals(false, activity.isFinishing)
    }

    private fun startRegistration(): RegistrationActivity {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesManager(app)
        viewModel = RegistrationViewModel(
            TestTaltelinBannerFactory.createTestTaltelinBanner(), prefs, stub(), stub(), stub(), stub(), stub(),
            stub(), stub(), stub(), stub(), stub(), stub(), stub(), stub(), stub(), prefs
        )
        val stores = StoreSelectionViewModel(stub(), stub(), stub(), stub(), stub())
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == RegistrationViewModel::class.java) viewModel else stores) as T
        }
        val intent = RegistrationActivity.IntentBuilder(app).create()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        return activity
    }

    companion object {
        lateinit var factory: ViewModelProvider.Factory
        lateinit var viewModel: RegistrationViewModel

        /**
         * A collaborator the tested path doesn't call into: an interface answers with nothing, a
         * class is allocated without running its constructor.
         */
        @Suppress("UNCHECKED_CAST")
        private inline fun <reified T> stub(): T {
            val type = T::class.java
            if (type.isInterface) {
                return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                    when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        else -> null
                    }
                } as T
            }
            val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
            val unsafe = field.get(null)
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
        }
    }
}
