package talvirix.notas;

import app.core.ComponentInjector;
import dialogs.DialogFragmentInjector;
import folders.FoldersFragmentInjector;
import fonts.FontInjector;
import fragments.FragmentInjector;
import notes.ui.NotesListInjector;
import pickers.PickerInjector;
import session.SessionInjector;
import settings.SettingsInjector;
import app.notes.ui.NoteSheetInjector;

import xb.a_2;

/**
 * Groups the activity-level injectors and RestoreDialogComponent. Concrete subclasses must
 * implement every method these interfaces declare.
 */
public abstract class ActivityComponentBase implements tb.c_2, a_2.b_2, zb.a_2, RestoreDialogComponent, SessionInjector, FragmentInjector, FoldersFragmentInjector, NoteSheetInjector, SettingsInjector, NotesListInjector, FontInjector, DialogFragmentInjector, PickerInjector, ComponentInjector {
}
