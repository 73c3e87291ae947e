/*
 * On OK in the set-password dialog, applies the typed password to every selected note when it has
 * at least four characters. It then clears the selection, leaves multi-select mode and refreshes
 * the list. Shorter input shows an error snackbar instead.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface
import android.widget.EditText
import app.core.showSnackbarRes
import talvirix.notas.R

internal class PasswordConfirmListener(
    private val text: EditText,
    private val activity: NotesActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface): Unit = with(activity) {

        val text = text.text.toString()

        // For example, "123" fails and keeps the selection, while "1234" passes. Empty input also
        // shows the error.
        if (text.length >= 4) {

            selectedNotes.map { note ->

                viewModel.setNotePassword(text, note.id)

            }

            selectedNotes.clear()
            multiSelect.setEnabled(false)

            noteAdapter.notifyChanged()

        } else {

            showSnackbarRes(
                binding.root,
                R.string.note_password_length_error
            )
        }
    }
}
