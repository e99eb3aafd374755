/*
 * Drives menu features end to end under Robolectric. Each test starts the app backend through
 * AppBackend, opens the home screen, clicks a side-drawer row and builds the activity that the
 * click started. open first checks that an intent names the expected activity class and then
 * builds that activity. started takes the next started intent from the activity's shadow, or
 * failing that from the application's. idle hands a count to AppBackend.settle. The backend is
 * started before each test and stopped after it, and the dark mode test restores the global night
 * mode in finally.
 */
package com.taltelin.mobile.menu

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.taltelin.mobile.customerfeedback.databinding.ContactUsFragmentBinding
import com.taltelin.mobile.customerfeedback.ui.CustomerServiceScreenTags
import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity
import com.taltelin.mobile.customerfeedback.view.ContactUsFragment
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.menu.about.AboutFragmentActivity
import com.taltelin.mobile.menu.brandselection.BrandSelectionActivity
import com.taltelin.mobile.qualtrics.QualtricsFeedbackActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.menu.faq.FaqFragmentActivity
import com.taltelin.mobile.settings.databinding.FragmentSettingsBinding
import com.taltelin.mobile.settings.ui.SettingsActivity
import com.taltelin.mobile.testing.AppBackend.texts
import java.net.URL
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The menu's jobs from the app's start against the backend stand-in: the home screen
 * opened from the welcome screen's "Not now", then the drawer's item for each job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MenuJobsTest {

    /**
     * Assigned in startTheBackend. Its url() is used to read back what the backend stored.
     */
    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        // JUnit runs @Before and @After around every test, and runs @After even when the test
        // fails.
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /**
     * Building an activity settles with the default count of 20, while single clicks pass smaller
     * counts.
     */
    private fun idle(times: Int = 20) = AppBackend.settle(times)

    private fun <T : Activity> open(intent: Intent, activityClass: Class<T>): T {
        // Fails early when the intent names a different activity class; the !! also fails when the
        // intent has no explicit component.
        assertEquals(activityClass.name, intent.component!!.className)
        // setup drives the activity through create, start, resume and visible, and idle then lets
        // its loading run.
        return Robolectric.buildActivity(activityClass, intent).setup().get().also { idle() }
    }

    /**
     * Robolectric removes each intent it returns here, so a second call yields the next started
     * screen, or throws when none is left.
     */
    private fun started(from: Activity): Intent =
        shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no screen")

    private fun home() = AppBackend.launchHome()

    /** Clicks the drawer's row titled [title] and returns the intent of the screen it starts. */
    private fun fromDrawer(activity: Activity, title: Int): Intent {
        // The drawer id may name the RecyclerView itself or a view that contains one, and the safe
        // cast handles both cases.
        val menu = activity.findViewById<View>(R.id.fragment_nav_drawer).let { it as? RecyclerView ?: it.findViewById(R.id.recyclerView) }
        val text = activity.getString(title)
        // Only bound rows exist as views. For each position the list is scrolled there and then
        // measured and laid out at exactly 1080 by 8000 pixels, so that position's holder is bound
        // before its texts are searched for the title.
        val row = (0 until menu.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            menu.scrollToPosition(position)
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 8000)
            menu.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { texts(it).contains(text) }
        } ?: throw AssertionError("no drawer row '$text' in ${texts(menu)}")
        row.performClick()
        idle(2)
        return started(activity)
    }

    /** FAQs from the drawer, then a help topic's questions. */
    @Test
    fun faqsListTheHelpTopicsAndOpenOne() {
        val faqs = open(fromDrawer(home(), R.string.side_menu_faqs), FaqFragmentActivity::class.java)
        val general = faqs.getString(R.string.faq_topic_general)
        val list = faqs.findViewById<RecyclerView>(R.id.faq_list_view)
        // The topic list's children are TextViews; single fails if the general topic appears zero
        // times or more than once.
        val row = (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == general }
        row.performClick()
        val detail = open(started(faqs), FaqDetailFragmentActivity::class.java)
        val shown = texts(detail.findViewById(R.id.faq_fragment_container))
        // The detail container must show at least three texts, and the failure message prints
        // them.
        assertTrue(shown.toString(), shown.size > 2)
    }

    /** Turned: a help topic's questions are listed once after the screen is turned. */
    @Test
    fun aHelpTopicsQuestionsAreListedOnceAfterTheScreenTurns() {
        val faqs = open(fromDrawer(home(), R.string.side_menu_faqs), FaqFragmentActivity::class.java)
        val general = faqs.getString(R.string.faq_topic_general)
        val list = faqs.findViewById<RecyclerView>(R.id.faq_list_view)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == general }.performClick()
        // The controller is kept, not only the activity, so that recreate can be called on it.
        val detail = Robolectric.buildActivity(FaqDetailFragmentActivity::class.java, started(faqs)).setup().also { idle() }
        val shown = texts(detail.get().findViewById(R.id.faq_fragment_container))
        // recreate destroys and rebuilds the activity as a configuration change does. Comparing
        // the lists for equality shows the questions were neither lost nor doubled.
        detail.recreate()
        idle()
        assertEquals(shown, texts(detail.get().findViewById(R.id.faq_fragment_container)))
    }

    /** About from the drawer shows the app's version and its legal links, which open their pages. */
    @Test
    fun aboutShowsTheVersionAndTheLegalLinks() {
        val about = open(fromDrawer(home(), R.string.side_menu_about), AboutFragmentActivity::class.java)
        val shown = texts(about.window.decorView)
        // The build's version name must match one of the texts shown anywhere in the window
        // exactly.
        assertTrue(shown.toString(), shown.contains(com.taltelin.mobile.BuildConfig.VERSION_NAME))
        assertTrue(shown.contains(about.getString(R.string.taltelin_privacy_policy)))
        about.findViewById<TextView>(R.id.about_terms_and_conditions_button).performClick()
        idle(1)
        // The started intent's data string must begin with the terms URL resource, so a query may
        // follow it.
        val page = started(about).dataString!!
        assertTrue(page, page.startsWith(about.getString(R.string.url_terms_and_conditions)))
    }

    /** Settings from the drawer; choosing dark mode applies it and is kept. */
    @Test
    fun settingsDarkModeIsAppliedAndKept() {
        val intent = fromDrawer(home(), R.string.side_menu_settings)
        val settings = open(intent, SettingsActivity::class.java)
        // AppCompatDelegate's night mode is process-wide. finally resets it to follow the system
        // even when an assertion fails, so later tests start unaffected.
        try {
            settings.findViewById<View>(R.id.dark_mode_dark).performClick()
            idle(2)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // A copy of the same intent opens a second settings screen. Its checked dark option
            // shows the choice was stored, not only applied.
            val again = open(Intent(intent), SettingsActivity::class.java)
            assertTrue(again.findViewById<CompoundButton>(R.id.dark_mode_dark).isChecked)
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /** Customer Service from the drawer; "Email" opens the form, whose comment the stand-in keeps. */
    @Test
    fun customerServiceSendsAComment() {
        val service = open(fromDrawer(home(), R.string.side_menu_customer_service), CustomerServiceActivity::class.java)
        // This screen is built with Compose inside content_container. The first child of that
        // ComposeView is cast to RootForTest to reach its semantics tree.
        val compose = service.findViewById<View>(R.id.content_container).let { (it as ViewGroup).getChildAt(0) as ComposeView }
        val root = compose.getChildAt(0) as RootForTest
        // Passing true requests merged semantics nodes. The email entry is found by its test tag
        // and clicked by invoking its OnClick semantics action directly.
        val email = root.semanticsOwner.getAllSemanticsNodes(true)
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == CustomerServiceScreenTags.EMAIL_SUPPORT }
        email.config[SemanticsActions.OnClick].action!!.invoke()
        idle(2)
        // The email action shows ContactUsFragment, and single fails if it is missing or present
        // twice.
        val form = service.supportFragmentManager.fragments.filterIsInstance<ContactUsFragment>().single()
        with(ContactUsFragmentBinding.bind(form.requireView())) {
            customerServiceFirstNameField.text = "Sam"
            customerServiceLastNameField.text = "Shopper"
            customerServiceEmailField.text = AppBackend.EMAIL
            // Selection 0 picks the spinner's first reason.
            customerServiceReasonSpinner.setSelection(0)
            customerServiceCommentField.text = "The app is great"
            customerServiceSubmit.performClick()
        }
        // Fetches the comments the backend has stored for the banner over HTTP and parses them as
        // a JSON array; it is called again on each wait check.
        fun kept() = JsonParser.parseString(URL(server.url() + "/stubserver/customer-comments/Dratetia").readText()).asJsonArray
        // Because the submit completes after the click, the test waits until exactly one comment
        // is stored and the form fragment has been removed.
        AccountServer.waitUntil("the comment sent") { kept().size() == 1 && service.supportFragmentManager.fragments.none { it is ContactUsFragment } }
        val kept = kept()
        assertEquals("The app is great", kept.single().asJsonObject["comment"].asString)
        assertTrue(texts(service.window.decorView).toString(), service.supportFragmentManager.fragments.none { it is ContactUsFragment })
    }

    /** App Feedback from the drawer loads the survey for this app and banner. */
    @Test
    fun appFeedbackLoadsTheSurvey() {
        val feedback = open(fromDrawer(home(), R.string.side_menu_app_feedback), AppFeedbackActivity::class.java)
        // The shadow records the last URL the WebView loaded. Its query must name the android
        // platform and the banner.
        val url = shadowOf(feedback.findViewById<WebView>(R.id.app_feedback_webview)).lastLoadedUrl
        assertNotNull(url)
        assertTrue(url, url.contains("platform=android") && url.contains("bannerName=Dratetia"))
    }

    /** Our Brands from the drawer lists the family's other brands; one not installed leads to its store listing. */
    @Test
    fun ourBrandsListsTheOtherBrandsAndOpensTheirListing() {
        val brands = open(fromDrawer(home(), R.string.side_menu_brands), BrandSelectionActivity::class.java)
        val tiles = brands.findViewById<ViewGroup>(R.id.brands_not_installed)
        // With shownOnly, only texts from visible views count, and the not-installed heading must
        // be among them.
        assertTrue(texts(brands.window.decorView, shownOnly = true).contains(brands.getString(R.string.brand_selection_not_installed)))
        // At least two brand tiles must be present, and the first one is clicked.
        assertTrue(tiles.childCount > 1)
        tiles.getChildAt(0).performClick()
        val listing = started(brands).dataString!!
        // The started intent's data must be a market details URI that carries a package id.
        assertTrue(listing, listing.startsWith("market://details?id="))
    }

    /** Settings' support log takes a ticket number of seven digits or more and emails it with the app's logs. */
    @Test
    fun supportLogEmailsTheTicketNumber() {
        val settings = open(fromDrawer(home(), R.string.side_menu_settings), SettingsActivity::class.java)
        settings.findViewById<View>(R.id.llSupportLog).performClick()
        idle(2)
        val ticket = settings.findViewById<EditText>(R.id.support_ticket_number)
        val send = settings.findViewById<View>(R.id.btnSendEmail)
        // Six digits leave the send button disabled; the seven digits set next meet the
        // seven-digit minimum.
        ticket.setText("123456")
        assertFalse(send.isEnabled)
        ticket.setText("1234567")
        // Registers a fake activity for a SENDTO mailto intent in the shadowed package manager
        // before send is clicked.
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        shadowOf(settings.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail)
        send.performClick()
        idle()
        val chooser = started(settings)
        // The email intent is wrapped in a chooser. Its EXTRA_INTENT carries the ticket as the
        // subject and exactly one recipient, the dump log mailbox.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("1234567", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(settings.getString(R.string.dump_log_mailbox), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    /** The savings center's feedback card thanks the first answer and opens the survey with it. */
    @Test
    fun feedbackCardThanksTheAnswerAndOpensTheSurvey() {
        // Signs in first, because the savings center is opened directly with an explicit intent
        // rather than from the drawer.
        AppBackend.signIn()
        val savings = open(Intent(RuntimeEnvironment.getApplication(), SavingsCenterActivity::class.java), SavingsCenterActivity::class.java)
        // Positive is tapped, then negative. The survey URL is later expected to carry
        // feedback=positive, so only the first answer is kept.
        savings.findViewById<View>(R.id.feedback_container_positive).performClick()
        savings.findViewById<View>(R.id.feedback_container_negative).performClick()
        idle(2)
        // After an answer, the thank-you text shows and the feedback prompt is hidden.
        assertTrue(savings.findViewById<View>(R.id.thank_you_text).isShown)
        assertFalse(savings.findViewById<View>(R.id.feedback_text_box).isShown)
        savings.findViewById<View>(R.id.image_comment).performClick()
        val survey = open(started(savings), QualtricsFeedbackActivity::class.java)
        val url = shadowOf(survey.findViewById<WebView>(R.id.feedback_webview)).lastLoadedUrl
        // The survey URL must carry both the savings referrer and the first answer.
        assertTrue(url, url.contains("referrer=app:savings") && url.contains("feedback=positive"))
    }
}
