/*
 * Edits one checklist note. onCreate builds the views and the CheckListAdapter first, then has
 * NotesListViewModel select the note id from the intent and observes the selected note. Each
 * delivered note becomes the shared note field and is drawn by setUpUI, which parses its text as a
 * JSON CheckItem list into the adapter. Style events, the color pickers and the password dialog
 * change that note object in place. saveNote copies the title, the adapter's list as JSON,
 * timestamps, folder and deleted flag into it before passing it to the view model, and Up, Back,
 * delete confirmation and pausing a stored note all end there.
 */
package talvirix.notas.ui.detail;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import app.ads.InterstitialAdManager;

import adapter.CheckListAdapter;

import base.AppBaseActivity;

import models.Note;

import com.google.gson.Gson;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.text.StringsKt;

import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AndroidDialogsKt;
import org.jetbrains.anko.CustomLayoutPropertiesKt;

import vadiole.colorpicker.ColorModel;
import vadiole.colorpicker.ColorPickerDialog;

import app.binding.ActivityCheckListBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import app.notes.ui.NoteStyleEvent;
import app.notes.ui.NoteStyleEventBus;
import app.notes.ui.NoteTextSizeSheet;

import app.prefs.AppPreferences;

import app.core.Constants;
import app.core.ItemTouchCallback;
import app.core.TimeUtils;
import app.core.UtilsKt;

import talvirix.notas.R;
import talvirix.notas.pojos.CheckItem;
import talvirix.notas.pojos.Fonts;
import talvirix.notas.viewmodel.NotesListViewModel;

import wallpaper.picker.WallpaperPickerFragment;

import kotlin.Unit;
import kotlin.Lazy;

public final class CheckListActivity extends AppBaseActivity implements MaxAdRevenueListener {
   /**
    * Source of the style events that onCreate subscribes to, so it must be non-null by the time
    * onCreate runs.
    */
   public NoteStyleEventBus noteStyleEventBus;
   /**
    * Container the style subscription is added to in onCreate; like the bus, it must exist before
    * onCreate runs.
    */
   public CompositeDisposable disposable;
   /** The style sheet's events, handled from onCreate to onDestroy. */
   public Disposable styleSubscription;
   /**
    * Supplies the selected font and the default background color, and is handed to the
    * interstitial manager on each save.
    */
   public AppPreferences userPrefs;
   /**
    * Creates NotesListViewModel on the first getValue from this activity's ViewModelStore, default
    * factory and default creation extras, so later calls return that same instance.
    */
   public final Lazy viewModelLazy;
   /**
    * Stays -1 only when the intent has no extras at all, since getInt returns 0 for a missing key;
    * setUpUI treats -1 as a new note and gives it the default background.
    */
   public int selectedNoteId;
   /**
    * Null until the LiveData delivers a note. saveNote, onPause, the menu tinting and the style
    * menu item check for null, while the color pickers, applyNoteColor and the password dialog
    * read it without a check.
    */
   public Note note;
   /**
    * Starts as the default folder, is replaced by the intent extra, and then by a loaded note's
    * own folder when its id is nonzero; saveNote writes it into the note.
    */
   public String folder;
   public int accentColor;
   /**
    * Background in effect after setUpUI: the note's color, or the preference color when the note's
    * color is 0.
    */
   public int currentColor;
   /**
    * 0 until delete is confirmed; DeleteConfirmListener sets it to 1 just before saving, and
    * saveNote copies it into the note on every save.
    */
   public int deleted;
   public CheckListAdapter adapter;
   public ActivityCheckListBinding binding;

