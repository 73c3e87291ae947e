/*
 * Runs the app's main notes screen: it shows the notes of the open folder, or search results, in a
 * list or staggered grid, and turns the user's taps into view-model calls, dialogs and other
 * screens. Note actions and folder actions arrive as events on two injected buses; onCreate
 * subscribes to both and sends each event to a handler method below. Notes with a password pass
 * through askPassword first, and the real work runs only in its success callback. Several members
 * share state: openFolder tracks which list is open, selectedNotes holds the multi-select
 * selection that every NoteItem also reads, and folders mirrors the view model's folder list so
 * move dialogs can map a picked row back to a Folder. onCreate must inflate the binding before any
 * handler touches views, and noteToExport must be set before canExport runs. The screen also loads
 * banner and interstitial ads, hides them for premium users, and reports ad revenue to Firebase.
 */
package talvirix.notas.ui.main

import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import assistant.AiDialogFragment
import base.BaseActivity
import coil.load
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.input
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.material.color.MaterialColors
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainActivityBinding
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.selector
import events.FolderClickEvent
import folders.FoldersDialogFragment
import folders.FoldersDialogFragment.Companion.Event as FolderAction
import app.core.AnalyticsEvent
import app.core.Constants
import app.core.applyMarginInsets
import app.core.applyPaddingInsets
import app.core.setActivityTheme
import app.core.countWords
import app.core.exportFileName
import app.core.getBooleanPref
import app.core.getStringPref
import app.core.show
import app.core.TimeUtils
import app.core.putPref
import app.core.logAnalyticsEvent
import app.core.applyFont
import app.core.showShortSnackbar
import app.core.showSnackbarText
import app.core.showSnackbarRes
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import listitems.FolderItem
import listitems.NoteItem
import java.io.File
import java.io.FileWriter
import java.io.Writer
import javax.inject.Inject
import app.theme.ThemeCatalog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import timber.log.Timber
import vadiole.colorpicker.ColorModel
import vadiole.colorpicker.ColorPickerDialog
import models.Folder
import models.Note
import notes.ui.NotesListFragment
import noteoptions.NoteAction
import app.hilt.NoteActionEventBus
import noteoptions.NoteOptionsBottomSheet
import org.json.JSONObject
import app.prefs.AppPreferences
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import selection.MultiSelectState
import talvirix.notas.App
import talvirix.notas.R
import talvirix.notas.ads.ApplovinAppOpenAdManager
import talvirix.notas.billing.BillingHelper
import talvirix.notas.pojos.Fonts
import talvirix.notas.ui.detail.CheckListActivity
import talvirix.notas.ui.detail.DetailActivity
import talvirix.notas.ui.settings.SettingsActivity
import talvirix.notas.ui.subs.SubLongActivity
import talvirix.notas.ui.trash.TrashActivity
import talvirix.notas.utils.GsonTransformer
import talvirix.notas.viewmodel.NotesListViewModel

@AndroidEntryPoint
class NotesActivity : BaseActivity(), MaxAdRevenueListener {
    companion object {
        /**
         * Used as the Timber tag for the onStop log line.
         */
        val TAG: String = NotesActivity::class.java.simpleName
    }

    /**
     * Stream of FolderClickEvent actions. onCreate subscribes to it and branches on the action's
     * type or singleton instance.
     */
    @Inject
    lateinit var folderClickEvent: FolderClickEvent

    /**
     * Stream of NoteAction values. onCreate subscribes to it, logs an analytics event for each
     * action and calls the matching handler with the action's note.
     */
    @Inject
    lateinit var noteActionEventBus: NoteActionEventBus

    @Inject
    lateinit var userPrefs: AppPreferences

    @Inject
    lateinit var gsonTransformer: GsonTransformer

    /**
     * Shared multi-select switch. The same object goes to every NoteItem, and its events() stream
     * swaps the toolbar for the actions menu.
     */
    @Inject
    lateinit var multiSelect: MultiSelectState

    /**
     * Must be assigned before canExport reads it. exportNoteWithPermission sets it first because
     * EasyPermissions can call canExport again later with no argument. Reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var noteToExport: Note
    /**
     * Stays null until onCreate inflates the layout. The binding getter uses !!, so any view
     * access before that throws.
     */
    var _binding: MainActivityBinding? = null
    val binding: MainActivityBinding
        get() = _binding!!
    /**
     * Reset to zero in every onStop.
     */
    var stopCount = 0
    /**
     * Holds the multi-select, note-action and folder-action subscriptions. onDestroy disposes them
     * so they do not keep calling into a destroyed activity.
     */
    val disposables = CompositeDisposable()
    /** The folder new notes go to: the open one, or the default folder while All notes is open. */
    val currentFolder get() = if (openFolder == "all") Constants.defaultFolder else openFolder
    /** The list that is open ("all", "favorites" or a folder's title): clearing a search brings it back. */
    var openFolder = Constants.defaultFolder

