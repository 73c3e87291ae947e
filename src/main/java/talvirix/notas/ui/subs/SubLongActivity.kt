/*
 * Shows a subscription offer with a monthly plan and a weekly plan, picking its product IDs and
 * analytics event names by whether the screen was opened with the IS_INSIDE extra. onCreate wires
 * the close buttons and calls observeBilling, then calls it again each time the billing helper
 * reports ready. observeBilling attaches the subscription and purchase observers only once,
 * guarded by billingObserved, but queries product details on every call. The details callback
 * moves to the UI thread, fills the price labels, stores the week and month details, and points
 * the continue button at the purchase flow for the chosen plan. A paid subscription marks the user
 * premium and opens NotesActivity.
 */
package talvirix.notas.ui.subs

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.ViewTreeObserver
import base.BaseActivity
import com.android.billingclient.api.SkuDetails
import app.binding.ActivitySubLongBinding
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import app.prefs.AppPreferences
import pricing.PriceFormatter
import app.core.ViewAnimationUtils
import app.core.logAnalyticsEvent
import app.core.openUrl
import talvirix.notas.App
import talvirix.notas.R
import talvirix.notas.ads.ApplovinAppOpenAdManager
import talvirix.notas.billing.BillingHelper
import talvirix.notas.ui.main.NotesActivity

class SubLongActivity : BaseActivity(R.layout.activity_sub_long) {

    lateinit var binding: ActivitySubLongBinding
    /**
     * Must be initialised before the subscription observer first fires, because that observer
     * writes the premium flag through it on every value it receives.
     */
    lateinit var userPrefs: AppPreferences

    /**
     * Decides which success event is logged when a subscription is reported. It becomes the month
     * details when they arrive, and it changes whenever the user taps a plan card whose details
     * have loaded.
     */
    private var selectedSku: SkuDetails? = null
    /**
     * Read when the weekly card is tapped and when its continue action runs, so it always holds
     * the latest weekly details delivered by a query.
     */
    private var weekSku: SkuDetails? = null
    private var monthSku: SkuDetails? = null

    /**
     * Created on first use by casting the application to App; the cast throws if the application
     * is any other class.
     */
    private val billingHelper: BillingHelper by lazy { (application as App).getBillingHelper() }
    /**
     * Set from the launching intent in onCreate. It selects both the product ID list and the
     * before/inside prefix of the analytics events.
     */
    private var isInside: Boolean = false
    /** The billing LiveData are observed once, however often billing reports ready. */
    private var billingObserved = false

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubLongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra counts as false, so the "before" products and events are used.
        isInside = intent.getBooleanExtra("IS_INSIDE", false)

        ApplovinAppOpenAdManager.setShouldShowAppOpenAd(false)

        // Logs a close event for the matching entry point, then leaves for the notes screen, which
        // also finishes this screen.
        binding.ivClose.setOnClickListener {
            if (!isInside) {
                logAnalyticsEvent("notas_before_close")
            } else {
                logAnalyticsEvent("notas_inside_close")
            }
            navigateToNotes()
        }
        // The loading overlay's close leads to the notes as the close button does.
        binding.ivCloseProgress.setOnClickListener { binding.ivClose.performClick() }

        // Billing is observed once here and again each time the helper reports ready. Each call
        // queries product details afresh; the billing LiveData get their observers only once.
        observeBilling()

