package talvirix.notas.ui.main

import app.ads.InterstitialAdManager
import q4.c_2

@Suppress("UnusedReceiverParameter")
internal class NoteTextInputHandler(
    private val activity: NotesActivity
) : (c_2, CharSequence) -> Unit {

    override fun invoke(dialog: c_2, text: CharSequence): Unit = with(activity) {

        // Shows an interstitial, then creates a note from text in currentFolder using
        // userPrefs.noteBackgroundColor.
        InterstitialAdManager.showInterstitial(
            activity,
            userPrefs,
            activity,
            activity
        )

        viewModel.createNote(
            currentFolder,
            userPrefs.noteBackgroundColor,
            text.toString()
        )
    }
}