    /**
     * Read from the App on first use, which is the subscriptionState observer in onCreate.
     */
    val billingHelper: BillingHelper by lazy {
        (application as App).billingHelper
    }
    /**
     * A LinkedHashSet keeps the selection in tap order and drops duplicates. Every NoteItem is
     * given this same set instance, so the code always empties it with clear() in place.
     * Reassigning the field would leave items already built pointing at the old set.
     */
    var selectedNotes: MutableSet<Note> = LinkedHashSet()
    /**
     * Mirrors the latest folderList emission in the same order. The move dialogs build their name
     * lists from it and use the picked index to look up the Folder here, so both lists must stay
     * in step.
     */
    val folders: MutableList<Folder> = ArrayList()

    val viewModel: NotesListViewModel by viewModels()
    /**
     * One dialog instance is reused for the whole activity; showFoldersDialog checks isAdded
     * before showing it.
     */
    val foldersDialog = FoldersDialogFragment.newInstance()

    /**
     * Each Section sits inside a GroupieAdapter. Calling update() on a Section diffs the new items
     * against the old ones instead of rebuilding the RecyclerView.
     */
    val folderAdapter = Section()
    val folderAdapterWrapper = GroupieAdapter().apply { add(folderAdapter) }
    val noteAdapter = Section()
    val noteAdapterWrapper = GroupieAdapter().apply { add(noteAdapter) }

    /**
     * Always enabled. Back first leaves multi-select if any note is selected, then clears a
     * non-empty search, and only when neither applies does it finish the activity.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (selectedNotes.isEmpty()) {
                val searchText = binding.cardSearch.etSearch.text
                if (searchText.isNotEmpty()){
                    // Clearing the text fires the search TextWatcher, which reloads openFolder,
                    // so the full list comes back without an explicit reload.
                    binding.cardSearch.etSearch.setText("")
                    binding.cardSearch.etSearch.clearFocus()
                    binding.cardSearch.etSearch.isCursorVisible = false
                }else {
                    finish()
                }
            }else {
                multiSelect.setEnabled(false)
                selectedNotes.clear()
                // Rebinding every item clears the selection marks, because the items read the
                // now-empty shared set.
                noteAdapter.notifyChanged()
            }
        }
    }
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A refusal leads to a dialog that points to the app settings.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (!isGranted){
                showNotificationDeniedDialog()
            }
        }

    /**
     * EasyPermissions calls this method again once every permission requested under code 4001 is
     * granted, so the export resumes without another tap. This works only because
     * onRequestPermissionsResult forwards results to EasyPermissions.
     */
    @AfterPermissionGranted(4001)
    private fun canExport() {
        // Both storage permissions are required. If either is missing, both are requested together
        // under the same code as the annotation.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            && EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            exportNote(noteToExport)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.export_rationale),
                4001,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied after super.onCreate but before inflation, so the views are
        // inflated with the selected theme's attributes.
        setActivityTheme(userPrefs.selectedTheme)
        _binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySystemBarsAndInsets()
        // The interstitial is loaded up front, with this activity also acting as its revenue
        // listener.
        InterstitialAdManager.instance.loadInterstitial(this, this, this, userPrefs)
        ApplovinAppOpenAdManager.setShouldShowAppOpenAd(false)


        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }

        binding.mainToolbar.rvFolders.adapter = folderAdapterWrapper

        // The image and its scrim are shown or hidden together. Coil loads the stored wallpaper
        // with a crossfade only when one is set.
        val hasBackground = userPrefs.selectedWallpaper.isNotEmpty()
        binding.ivBackground.visibility = if (hasBackground) View.VISIBLE else View.GONE
        binding.ivBackgroundScrim.visibility = if (hasBackground) View.VISIBLE else View.GONE
        if (hasBackground) {
            binding.ivBackground.load(userPrefs.selectedWallpaper){
                crossfade(true)
            }
        }


        // Reaching this screen marks the start flow as finished.
        userPrefs.isStartFlowFinished = true
        logAnalyticsEvent("notas_main_open")

        // Premium users get no banner. Everyone else gets a banner loaded into flBanner, with this
        // activity as its revenue listener.
        if (userPrefs.isPremium) {
            binding.flBanner.show(false)
        } else {
            BannerAdManager.instance.loadBanner(this, binding.flBanner, userPrefs, this)
            binding.flBanner.show()
        }
        binding.mainToolbar.btnIA.setOnClickListener {
            AiDialogFragment().show(supportFragmentManager, "IA")
        }
        // The screen starts outside multi-select so the normal toolbar shows.
        multiSelect.setEnabled(false)
        binding.mainToolbar.txtFolder.applyFont(Fonts.INSTANCE.fromId(userPrefs.selectedFont))
        binding.cardSearch.etSearch.applyFont(Fonts.INSTANCE.fromId(userPrefs.selectedFont))
        // The layout manager is set before the adapter, so the first data binds in the chosen list
        // or grid layout.
        updateLayoutManager()
        binding.notesRV.adapter = noteAdapterWrapper