        // The observer is lifecycle-bound. If the helper already holds true when observation
        // starts, the LiveData replays that value at once, and observeBilling then runs a second
        // time straight after the call above.
        billingHelper.readyState().observe(this) {
            if (it) {
                observeBilling()
            }
        }
    }

    /**
     * Finishing here removes the offer from the back stack, so back from the notes screen does not
     * return to it.
     */
    private fun navigateToNotes() {
        val intent = Intent(this, NotesActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Turns every URL in the text into an underlined link shown under a label; a tap opens the
     * real URL, not the label.
     */
    private fun setupLinkText(customTextView: AutoLinkTextView, text: String) {
        val urlMode = MODE_URL
        customTextView.addAutoLinkMode(urlMode)

        // Shows the legal links under readable labels
        customTextView.attachUrlProcessor { url ->
            when {
                // Labels are matched case-insensitively. Any URL other than these two, including
                // the Play subscriptions link, is shown as "Cancel".
                url.equals("https://legal.example/terms-of-use.html", ignoreCase = true) -> "Terms and Conditions"
                url.equals("https://legal.example/privacy-policy.html", ignoreCase = true) -> "Privacy Policy"
                else -> "Cancel"
            }
        }

        customTextView.addSpan(
            urlMode,
            StyleSpan(Typeface.NORMAL),
            UnderlineSpan(),
        )

        // Links take the same colour as the surrounding text, so only the underline marks them.
        customTextView.urlModeColor = customTextView.currentTextColor
        customTextView.setText(text)
        customTextView.onAutoLinkClick { (url) ->
            openUrl(url)
        }
    }

    private fun observeBilling() = with(binding) {
        // Waits until the reviews strip is about to draw, so the widths used by the scroll are
        // measured. The listener removes itself, so each call starts the scroll once, running for
        // 10000 ms.
        swReviews.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                swReviews.viewTreeObserver.removeOnPreDrawListener(this)
                startScrollAnimation(10000)
                return true
            }
        })

        // Both observers are attached only on the first call; later calls only refresh product
        // details.
        if (!billingObserved) billingHelper.subscriptionState().observe(this@SubLongActivity) { hasPaid ->
            if (hasPaid == true) {
                userPrefs.setPremium(true)
                // Only the four known product IDs log a success event. With no selection nothing
                // is logged, but the user is still marked premium and sent to the notes.
                if (selectedSku != null) {
                    when (selectedSku?.sku) {
                        "sub_notas_inside_week" -> {
                            logAnalyticsEvent("notas_inside_week_trial_success")
                        }

                        "sub_notas_inside_month" -> {
                            logAnalyticsEvent("notas_inside_month_success")
                        }

                        "sub_notas_before_week_trial" -> {
                            logAnalyticsEvent("notas_before_week_trial_success")
                        }

                        "sub_notas_before_month" -> {
                            logAnalyticsEvent("notas_before_month_success")
                        }
                    }
                }
                navigateToNotes()
            } else {
                userPrefs.setPremium(false)
            }
        }

        // A non-null purchase value leaves for the notes. A null value is taken as the screen
        // being shown and logs one open event for each null the LiveData delivers.
        if (!billingObserved) billingHelper.purchaseState().observe(this@SubLongActivity) {
            if (it != null) {
                navigateToNotes()
                ViewAnimationUtils.fadeOutAndGone(flProgressBar, true)
            } else {
                if (!isInside) {
                    logAnalyticsEvent("notas_before_open")
                } else {
                    logAnalyticsEvent("notas_inside_open")
                }
            }
        }
        // Set after both observers are attached, so the guards above skip them on every later
        // call.
        billingObserved = true

        // Billing
        val skuList: List<String>
        // Each entry point asks for its own pair of product IDs, and the when below only handles
        // these four IDs.
        if (!isInside) {
            skuList = listOf("sub_notas_before_month", "sub_notas_before_week_trial")
        } else {
            skuList = listOf("sub_notas_inside_month", "sub_notas_inside_week")
        }
        // UI work is posted to the main thread because the callback's thread is not fixed.
        // runOnUiThread runs the block at once if it is already on that thread.
        billingHelper.querySkuDetails(skuList) { skuDetailsList ->
            runOnUiThread {
                // Update Price
                for (details in skuDetailsList) {
                    // Details whose ID matches none of the branches change nothing, but they still
                    // reinstall the card listeners below.
                    when (details.sku) {

                        // inside

                        "sub_notas_inside_week" -> {
                            // Whichever plan's details arrive first hides the loading overlay. The
                            // weekly branch only stores its details and fills the price; it does
                            // not change the current selection.
                            weekSku = details
                            ViewAnimationUtils.fadeOutAndGone(flProgressBar, true)
                            tvTrialPrice.text =
                                getString(
                                    R.string.per_week,
                                    PriceFormatter.format(details),
                                )
                        }

                        "sub_notas_inside_month" -> {
                            ViewAnimationUtils.fadeOutAndGone(flProgressBar, true)
                            // The monthly plan becomes the default selection. The bottom hint
                            // shows the general billing text, and continue buys the month plan.
                            selectedSku = details
                            tvMonthPrice.text =
                                getString(R.string.per_month, PriceFormatter.format(details))
                            monthSku = details

                            // Initial bottom hint
                            val bottomHint = tvBottomHint
                            // The format arguments are the privacy, terms and Play subscriptions
                            // links, in that order; setupLinkText then swaps the first two for
                            // readable labels.
                            val hintText = getString(
                                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                                "https://legal.example/privacy-policy.html",
                                "https://legal.example/terms-of-use.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en",
                            )
                            setupLinkText(bottomHint, hintText)

                            binding.btnContinue.setOnClickListener {
                                logAnalyticsEvent("notas_inside_month")
                                // monthSku was assigned a few lines above, so it is non-null
                                // whenever this listener can run.
                                billingHelper.launchPurchaseFlow(this@SubLongActivity, monthSku!!)
                            }
                        }

                        // before

                        "sub_notas_before_week_trial" -> {
                            weekSku = details
                            ViewAnimationUtils.fadeOutAndGone(flProgressBar, true)
                            tvTrialPrice.text =
                                getString(
                                    R.string.per_week,
                                    PriceFormatter.format(details),
                                )
                        }

                        "sub_notas_before_month" -> {
                            ViewAnimationUtils.fadeOutAndGone(flProgressBar, true)
                            // Same default as the inside branch, using the "before" product and
                            // event names.
                            selectedSku = details
                            tvMonthPrice.text =
                                getString(R.string.per_month, PriceFormatter.format(details))
                            monthSku = details

                            // Initial bottom hint
                            val bottomHint = tvBottomHint
                            val hintText = getString(
                                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                                "https://legal.example/privacy-policy.html",
                                "https://legal.example/terms-of-use.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en",
                            )
                            setupLinkText(bottomHint, hintText)

                            binding.btnContinue.setOnClickListener {
                                logAnalyticsEvent("notas_before_month")
                                billingHelper.launchPurchaseFlow(this@SubLongActivity, monthSku!!)
                            }
                        }
                    }


                    // These listeners are set inside the loop, so each detail replaces them.
                    // Because they read monthSku and weekSku when tapped, the last ones see every
                    // detail the loop stored.
                    clMonth.setOnClickListener {
                        // Set views
                        clMonth.setBackgroundResource(R.drawable.bg_blue_chosen)
                        clTrial.setBackgroundResource(R.drawable.bg_white_rounded)
                        ivTrial.setImageResource(R.drawable.ic_radio_unchecked)
                        ivMonth.setImageResource(R.drawable.ic_radio_checked)

                        // Set click listeners for the purchase button
                        if (monthSku != null) {
                            selectedSku = monthSku
                            binding.btnContinue.setOnClickListener {
                                if (!isInside) {
                                    logAnalyticsEvent("notas_before_month")
                                } else {
                                    logAnalyticsEvent("notas_inside_month")
                                }
                                // The month event name depends on the entry point, unlike the
                                // branches above, which each use a fixed name.
                                billingHelper.launchPurchaseFlow(this@SubLongActivity, monthSku!!)
                            }
                            // Bottom hint
                            val bottomHint = binding.tvBottomHint
                            val hintText = getString(
                                R.string.payment_will_be_charged_to_your_google_play_account_at_confirmation_of_purchase_by_using_the_app_you_agree_to_our_privacy_policy_to_our_terms_and_conditions_cancel_any_time_in_subscriptions_on_google_play,
                                "https://legal.example/privacy-policy.html",
                                "https://legal.example/terms-of-use.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en",
                            )

                            // Set link text for the bottom hint
                            setupLinkText(bottomHint, hintText)
                        }
                    }
                    clTrial.setOnClickListener {
                        // Set views
                        clTrial.setBackgroundResource(R.drawable.bg_blue_chosen)
                        clMonth.setBackgroundResource(R.drawable.bg_white_rounded)
                        ivMonth.setImageResource(R.drawable.ic_radio_unchecked)
                        ivTrial.setImageResource(R.drawable.ic_radio_checked)

                        // Set bottom link text
                        val bottomHint = binding.tvBottomHint
                        // The weekly hint text takes the formatted weekly price as its first
                        // argument, followed by the same three links. It is computed at tap time
                        // from the current weekSku.
                        val hintText = getString(
                            R.string.week_trial_bottom,
                            weekSku?.let { PriceFormatter.format(it) },
                            "https://legal.example/privacy-policy.html",
                            "https://legal.example/terms-of-use.html",
                            "https://support.google.com/googleplay/workflow/9827184?hl=en",
                        )

                        // Set link text for the bottom hint
                        setupLinkText(bottomHint, hintText)

                        // Set purchase button click listener
                        if (weekSku != null) {
                            selectedSku = weekSku
                            binding.btnContinue.setOnClickListener {
                                if (!isInside) {
                                    logAnalyticsEvent("notas_before_week_trial")
                                } else {
                                    logAnalyticsEvent("notas_inside_week_trial")
                                }
                                // Launches the purchase for the weekly details. The outcome
                                // reaches this screen only through the subscription and purchase
                                // observers.
                                billingHelper.launchPurchaseFlow(this@SubLongActivity, weekSku!!)
                            }
                            // Bottom hint
                            val bottomHint = binding.tvBottomHint
                            val hintText = getString(
                                R.string.week_trial_bottom,
                                weekSku?.let { PriceFormatter.format(it) },
                                "https://legal.example/privacy-policy.html",
                                "https://legal.example/terms-of-use.html",
                                "https://support.google.com/googleplay/workflow/9827184?hl=en",
                            )

                            // Set link text for the bottom hint
                            setupLinkText(bottomHint, hintText)
                        }
                    }
                }
            }
        }
    }

    /**
     * Animates the strip's horizontal scroll from its current position to the farthest position,
     * which is the first child's width minus the visible width, over i milliseconds. Example: a
     * 1500 px child in a 400 px strip scrolls from 0 to 1100 over 10 s. The strip must hold a
     * first child.
     */
    private fun startScrollAnimation(i: Int) = with(binding) {
        val scrollAnimator = ValueAnimator.ofInt(
            swReviews.scrollX,
            swReviews.getChildAt(0).width - swReviews.width,
        )

        scrollAnimator.duration = i.toLong()
        scrollAnimator.addUpdateListener { animation ->
            val scrollX = animation.animatedValue as Int
            // Each frame sets the scroll position directly; the vertical offset is held at 0.
            swReviews.scrollTo(scrollX, 0)
        }
        scrollAnimator.start()
    }
}
