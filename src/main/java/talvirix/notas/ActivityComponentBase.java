package talvirix.notas;

import app.core.ComponentInjector;
import dialogs.DialogFragmentInjector;
import folders.FoldersFragmentInjector;
import fonts.FontInjector;
import notes.ui.NotesListInjector;
import pickers.PickerInjector;
import session.SessionInjector;
import app.notes.ui.NoteSheetInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the activity-level injectors and RestoreDialogComponent. Concrete subclasses must
 * implement every method these interfaces declare.
 */
public abstract class ActivityComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, RestoreDialogComponent, SessionInjector, app.hilt.FragmentInjector, FoldersFragmentInjector, NoteSheetInjector, app.theme.FragmentInjector, NotesListInjector, FontInjector, DialogFragmentInjector, PickerInjector, ComponentInjector {
}
