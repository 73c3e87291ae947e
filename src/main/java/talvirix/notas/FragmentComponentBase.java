package talvirix.notas;

import app.core.ComponentInjector;
import dialogs.SyncDialogFragment_GeneratedInjector;
import folders.FoldersFragmentInjector;
import fonts.FontsFragment_GeneratedInjector;
import notes.ui.NotesListInjector;
import pickers.WallpaperPickerFragment_GeneratedInjector;
import session.OnboardingFragment_GeneratedInjector;
import app.notes.ui.NoteSheetInjector;
import app.hilt.NoteOptionsBottomSheet_GeneratedInjector;
import app.theme.ThemePickerFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the fragment injectors, RestoreDialogComponent among them. Concrete subclasses must
 * implement every method these interfaces declare.
 */
public abstract class FragmentComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, RestoreDialogComponent, OnboardingFragment_GeneratedInjector, NoteOptionsBottomSheet_GeneratedInjector, FoldersFragmentInjector, NoteSheetInjector, ThemePickerFragment_GeneratedInjector, NotesListInjector, FontsFragment_GeneratedInjector, SyncDialogFragment_GeneratedInjector, WallpaperPickerFragment_GeneratedInjector, ComponentInjector {
}
