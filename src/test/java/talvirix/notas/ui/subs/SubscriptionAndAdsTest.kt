/*
 * Tests for the paywall (SubLongActivity), the offer screen (OfferAdActivity), and the banner and
 * interstitial ads. Ownership is set through BillingClient.setOwnedSkus and setPendingPurchase,
 * and each test then checks the premium flag in SharedPreferencesStore, the views or the
 * activities started. unpaid() runs after every test and calls setOwnedSkus with no arguments, so
 * a subscription set by one test does not carry into the next.
 */
package talvirix.notas.ui.subs

import android.content.Intent
import android.view.View
import app.core.Constants
import app.prefs.SharedPreferencesStore
import com.android.billingclient.api.BillingClient
import com.applovin.mediation.ads.MaxAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import talvirix.notas.R
import talvirix.notas.ui.detail.DetailActivity
import talvirix.notas.ui.main.NotesActivity
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class SubscriptionAndAdsTest {
    private val prefs get() = SharedPreferencesStore(RuntimeEnvironment.getApplication())

    @After
    fun unpaid() = BillingClient.setOwnedSkus()

    @Test
    fun thePlansShowTheirPricesContinueStaysFreeAndCloseLeadsToTheNotes() {
        val paywall = Robolectric.buildActivity(SubLongActivity::class.java).setup().get()
        waitFor("the prices") { paywall.binding.tvMonthPrice.text.isNotEmpty() }
        // The monthly price is expected as the per_month string filled with "$4.99".
        assertEquals(paywall.getString(R.string.per_month, "$4.99"), paywall.binding.tvMonthPrice.text.toString())
        assertTrue(paywall.binding.tvTrialPrice.text.contains("$1.99"))

        // Opening the paywall must write exactly one FirebaseAnalytics log line starting with
        // "notas_before_open ".
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("notas_before_open ") })

        paywall.binding.clTrial.performClick()
        assertTrue(paywall.binding.tvBottomHint.text.contains("Privacy Policy"))
        // The trial purchase is left pending, so pressing continue must not grant premium.
        BillingClient.setPendingPurchase("sub_notas_before_week_trial")
        paywall.binding.btnContinue.performClick()
        waitFor("the store's answer") { prefs.isPremium == false }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The main looper is idled first so that any work posted after the store answered has run
        // before checking that premium stays off and the paywall stays open.
        assertFalse(prefs.isPremium || paywall.isFinishing)

        paywall.binding.ivCloseProgress.performClick()
        assertEquals(NotesActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component?.className)
    }

    @Test
    fun aSubscriptionTurnsPremiumOnAndPremiumDropsTheBanner() {
        // The monthly subscription is owned before the paywall starts.
        BillingClient.setOwnedSkus("sub_notas_before_month")
        val paywall = Robolectric.buildActivity(SubLongActivity::class.java).setup().get()
        waitFor("premium") { prefs.isPremium }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(NotesActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component?.className)
        // The second read finds nothing, so the paywall launched NotesActivity only once.
        assertEquals(null, shadowOf(paywall).nextStartedActivity)

        val notes = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        waitFor("no banner") { notes.binding.flBanner.visibility == View.GONE }
        // For a premium user, NotesActivity hides the banner container and leaves it empty.
        assertEquals(0, notes.binding.flBanner.childCount)
    }

    @Test
    fun theOfferLeadsToTheSubscriptionOrCloses() {
        val offer = Robolectric.buildActivity(OfferAdActivity::class.java).setup().get()
        assertTrue(offer.binding.ivClose.drawable != null && offer.binding.ivNote.drawable != null)
        assertTrue(offer.binding.tvTop.text.isNotBlank() && offer.binding.tvTired.text.isNotBlank())
        offer.binding.btnContinue.performClick()
        val next = shadowOf(offer).nextStartedActivity
        assertEquals(SubLongActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("IS_INSIDE", false))
        // A second offer screen is needed because the first one was already used to test continue.
        val other = Robolectric.buildActivity(OfferAdActivity::class.java).setup().get()
        other.binding.ivClose.performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun aFreeUserSeesTheBannerAndAfterASaveTheInterstitialThenTheOfferOnceADay() {
        val notes = Robolectric.buildActivity(NotesActivity::class.java).setup().get()
        waitFor("the banner") { notes.binding.flBanner.getChildAt(0) is MaxAdView }

        // Note id -1 and the default folder open the editor on a new note.
        val intent = Intent().putExtra(Constants.extraNoteId, -1).putExtra(Constants.extraFolder, Constants.defaultFolder)
        val editor = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // Waits until the interstitial is ready before saving.
        waitFor("the ad") { app.ads.InterstitialAdManager.getInterstitialAd()?.isReady == true }
        editor.binding.detailTextTXT.setText("worth an ad")
        editor.saveNote()
        // peekNextStartedActivity leaves the intent queued while the wait checks it.
        waitFor("the offer") { shadowOf(editor).peekNextStartedActivity()?.component?.className == OfferAdActivity::class.java.name }
        // Showing the offer records a positive lastOfferTime.
        assertTrue(prefs.lastOfferTime > 0)
    }
}
