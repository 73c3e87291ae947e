/*
 * Empty ViewModel subclass with no state or behaviour of its own.
 */
package talvirix.notas.ui.detail.note;

import androidx.lifecycle.ViewModel;

public final class NoteDetailViewModel extends ViewModel {
}
