/*
 * Trash screen that lists trashed notes in a list or a staggered grid. The user can restore one
 * note through a dialog, restore a multi-selection, or empty the whole trash after a confirmation
 * dialog. onCreate asks NotesListViewModel to publish trashed notes and observes its LiveData, and
 * each non-null list rebuilds the adapter through setupNotesAdapter. The view model and the delete
 * dialog are both lazy and are created on first use. userPrefs and gsonTransformer are never
 * assigned in this class, and their getters throw until something sets them, even though onCreate
 * reads userPrefs right after super.onCreate.
 */
package talvirix.notas.ui.trash;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.anko.AndroidDialogsKt;

import app.binding.ActivityTrashBinding;

import app.core.Constants;
import app.core.UtilsKt;

import app.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import models.Note;

import trash.inject.InjectableTrashActivity;

import talvirix.notas.R;
import talvirix.notas.RestoreDialogFragment;
import talvirix.notas.pojos.Fonts;
import talvirix.notas.utils.GsonTransformer;
import talvirix.notas.utils.adapters.NotesAdapter;
import talvirix.notas.viewmodel.NotesListViewModel;

public final class TrashActivity extends InjectableTrashActivity {
   public ActivityTrashBinding binding;
   public AppPreferences userPrefs;
   public NotesAdapter notesAdapter;
   public GsonTransformer gsonTransformer;
   public RestoreDialogFragment noteDialog;
   public final Lazy deleteDialogLazy;
   public final Lazy viewModelLazy;

   public TrashActivity() {
      // ViewModelLazy calls the store, factory and extras producers only on its first getValue, so
      // nothing touches the activity's store here; the view model is created on the first
      // getViewModel call.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotesListViewModel.class), new StoreProvider(this), new DefaultFactoryProvider(this), new ExtrasProvider(null, this));

      // Builds the confirmation dialog shown before the trash is emptied
      final class DeleteDialogProvider extends Lambda implements Function0 {
         DeleteDialogProvider() {
            super(0);
         }

         @Override
         public final AlertDialog invoke() {
            // Html.fromHtml(...).toString() drops the bold markup and leaves plain text. show
            // displays the dialog as it is built, so the first getDeleteDialog call already puts
            // it on screen. The cast assumes show returns the AlertDialog.
            return (AlertDialog) AndroidDialogsKt.alert(TrashActivity.this,
                  Html.fromHtml("This action will delete all notes in trash <b>FOR EVER!!!</b>and will not be reversed!").toString(),
                  "Are you sure?", new ConfirmDialogBuilder(TrashActivity.this)).show();
         }
      }
      // The lazy delegate builds the dialog once, and every later getDeleteDialog call reuses that
      // same AlertDialog.
      this.deleteDialogLazy = LazyKt.lazy(new DeleteDialogProvider());
   }

   /**
    * Static entry point used by TrashedNotesListener to hand each non-null trashed-notes list to
    * setupNotesAdapter.
    */
   public static final void displayNotes(TrashActivity activity, List notes) {
      activity.setupNotesAdapter(notes);
   }

   /**
    * Static entry point used by YesEmptyTrashListener once the user confirms emptying the trash.
    */
   public static final void onEmptyTrashConfirmed(TrashActivity activity) {
      activity.emptyTrash();
   }

   /**
    * Static entry point through which RestoreNoteCallback reaches this activity's lazy view model.
    */
   public static final NotesListViewModel getViewModelOf(TrashActivity activity) {
      return activity.getViewModel();
   }

