/*
 * Shows the theme catalog as a list, recolors the screen to preview a tapped theme, and saves a
 * theme either at once for premium users or after a rewarded ad. onCreate seeds the shared
 * selectedThemes set from the stored preference and starts loading an ad before any view exists.
 * onViewCreated builds one ThemeItem row per catalog theme; each row gets that set and a
 * recoloring callback. The apply button either saves directly or goes through the ad. In that case
 * the ad callbacks do the saving, which restarts SettingsActivity. Ad revenue is logged to
 * Firebase.
 */
package app.theme

import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.ads.RewardCallback
import app.ads.RewardedAdManager
import app.binding.ThemesBinding
import app.core.AnalyticsEvent
import app.core.logAnalyticsEvent
import app.core.ExecutorUtils
import app.prefs.AppPreferences
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import talvirix.notas.App
import talvirix.notas.R
import talvirix.notas.ui.settings.SettingsActivity

class ThemePickerFragment : BaseInjectableFragment(), RewardCallback, MaxAdRevenueListener {

    @Inject
    lateinit var userPrefs: AppPreferences

    private var _binding: ThemesBinding? = null
    /**
     * Throws IllegalStateException outside onCreateView to onDestroyView, so code that may run
     * without a view uses _binding?.run instead.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Set by onAdLoaded and only checked for null, as a sign that an ad is ready to show.
     */
    private var loadedAd: MaxAd? = null

    /**
     * The section holds the theme rows, and init adds it to the GroupieAdapter once, so later
     * adapter.update calls show up in the list.
     */
    private val adapter = Section()

    private val concatAdapter = GroupieAdapter()

    /**
     * Shared with every ThemeItem row. applySelectedTheme reads last(), so the set must not be
     * empty when applying; onCreate seeds it with one theme.
     */
    private val selectedThemes = mutableSetOf<AppTheme>()

    init {
        concatAdapter.add(adapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ThemesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        backCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { onBackClick(it) }

        // Add back button callbacks, with each new view, since onDestroyView removes them
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // Setup list
        binding.rvThemes.adapter = concatAdapter

        // Setup install button
        binding.btnApply.setOnClickListener { onInstallClick(it) }

        // Load themes
        val themes = ThemeCatalog.allThemes().map { theme ->
            ThemeItem(theme, selectedThemes) {
                // Update colors
                binding.btnApply.isEnabled = selectedThemes.isNotEmpty()
                // Colors come from the theme of the row that fired this callback. The button stays
                // enabled only while the shared set is non-empty.
                binding.btnApply.backgroundTintList = ColorStateList.valueOf(theme.toolbarColor)
                binding.btnApply.iconTint = ColorStateList.valueOf(theme.textColor)
                binding.btnBack.iconTint = ColorStateList.valueOf(theme.primaryColor)
                binding.root.setBackgroundColor(theme.backgroundColor)
                requireActivity().window.statusBarColor = theme.backgroundColor
                requireActivity().window.navigationBarColor = theme.backgroundColor
                // Rebinds every row so each can reflect the current contents of the shared set.
                adapter.notifyChanged()
            }
        }
        adapter.update(themes)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // System back restarts SettingsActivity and finishes this activity, unlike btnBack,
            // which only pops the fragment back stack.
            val intent = Intent(requireActivity(), SettingsActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun onBackClick(v: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onInstallClick(v: View) {
        requireContext().logAnalyticsEvent("notas_theme_install_click")
        // Premium users skip the ad and save right away.
        if (userPrefs.isPremium) {
            _binding?.run {
                progress.visibility = View.GONE
                btnApply.setIconResource(R.drawable.ic_done)
            }
            applySelectedTheme()
        } else {
            showRewardedAd()
        }
    }

    private fun applySelectedTheme() {
        // mutableSetOf keeps insertion order, so last() is the most recently added theme, and its
        // id is what gets stored.
        userPrefs.selectedTheme = selectedThemes.last().id
        val app = (requireActivity().application as App)
        app.trackEvent(AnalyticsEvent.SelectTheme, mapOf("name" to selectedThemes.last().name))
        val intent = Intent(requireActivity(), SettingsActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun showRewardedAd() {
        // With no ad ready, a toast is shown and loading starts again; the user has to tap apply
        // again once onAdLoaded has run.
        if (loadedAd != null) {
            RewardedAdManager.instance.showRewarded(this)
        } else {
            ExecutorUtils.showToast(this, getString(R.string.loading_ad_msg))
            loadAd()
        }
    }

    private fun loadAd() {
        RewardedAdManager.instance.loadRewarded(requireActivity(), this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Save selected themes
        selectedThemes.add(ThemeCatalog.findTheme(userPrefs.selectedTheme))

        // Load ad
        loadAd()
    }

    // RewardCallback methods
    override fun onAdStarting() {
    }

    /**
     * A failed ad still saves the theme, so loading errors do not block applying it.
     */
    override fun onAdFailed() {
        applySelectedTheme()
    }

    /**
     * Closing the ad saves the theme the same way as a failure.
     */
    override fun onAdClosed() {
        applySelectedTheme()
    }

    override fun onAdLoaded(ad: MaxAd) {
        loadedAd = ad
        // The ad may load before the view exists or after it is destroyed, so binding is accessed
        // null-safely.
        _binding?.run {
            progress.visibility = View.GONE
            btnApply.setIconResource(R.drawable.ic_done)
        }
    }

    // MaxAdRevenueListener methods
    override fun onAdRevenuePaid(impressionData: MaxAd) {
        // The impression revenue is forwarded as a Firebase ad_impression event, with the currency
        // always reported as USD.
        val impressionRevenue : Double = impressionData.revenue
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.networkName)
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.format.label)
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.adUnitId)
        params.putDouble(FirebaseAnalytics.Param.VALUE, impressionRevenue)
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("ad_impression", params)
    }
}
