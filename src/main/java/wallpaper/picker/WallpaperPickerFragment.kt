/*
 * A screen for searching and picking a wallpaper photo, which then stores the chosen photo's
 * original source in preferences. Search actions go to WallpaperViewModel, and each state it emits
 * is rebuilt into PhotoItemModel rows that all share one selectedPhotos set. Tapping a row updates
 * that set and turns the Apply button on or off. On Apply, premium users save the photo directly,
 * while other users go through a rewarded ad: closing the ad or a failed ad saves the first
 * selected photo and pops the screen. Ad revenue events are forwarded to Firebase Analytics.
 */
package wallpaper.picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.RewardCallback
import app.ads.RewardedAdManager
import app.binding.WallpaperBinding
import app.core.logAnalyticsEvent
import app.core.ExecutorUtils
import app.items.PhotoItemModel
import app.prefs.AppPreferences
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import talvirix.notas.R
import talvirix.notas.networking.models.Photo
import talvirix.notas.ui.settings.wallpapers.WallpaperViewModel

class WallpaperPickerFragment : AppBaseFragment(), RewardCallback, MaxAdRevenueListener {

    /**
     * Must be assigned before onViewCreated, which reads it right away; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPrefs: AppPreferences
    private var _binding: WallpaperBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Ad callbacks can arrive outside that
     * window, so they use _binding?. instead.
     */
    private val binding get() = _binding!!
    /**
     * This same set instance is passed to every PhotoItemModel, so a selection made in any row is
     * seen here; its first element is the photo that gets saved.
     */
    private val selectedPhotos = mutableSetOf<Photo>()
    private val photoAdapter = Section()
    private val concatAdapter = GroupieAdapter().apply { add(photoAdapter) }
    private val viewModel: WallpaperViewModel by viewModels()

    /**
     * Set by onAdLoaded; showRewardedAd checks it to choose between showing an ad and starting a
     * new load.
     */
    private var loadedAd: MaxAd? = null

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad load starts here, before any view exists, so an ad may already be ready when
        // Apply is tapped.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        loadRewardedAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = WallpaperBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view tree; later ad
        // callbacks then find null through _binding.
        _binding = null
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRemoveBackground.apply {
            // Shown only when a wallpaper is already saved. Tapping it stores the empty string,
            // which hides this button the next time the view is built.
            isVisible = userPrefs.selectedWallpaper.isNotEmpty()
            setOnClickListener {
                userPrefs.selectedWallpaper = ""
                parentFragmentManager.popBackStack()
            }
        }
        binding.btnApply.setOnClickListener {
            requireContext().logAnalyticsEvent("notas_wallpaper_install_click")
            // Premium users skip the ad and save at once. Other users get the save later, in
            // onAdClosed or onAdFailed.
            if (userPrefs.isPremium) {
                _binding?.progress?.isGone = true
                _binding?.btnApply?.setIconResource(R.drawable.ic_done)
                userPrefs.selectedWallpaper = selectedPhotos.first().src.original
                ExecutorUtils.showToast(this@WallpaperPickerFragment, ":D")
                parentFragmentManager.popBackStack()
            } else {
                showRewardedAd()
            }
        }
        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // isInvisible keeps the button's layout space, so the field width stays fixed
                    // as the button toggles, for example after btnClear sets the text to "".
                    binding.btnClear.isInvisible = s.toString().isEmpty()
                }
            },
        )
        // Consumes the search action and only searches for non-empty text
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (v.text.toString().isNotEmpty()) {
                    viewModel.search(v.text.toString())
                }
                true
            } else {
                false
            }
        }
        binding.btnClear.setOnClickListener {
            binding.rvWallpaperList.smoothScrollBy(0, 0)
            binding.etSearch.setText("")
        }
        binding.rvWallpaperList.adapter = concatAdapter
        val layoutManager =
            StaggeredGridLayoutManager(
                resources.getInteger(R.integer.columns),
                StaggeredGridLayoutManager.VERTICAL,
            ).apply {
                invalidateSpanAssignments()
                // With GAP_HANDLING_NONE, the layout manager does not move items between spans to
                // close gaps left by uneven photo heights.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        binding.rvWallpaperList.layoutManager = layoutManager
        binding.rvWallpaperList.addOnScrollListener(
            object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() {
                    // Each time the listener reports the end of the list, it calls
                    // loadPhotosIfEmpty on the view model.
                    viewModel.loadPhotosIfEmpty()
                }
            },
        )

        // Collected while the view lives, so each new view has one collector and none reaches a
        // destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.stateFlow.collect {
                binding.progressRequest.isVisible = it.isLoading
                // Each emission builds a fresh item list from it.photos, and Section.update diffs
                // it against the current items, so unchanged photos are not re-added.
                photoAdapter.update(
                    it.photos.map {
                        PhotoItemModel(
                            photo = it,
                            selectedPhotos = selectedPhotos,
                            selectionUpdateAction = {
                                binding.btnApply.isEnabled = selectedPhotos.isNotEmpty()
                                photoAdapter.notifyChanged()
                            },
                        )
                    },
                )
            }
        }
    }

    /**
     * If no ad is loaded yet, the user sees a loading message and a new load is requested; they
     * must tap Apply again after onAdLoaded.
     */
    fun showRewardedAd() {
        if (loadedAd != null) {
            RewardedAdManager.instance.showRewarded(this)
        } else {
            ExecutorUtils.showToast(this, getString(R.string.loading_ad_msg))
            loadRewardedAd()
        }
    }

    fun loadRewardedAd() {
        RewardedAdManager.instance.loadRewarded(
            requireActivity(), this@WallpaperPickerFragment, this@WallpaperPickerFragment,
        )
    }

    /**
     * Besides storing the ad, this hides the progress view and swaps the Apply icon so the button
     * looks ready.
     */
    override fun onAdLoaded(ad: MaxAd) {
        loadedAd = ad
        _binding?.progress?.isGone = true
        _binding?.btnApply?.setIconResource(R.drawable.ic_done)
    }

    override fun onAdStarting() {
    }

    /**
     * A failed ad still saves the first selected photo and leaves the screen, so the user is not
     * blocked from applying it.
     */
    override fun onAdFailed() {
        userPrefs.selectedWallpaper = selectedPhotos.first().src.original
        ExecutorUtils.showToast(this, ":D")
        parentFragmentManager.popBackStack()
    }

    /**
     * Closing the ad saves the first selected photo and pops the screen, the same as the premium
     * path in the Apply listener.
     */
    override fun onAdClosed() {
        userPrefs.selectedWallpaper = selectedPhotos.first().src.original
        ExecutorUtils.showToast(this, ":D")
        parentFragmentManager.popBackStack()
    }

    /**
     * Converts AppLovin impression data into a Firebase ad_impression event, with the revenue as
     * VALUE and the currency fixed to USD.
     */
    override fun onAdRevenuePaid(impressionData: MaxAd) {
        val impressionRevenue = impressionData.revenue
        val params =
            Bundle().apply {
                putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
                putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.networkName)
                putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.format.label)
                putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.adUnitId)
                putDouble(FirebaseAnalytics.Param.VALUE, impressionRevenue)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            }
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
    }

    companion object {
        /**
         * Takes no arguments; userPrefs must still be assigned on the returned fragment before its
         * view is created.
         */
        fun newInstance(): WallpaperPickerFragment = WallpaperPickerFragment()
    }
}
