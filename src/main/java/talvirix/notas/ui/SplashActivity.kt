/*
 * Shows a launch screen that settles ad consent, then reveals a continue button and sends the user
 * onward. On creation it sets the app-open ad flag, starts AppLovin at once if consent is already
 * stored or else runs the consent update and form, and logs an open event. Each resume restarts a
 * one-shot timer that fades the button in. Pressing the button opens the notes screen when the
 * start flow is finished, or the subscription screen otherwise, and finishes this activity.
 */
package talvirix.notas.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import base.BaseActivity
import app.binding.SplashBinding
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.core.ViewAnimationUtils
import app.core.logAnalyticsEvent
import timber.log.Timber
import app.prefs.AppPreferences
import talvirix.notas.App
import talvirix.notas.ads.ApplovinAppOpenAdManager
import talvirix.notas.ui.main.NotesActivity
import talvirix.notas.ui.subs.SubLongActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    private lateinit var binding: SplashBinding
    private lateinit var consentInformation: ConsentInformation
    /**
     * Must be assigned before the continue button is pressed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPrefs: AppPreferences
    private var timer: CountDownTimer? = null

    private fun requestConsentInfo() {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Runs only after the consent info update succeeds; AppLovin is started and marked
                // as consented only when the form callback reports no error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    if (formError != null) {
                        Timber.d(String.format("%s: %s", formError.errorCode, formError.message))
                    } else {
                        (application as App).initAppLovin()
                        AppLovinPrivacySettings.setHasUserConsent(true, this)
                    }
                }
            },
            { formError -> Timber.d(String.format("%s: %s", formError.errorCode, formError.message)) })
    }

    private fun startSplashTimer() {
        // Cancelling first keeps repeated resumes from stacking timers that would each fade the
        // button in.
        timer?.cancel()
        // The 5000 ms interval exceeds the 2500 ms total, so onTick does no work; onFinish fires
        // once after 2.5 s and fades the button in over 300 ms.
        timer = object : CountDownTimer(2500, 5000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                ViewAnimationUtils.fadeIn(binding.btnContinue, true, 300)
            }
        }
        timer?.start()
    }

    // Ask for consent through the consent form unless AppLovin already has it
    private fun initAppOrRequestConsent() {
        if (AppLovinPrivacySettings.hasUserConsent(this)) {
            (application as App).initAppLovin()
        } else {
            requestConsentInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ApplovinAppOpenAdManager.setShouldShowAppOpenAd(true)
        initAppOrRequestConsent()
        logAnalyticsEvent("notas_getstarted_open")
        binding.btnContinue.setOnClickListener {
            if (userPrefs.isStartFlowFinished())
                startActivity(
                    Intent(
                        this,
                        NotesActivity::class.java
                    )
                ).apply { finish() }
            else
                startActivity(
                    Intent(
                        this,
                        SubLongActivity::class.java
                    )
                ).apply { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        startSplashTimer()
    }
}
