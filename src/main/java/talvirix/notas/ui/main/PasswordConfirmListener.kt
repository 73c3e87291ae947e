package talvirix.notas.ui.main

import android.content.DialogInterface
import android.widget.EditText
import extensions.showSnackbarRes
import talvirix.notas.R

internal class PasswordConfirmListener(
    private val text: EditText,
    private val activity: NotesActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface): Unit = with(activity) {

        val text = text.text.toString()

        // Texts under four characters are rejected with a snackbar, and notes stays unchanged.
        if (text.length >= 4) {

            notes.map { note ->

                viewModel.setPassword(text, note.id)

            }

            // notes is cleared only after every note in it was given the password.
            notes.clear()

            notesAdapter.refresh()

        } else {

            showSnackbarRes(
                binding.root,
                R.string.note_password_length_error
            )
        }
    }
}
