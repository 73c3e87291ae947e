/*
 * Result handler for the restore dialog. On a true result it asks the trash activity's
 * NotesListViewModel to restore the note captured at construction; a false result does nothing.
 */
package talvirix.notas.ui.trash;

import kotlin.jvm.internal.Intrinsics;

import models.Note;

import talvirix.notas.RestoreDialogFragment;
import talvirix.notas.viewmodel.NotesListViewModel;

public final class RestoreNoteCallback implements RestoreDialogFragment.ResultCallback {
   public final TrashActivity activity;
   public final Note note;

   public RestoreNoteCallback(TrashActivity activity, Note note) {
      this.activity = activity;
      this.note = note;
   }

   @Override
   public void onResult(boolean restore) {
      if (restore) {
         NotesListViewModel viewModel = TrashActivity.getViewModelOf(this.activity);
         // Throws if the captured note is null, before the view model ever receives it.
         Intrinsics.checkNotNullExpressionValue(note, "note");
         viewModel.restoreNote(note);
      }

   }
}