        // Folder contents and search results both feed showNotes, so whichever LiveData emitted
        // last decides what the list shows.
        viewModel.notesByFolder.observe(this) { notes -> showNotes(notes) }
        viewModel.searchResults.observe(this) { notes -> showNotes(notes) }
        // The folder chips and the folders mirror are refreshed from the same emission, which
        // keeps their order the same.
        viewModel.folderList.observe(this) { folderList ->
            folderAdapter.update(folderList.map {
                FolderItem(
                    it
                )
            })
            folders.clear()
            folders.addAll(folderList)

        }
        // The view model's selection is the open list: the folder picked in the sheet, a renamed
        // folder's new name, the default folder after a delete.
        viewModel.selectedFolder.observe(this) { folder -> openFolder = folder }
        // Only an explicit true counts as purchased; false or null both set the user back to
        // non-premium and show the premium button again.
        billingHelper.subscriptionState().observe(this) { purchased ->
            if (purchased == true) {
                userPrefs.setPremium(true)
                // The premium state is also written, inverted, as a boolean into a separate
                // SharedPreferences file whose name is built from the package name.
                this.getSharedPreferences("tst" + this.packageName, Context.MODE_PRIVATE).edit()
                    .putBoolean("ads" + this.packageName, false).apply()
                binding.cardSearch.ivPremium.show(false)
            } else {
                userPrefs.setPremium(false)
                this.getSharedPreferences("tst" + this.packageName, Context.MODE_PRIVATE).edit()
                    .putBoolean("ads" + this.packageName, true).apply()
                binding.cardSearch.ivPremium.show()
            }
        }

        // Exactly one of the main toolbar and the actions menu is visible at a time, chosen by the
        // latest multi-select state.
        multiSelect.events()
            .subscribe { isMultiSelect: Boolean ->
                Timber.d(isMultiSelect.toString())
                binding.mainToolbar.root.visibility = if (isMultiSelect) View.GONE else View.VISIBLE
                binding.noteActionsMenu.root.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
            }
            .addTo(disposables)
        binding.mainToolbar.btnAddNote.setOnClickListener {
            logAnalyticsEvent("notas_main_plus_click")
            (application as App).logEvent(AnalyticsEvent.AddNote)
            openDetail()
        }
        binding.mainToolbar.btnAddCheckList.setOnClickListener {
            logAnalyticsEvent("notas_main_checklist_click")
            (application as App).logEvent(AnalyticsEvent.AddCheckList)
            openCheckList()
        }


        binding.mainToolbar.btnMenu.setOnClickListener {
            logAnalyticsEvent("notas_main_menu_click")
            (application as App).logEvent(AnalyticsEvent.OpenMenu)
            showFoldersDialog()
        }
        binding.noteActionsMenu.btnCancel.setOnClickListener {
            selectedNotes.clear()
            multiSelect.setEnabled(false)
            noteAdapter.notifyChanged()
        }
        binding.cardSearch.btnSettings.setOnClickListener {
            (application as App).logEvent(AnalyticsEvent.OpenSettings)
            openSettings()
        }
        binding.cardSearch.ivPremium.setOnClickListener {
            startActivity(Intent(this, SubLongActivity::class.java).putExtra("IS_INSIDE", true))
        }
        binding.cardSearch.btnListType.setOnClickListener {
            // Toggles between list and grid layout
            if (getStringPref(Constants.layoutKey) == Constants.layoutList) {
                putPref(Constants.layoutGrid, Constants.layoutKey)
            } else {
                putPref(Constants.layoutList, Constants.layoutKey)
            }
            updateLayoutManager()
        }
        // waitForPositiveButton makes material-dialogs call NoteTextInputHandler only when the
        // user confirms. allowEmpty = false keeps the positive button disabled while the input is
        // empty.
        binding.mainToolbar.btnQuickNote.setOnClickListener {
            logAnalyticsEvent("notas_main_quick_click")
            val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.cornerRadius(16f)
            dialog.input(
                waitForPositiveButton = true,
                allowEmpty = false,
                callback = NoteTextInputHandler(this)
            )
            dialog.show()
        }

        // Runs after inflation because it tints views inside the binding.
        tintAddButton()

