/*
 * A test application injects the settings screen with one lazily built CuckooConfig over shared
 * preferences, so the activity and the tests read and write the same config. The tests change the
 * mock-ids field or press the clear button, then read the config straight away.
 */
package com.taltelin.mobile.cuckoo.settings

import android.app.Application
import com.taltelin.cuckoo.conditionalmock.EnabledConditionalMock
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Injects the settings screen the way the app's CuckooSettingsModule does. */
class CuckooTestApplication : Application(), HasAndroidInjector {
    val cuckooConfig by lazy { CuckooConfig(SharedPreferencesManager(this)) }

    /**
     * Any other instance passed in is left uninjected.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        if (instance is CuckooSettingsActivity) {
            // Uses the members injector that Dagger generates for the activity.
            CuckooSettingsActivity_MembersInjector.injectCuckooConfig(instance, cuckooConfig)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = CuckooTestApplication::class)
class CuckooSettingsActivityTest {

    private val config get() = (RuntimeEnvironment.getApplication() as CuckooTestApplication).cuckooConfig

    @Test
    fun typedMockIdsBecomeTheEnabledMocks() {
        val activity = Robolectric.buildActivity(CuckooSettingsActivity::class.java).setup().get()

        // The text is split at commas. A leading minus is dropped from the id and sets the mock's
        // first field to true, as the expected list shows.
        activity.binding.cuckooConditionalMocks.text = "cart-fails,-login-401"

        assertEquals(
            listOf(EnabledConditionalMock(false, "cart-fails"), EnabledConditionalMock(true, "login-401")),
            config.enabledMocks
        )
    }

    @Test
    fun clearButtonEmptiesTheStoredMockIds() {
        // Stored before the activity is built, so setup already shows it in the field.
        config.conditionalMockCodes = "cart-fails"
        val activity = Robolectric.buildActivity(CuckooSettingsActivity::class.java).setup().get()
        assertEquals("cart-fails", activity.binding.cuckooConditionalMocks.text)

        activity.binding.cuckooClearConditonals.performClick()

        assertEquals("", config.conditionalMockCodes)
    }
}
