/*
 * Builds the options sheet for one note: newInstance stores the note in the fragment arguments,
 * and onCreateView reads it back and ties each row of the inflated layout to a NoteAction
 * constructor. A tap builds that action for the note, posts it on the shared event bus and then
 * closes the sheet, so the action is carried out by whatever listens on the bus.
 */
package noteoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetNoteActionsBinding
import app.hilt.NoteActionEventBus
import app.hilt.HiltFragment
import app.prefs.AppPreferences
import models.Note
import talvirix.notas.R

/** The options of one note; a tapped row posts its action for the note and closes the sheet. */
class NoteOptionsBottomSheet : HiltFragment() {
    /**
     * Must be assigned before any row is tapped, or reading it throws.
     */
    lateinit var noteActionEventBus: NoteActionEventBus
    lateinit var userPrefs: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetNoteActionsBinding.bind(inflater.inflate(R.layout.bottom_sheet_note_actions, container, false))
        // requireArguments throws if the sheet was not made through newInstance, and the cast
        // fails if the stored value is not a Note.
        val note = requireArguments().getSerializable(NOTE) as Note
        mapOf(
            binding.noteEdit to NoteAction::Edit,
            binding.noteRename to NoteAction::Rename,
            binding.noteDuplicate to NoteAction::Duplicate,
            binding.noteColor to NoteAction::ChangeBackground,
            binding.noteTextColor to NoteAction::ChangeTextColor,
            binding.noteFavorite to NoteAction::Favorite,
            binding.noteMove to NoteAction::Move,
            binding.notePassword to NoteAction::Password,
            binding.noteShare to NoteAction::Share,
            binding.noteInfo to NoteAction::Info,
            binding.noteExport to NoteAction::Export,
            binding.noteDelete to NoteAction::Delete,
        ).forEach { (row, action) ->
            row.setOnClickListener {
                noteActionEventBus.post(action(note))
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * The Bundle key that newInstance writes and onCreateView reads.
         */
        private const val NOTE = "note"

        fun newInstance(note: Note) = NoteOptionsBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(NOTE, note) }
        }
    }
}