        // Each branch logs its own analytics event and then calls the handler. The handlers
        // themselves decide whether a password prompt comes first.
        noteActionEventBus.events()
            .subscribe { action ->
                when (action) {
                    is NoteAction.ChangeBackground -> {
                        (application as App).logEvent(AnalyticsEvent.ChangeBackgroundNote)
                        showBackgroundColorPicker(action.note)
                    }

                    is NoteAction.Delete -> {
                        (application as App).logEvent(AnalyticsEvent.DeleteNote)
                        deleteNote(action.note)
                    }

                    is NoteAction.Duplicate -> {
                        (application as App).logEvent(AnalyticsEvent.DuplicateNote)
                        duplicateNote(action.note)
                    }

                    is NoteAction.Edit -> {
                        (application as App).logEvent(AnalyticsEvent.EditNote)
                        editNote(action.note)
                    }

                    is NoteAction.Export -> {
                        (application as App).logEvent(AnalyticsEvent.ExportNote)
                        exportNoteWithPermission(action.note)
                    }

                    is NoteAction.Info -> {
                        (application as App).logEvent(AnalyticsEvent.InfoNote)
                        showNoteInfo(action.note)
                    }

                    is NoteAction.Move -> {
                        (application as App).logEvent(AnalyticsEvent.MoveNote)
                        showMoveDialog(action.note)
                    }

                    is NoteAction.Password -> {
                        (application as App).logEvent(AnalyticsEvent.PasswordNote)
                        handleNoteClickPassword(action.note)
                    }

                    is NoteAction.Rename -> {
                        (application as App).logEvent(AnalyticsEvent.RenameNote)
                        renameNote(action.note)
                    }

                    is NoteAction.Share -> {
                        (application as App).logEvent(AnalyticsEvent.ShareNote)
                        shareNote(action.note)
                    }

                    is NoteAction.ChangeTextColor -> {
                        (application as App).logEvent(AnalyticsEvent.ChangeTextColorNote)
                        showTextColorPicker(action.note)
                    }

                    is NoteAction.Unlock -> {
                        (application as App).logEvent(AnalyticsEvent.UnlockNote)
                        unlockNote(action.note)
                    }

                    is NoteAction.Favorite -> {
                        (application as App).logEvent(AnalyticsEvent.FavoriteNote)
                        toggleFavorite(action.note)
                    }

                    else -> {}
                }
            }
            .addTo(disposables)

