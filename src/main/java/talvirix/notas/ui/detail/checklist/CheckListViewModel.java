/*
 * ViewModel that only stores the checklist repository it is given, which must not be null; it adds
 * no behaviour of its own.
 */
package talvirix.notas.ui.detail.checklist;

import androidx.lifecycle.ViewModel;

import checklists.CheckListRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CheckListViewModel extends ViewModel {
   public final CheckListRepository repository;

   public CheckListViewModel(CheckListRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }
}
