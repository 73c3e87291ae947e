/*
 * Lets the user pick a font from a name-sorted grid, previews it on the title and text, and
 * applies it either at once for premium users or through a rewarded ad for others. onCreate seeds
 * the shared selection set from the saved font id and starts loading an ad, and onViewCreated
 * builds grid items that all read and change that same set. The ad callbacks for loaded, closed
 * and failed drive the apply step, which records the first selected font, tracks it and pops the
 * back stack. Paid ad revenue is logged as an ad impression.
 */
package fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.firebase.analytics.FirebaseAnalytics

import app.prefs.AppPreferences

import javax.inject.Inject

import events.SelectedFontEvent

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import app.ads.RewardCallback
import app.ads.RewardedAdManager

import talvirix.notas.App
import talvirix.notas.R
import talvirix.notas.pojos.Fonts
import talvirix.notas.pojos.MyFont
import talvirix.notas.pojos.MyFontKt
import talvirix.notas.utils.LifecycleLogger

import app.binding.FontsBinding

import app.core.AnalyticsEvent
import app.core.Constants
import app.core.getStringPref
import app.core.logAnalyticsEvent
import app.core.ExecutorUtils

class FontsFragment : BaseFragment(), RewardCallback, MaxAdRevenueListener {

    companion object {
        fun create() = FontsFragment()
    }

    @Inject
    lateinit var selectedFontEvent: SelectedFontEvent
    @Inject
    lateinit var userPrefs: AppPreferences

    private var binding: FontsBinding? = null
    private val fontAdapter = Section()
    private val concatAdapter = GroupieAdapter().apply { add(fontAdapter) }
    /**
     * Shared by reference with every FontItem. Before any click it can hold two fonts, one from
     * the saved id and one from the saved name, while a click clears it and leaves one. Its
     * insertion order decides which font applySelectedFont uses.
     */
    private var selectedFonts = mutableSetOf<MyFont>()
    private var loadedAd: MaxAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FontsBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment keeps no views after its view is destroyed; requireBinding
        // throws from here until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().fontsGrid.adapter = concatAdapter
        requireBinding().btnBack.setOnClickListener(this::onBackClick)
        requireBinding().btnApply.setOnClickListener(this::onInstallClick)

        // Matches the saved font-name preference against all fonts; if no name matches, nothing is
        // added.
        val selectedFont = MyFontKt.getAllFonts().firstOrNull {
            it.name == requireContext().getStringPref(Constants.fontNameKey)
        }
        if (selectedFont != null) selectedFonts += selectedFont
        // Every item gets the same set, so notifyChanged redraws all rows against the new single
        // selection.
        val items = MyFontKt.getAllFonts().sortedBy { it.name }
            .map { myFont: MyFont ->
                FontItem(myFont, selectedFonts) {
                    // Apply stays as the layout left it until the user taps a font.
                    requireBinding().btnApply.isEnabled = true
                    selectedFonts.clear()
                    selectedFonts += myFont
                    fontAdapter.notifyChanged()
                    val font = myFont
                    requireBinding().txtTitle.typeface = ResourcesCompat.getFont(requireContext(), font.font)
                    requireBinding().txtText.typeface = ResourcesCompat.getFont(requireContext(), font.font)
                }
            }

        fontAdapter.update(items)
    }

    private fun onBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onInstallClick(view: View) {
        requireContext().logAnalyticsEvent("notas_font_install_click")
        // Premium users apply the font directly; others watch a rewarded ad first.
        if (userPrefs.isPremium) {
            binding?.progress?.isGone = true
            binding?.btnApply?.setIconResource(R.drawable.ic_done)
            applySelectedFont()
        } else {
            showFontAd()
        }
    }

    private fun showFontAd() {
        // Shows the ad only once one has loaded; otherwise it shows a toast and reloads, and the
        // user must tap Apply again.
        val ad = loadedAd
        if (ad != null) {
            RewardedAdManager.instance.showRewarded(this)
        } else {
            ExecutorUtils.showToast(this, getString(R.string.loading_ad_msg))
            loadAd()
        }
    }

    private fun applySelectedFont() {
        // mutableSetOf keeps insertion order, so without a click this is the font added in
        // onCreate from the saved id.
        selectedFontEvent.record(selectedFonts.first())
        (requireActivity().application as App).trackEvent(
            AnalyticsEvent.SelectFont,
            mapOf("name" to selectedFonts.first().name)
        )
        parentFragmentManager.popBackStack()
    }

    private fun requireBinding(): FontsBinding {
        return binding!!
    }

    override fun onAdStarting() {

    }

    override fun onAdFailed() {
        // A failed ad still applies the font, so a non-premium user is not blocked.
        applySelectedFont()
    }

    override fun onAdLoaded(ad: MaxAd) {
        loadedAd = ad
        binding?.progress?.isGone = true
        binding?.btnApply?.setIconResource(R.drawable.ic_done)
    }

    override fun onAdRevenuePaid(impressionData: MaxAd) {
        // Sent as the value with the currency fixed to USD, under the format label and ad unit id.
        val revenue = impressionData.revenue

        val params = Bundle()
        params.putString("ad_platform", "appLovin")
        params.putString("ad_source", impressionData.networkName)
        params.putString("ad_format", impressionData.format.label)
        params.putString("ad_unit_name", impressionData.adUnitId)
        params.putDouble("value", revenue)
        params.putString("currency", "USD")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("ad_impression", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LifecycleLogger("FontsFragment"))
        // onCreate runs before onCreateView, so loadAd's binding calls are null-safe no-ops here.
        selectedFonts += Fonts.INSTANCE.fromId(userPrefs.selectedFont)
        loadAd()
    }

    private fun loadAd() {
        // Null-safe because this runs from onCreate, before any view exists, as well as after a
        // failed tap.
        binding?.progress?.isVisible = true
        RewardedAdManager.instance
            .loadRewarded(requireActivity(), this, this)
    }

    override fun onAdClosed() {
        // Closing the ad applies the font; this path does not check that a reward was earned.
        applySelectedFont()
    }
}