   /**
    * Unlike the other getters, this throws a plain NullPointerException when called before
    * onCreate assigns binding.
    */
   public final ActivityTrashBinding getBinding() {
      ActivityTrashBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   public final AlertDialog getDeleteDialog() {
      return (AlertDialog) this.deleteDialogLazy.getValue();
   }

   /**
    * Throws UninitializedPropertyAccessException while unset; onCreate calls it first, to pick the
    * theme.
    */
   public final AppPreferences getUserPrefs() {
      AppPreferences userPrefs = this.userPrefs;
      if (userPrefs != null) {
         return userPrefs;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
         return null;
      }
   }

   /**
    * Set only in setupNotesAdapter, so a call before the first trashed-notes list arrives throws.
    * That includes a tap on the multi-select delete control.
    */
   public final NotesAdapter getNotesAdapter() {
      NotesAdapter notesAdapter = this.notesAdapter;
      if (notesAdapter != null) {
         return notesAdapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
         return null;
      }
   }

   public final void setNotesAdapter(NotesAdapter notesAdapter) {
      Intrinsics.checkNotNullParameter(notesAdapter, "<set-?>");
      this.notesAdapter = notesAdapter;
   }

   /**
    * Throws UninitializedPropertyAccessException while unset; setupNotesAdapter needs it to build
    * each adapter.
    */
   public final GsonTransformer getGsonTransformer() {
      GsonTransformer gsonTransformer = this.gsonTransformer;
      if (gsonTransformer != null) {
         return gsonTransformer;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("gsonTransformer");
         return null;
      }
   }

   public final NotesListViewModel getViewModel() {
      return (NotesListViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme is applied before the layout is inflated so that the inflated views use it.
      UtilsKt.setActivityTheme(this, this.getUserPrefs().getSelectedTheme());
      this.binding = ActivityTrashBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      // Cleared before the toolbar becomes the support action bar, so the action bar shows no
      // title text of its own.
      this.getBinding().toolbar.setTitle((CharSequence) "");
      this.setSupportActionBar(this.getBinding().toolbar);
      this.getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TrashActivity.this.finish();
         }
      });
      this.getBinding().btnEmpty.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The first click creates the dialog through the lazy delegate, which already shows
            // it, so isShowing is then true and show is not called twice; later clicks re-show the
            // same dialog only if it is hidden.
            if (!TrashActivity.this.getDeleteDialog().isShowing()) {
               TrashActivity.this.getDeleteDialog().show();
            }

         }
      });
      TextView txtToolbar = this.getBinding().txtToolbar;
      Intrinsics.checkNotNullExpressionValue(txtToolbar, "binding.txtToolbar");
      UtilsKt.applyFont(txtToolbar, Fonts.INSTANCE.fromId(this.getUserPrefs().getSelectedFont()), true);
      RecyclerView.LayoutManager layoutManager;
      // The linear list is used only when the stored layout preference equals the list constant.
      // Any other or missing value gives a staggered grid with the column count from resources,
      // and the 1 is StaggeredGridLayoutManager.VERTICAL.
      if (Intrinsics.areEqual(UtilsKt.getStringPref(this, Constants.getLayoutKey()), Constants.getLayoutList())) {
         layoutManager = new LinearLayoutManager(this);
      } else {
         layoutManager = new StaggeredGridLayoutManager(this.getResources().getInteger(R.integer.columns), 1);
      }

      this.getBinding().deletedNotes.setLayoutManager(layoutManager);
      // Asks the view model to publish trashed notes; the observer registered below receives them
      // through getTrashedNotes.
      this.getViewModel().publishTrashedNotes();

      final class TrashedNotesListener extends Lambda implements Function1 {
         TrashedNotesListener() {
            super(1);
         }

         public final void invoke(List notes) {
            // A null emission is ignored, so the list already shown stays in place.
            if (notes != null) {
               TrashActivity.displayNotes(TrashActivity.this, notes);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.invoke((List) o);
            return Unit.INSTANCE;
         }
      }
      // Observing with this activity as lifecycle owner ties delivery to its lifecycle, and
      // LiveData removes the observer when the activity is destroyed.
      this.getViewModel().getTrashedNotes().observe(this, new FunctionObserver(new TrashedNotesListener()));
      // One dialog fragment is created per onCreate and reused for every note click.
      this.noteDialog = new RestoreDialogFragment();
      this.getBinding().deleteMultiSelect.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TrashActivity.this.deleteSelectedNotes();
         }
      });
   }

   /**
    * Runs on every trashed-notes emission. Each call replaces the previous adapter with a fresh
    * one built on a new empty LinkedHashSet, and sets it on the RecyclerView.
    */
   public final void setupNotesAdapter(List<Note> notes) {
      this.setNotesAdapter(new NotesAdapter(Fonts.INSTANCE.fromId(this.getUserPrefs().getSelectedFont()), this, UtilsKt.getStringPref(this, Constants.getLayoutKey()), this.getGsonTransformer(), new LinkedHashSet<>()));
      this.getNotesAdapter().setOnNoteClickListener((view, position, note) -> {
         RestoreDialogFragment noteDialog = this.noteDialog;
         if (noteDialog != null) {
            // Drop a dialog that is still attached under the same tag
            Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(noteDialog.toString());
            if (fragment != null && (Object) fragment instanceof DialogFragment) {
               ((DialogFragment) (Object) fragment).dismiss();
            }
            // Clicking a note while the dialog is not added binds that note and shows the dialog;
            // clicking while it is still added dismisses it instead.
            if (!noteDialog.isAdded()) {
               Intrinsics.checkNotNullExpressionValue(note, "note");
               noteDialog.bindNote(note);
               // A new callback for each click captures the clicked note, so a confirmed result
               // restores the note shown in the dialog.
               noteDialog.setListener(new RestoreNoteCallback(this, note));
               // String.valueOf of the non-null dialog equals its toString, so the tag matches the
               // findFragmentByTag lookup above.
               noteDialog.show(this.getSupportFragmentManager(), String.valueOf(this.noteDialog));
            } else {
               noteDialog.dismiss();
            }
         }
      });
      // Long clicks get a handler that does nothing.
      this.getNotesAdapter().setOnLongNoteClickListener((view, position, note) -> {
      });
      this.getNotesAdapter().setNotes(notes);
      this.getNotesAdapter().enableReorderMode();
      this.getBinding().deletedNotes.setAdapter(this.getNotesAdapter());
      this.getNotesAdapter().setSelectionMode(false);
      // The multi-select menu is visible only while selection is active; the selected ids passed
      // in are not used here.
      this.getNotesAdapter().setMultiSelectListener((selectedIds, activated) -> {
         View multiSelectMenu = this.getBinding().multiSelectMenu;
         Intrinsics.checkNotNullExpressionValue(multiSelectMenu, "binding.multiSelectMenu");
         multiSelectMenu.setVisibility(activated ? View.VISIBLE : View.GONE);
      });
   }

   /**
    * Called through onEmptyTrashConfirmed after the user presses Yes in the confirmation dialog.
    */
   public final void emptyTrash() {
      this.getViewModel().clearTrash();
   }

   /**
    * Restores each selected note by its id through the view model, then clears the adapter's
    * selection. With an empty selection only the clear runs.
    */
   public final void deleteSelectedNotes() {
      Iterable selectedIds = this.getNotesAdapter().getSelectedIds();
      Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedIds, 10));
      for (Number id : (Iterable<Number>) selectedIds) {
         // Ids arrive as Numbers and are narrowed with intValue, so a long id above
         // Integer.MAX_VALUE would wrap to a different int.
         int noteId = id.intValue();
         this.getViewModel().restoreNoteById(noteId);
         results.add(Unit.INSTANCE);
      }

      this.getNotesAdapter().clearSelection();
   }
}
