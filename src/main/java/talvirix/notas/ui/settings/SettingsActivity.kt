/*
 * Runs the settings screen. Each row's click either flips or stores a preference, opens a picker
 * fragment over the whole content, or starts another activity. Font choices come in through the
 * selectedFontEvent stream, which saves the font id and restyles every label. Whenever the view
 * model hands the observer in onCreate a notes list, the observer writes each note that has no
 * password as a text file under the app's external files folder, provided the storage check
 * passes. userPrefs, selectedFontEvent and disposables must be set before onCreate, and binding
 * only works after onCreate has inflated it.
 */
package talvirix.notas.ui.settings

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import org.jetbrains.anko.email
import org.jetbrains.anko.selector
import timber.log.Timber
import vadiole.colorpicker.ColorModel
import vadiole.colorpicker.ColorPickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.ThemedActivity
import app.core.AnalyticsEvent
import app.core.applyFont
import app.core.exportFileName
import app.core.ViewAnimationUtils
import app.core.getBooleanPref
import app.core.logAnalyticsEvent
import app.core.Constants
import app.core.putPref
import app.core.resetStyle
import app.core.setActivityTheme
import app.binding.SettingsBinding
import events.SelectedFontEvent
import fonts.FontsFragment
import app.prefs.AppPreferences
import app.theme.ThemePickerFragment
import talvirix.notas.App
import talvirix.notas.R
import talvirix.notas.pojos.Fonts
import talvirix.notas.pojos.MyFont
import talvirix.notas.ui.main.NotesActivity
import talvirix.notas.ui.subs.SubLongActivity
import talvirix.notas.ui.trash.TrashActivity
import talvirix.notas.utils.LifecycleLogger
import talvirix.notas.viewmodel.NotesListViewModel
import wallpaper.picker.WallpaperPickerFragment
import java.io.File
import java.io.FileWriter

/**
 * binding is internal and userPrefs is public because ColorChangeListener and ListTypeListener
 * reach back into them.
 */
