/*
 * Runs the first-run welcome screen. onCreate shows the view model's launch logo, fills a
 * ViewPager with one centred text page per entry of a string array, and attaches the page
 * indicator to that pager. It then wires three buttons. Sign-in and create-account first call
 * showOfflineMessageIfNeeded and stop there when offline, leaving the message visible. Not-now
 * opens the home screen and finishes this activity.
 */
package com.taltelin.mobile.welcome.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.databinding.ActivityWelcomeGradientBinding
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.registration.ui.RegistrationActivity
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.welcome.util.WelcomeConstants
import com.taltelin.mobile.welcome.util.WelcomePageTransformer
import com.taltelin.mobile.welcome.viewmodel.WelcomeActivityViewModel
import javax.inject.Inject

/**
 * The first-run welcome screen: a carousel of what the app offers, and the choice to sign in,
 * create an account or browse without an account ("not now", which opens the home screen).
 */
class WelcomeActivity : ViewBindingActivity<ActivityWelcomeGradientBinding>(ActivityWelcomeGradientBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate resolves on first read, so viewModelFactory must be injected before onCreate
     * touches viewModel.
     */
    private val viewModel: WelcomeActivityViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.loadingLogo.setImageResource(viewModel.logoLaunchResourceId)

        // Page count and texts come straight from the array: a three-entry array gives three
        // pages.
        binding.viewPager.adapter = WelcomePagerAdapter(resources.getStringArray(R.array.start_welcome_pages))
        binding.viewPager.setPageTransformer(false, WelcomePageTransformer())
        binding.pagerIndicator.setViewPager(binding.viewPager)

        binding.signInButton.setOnClickListener {
            if (showOfflineMessageIfNeeded()) return@setOnClickListener
            startActivity(AuthenticationActivity.buildIntent(this, HomeActivity::class.java.name))
        }
        binding.createAccountButton.setOnClickListener {
            // The create-account scenario is sent before the network check, so it is sent on an
            // offline tap too.
            viewModel.sendCreateAccountStartScenario()
            if (showOfflineMessageIfNeeded()) return@setOnClickListener
            startActivity(RegistrationActivity.IntentBuilder(this).create())
        }
        binding.notNowButton.setOnClickListener {
            viewModel.sendNotNowStartScenario()
            startActivity(HomeActivity.buildHomeActivityIntent(this))
            // Finishing takes the welcome screen off the back stack, so going back from home does
            // not return here.
            finish()
        }
    }

    /**
     * Signing in and creating an account need the network; without it a message says so.
     *
     * @return true when offline (the message is shown)
     */
    private fun showOfflineMessageIfNeeded(): Boolean {
        val offline = !viewModel.isNetworkAvailable()
        if (offline) {
            // The text is set only when offline. The visibility line below also hides a message
            // left by an earlier offline tap once the network is back.
            binding.authenticationErrorMessage.messageLabel = getString(R.string.start_welcome_offline)
        }
        binding.authenticationErrorMessage.visibility = if (offline) View.VISIBLE else View.GONE
        return offline
    }

    /**
     * One plain text page per line of the carousel.
     */
    private class WelcomePagerAdapter(private val pages: Array<String>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        /**
         * Each page's key object is the TextView that instantiateItem returns.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TextView(container.context).apply {
                text = pages[position]
                gravity = Gravity.CENTER
                textSize = 22f
                setTextColor(ContextCompat.getColor(context, R.color.start_on_splash))
                // The adapter must add the view to the container itself, and the returned view is
                // the key that isViewFromObject compares.
                container.addView(this)
            }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // item is the TextView returned by instantiateItem for this position.
            container.removeView(item as View)
        }
    }

    companion object {
        /**
         * @param fromLoading whether the loading screen opens this screen (its logo moves over)
         */
        fun buildLaunchIntent(context: Context, fromLoading: Boolean): Intent =
            Intent(context, WelcomeActivity::class.java)
                .putExtra(WelcomeConstants.EXTRA_FROM_LOADING, fromLoading)
    }
}
