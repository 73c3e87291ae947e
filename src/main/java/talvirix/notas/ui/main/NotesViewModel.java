/*
 * ViewModel that keeps a non-null notes repository and exposes the repository's notes LiveData,
 * read once when the view model is built.
 */
package talvirix.notas.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import notesdata.NotesRepository;

public final class NotesViewModel extends ViewModel {
   public final NotesRepository repo;
   public final LiveData notes;

   public NotesViewModel(NotesRepository repo) {
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repo = repo;
      // Read once here, so every observer of this view model shares the one LiveData instance the
      // repository returned.
      this.notes = repo.getNotes();
   }
}