class SettingsActivity : ThemedActivity() {
    /**
     * None of these three is assigned in this class, yet onCreate reads each one, so each must be
     * set before onCreate runs or the first read throws.
     */
    lateinit var selectedFontEvent: SelectedFontEvent
    lateinit var disposables: CompositeDisposable
    lateinit var userPrefs: AppPreferences
    /** This screen's font subscription, taken out of the app-wide disposables in onDestroy. */
    private var fontSubscription: Disposable? = null
    /**
     * The preview flag counts as on when it was never stored. This runs at start and again after
     * each toggle.
     */
    private fun updatePreviewIcon() {
        val resource = if (getBooleanPref(Constants.previewModeKey, true)) R.drawable.ic_preview_on else R.drawable.ic_preview_off
        val icon = ContextCompat.getDrawable(this, resource)
        binding.showPreview.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * The count is not saved, so a recreated screen starts again from zero.
     */
    private var tapCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LifecycleLogger(TAG))
        setActivityTheme(userPrefs.selectedTheme)
        // The binding getter throws until this assignment, so nothing earlier in onCreate may
        // touch binding.
        _binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is tied to this activity's lifecycle and is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // It reads binding, so it has to come after inflation.
        applySelectedFont()
        // Only premium users get the three ad images faded out. For everyone else they stay as
        // laid out.
        if (userPrefs.isPremium) {
            ViewAnimationUtils.fadeOutAndInvisible(binding.ivAds1, true, 300)
            ViewAnimationUtils.fadeOutAndInvisible(binding.ivAds2, true, 300)
            ViewAnimationUtils.fadeOutAndInvisible(binding.ivAds3, true, 300)
        }
        binding.btnBack.setOnClickListener { this.navigateToNotes() }
        binding.txtStyle.setOnClickListener { view: View -> this.onTitleClick(view) }
        // Exports every note without a password as a text file once storage is available
        viewModel.allNotes.observe(this) { notes ->
            if (notes != null && checkOrRequestStoragePermission()) {
                val state = Environment.getExternalStorageState()
                // When external storage is not mounted, nothing is written and no toast is shown.
                if (Environment.MEDIA_MOUNTED == state) {
                    val iterator = notes.iterator()
                    while (iterator.hasNext()) {
                        val noteModel = iterator.next()
                        // A note with any password at all is left out.
                        if (noteModel.password.isEmpty()) {
                            try {
                                // The mkdirs result is not checked, so a folder that can't be made
                                // shows up as the FileWriter exception below.
                                val dir = File(getExternalFilesDir(null), "Notas")
                                if (!dir.exists()) {
                                    dir.mkdirs()
                                }
                                // Two notes with the same title and number write to one file.
                                val fileName = exportFileName(noteModel.title, "txt")
                                val file = File(dir, fileName)
                                // Without append mode, FileWriter replaces the contents of an
                                // existing file.
                                val fWriter = FileWriter(file)
                                fWriter.append(noteModel.text)
                                fWriter.flush()
                                fWriter.close()
                            } catch (e: Exception) {
                                Timber.tag("exportNotes").e(e)
                                val message = getString(R.string.export_error)
                                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    // This is shown once after the loop, even if some notes failed or none of them
                    // qualified.
                    val message = getString(R.string.export_done)
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            }
        }
        updatePreviewIcon()
        setClickListeners()
        // For each MyFont the stream sends, its id is stored first so that applySelectedFont reads
        // the new choice.
        val fontEvents = selectedFontEvent.stream()
        val subscription = fontEvents.subscribe { myFont: MyFont ->
            userPrefs.selectedFont = myFont.id
            applySelectedFont()
        }
        // The reference is kept separately so onDestroy can remove this one subscription without
        // clearing the rest of the shared set.
        subscription.addTo(disposables)
        fontSubscription = subscription
    }

    override fun onDestroy() {
        // CompositeDisposable.remove also disposes the item, so font events stop reaching this
        // destroyed screen. The value is null only if onCreate never got as far as subscribing.
        fontSubscription?.let { disposables.remove(it) }
        super.onDestroy()
    }


    /**
     * The view model is created lazily on first access and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel: NotesListViewModel by viewModels()
    /**
     * The backing field is assigned once in onCreate and never cleared. The getter's !! throws
     * NullPointerException on any read before that.
     */
    private var _binding: SettingsBinding? = null
    internal val binding: SettingsBinding
        get() = _binding!!


    /**
     * Returning true makes the inflated menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.settings_menu, menu)
        return true
    }

    /**
     * The up arrow opens the notes screen. The item is still passed to super, and super's result
     * is returned either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            navigateToNotes()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults.isNotEmpty()) {
                    val secondResult = grantResults[1]
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * This callback is enabled from creation, so it handles every back press. A picker fragment on
     * the back stack is popped first. With none left, the notes screen opens and this one
     * finishes.
     */
    val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    navigateToNotes()
                }
            }
        }

    /**
     * Replacing android.R.id.content covers the settings views. The back-stack entry lets the back
     * callback pop the picker and reveal them again.
     */
    private fun showFontFragment() {
        val fragManager = supportFragmentManager
        val fragTransaction = fragManager.beginTransaction()
        fragTransaction.replace(
            android.R.id.content, FontsFragment.create()
        )
        fragTransaction.addToBackStack(null)
        fragTransaction.commit()
    }

    /**
     * Shows ThemePickerFragment in the same way as the font picker, with a back-stack entry.
     */
    private fun showAboutFragment() {
        val fragManager = supportFragmentManager
        val fragTransaction = fragManager.beginTransaction()
        fragTransaction.replace(android.R.id.content, ThemePickerFragment())
        fragTransaction.addToBackStack(null)
        fragTransaction.commit()
    }

    /**
     * Shows the wallpaper picker as another back-stack entry over the content.
     */
    private fun showWallpaperFragment() {
        val fragManager = supportFragmentManager
        val fragTransaction = fragManager.beginTransaction()
        fragTransaction.replace(android.R.id.content, WallpaperPickerFragment.newInstance())
        fragTransaction.addToBackStack(null)
        fragTransaction.commit()
    }

    private fun openFontPicker() {
        this.showFontFragment()
    }

    private fun openThemePicker() {
        this.showAboutFragment()
    }