        // Singleton actions are matched with == against their INSTANCE, and actions that carry
        // data are matched with is. ShowFolderLimit and ShowEmptyHint open the same dialog and
        // differ only in the analytics event they log.
        folderClickEvent.events()
            .subscribe { action ->
                when {
                    action == FolderAction.ShowFolderLimit.INSTANCE -> {
                        (application as App).logEvent(AnalyticsEvent.AddFolderWithAd)
                        showFolderDialog()
                    }

                    action == FolderAction.ShowEmptyHint.INSTANCE -> {
                        (application as App).logEvent(AnalyticsEvent.AddFolder)
                        showFolderDialog()
                    }

                    action is FolderAction.Delete -> {
                        (application as App).logEvent(AnalyticsEvent.DeleteFolder)
                        // The delete only asks for confirmation here; ConfirmDeleteDialog receives
                        // the action carrying the folder.
                        alert(
                            getString(R.string.delete_folder),
                            null,
                            ConfirmDeleteDialog(this, action)
                        ).show()
                    }

                    action is FolderAction.Rename -> {
                        (application as App).logEvent(AnalyticsEvent.RenameFolder)
                        alert(FolderEditDialog(this, action)).show()
                    }

                    action is FolderAction.Open -> {
                        (application as App).logEvent(AnalyticsEvent.OpenFolder)
                        // Selecting a folder in the view model makes it emit selectedFolder, which
                        // updates openFolder, and it also triggers the notesByFolder reload.
                        viewModel.selectFolder(action.folder.title)
                    }

                    action == FolderAction.NewFolder.INSTANCE -> {
                        (application as App).logEvent(AnalyticsEvent.OpenSettings)
                        openSettings()
                    }

                    action == FolderAction.Dismiss.INSTANCE -> {
                        (application as App).logEvent(AnalyticsEvent.OpenTrash)
                        openTrash()
                    }
                    else -> {}
                }
            }
            .addTo(disposables)
        // Emptying the text fires the TextWatcher, which reloads openFolder. Clearing focus and
        // hiding the keyboard then ends the search UI.
        binding.cardSearch.clear.setOnClickListener {
            binding.cardSearch.etSearch.setText("")
            binding.cardSearch.etSearch.clearFocus()
            hideKeyboard()
        }
        binding.cardSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke re-queries. For example, typing "ab" searches "a" and then "ab", and
            // deleting back to an empty field reloads openFolder. The clear button is visible
            // exactly while there is text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.cardSearch.clear.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                if (s.toString().isNotEmpty()) {
                    viewModel.searchNotes(s.toString())
                } else {
                    viewModel.selectFolder(openFolder)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Returning true consumes the search key so the IME does not act on it again. Other
        // actions return false and keep their default handling.
        binding.cardSearch.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = view.text.toString()
                if (query.isNotEmpty()) {
                    viewModel.searchNotes(query)
                } else {
                    viewModel.selectFolder(openFolder)
                }
                true
            } else {
                false
            }
        }

        // Tied to this lifecycle owner, so the dispatcher removes the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Inflates main_menu and returns true so the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true.also { menuInflater.inflate(R.menu.main_menu, menu) }


    /**
     * Subscriptions are disposed before super.onDestroy runs.
     */
    override fun onDestroy() = disposables.dispose().also { super.onDestroy() }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onStop() = super.onStop().also { stopCount = 0 ; Timber.tag(TAG).d("onStop") }


    /**
     * finish() removes this instance, so leaving settings does not return to this copy of the
     * screen.
     */
    fun openSettings() {
        logAnalyticsEvent("notas_settings_open")
        startActivity(Intent(this, SettingsActivity::class.java))
        finish()
    }

    fun openTrash() = startActivity(Intent(this, TrashActivity::class.java))

    /**
     * The isAdded check keeps a second tap from showing the same fragment instance again while it
     * is already attached.
     */
    fun showFoldersDialog() {

        if (!foldersDialog.isAdded) {
            foldersDialog.show(supportFragmentManager, foldersDialog.tag)
        }

    }

    fun showNoteOptions(note: Note) {
        // A new sheet is created on each call so it carries this note; one sheet shows at a time.
        if (supportFragmentManager.fragments.none { it is NoteOptionsBottomSheet }) {
            NoteOptionsBottomSheet.newInstance(note).show(supportFragmentManager, null)
        }
    }

    /**
     * Flips the flag on the passed note object itself and saves that same object.
     */
    fun toggleFavorite(d: Note) {
        viewModel.saveNote(d.apply { favorite = !favorite })
    }

    /**
     * Replaces the whole content view with NotesListFragment for this note's id. addToBackStack
     * lets back pop the fragment.
     */
    fun openNoteFragment(d: Note) {
        supportFragmentManager.commit {
            replace(android.R.id.content, NotesListFragment.newInstance(d.id))
            addToBackStack(null)
        }
    }

    /**
     * A note without a password goes to the set-password dialog. A note with one goes to
     * removePassword, which asks for it first.
     */
    fun handleNoteClickPassword(d: Note) {
        if (d.password.isEmpty()){
            showPasswordForNote(d.id)
        } else{
            removePassword(d)
        }
    }

    /**
     * Display names are built in the same order as folders, so the selector's index maps straight
     * back to a Folder. "Home" is shown with its localized label. With no folders loaded, nothing
     * is shown.
     */
    fun showMoveDialog(b: Note) {

        if (folders.isNotEmpty()) {
            val foldersString = arrayListOf<String>()
            for (a in folders) {
                if (a.title == "Home") {
                    foldersString.add(getString(R.string.folder_home))
                }else {
                    foldersString.add(a.title)
                }
            }
            selector(getString(R.string.note_move_title), foldersString) { _, whichButton ->
                viewModel.moveNote(b.id, folders[whichButton])
                showSnackbarText(binding.root, "Note moved")
            }

        }
    }

    /**
     * Dispatches on the id of the tapped view. Colour, delete and move all end the same way: they
     * clear the selection, switch off multi-select and redraw the items.
     */
    fun multiSelectAction(view: View) {
        when (view.id) {
            R.id.color_multi_select -> {
                ColorPickerDialog.Builder().setInitialColor(-1).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok).setButtonCancelText(android.R.string.cancel)
                    .onColorSelected { color: Int ->
                        for (d in selectedNotes) {
                            viewModel.setNoteColor(color, d.id)
                        }
                        selectedNotes.clear()
                        multiSelect.setEnabled(false)
                        noteAdapter.notifyChanged()
                    }
                    .create()
                    .show(supportFragmentManager, "color-picker-dialog")

            }

            R.id.delete_multi_select -> {
                // Each selected note is trashed separately through the view model.
                selectedNotes.forEach { d -> viewModel.trashNote(d) }
                selectedNotes.clear()
                multiSelect.setEnabled(false)
                noteAdapter.notifyChanged()

            }

            R.id.move_multi_select -> {
                val foldersString = arrayListOf<String>()
                for (a in folders) {
                    foldersString.add(if (a.title == "Home") getString(R.string.folder_home) else a.title)
                }
                // The picked index is applied to every selected note, so all of them go to the
                // same folder.
                selector(getString(R.string.note_move_title), foldersString) { _, whichButton ->
                    selectedNotes.forEach { d ->
                        viewModel.moveNote(d.id, folders[whichButton])
                    }
                    selectedNotes.clear()
                    multiSelect.setEnabled(false)
                    noteAdapter.notifyChanged()
                }
            }

            R.id.password_multi_select -> {
                alert {
                    setMessage(getString(R.string.note_password_dialog))
                    customView(SetPasswordDialog(this, this@NotesActivity))
                }.show()
            }
        }
    }

    /**
     * The same guard appears in several handlers below. A note with a blank password goes straight
     * to the action; otherwise the action is passed to askPassword as its success callback.
     */
    fun deleteNote(b: Note) {
        if (b.password.isBlank()) {
            showDeleteDialog(b)
        } else {
            askPassword(b) { showDeleteDialog(b) }
        }
    }

    fun showDeleteDialog(b: Note) {
        alert {
            setTitle(getString(R.string.note_delete_dialog))
            setMessage(String.format(getString(R.string.note_delete_dialog_message), b.title))
            negativeButton(android.R.string.cancel) { }
            // NoteDeleteHandler receives the activity and the note and handles the OK button.
            positiveButton(android.R.string.ok, NoteDeleteHandler(this@NotesActivity, b))
        }.show()
    }

    fun duplicate(d: Note) = viewModel.duplicateNote(d)

    fun duplicateNote(b: Note) {
        if (b.password.isBlank()) {
            duplicate(b)
        }else {
            askPassword(b) { duplicate(b) }
        }
    }

    /**
     * Checklist notes open in CheckListActivity and all other types open in DetailActivity, both
     * with and without a password prompt.
     */
    fun editNote(d: Note) {
        if (d.password.isBlank()) {
            if (d.type == Constants.checklistType) {
                openCheckList(d.id)
            } else {
                openDetail(d.id)
            }
        } else {
            askPassword(d) {
                if (d.type == Constants.checklistType) {
                    openCheckList(d.id)
                } else {
                    openDetail(d.id)
                }
            }
        }
    }

    fun showFolderDialog() {

        alert {
            setTitle(getString(R.string.folder_title))
            customView(FolderNameDialogLayout(this, this@NotesActivity))
        }.show()


    }

    /**
     * The success callback is handed to NotePasswordPromptLayout along with the note, and that
     * layout decides when to call it.
     */
    fun askPassword(b: Note, onSuccess: () -> Unit) {
        alert {
            setTitle(getString(R.string.note_password_dialog))
            customView(NotePasswordPromptLayout(this, b, onSuccess, this@NotesActivity))
        }.show()
    }

    /**
     * The picker starts at the note's current background colour. NoteColorSelectedListener
     * receives the note and the activity.
     */
    fun showBackgroundColorPicker(d: Note) {
        ColorPickerDialog.Builder().setInitialColor(d.color).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok).setButtonCancelText(android.R.string.cancel)
            .onColorSelected(NoteColorSelectedListener(d, this))
            .create()
            .show(supportFragmentManager, "color-picker-dialog")
    }

    fun showTextColorPicker(d: Note) {
        ColorPickerDialog.Builder().setInitialColor(d.textColor).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok).setButtonCancelText(android.R.string.cancel)
            .onColorSelected(NoteTextColorSelectedListener(d, this))
            .create()
            .show(supportFragmentManager, "color-picker-dialog")
    }

    /**
     * Reached from a note tap when the note has no password. When the preview preference is on
     * (true if never set), the note opens in the fragment; otherwise its type picks the editor.
     */
    fun openNoteWithPassword( d: Note) {
        when {


            getBooleanPref(Constants.previewModeKey, true) -> openNoteFragment(d)
            d.isDefaultType -> openDetail(d.id)
            else -> openCheckList(d.id)
        }
    }

    /**
     * The default id of -1 is what the add buttons pass. For the folder, currentFolder already
     * maps "all" to the default folder and this line also maps "favorites" to it. For example,
     * with "favorites" open a new note is created in Constants.defaultFolder.
     */
    fun openDetail(id: Int = -1) {
        val folder = if (currentFolder == "favorites") Constants.defaultFolder else currentFolder
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra(Constants.extraNoteId, id)
        intent.putExtra(Constants.extraFolder, folder)
        startActivity(intent)
    }

    fun openCheckList(id: Int = -1) {
        val folder = if (currentFolder == "favorites") Constants.defaultFolder else currentFolder
        val intent = Intent(this, CheckListActivity::class.java)
        intent.putExtra(Constants.extraNoteId, id)
        intent.putExtra(Constants.extraFolder, folder)
        startActivity(intent)
    }

    /** A password under four characters is not saved. */
    fun onPasswordTooShort(id: Int) = showSnackbarRes(binding.root, R.string.note_password_length_error)

    /**
     * PinDialogLayout receives the note id and the activity.
     */
    fun showPasswordForNote(id: Int) {
        alert {
            setMessage(getString(R.string.note_password_dialog))
            customView(PinDialogLayout(this, this@NotesActivity, id))
        }.show()
    }

    fun renameNote(b: Note) {
        if (b.password.isBlank()) {
            showRenameDialog(b)
        } else {
            askPassword(b) { showRenameDialog(b) }
        }
    }

    fun showRenameDialog(b: Note) {
        alert {
            setTitle(getString(R.string.note_new_name_dialog))
            customView(RenameNoteDialogLayout(this, b, this@NotesActivity))
        }.show()
    }

    fun shareNote(b: Note) {
        if (b.password.isBlank()) {
            shareOrOpenNote(b)
        } else {
            askPassword(b) { shareOrOpenNote(b) }
        }
    }

    /**
     * With a title, the text becomes "*Title:*\n", then the body, then a trailing tag. For
     * example, title "Shop" with default-type text "milk" gives "*Shop:*\nmilk\n\n\n #NotasApp".
     * Without a title, only the body is shared. Non-default types share
     * gsonTransformer.extractTitles(text) as the body.
     */
    fun shareOrOpenNote(d: Note) {
        val text = when {
            d.title.isNotEmpty() -> if (d.type == Constants.defaultType) "*" + d.title + ":*\n" + d.text + "\n\n\n #NotasApp" else "*" + d.title + ":*\n" + gsonTransformer.extractTitles(d.text) + "\n\n\n #NotasApp"
            d.type == Constants.defaultType -> d.text
            else -> gsonTransformer.extractTitles(d.text)
        }
        // Starting ACTION_SEND with no app to receive it throws ActivityNotFoundException, which
        // this catch prints instead of crashing.
        try {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }.also { startActivity(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The word count comes from countWords on the note text, and the dates are printed as the
     * note's raw creation and modification values.
     */
    fun showNoteInfo(d: Note) {
        val textInfo = StringBuilder().append("Note title: " + d.title + "\n")
            .append("Words count: " + d.text.countWords() + "\n")
            .append("Create At: " + d.creation + "\n")
            .append("Modify At: " + d.modification + "\n")
        alert {
            setTitle(getString(R.string.bottom_sheet_info))
            setMessage(textInfo.toString())
            positiveButton(android.R.string.ok) { }
        }.show()
    }

    /**
     * Used for taps on a note that has a password. CreatePasswordDialog receives the note and the
     * activity.
     */
    fun showUnlockDialog(b: Note) {
        alert {
            setTitle(getString(R.string.note_password_dialog))
            customView(CreatePasswordDialog(this, b, this@NotesActivity))
        }.show()
    }

    fun unlockNote(d: Note) {
        // The password is removed only once it is given, and nothing is done for a note that has
        // none.
        if (d.password.isNotEmpty()) {
            showShortSnackbar(binding.root, ";D")
            askPassword(d) { viewModel.clearNotePassword(d.id) }
        }
    }

    /**
     * A note with a blank password has its password cleared at once; otherwise it is cleared only
     * after the prompt succeeds.
     */
    fun removePassword(b: Note) {
        if (b.password.isBlank()) {
            viewModel.clearNotePassword(b.id)
        } else {
            askPassword(b) { viewModel.clearNotePassword(b.id) }
        }
    }

    /**
     * The note is stored before any prompt or permission request, because canExport takes no
     * argument and reads noteToExport.
     */
    fun exportNoteWithPermission(note: Note) {
        noteToExport = note
        if (note.password.isBlank()) {
            canExport()
        } else {
            askPassword(note) { canExport() }
        }
    }

    /**
     * The selector index picks the extension: 1 gives md, 2 gives json, and anything else gives
     * txt. For example, choosing "Markdown (MD)" (index 1) writes an .md file with the raw text.
     * Files go to a "Notas" folder under the app's external files directory, created if missing.
     * Any exception shows the error snackbar.
     */
    fun exportNote(b: Note) {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val formats = listOf("txt", "Markdown (MD)", "json")
            selector(getString(R.string.export_format), formats) { _, index ->
                try {
                    val extension = when (index) {
                        1 -> "md"
                        2 -> "json"
                        else -> "txt"
                    }
                    val folder = File(getExternalFilesDir(null), "Notas")
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    val fileName = exportFileName(b.title, extension)
                    val writer: Writer = FileWriter(File(folder, fileName))
                    // JSON export writes only title, text and creation. The other formats write
                    // the note text unchanged.
                    if (extension == "json") {
                        val json = JSONObject()
                        json.put("title", b.title)
                        json.put("text", b.text)
                        json.put("creation", b.creation)
                        writer.append(json.toString())
                    } else {
                        writer.append(b.text)
                    }
                    writer.flush()
                    writer.close()
                    showSnackbarRes(binding.root, R.string.export_done)
                } catch (e: Exception) {
                    Timber.tag("Export note").e(e)
                    showSnackbarRes(binding.root, R.string.export_error)
                }
            }
        } else {
            showSnackbarText(binding.root, "No SD card found")
        }
    }

    /**
     * The icon colour is picked for contrast: white on a dark accent, black otherwise.
     */
    fun tintAddButton() {
        val color = ThemeCatalog.findTheme(userPrefs.selectedTheme).accentColor
        val textColor = if (TimeUtils.isDarkColor(color)) Color.WHITE else Color.BLACK
        binding.mainToolbar.btnAddNote.iconTint = ColorStateList.valueOf(textColor)
        binding.mainToolbar.btnAddNote.backgroundTintList = ColorStateList.valueOf(color)


    }

    /**
     * Only the stored list value gives a LinearLayoutManager; any other value, including none,
     * gives the staggered grid with the column count from resources. The button shows the icon of
     * the other layout, the one a tap switches to.
     */
    fun updateLayoutManager() {
        val icon = if (getStringPref(Constants.layoutKey) == Constants.layoutList) R.drawable.ic_grid else R.drawable.ic_list_view

        binding.cardSearch.btnListType.setImageResource(icon)
        binding.notesRV.layoutManager = if (getStringPref(Constants.layoutKey) == Constants.layoutList) {
            LinearLayoutManager(this)
        } else {
            StaggeredGridLayoutManager(
                resources.getInteger(R.integer.columns),
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                invalidateSpanAssignments()
                gapStrategy = 2
            }
        }
    }

    fun showNotificationDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permission Denied")
            .setMessage("You have denied notification permission. Please enable it in settings.")
            .setPositiveButton("Settings") { _, _ -> openAppSettings(this) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Launches the request only when the permission is not yet granted; the answer arrives in
     * permissionLauncher's callback.
     */
    fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * A package: URI opens this app's own details page in system settings.
     */
    fun openAppSettings(activity: AppCompatActivity) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * Sorted with FavoritesFirstComparator before display. Every NoteItem shares selectedNotes and
     * multiSelect. Tapping a note without a password opens it; tapping one with a password shows
     * the unlock dialog. The second lambda opens the options sheet.
     */
    fun showNotes(list: List<Note>) {
        this.noteAdapter.update(list.sortedWith(FavoritesFirstComparator())
            .map { d ->
            NoteItem(d,
                Fonts.INSTANCE.fromId(userPrefs.selectedFont),
                selectedNotes,
                gsonTransformer,
                {
                    logAnalyticsEvent("notas_main_note_click")
                    if (d.password.isEmpty())
                        openNoteWithPassword(d)
                    else showUnlockDialog(d)
                },
                { showNoteOptions(d) },
                multiSelect
            )
        })
    }


    /**
     * Uses the search field's window token, so it hides the keyboard opened for search.
     */
    fun hideKeyboard() = with(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        hideSoftInputFromWindow(binding.cardSearch.etSearch.windowToken, 0)
    }


    /**
     * Sends each paid impression to Firebase as an ad_impression event, with the revenue as value
     * and the currency fixed to USD.
     */
    override fun onAdRevenuePaid(impressionData: MaxAd) {
        val revenue = impressionData.revenue.toDouble()
        val impressionParameters = Bundle().apply {
            putString(
                "ad_platform", "appLovin"
            )
            putString("ad_source", impressionData.networkName)
            putString("ad_format", impressionData.format.label)
            putString("ad_unit_name", impressionData.adUnitId)
            putDouble("value", revenue)
            putString("currency", "USD")
        }
        FirebaseAnalytics.getInstance(this).logEvent("ad_impression", impressionParameters)
    }

    /**
     * Once decor fitting is off, content draws behind the system bars, so both bar colours are
     * made partly transparent and insets are added by hand. The toolbar gets bottom padding, the
     * actions menu and list get top and bottom padding, and the search card gets a top margin.
     * Gray is used if a theme attribute is missing.
     */
    fun applySystemBarsAndInsets() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val backgroundColor = MaterialColors.getColor(this, R.attr.theme_backgroundColor, Color.GRAY)
        val surfaceColor = MaterialColors.getColor(this, R.attr.theme_surfaceColor, Color.GRAY)
        window.navigationBarColor = ColorUtils.setAlphaComponent(surfaceColor, 242)
        window.statusBarColor = ColorUtils.setAlphaComponent(backgroundColor, 200)
        binding.mainToolbar.root.applyPaddingInsets(bottom = true)
        binding.noteActionsMenu.root.applyPaddingInsets(top = true, bottom = true)
        binding.notesRV.applyPaddingInsets(top = true, bottom = true)
        binding.cardSearch.root.applyMarginInsets(top = true)
    }

}
