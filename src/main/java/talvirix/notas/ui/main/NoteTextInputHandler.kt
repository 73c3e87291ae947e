package talvirix.notas.ui.main

import app.ads.InterstitialAdManager
import app.core.Constants
import com.afollestad.materialdialogs.MaterialDialog

@Suppress("UnusedReceiverParameter")
internal class NoteTextInputHandler(
    private val activity: NotesActivity
) : (MaterialDialog, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, text: CharSequence): Unit = with(activity) {

        // Shows an interstitial, then creates a note from text in currentFolder using
        // userPrefs.noteBackgroundColor.
        InterstitialAdManager.instance.showInterstitial(
            activity,
            userPrefs,
            activity,
            activity
        )

        // "favorites" is a filter, not a folder: the note goes to the default folder, as in openDetail.
        val currentFolder = if (currentFolder == "favorites") Constants.defaultFolder else currentFolder
        viewModel.addNote(
            currentFolder,
            userPrefs.noteBackgroundColor,
            text.toString()
        )
    }
}