    /**
     * Returns true from Android 13 on, where these permissions are never granted and the app's own
     * folder needs none, or when both permissions are granted. Otherwise it may show the
     * rationale, requests both under code 1001 and returns false. The current notes list is then
     * not exported; a later delivery is needed.
     */
    private fun checkOrRequestStoragePermission(): Boolean {
        // && binds tighter than ||, so the check means the SDK is at least TIRAMISU, or else both
        // permissions are granted. The read check compares against 0, which is the value of
        // PERMISSION_GRANTED.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && this.checkSelfPermission(
                "android.permission.READ_EXTERNAL_STORAGE"
            ) == 0
        ) {
            true
        } else {
            // The rationale toast appears only when the system asks for an explanation of both
            // permissions. The request below is made in every case.
            if (this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE") && this.shouldShowRequestPermissionRationale(
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            ) {
                val message = this.getString(R.string.export_rationale)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }

            ActivityCompat.requestPermissions(
                this, arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ), 1001
            )
            false
        }
    }

    /**
     * Looks up the stored font id, sets that font on every label, then resets the style of the
     * main rows. It ends by tinting the color row from the stored background color, which is also
     * how the tint is restored when the screen starts.
     */
    private fun applySelectedFont() {
        Timber.d("updateSelectedFont")
        val font = Fonts.INSTANCE.fromId(this.userPrefs.selectedFont)
        binding.fontSelected.applyFont(font)
        binding.fontSize.applyFont(font)
        binding.helpText.applyFont(font)
        binding.listType.applyFont(font)
        binding.selectedColor.applyFont(font)
        binding.deletedNotes.applyFont(font)
        binding.exportAllNotes.applyFont(font)
        binding.appTheme.applyFont(font)
        binding.txtStyle.applyFont(font, true)
        binding.txtHelp.applyFont(font)
        binding.showPreview.applyFont(font)
        binding.txtStyle.applyFont(font)
        binding.txtActions.applyFont(font)
        binding.txtToolbar.applyFont(font)
        binding.btnWallpaper.applyFont(font)
        binding.txtDonations.applyFont(font)
        binding.oneDollar.applyFont(font)
        binding.twoDollar.applyFont(font)
        binding.fiveDollar.applyFont(font)
        binding.tenDollar.applyFont(font)
        // Only these rows are reset. The section headers, toolbar text, preview row and donation
        // buttons keep whatever applyFont left on them.
        binding.fontSelected.resetStyle()
        binding.fontSize.resetStyle()
        binding.helpText.resetStyle()
        binding.listType.resetStyle()
        binding.selectedColor.resetStyle()
        binding.deletedNotes.resetStyle()
        binding.exportAllNotes.resetStyle()
        binding.appTheme.resetStyle()
        binding.txtStyle.resetStyle()
        binding.txtHelp.resetStyle()
        binding.btnWallpaper.resetStyle()
        val backgroundColor = this.userPrefs.noteBackgroundColor
        binding.selectedColor.setIconTint(backgroundColor)
    }

    companion object {
        /**
         * Used as the label for the lifecycle logger registered in onCreate.
         */
        private val TAG: String = SettingsActivity::class.java.simpleName
    }

    /**
     * Every handler here reads binding, so this runs after inflation in onCreate.
     */
    private fun setClickListeners(){
        binding.fontSelected.setOnClickListener{ onFontClick(it) }
        binding.selectedColor.setOnClickListener{ onColorClick(it) }
        binding.deletedNotes.setOnClickListener{ onTrashClick(it) }
        binding.appTheme.setOnClickListener{ onThemeClick(it) }
        binding.listType.setOnClickListener{ onListTypeClick(it) }
        binding.exportAllNotes.setOnClickListener{ onExportClick(it) }
        binding.helpText.setOnClickListener{ onHelpClick(it) }
        binding.showPreview.setOnClickListener{ onPreviewClick(it) }
        binding.btnWallpaper.setOnClickListener { onWallpaperClick(it) }
        // Wire up donation buttons using View Binding references
        binding.oneDollar.setOnClickListener { onOneDollarClick(it) }
        binding.twoDollar.setOnClickListener { onTwoDollarClick(it) }
        binding.fiveDollar.setOnClickListener { onFiveDollarClick(it) }
        binding.tenDollar.setOnClickListener { onTenDollarClick(it) }
        // The premium card, its button and Remove ads open the subscription screen from inside,
        // as the notes screen's premium icon does.
        for (premium in listOf(binding.cardBecomePremium, binding.becomePremium, binding.btnRemoveAds)) {
            premium.setOnClickListener { startActivity(Intent(this, SubLongActivity::class.java).putExtra("IS_INSIDE", true)) }
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses a notes screen already in the task and drops any
     * activities above it instead of stacking a new one. This screen finishes in every case.
     */
    private fun navigateToNotes() {
        val intent = Intent(this, NotesActivity::class.java)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        startActivity(intent)
        finish()
    }

    /**
     * Logs the click to both analytics paths before opening the picker.
     */
    private fun onFontClick(v: View) {
        logAnalyticsEvent("notas_settings_font_click")
        (this.application as App).logEvent(AnalyticsEvent.ChangeFont)
        this.openFontPicker()
    }

    /**
     * The dialog opens in HSV at the stored color, and the user may switch the color model. A
     * picked color goes to ColorChangeListener, which tints the row and saves the color. The
     * string is only the fragment tag.
     */
    private fun onColorClick(view: View) {
        logAnalyticsEvent("notas_settings_color_click")
        ColorPickerDialog.Builder()
            .setInitialColor(this.userPrefs.noteBackgroundColor)
            .setColorModel(ColorModel.HSV)
            .setColorModelSwitchEnabled(true)
            .setButtonOkText(android.R.string.ok)
            .setButtonCancelText(android.R.string.cancel)
            .onColorSelected(ColorChangeListener(this))
            .create()
            .show(this.supportFragmentManager, "color-picker-dialog")
    }

    /**
     * Finishing here means back from the trash screen does not return to settings.
     */
    private fun onTrashClick(v: View) {
        this.startActivity(Intent(this, TrashActivity::class.java))
        this.finish()
    }

    private fun onThemeClick(v: View) {
        logAnalyticsEvent("notas_settings_theme_click")
        (this.application as App).logEvent(AnalyticsEvent.ChangeTheme)
        this.openThemePicker()
    }

    /**
     * The order of the items must match ListTypeListener's indexes, with 0 for list and 1 for
     * grid.
     */
    private fun onListTypeClick(v: View) {
        logAnalyticsEvent("notas_settings_list_click")
        val types = listOf(this.getString(R.string.type_list), this.getString(R.string.type_grid))
        selector(
            this.getString(R.string.list_type),
            types,
            ListTypeListener(this)
        )
    }

    /**
     * Writes nothing itself. Files are written by the allNotes observer from onCreate whenever
     * that observer receives a list.
     */
    private fun onExportClick(v: View) {
        this.viewModel.publishAllNotes()
    }

    /**
     * Hands off to an email app with a fixed address and subject.
     */
    private fun onHelpClick(v: View) {
        email("support@mail.example", "#NotasAppHelp")
    }

    /**
     * The stored flag defaults to true, so the first tap on a fresh install stores false and turns
     * preview off. The icon is refreshed afterwards to match.
     */
    private fun onPreviewClick(v: View) {
        logAnalyticsEvent("notas_settings_preview_click")
        putPref(
            !getBooleanPref(Constants.previewModeKey, true),
            Constants.previewModeKey
        )
        this.updatePreviewIcon()
    }

    /**
     * Logs the click, then shows the wallpaper picker over the content.
     */
    private fun onWallpaperClick(v: View) {
        logAnalyticsEvent("notas_settings_wallpaper_click")
        this.showWallpaperFragment()
    }

    // Donation buttons have no action.
    private fun onOneDollarClick(v: View) {
    }

    private fun onTwoDollarClick(v: View) {
    }

    private fun onFiveDollarClick(v: View) {
    }

    private fun onTenDollarClick(v: View) {
    }

    // Five taps on the title set a hidden preference flag.
    private fun onTitleClick(v: View) {
        // Taps one to four only count up. The fifth shows the toast, sets the flag and resets the
        // count, so the tenth tap sets it again.
        ++this.tapCount
        if (this.tapCount == 5) {
            this.tapCount = 0
            Toast.makeText(this, "Congrats", Toast.LENGTH_SHORT).show()
            // Mode 0 is MODE_PRIVATE. The file name and the key are the same string, and apply
            // writes asynchronously.
            this.getSharedPreferences("tst" + this.packageName, 0).edit()
                .putBoolean("tst" + this.packageName, true).apply()
        }
    }
}