   /**
    * Only records the lazy here; the view model itself is first obtained when getViewModel runs in
    * onCreate.
    */
   public CheckListActivity() {
      this.selectedNoteId = -1;
      this.folder = Constants.getDefaultFolder();
      DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotesListViewModel.class), new ViewModelStoreProvider(this), factoryProvider,
            new CreationExtrasProvider(null, this));
   }

   /**
    * These static helpers forward to the activity's members so the listener, observer and dialog
    * classes in this package can reach them through an explicit activity argument.
    */
   public static final void callShowBackgroundColorPicker(CheckListActivity activity) {
      activity.showBackgroundColorPicker();
   }

   public static final void callShowTextColorPicker(CheckListActivity activity) {
      activity.showTextColorPicker();
   }

   public static final void callApplyNoteColor(CheckListActivity activity, Integer noteColor) {
      activity.applyNoteColor(noteColor);
   }

   public static final ActivityCheckListBinding bindingOf(CheckListActivity activity) {
      return activity.getBinding();
   }

   public static final Note noteOf(CheckListActivity activity) {
      return activity.note;
   }

   /**
    * Because saveNote returns early for a blank title with an empty list, deleting such a list
    * stores nothing before the activity finishes.
    */
   public static final void saveAfterDelete(CheckListActivity activity) {
      activity.saveNote();
   }

   public static final void setDeleteFlag(CheckListActivity activity, int deleted) {
      activity.deleted = deleted;
   }

   public static final void assignNote(CheckListActivity activity, Note note) {
      activity.note = note;
   }

   public static final void callSetUpUI(CheckListActivity activity, Note note) {
      activity.setUpUI(note);
   }

   /**
    * Reopens the password dialog; a non-empty message appears as the field's error.
    */
   public static final void showPasswordMessage(CheckListActivity activity, String message) {
      activity.showPasswordDialog(message);
   }

   public static final void callChangeTextSize(CheckListActivity activity, int newSize) {
      activity.changeTextSize(newSize);
   }

   public final AppPreferences getUserPrefs() {
      return this.userPrefs;
   }

   public final NotesListViewModel getViewModel() {
      return (NotesListViewModel)this.viewModelLazy.getValue();
   }

   public final void setAdapter(CheckListAdapter adapter) {
      this.adapter = adapter;
   }

   public final ActivityCheckListBinding getBinding() {
      return this.binding;
   }

   public final CheckListAdapter getAdapter() {
      return this.adapter;
   }

   /**
    * Adds the new-task field's text as an item and clears the field. Any non-empty text counts, so
    * a lone space is added too, while an empty field shows a toast instead.
    */
   public final void addTask() {
      String newTask = getBinding().edNewTask.getText().toString();
      if (newTask.length() > 0) {
         this.getAdapter().addItem(newTask);
         // Clearing the field also hides the add button through the text watcher set in onCreate.
         getBinding().edNewTask.setText("");
      } else {
         Toast.makeText(this, "Please add a new task", Toast.LENGTH_LONG).show();
      }
   }

   /**
    * Does nothing before a note is loaded. Otherwise it copies the screen state into the note
    * object and hands it to the view model; the creation time is stamped only while empty, the
    * modification time on every save. Each save that gets past the blank check, including those
    * from onPause, then asks InterstitialAdManager for an interstitial with this activity as
    * revenue listener.
    */
   public final void saveNote() {
      if (this.note != null) {
         // Nothing to store when the title is blank and the list is empty
         if (StringsKt.isBlank(getBinding().detailTitleTXT.getText().toString()) && this.getAdapter().getList().size() <= 0) {
            return;
         }

         this.note.setTitle(getBinding().detailTitleTXT.getText().toString());
         // The adapter's list is serialized in its current order, so dragged positions are kept;
         // setUpUI reads it back with CheckItemListType.
         String json = (new Gson()).toJson(this.getAdapter().getList());
         this.note.setText(json);
         if (this.note.getCreation().length() == 0) {
            this.note.setCreation(TimeUtils.currentTimestamp());
         }

         this.note.setModification(TimeUtils.currentTimestamp());
         this.note.setType(Constants.getChecklistType());
         // Copied on every save; a confirmed delete reaches the view model through this line as
         // deleted value 1.
         this.note.setDeleted(this.deleted);
         this.note.setFolder(this.folder);
         this.getViewModel().saveNote(this.note);
         InterstitialAdManager.instance.showInterstitial(this, this.getUserPrefs(), this, this);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist first: every getBinding call below and in later callbacks reads
      // this field.
      this.binding = ActivityCheckListBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().rootLayout);
      this.getBinding().toolbar.setTitle("");
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         // The Up button shows a done icon; pressing it saves and finishes in
         // onOptionsItemSelected.
         actionBar.setHomeAsUpIndicator(R.drawable.ic_done);
      }

      EditText titleView = this.getBinding().detailTitleTXT;
      Fonts fonts = Fonts.INSTANCE;
      // The title and add button take the preference font here; setUpUI applies it to the new-task
      // field.
      UtilsKt.applyFont(titleView, fonts.fromId(this.getUserPrefs().getSelectedFont()), true);
      Button addTaskButton = this.getBinding().btnAddTask;
      UtilsKt.applyFont(addTaskButton, fonts.fromId(this.getUserPrefs().getSelectedFont()), false);
      this.getBinding().btnAddTask.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            CheckListActivity.onAddTaskClick(CheckListActivity.this, view);
         }
      });
      // The adapter is created before the note observer is registered, because setUpUI writes the
      // text size, colors and items into it.
      this.setAdapter(new CheckListAdapter(fonts.fromId(this.getUserPrefs().getSelectedFont())));
      ItemTouchCallback callback = new ItemTouchCallback(this.getAdapter());
      ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
      // Row moves go through ItemTouchCallback on the adapter; the adapter reports a drag start
      // through the listener below, which starts the drag on this helper.
      touchHelper.attachToRecyclerView(this.getBinding().recyclerView);
      this.getAdapter().setDragStartListener(viewHolder -> CheckListActivity.onStartDrag(touchHelper, viewHolder));
      this.getBinding().recyclerView.setAdapter(this.getAdapter());
      this.accentColor = ContextCompat.getColor(this, R.color.colorPrimaryAccent_Light);
      Bundle bundle = this.getIntent().getExtras();
      // Without extras no note is selected here, selectedNoteId stays -1, and the observer only
      // receives what the view model already holds.
      if (bundle != null) {
         this.selectedNoteId = bundle.getInt(Constants.getExtraNoteId());
         String folderName = bundle.getString(Constants.getExtraFolder());
         // A missing folder extra falls back to the default folder.
         if (folderName == null) {
            folderName = Constants.getDefaultFolder();
         }

         this.folder = folderName;
         this.getViewModel().selectNote(this.selectedNoteId);
      }

      // The observer is bound to this activity's lifecycle; each non-null note it receives
      // replaces the note field and redraws the screen through setUpUI, title text included.
      LiveData noteData = this.getViewModel().getSelectedNote();
      FunctionObserver observer = new FunctionObserver(new Function1() {
         @Override
         public Object invoke(Object o) {
            Note loaded = (Note)o;
            if (loaded != null) {
               CheckListActivity.assignNote(CheckListActivity.this, loaded);
               // The intent's folder is for a new note; a saved note keeps its own.
               if (loaded.getId() != 0) CheckListActivity.this.folder = loaded.getFolder();
               CheckListActivity.callSetUpUI(CheckListActivity.this, loaded);
            }

            return Unit.INSTANCE;
         }
      });
      noteData.observe(this, observer);
      EditText newTaskView = this.getBinding().edNewTask;
      newTaskView.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            View addButton = CheckListActivity.bindingOf(CheckListActivity.this).btnAddTask;
            // The add button is only shown while there is text to add
            addButton.setVisibility(String.valueOf(s).length() > 0 ? View.VISIBLE : View.GONE);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      // Pressing Done on the keyboard adds the task through the static onEditorAction below.
      this.getBinding().edNewTask.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            return CheckListActivity.onEditorAction(CheckListActivity.this, view, actionId, event);
         }
      });
      // Events reach this activity until onDestroy disposes the subscription, removing it from
      // the shared disposable.
      Disposable resizeSubscription = this.getNoteStyleEventBus().events().subscribe(new Consumer() {
         // Handles three style events: background color and text color open their pickers, and
         // SetTextSize resizes the title and items.
         public final void onEvent(NoteStyleEvent event) {
            if (NoteStyleEvent.PickBackgroundColor.INSTANCE.equals(event)) {
               CheckListActivity.callShowBackgroundColorPicker(CheckListActivity.this);
            } else if (event instanceof NoteStyleEvent.SetTextSize) {
               CheckListActivity.callChangeTextSize(CheckListActivity.this, ((NoteStyleEvent.SetTextSize)event).getSize());
            } else if (NoteStyleEvent.PickTextColor.INSTANCE.equals(event)) {
               CheckListActivity.callShowTextColorPicker(CheckListActivity.this);
            }
         }

         // Events arrive untyped and are cast here; any other NoteStyleEvent passes through
         // onEvent without effect.
         @Override
         public void accept(Object o) {
            onEvent((NoteStyleEvent)o);
         }
      });
      DisposableKt.addTo(resizeSubscription, this.getDisposable());
      // Kept so onDestroy can remove this subscription alone from the shared container.
      this.styleSubscription = resizeSubscription;
   }

   /**
    * Opens an HSV color dialog starting at the note's background color. The chosen color is
    * written into the note and applied at once, but stored only on the next saveNote; it reads the
    * note directly, so a note must be loaded.
    */
   public final void showBackgroundColorPicker() {
      ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
      builder.setInitialColor(this.note.getColor()).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok).setButtonCancelText(android.R.string.cancel).onColorSelected(new Function1() {
         @Override
         public Object invoke(Object o) {
            int color = ((Number)o).intValue();
            CheckListActivity.noteOf(CheckListActivity.this).setColor(color);
            CheckListActivity.callApplyNoteColor(CheckListActivity.this, color);
            return Unit.INSTANCE;
         }
      }).create().show(this.getSupportFragmentManager(), "color-picker-dialog");
   }

   public final CompositeDisposable getDisposable() {
      return this.disposable;
   }

   public final NoteStyleEventBus getNoteStyleEventBus() {
      return this.noteStyleEventBus;
   }

   /**
    * Works like the background picker, but the chosen color becomes the note's text color and is
    * pushed to the new-task field, add button, list rows and title; invalidateOptionsMenu then
    * retints the menu and toolbar icons.
    */
   public final void showTextColorPicker() {
      ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
      builder.setInitialColor(this.note.getTextColor()).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok).setButtonCancelText(android.R.string.cancel).onColorSelected(new Function1() {
         @Override
         public Object invoke(Object o) {
            int color = ((Number)o).intValue();
            CheckListActivity.noteOf(CheckListActivity.this).setTextColor(color);
            EditText newTaskView = CheckListActivity.bindingOf(CheckListActivity.this).edNewTask;
            CustomLayoutPropertiesKt.setTextColor(newTaskView, color);
            Button addTaskButton = CheckListActivity.bindingOf(CheckListActivity.this).btnAddTask;
            CustomLayoutPropertiesKt.setTextColor(addTaskButton, color);
            CheckListActivity.this.getAdapter().setTextColor(color);
            CheckListActivity.bindingOf(CheckListActivity.this).detailTitleTXT.setTextColor(color);
            CheckListActivity.this.invalidateOptionsMenu();
            return Unit.INSTANCE;
         }
      }).create().show(this.getSupportFragmentManager(), "color-picker-dialog");
   }

   /**
    * Draws a loaded note: text size, title, colors and items go to the views and adapter. Order
    * matters for colors: the card is first darkened from the raw note color, then applyNoteColor
    * repaints the bars, card and title with the final background.
    */
   public final void setUpUI(Note note) {
      this.getAdapter().setTextSize(note.getTextSize());
      this.getBinding().detailTitleTXT.setText(note.getTitle());
      // The title starts at the note's own size; changeTextSize later sets it 3 larger than the
      // items.
      this.getBinding().detailTitleTXT.setTextSize(note.getTextSize());
      this.getBinding().cardView.setCardBackgroundColor(UtilsKt.darkenColor(note.getColor(), 0.8F));
      EditText newTaskView = this.getBinding().edNewTask;
      CustomLayoutPropertiesKt.setTextColor(newTaskView, note.getTextColor());
      Button addTaskButton = this.getBinding().btnAddTask;
      CustomLayoutPropertiesKt.setTextColor(addTaskButton, note.getTextColor());
      // Empty text keeps the adapter's current items; otherwise the parsed JSON list replaces
      // them.
      if (note.getText().length() > 0) {
         Type type = (new CheckItemListType()).getType();
         ArrayList<CheckItem> list = (ArrayList<CheckItem>)(new Gson()).fromJson(note.getText(), type);
         CheckListAdapter listAdapter = this.getAdapter();
         listAdapter.setList(list);
      }

      // A color of 0 counts as unset, so the preference background is used and written into the
      // note, to be saved with it.
      if (note.getColor() == 0) {
         this.currentColor = this.getUserPrefs().getNoteBackgroundColor();
         note.setColor(this.getUserPrefs().getNoteBackgroundColor());
      } else {
         this.currentColor = note.getColor();
      }

      this.getAdapter().setTextColor(note.getTextColor());
      // A new note (-1) always gets the preference background. Example: with no intent extras and
      // a note color of 0xFF112233, both the screen and the saved color become the preference
      // color instead.
      if (this.selectedNoteId == -1) {
         this.applyNoteColor(this.getUserPrefs().getNoteBackgroundColor());
         note.setColor(this.getUserPrefs().getNoteBackgroundColor());
      } else {
         this.applyNoteColor(note.getColor());
      }

      EditText fontTarget = this.getBinding().edNewTask;
      UtilsKt.applyFont(fontTarget, Fonts.INSTANCE.fromId(this.getUserPrefs().getSelectedFont()), false);
      fontTarget = this.getBinding().edNewTask;
      UtilsKt.setUpEditText(fontTarget, false);
   }

   /**
    * Stores the size in the note for the next save and resizes the views. Example: newSize 14
    * gives a title of 17 and items of 14.
    */
   public final void changeTextSize(int newSize) {
      this.note.setTextSize(newSize);
      this.getBinding().detailTitleTXT.setTextSize((float)(newSize + 3));
      this.getAdapter().setTextSize((float)newSize);
   }

   /**
    * Ad SDK callback; saveNote passes this activity as the listener. Each paid impression is
    * logged to Firebase Analytics as ad_impression with the revenue as value in USD, plus the
    * network, format and ad unit.
    */
   @Override
   public void onAdRevenuePaid(MaxAd impressionData) {
      double revenue = impressionData.getRevenue();
      Bundle params = new Bundle();
      params.putString("ad_platform", "appLovin");
      params.putString("ad_source", impressionData.getNetworkName());
      params.putString("ad_format", impressionData.getFormat().getLabel());
      params.putString("ad_unit_name", impressionData.getAdUnitId());
      params.putDouble("value", revenue);
      params.putString("currency", "USD");
      FirebaseAnalytics.getInstance(this).logEvent("ad_impression", params);
   }

   /**
    * Paints the app bar and root with the color, and uses darkenColor with factor 0.6 on the
    * status and navigation bars and 0.8 on the card. It then reapplies the note's text color and
    * rebuilds the menu. A null color falls back to black; the note's text color is read directly,
    * so a note must be loaded.
    */
   public final void applyNoteColor(Integer noteColor) {
      int color = noteColor != null ? noteColor : Color.BLACK;
      AppBarLayout appBar = this.getBinding().appbar;
      CustomLayoutPropertiesKt.setBackgroundColor(appBar, color);
      this.getBinding().rootLayout.setBackgroundColor(color);
      Window window = this.getWindow();
      // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
      window.addFlags(Integer.MIN_VALUE);
      // Status and navigation bar colors take effect only with the flag above set.
      window.setStatusBarColor(UtilsKt.darkenColor(color, 0.6F));
      window.setNavigationBarColor(UtilsKt.darkenColor(color, 0.6F));
      this.getBinding().cardView.setCardBackgroundColor(UtilsKt.darkenColor(color, 0.8F));
      this.getAdapter().setTextColor(this.note.getTextColor());
      TextView titleView = this.getBinding().detailTitleTXT;
      titleView.setTextColor(this.note.getTextColor());
      // Rebuilding the menu runs onCreateOptionsMenu again, which retints the icons with the text
      // color.
      this.invalidateOptionsMenu();
   }

   /**
    * Tints every menu icon with the note's text color, and every ImageButton in the toolbar,
    * including the navigation icon. Before a note is loaded the icons keep their default tint;
    * setUpUI rebuilds the menu once it is.
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater menuInflater = this.getMenuInflater();
      menuInflater.inflate(R.menu.check_list_menu, menu);
      if (this.note == null) return true;
      // SRC_ATOP keeps each icon's shape and alpha while replacing its color with the note's text
      // color.
      PorterDuffColorFilter color = new PorterDuffColorFilter(this.note.getTextColor(), PorterDuff.Mode.SRC_ATOP);
      int i = 0;

      for(int size = menu.size(); i < size; ++i) {
         Drawable icon = menu.getItem(i).getIcon();
         if (icon != null) {
            icon.setColorFilter(color);
         }
      }

      i = 0;

      for(int childCount = this.getBinding().toolbar.getChildCount(); i < childCount; ++i) {
         View btn = this.getBinding().toolbar.getChildAt(i);
         if (btn instanceof ImageButton) {
            ((ImageButton)btn).setColorFilter(color);
         }
      }

      return true;
   }

   /**
    * Handles the toolbar actions; every branch, handled or not, still returns super's result.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case R.id.background:
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The wallpaper picker covers the whole content area and is added to the back stack,
            // so Back returns here; onBackPressed saves the note before popping it.
            fragmentTransaction.replace(android.R.id.content, WallpaperPickerFragment.Companion.newInstance());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            break;
         case R.id.delete:
            // Asks before deleting: OK runs DeleteConfirmListener and Cancel leaves the note
            // untouched.
            AndroidDialogsKt.alert(this, new Function1() {
               @Override
               public Object invoke(Object o) {
                  AlertBuilder alert = (AlertBuilder)o;
                  alert.setTitle("Delete!!!!");
                  alert.setMessage("This action will delete your list, do you want to continue?");
                  alert.negativeButton(android.R.string.cancel, DeleteCancelListener.INSTANCE);
                  alert.positiveButton(android.R.string.ok, new DeleteConfirmListener(CheckListActivity.this));
                  return Unit.INSTANCE;
               }
            }).show();
            break;
         case R.id.detailPassword:
            // An empty message opens the dialog with no error on the field.
            this.showPasswordDialog("");
            break;
         case R.id.noteStyle:
            // The sheet starts at the note's current size, so it opens only once a note is loaded.
            if (this.note == null) break;
            NoteTextSizeSheet.Companion companion = NoteTextSizeSheet.Companion;
            NoteTextSizeSheet sheet = companion.newInstance(this.note.getTextSize());
            sheet.show(this.getSupportFragmentManager(), sheet.getTag());
            break;
         case android.R.id.home:
            // Up saves before finishing, so a new note with id 0, which onPause skips, is stored
            // here.
            this.saveNote();
            this.finish();
            break;
         default:
            break;
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Builds a new dialog each call, whose content PasswordDialogBuilder creates. The argument is
    * shown as the field's error, not used as a password, so an empty string means no error.
    */
   public final void showPasswordDialog(String password) {
      AndroidDialogsKt.alert(this, new Function1() {
         @Override
         public Object invoke(Object o) {
            AlertBuilder alert = (AlertBuilder)o;
            String message = CheckListActivity.this.getString(R.string.note_password_dialog);
            alert.setMessage(message);
            AndroidDialogsKt.customView(alert, new PasswordDialogBuilder(alert, CheckListActivity.this, password));
            return Unit.INSTANCE;
         }
      }).show();
   }

   public final void bindNoteId(String noteId) {
      this.getBinding();
   }

   /**
    * Notes with id 0 are not saved on pause. They are stored only by Up, Back or delete.
    */
   @Override
   public void onPause() {
      super.onPause();
      if (this.note != null) {
         if (this.note.getId() != 0) {
            this.saveNote();
         }
      }
   }

   @Override
   public void onDestroy() {
      // Disposes the style event subscription made in onCreate, and only that one.
      this.getDisposable().remove(this.styleSubscription);
      super.onDestroy();
   }

   @Override
   public void onBackPressed() {
      // Back saves as Up does; an empty checklist stays unsaved.
      this.saveNote();
      super.onBackPressed();
   }

   public static final void onAddTaskClick(CheckListActivity activity, View view) {
      activity.addTask();
   }

   /**
    * Starts a drag of the given row on the touch helper created in onCreate.
    */
   public static final void onStartDrag(ItemTouchHelper touchHelper, RecyclerView.ViewHolder viewHolder) {
      touchHelper.startDrag(viewHolder);
   }

   /**
    * Adds a task only for the Done action with a non-empty field; returning false leaves the event
    * unconsumed, so the editor's default Done handling still runs.
    */
   public static final boolean onEditorAction(CheckListActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
      // 6 is EditorInfo.IME_ACTION_DONE
      if (actionId == 6 && activity.getBinding().edNewTask.getText().toString().length() > 0) {
         activity.addTask();
      }

      return false;
   }
}
