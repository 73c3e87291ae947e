/*
 * Edits a single note. onCreate inflates the binding and asks NotesListViewModel for the note
 * whose id came in the intent; each LiveData emission then copies that note into the views through
 * initFields and updateColor. Menu items, activity results and events from the style bus change
 * the in-memory note: its colors, text size, password and photo list. Camera, gallery and document
 * images are copied into files/images/, while drawings are added as returned. saveNote writes the
 * fields back into the note and hands it to the view model; it runs from back, the done button,
 * onPause and both delete confirmations. Several menu actions do nothing while the note is null.
 */
package talvirix.notas.ui.detail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewManager;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.InterstitialAdManager;

import adapter.PhotosAdapter;

import app.binding.ActivityDetailBinding;

import base.BaseActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.firebase.analytics.FirebaseAnalytics;


import dialogs.PictureSourceSheet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import models.Note;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AndroidDialogsKt;
import org.jetbrains.anko.AnkoInternals;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko._LinearLayout;

import vadiole.colorpicker.ColorModel;
import vadiole.colorpicker.ColorPickerDialog;

import org.json.JSONArray;

import app.prefs.AppPreferences;

import app.notes.ui.NoteStyleEvent;
import app.notes.ui.NoteStyleEventBus;
import app.notes.ui.NoteTextSizeSheet;

import app.text2.UndoRedoHelper;

import app.core.Constants;
import app.core.ImagePickerCallback;
import app.core.TimeUtils;
import app.core.UtilsKt;

import talvirix.notas.R;
import talvirix.notas.pojos.Fonts;
import talvirix.notas.ui.DrawActivity;
import talvirix.notas.viewmodel.NotesListViewModel;

import wallpaper.picker.WallpaperPickerFragment;

/**
 * Implements the ad revenue listener and passes itself to InterstitialAdManager when it loads and
 * shows the interstitial, so paid impressions come back to onAdRevenuePaid.
 */
public final class DetailActivity extends BaseActivity implements MaxAdRevenueListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Taken from the Companion object's class, so it holds "Companion" rather than this activity's
     * name.
     */
    public static final String TAG;
    public NoteStyleEventBus noteStyleEventBus;
    public CompositeDisposable disposables;
    /** The style sheet's events, handled from onCreate to onDestroy. */
    public Disposable styleSubscription;
    public AppPreferences userPrefs;
    /**
     * Null until the view model's selected note first emits, and replaced on each later emission.
     * Every edit made in this screen goes into this object.
     */
    public Note note;
    public int accentColor;
    /**
     * Built anew in initFields for each loaded note, so undo history starts over with every
     * emission. It is null before then, which the undo and redo menu items check.
     */
    public UndoRedoHelper textViewUndoRedo;
    /**
     * Copied into the note's deleted field by saveNote. It is 0 for a normal save, and both delete
     * confirmations set it to 1 just before their final save.
     */
    public int pendingFlag;
    public ActivityDetailBinding binding;
    /**
     * Absolute path of the file the camera writes into. createImageFile sets it, the 10003 result
     * branch reads it, and it is kept across recreation through the instance state.
     */
    public String currentPhotoPath;
    /**
     * Stays -1 when the intent has no extras. Otherwise it comes from the extra, where
     * Bundle.getInt yields 0 if the key is absent.
     */
    public int noteId = -1;
    /**
     * Folder for a new note. onCreate takes it from the intent, and a loaded note with a nonzero
     * id overrides it with its own folder.
     */
    public String folderId = Constants.getDefaultFolder();
    /**
     * Images parsed from the note in initFields. saveNote checks its length to decide whether an
     * otherwise blank note is still saved, but the list it stores comes from the adapter.
     */
    public JSONArray photos = new JSONArray();
    /**
     * All three lazies build their object on first access through a getter, not when the activity
     * is constructed.
     */
    public final Lazy noteViewModelLazy;
    public final Lazy photosAdapterLazy;
    public final Lazy pictureSourceSheetLazy;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the started state.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    static {
        TAG = Companion.getClass().getSimpleName();
    }

    public DetailActivity() {
        // Uses this activity's own ViewModelStore and default factory and extras, so the view
        // model and its selected note survive configuration changes of this screen.
        noteViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotesListViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        return DetailActivity.this.getViewModelStore();
                    }
                },
                new Function0() {
                    @Override
                    public Object invoke() {
                        return DetailActivity.this.getDefaultViewModelProviderFactory();
                    }
                },
                new Function0() {
                    @Override
                    public Object invoke() {
                        return DetailActivity.this.getDefaultViewModelCreationExtras();
                    }
                });
        photosAdapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new PhotosAdapter(DetailActivity.this);
            }
        });
        pictureSourceSheetLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // One sheet instance is reused for the whole activity, which is why the menu
                // checks isAdded before showing it.
                return new PictureSourceSheet();
            }
        });
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // The picker delivers null when the user backs out, and copyPickedImage then does
                // nothing.
                copyPickedImage((Uri) result);
            }

            // Copies the picked image into files/images/ under a random 32-character hex name
            // ending in .png, then adds a file URI for the copy to the adapter. The note therefore
            // refers to app storage instead of the picker's content URI.
            public final void copyPickedImage(Uri uri) {
                try {
                    if (uri != null) {
                        InputStream imageStream = DetailActivity.this.getContentResolver().openInputStream(uri);
                        if (imageStream != null) {
                            File outputDir = DetailActivity.this.getFilesDir();
                            File outputFile = new File(outputDir, "images/");
                            // mkdir returns false when the folder already exists, which is
                            // harmless because only the copy below depends on it.
                            outputFile.mkdir();
                            String generatedFilePath = outputFile.getPath() + File.separator
                                    + UUID.randomUUID().toString().replace("-", "") + ".png";
                            File mediaFile = new File(generatedFilePath);
                            UtilsKt.copyStreamToFile(mediaFile, imageStream);
                            DetailActivity.this.getPhotosAdapter().addPhoto(Uri.fromFile(mediaFile));
                        }
                    }
                } catch (Throwable throwable) {
                    // A failed copy propagates unchanged, unlike the onActivityResult branches,
                    // which print the exception and continue.
                    throw rethrow(throwable);
                }
            }
        });
    }

    /**
     * Shows the background image and its scrim only when the note's background string is
     * non-empty. Paints the container with the given color and the system bars with a darker
     * shade, then recolors title and body from the note's text color.
     */
    public final void updateColor(int backgroundColor) {
        ActivityDetailBinding binding = getBinding();
        View background = binding.ivBackground;
        background.setVisibility(note.getBackground().length() > 0 ? View.VISIBLE : View.GONE);
        View scrim = binding.ivBackgroundScrim;
        scrim.setVisibility(note.getBackground().length() > 0 ? View.VISIBLE : View.GONE);
        binding.detailContainer.setBackgroundColor(backgroundColor);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        // Status and navigation bars get the same color, derived by UtilsKt.darkenColor with
        // factor 0.6.
        window.setStatusBarColor(UtilsKt.darkenColor(backgroundColor, 0.6F));
        window.setNavigationBarColor(UtilsKt.darkenColor(backgroundColor, 0.6F));
        binding.detailTextTXT.setTextColor(note.getTextColor());
        binding.detailTitleTXT.setTextColor(note.getTextColor());
        // Picks a light highlight for dark note colors and a grayer one otherwise. It reads
        // note.getColor() rather than the argument, so callers set the note's color first.
        binding.detailTextTXT.setHighlightColor(
                Color.parseColor(TimeUtils.isDarkColor(note.getColor()) ? "#efefef" : "#cdcdcd"));
        // Re-runs onCreateOptionsMenu so the menu icons pick up the note's text color.
        invalidateOptionsMenu();
    }

    /**
     * Names the file from the local time in yyyyMMdd_HHmmss form. createTempFile adds a unique
     * suffix, so two shots in the same second still get different files. The path is remembered
     * for the camera result.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // getExternalFilesDir returns null when shared storage is unavailable; requireNonNull
        // turns that case into a NullPointerException.
        File storageDir = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        File image = FilesKt.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Does nothing when no app handles the capture intent or the file cannot be created. Otherwise
     * the camera writes straight into that file through a FileProvider URI, and request code 10003
     * routes the result to the branch that copies it.
     */
    public final void pickFromCamera() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        ComponentName cameraActivity = takePictureIntent.resolveActivity(getPackageManager());
        if (cameraActivity != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {
                // no photo is taken when the file cannot be created
            }
            if (photoFile != null) {
                Uri photoUri = FileProvider.getUriForFile(this, "com.example.notas.provider", photoFile);
                // "output" is the extra the capture intent reads for where to write the full-size
                // image.
                takePictureIntent.putExtra("output", photoUri);
                startActivityForResult(takePictureIntent, 10003);
            }
        }
    }

    /**
     * Throws if called before onCreate has inflated the binding.
     */
    public final ActivityDetailBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final PictureSourceSheet getPictureSourceSheet() {
        return (PictureSourceSheet) pictureSourceSheetLazy.getValue();
    }

    public final NoteStyleEventBus getNoteStyleEventBus() {
        return noteStyleEventBus;
    }

    public final NotesListViewModel getNoteViewModel() {
        return (NotesListViewModel) noteViewModelLazy.getValue();
    }

    public final PhotosAdapter getPhotosAdapter() {
        return (PhotosAdapter) photosAdapterLazy.getValue();
    }

    public final ActivityResultLauncher getImagePickerLauncher() {
        return imagePickerLauncher;
    }

    public final AppPreferences getUserPrefs() {
        return userPrefs;
    }

    public final void requestStoragePermissions() {
        // Storage permissions are requested only below API 30; on newer releases this method does
        // nothing.
        if (Build.VERSION.SDK_INT < 30) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        }
    }

    /**
     * Writes only when a note is loaded and at least one of title, text or photo array has
     * content; an all-blank note is dropped without notice. Creation time is set once, on the
     * first save. Modification time, type, deleted flag, folder and images are rewritten on every
     * save.
     */
    public final void saveNote() {
        if (note != null) {
            boolean titleBlank = StringsKt.isBlank(getBinding().detailTitleTXT.getText().toString());
            if (!titleBlank || !StringsKt.isBlank(getBinding().detailTextTXT.getText().toString()) || photos.length() > 0) {
                note.setTitle(getBinding().detailTitleTXT.getText().toString());
                note.setText(getBinding().detailTextTXT.getText().toString());
                if (note.getCreation().length() == 0) {
                    note.setCreation(TimeUtils.currentTimestamp());
                }
                note.setModification(TimeUtils.currentTimestamp());
                note.setType(Constants.getDefaultType());
                note.setDeleted(pendingFlag);
                note.setFolder(folderId);
                // The adapter's current photo list, serialized to a JSON string, replaces the
                // stored images.
                note.setImages(getPhotosAdapter().getAllPhotos().toString());
                UtilsKt.logAnalyticsEvent(this, "notas_saved_success", true);
                getNoteViewModel().saveNote(note);
                // Each successful save also logs an analytics event and asks InterstitialAdManager
                // to show an interstitial, so back, done and onPause can all trigger one.
                InterstitialAdManager.instance.showInterstitial(this, getUserPrefs(), this, this);
            }
        }
    }

    /**
     * With no loaded note yet, nothing is saved and the screen stays open with a toast.
     */
    public final void saveAndFinish() {
        if (note != null) {
            saveNote();
            finish();
        } else {
            AndroidDialogsKt.toast(this, "Note not saved, please try again");
        }
    }

    /**
     * Runs on every emission of the selected note. Example: a text size of 16 gives a 16 body and
     * a 19 title. Any failure, such as images that are not a valid JSON array, is rethrown
     * unchanged.
     */
    public final void initFields(Note note) {
        try {
            getBinding().detailTitleTXT.setTextSize((float) note.getTextSize() + 3);
            getBinding().detailTextTXT.setTextSize(note.getTextSize());
            getBinding().detailTitleTXT.setText(note.getTitle());
            getBinding().detailTextTXT.setText(note.getText());
            textViewUndoRedo = new UndoRedoHelper(getBinding().detailTextTXT);
            // a note that was never stored gets the default color from the preferences
            note.setColor(note.getId() == 0 ? getUserPrefs().getNoteBackgroundColor() : note.getColor());
            updateColor(note.getColor());
            photos = new JSONArray(note.getImages());
            getPhotosAdapter().setPhotos(photos);
            getBinding().photosRecycler.setAdapter(getPhotosAdapter());
            // Two columns laid out vertically; 1 is StaggeredGridLayoutManager.VERTICAL.
            getBinding().photosRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds an alert with a one-line numeric password field, and a non-empty error is shown on
     * the field. OK stores the entered value only if it has at least 4 characters. For example,
     * "123" leaves the password unchanged and shows a snackbar. The password lives only on the
     * in-memory note until the next saveNote.
     */
    public final void showPasswordDialog(final String error) {
        AndroidDialogsKt.alert(this, new Function1() {
            public final void build(final AlertBuilder alert) {
                alert.setMessage(DetailActivity.this.getString(R.string.note_password_dialog));
                AndroidDialogsKt.customView(alert, new Function1() {
                    public final void buildCustomView(ViewManager manager) {
                        Function1 layoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
                        AnkoInternals internals = AnkoInternals.INSTANCE;
                        Context context = internals.getContext(manager);
                        View layoutView = (View) layoutFactory.invoke(internals.wrapContextIfNeeded(context, 0));
                        _LinearLayout layout = (_LinearLayout) layoutView;
                        View inputView = (View) $$Anko$Factories$Sdk27View.INSTANCE.getEDIT_TEXT().invoke(internals.wrapContextIfNeeded(internals.getContext(layout), 0));
                        final EditText passwordInput = (EditText) inputView;
                        // Full width and wrap-content height (-2), with a 16 dp margin on every
                        // side.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), -2);
                        CustomLayoutPropertiesKt.setMargin(params, CustomLayoutPropertiesKt.dip(passwordInput.getContext(), 16));
                        passwordInput.setLayoutParams(params);
                        passwordInput.setMaxLines(1);
                        passwordInput.setMinLines(1);
                        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        if (error.length() > 0) {
                            passwordInput.setError(error);
                        }
                        internals.addView(layout, inputView);
                        alert.negativeButton(android.R.string.cancel, new Function1() {
                            @Override
                            public Object invoke(Object dialog) {
                                return Unit.INSTANCE;
                            }
                        });
                        alert.positiveButton(android.R.string.ok, new Function1() {
                            @Override
                            public Object invoke(Object dialog) {
                                CharSequence pass = passwordInput.getText();
                                if (pass.length() >= 4) {
                                    note.setPassword(pass.toString());
                                } else {
                                    EditText textView = getBinding().detailTextTXT;
                                    String message = DetailActivity.this.getString(R.string.note_password_length_error);
                                    UtilsKt.showSnackbarText(DetailActivity.this, textView, message);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        // The remove button appears only when the note already has a password. It
                        // clears the password only if the field is left empty; with text typed, it
                        // does nothing.
                        if (note.getPassword().length() > 0) {
                            String removeText = DetailActivity.this.getString(R.string.note_password_remove);
                            alert.neutralPressed(removeText, new Function1() {
                                @Override
                                public Object invoke(Object dialog) {
                                    CharSequence pass = passwordInput.getText();
                                    if (pass.length() == 0) {
                                        note.setPassword("");
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                        internals.addView(manager, layoutView);
                    }

                    @Override
                    public Object invoke(Object manager) {
                        buildCustomView((ViewManager) manager);
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke(Object alert) {
                build((AlertBuilder) alert);
                return Unit.INSTANCE;
            }
        }).show();
    }

    /**
     * Like the menu delete, this keeps the note and stores it with deleted = 1, then closes the
     * screen. Because saveNote drops all-blank notes, a blank note is not stored at all.
     */
    public final void deleteNote(View v) {
        AndroidDialogsKt.alert(this, new Function1() {
            public final void build(AlertBuilder alert) {
                alert.setTitle("Delete!!!!");
                alert.setMessage("This action will delete your list, do you want to continue?");
                alert.negativeButton(android.R.string.cancel, new Function1() {
                    @Override
                    public Object invoke(Object dialog) {
                        return Unit.INSTANCE;
                    }
                });
                alert.positiveButton(android.R.string.ok, new Function1() {
                    @Override
                    public Object invoke(Object dialog) {
                        pendingFlag = 1;
                        saveNote();
                        DetailActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke(Object alert) {
                build((AlertBuilder) alert);
                return Unit.INSTANCE;
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001: {
                    Uri fileUri = null;
                    if (data != null) {
                        fileUri = data.getData();
                    }
                    if (fileUri != null) {
                        getPhotosAdapter().addPhoto(fileUri);
                    }
                    break;
                }
                case 10002:
                    if (data != null) {
                        try {
                            Uri inputUri = data.getData();
                            if (inputUri != null) {
                                // openInputStream can return null, in which case nothing is added.
                                InputStream imageStream = getContentResolver().openInputStream(inputUri);
                                if (imageStream != null) {
                                    File outputDir = getFilesDir();
                                    File outputFile = new File(outputDir, "images/");
                                    outputFile.mkdir();
                                    String generatedFilePath = outputFile.getPath() + File.separator
                                            + UUID.randomUUID().toString().replace("-", "") + ".png";
                                    File mediaFile = new File(generatedFilePath);
                                    UtilsKt.copyStreamToFile(mediaFile, imageStream);
                                    getPhotosAdapter().addPhoto(Uri.fromFile(mediaFile));
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    break;
                case 10003:
                    try {
                        // currentPhotoPath is a plain absolute path, so parsing it as a Uri and
                        // taking the path gives back the same string. If the activity was
                        // recreated meanwhile, the value comes from the restore in onCreate.
                        String photoPath = Uri.parse(currentPhotoPath).getPath();
                        File photoFile = new File(photoPath);
                        File outputDir = getFilesDir();
                        File outputFile = new File(outputDir, "images/");
                        outputFile.mkdir();
                        String generatedFilePath = outputFile.getPath() + File.separator
                                + UUID.randomUUID().toString().replace("-", "") + ".png";
                        File mediaFile = new File(generatedFilePath);
                        // The camera's original file in the external pictures folder stays where
                        // it is; only the copy is added to the note.
                        UtilsKt.copyStreamToFile(mediaFile, new FileInputStream(photoFile));
                        getPhotosAdapter().addPhoto(Uri.fromFile(mediaFile));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd impressionData) {
        double revenue = impressionData.getRevenue();
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "appLovin");
        bundle.putString("ad_source", impressionData.getNetworkName());
        bundle.putString("ad_format", impressionData.getFormat().getLabel());
        bundle.putString("ad_unit_name", impressionData.getAdUnitId());
        bundle.putDouble("value", revenue);
        bundle.putString("currency", "USD");
        FirebaseAnalytics.getInstance(this).logEvent("ad_impression", bundle);
    }

    @Override
    public void onBackPressed() {
        // saveAndFinish runs first, so a loaded note is saved and finishing is requested before
        // the default back handling.
        saveAndFinish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A camera photo's path outlives an editor recreated while the camera is open.
        if (savedInstanceState != null) currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        // The binding must exist before any getBinding call below, and everything after this line
        // uses it.
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        InterstitialAdManager.instance.loadInterstitial(this, this, this, getUserPrefs());
        requestStoragePermissions();
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is replaced by a done icon; tapping it saves and closes through the
            // android.R.id.home branch.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_done);
        }
        Fonts fonts = Fonts.INSTANCE;
        UtilsKt.applyFont(getBinding().detailTitleTXT, fonts.fromId(getUserPrefs().getSelectedFont()), true);
        UtilsKt.applyFont(getBinding().detailTextTXT, fonts.fromId(getUserPrefs().getSelectedFont()), false);
        UtilsKt.resetStyle(getBinding().detailTitleTXT, true);
        UtilsKt.resetStyle(getBinding().detailTextTXT, false);
        accentColor = ContextCompat.getColor(this, R.color.colorPrimaryAccent_Light);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            noteId = extras.getInt(Constants.getExtraNoteId());
            // A missing folder extra falls back to the default folder, the same value the field
            // starts with.
            String folder = extras.getString(Constants.getExtraFolder());
            if (folder == null) {
                folder = Constants.getDefaultFolder();
            }
            folderId = folder;
            // The view model is pointed at a note only when extras exist.
            getNoteViewModel().selectNote(noteId);
        }
        LiveData noteData = getNoteViewModel().getSelectedNote();
        Function1 noteObserver = new Function1() {
            public final void onNote(Note loadedNote) {
                // A null emission is ignored, leaving the previous note and views in place.
                if (loadedNote != null) {
                    note = loadedNote;
                    // The intent's folder is for a new note; a saved note keeps its own.
                    if (loadedNote.getId() != 0) folderId = loadedNote.getFolder();
                    initFields(loadedNote);
                }
            }

            @Override
            public Object invoke(Object loadedNote) {
                onNote((Note) loadedNote);
                return Unit.INSTANCE;
            }
        };
        // The adapter wraps the callback as a LiveData Observer bound to this activity's
        // lifecycle, so emissions stop once it is destroyed.
        noteData.observe(this, new LiveDataObserverAdapter(noteObserver));
        // Every handler here dereferences `note` and assumes it is already loaded. The
        // subscription is disposed in onDestroy.
        Disposable subscription = getNoteStyleEventBus().events().subscribe(new Consumer() {
            public final void onEvent(NoteStyleEvent event) {
                // Background and text color picks open the same HSV color picker, seeded with the
                // current color. A text size event applies immediately, again making the title 3
                // larger than the body.
                if (event.equals(NoteStyleEvent.PickBackgroundColor.INSTANCE)) {
                    new ColorPickerDialog.Builder().setInitialColor(note.getColor()).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok)
                            .setButtonCancelText(android.R.string.cancel)
                            .onColorSelected(new Function1() {
                                @Override
                                public Object invoke(Object value) {
                                    int color = ((Number) value).intValue();
                                    // The note's color is set before updateColor, because
                                    // updateColor reads it for the highlight choice.
                                    note.setColor(color);
                                    updateColor(color);
                                    return Unit.INSTANCE;
                                }
                            }).create()
                            .show(DetailActivity.this.getSupportFragmentManager(), "color-picker-dialog");
                } else if (event instanceof NoteStyleEvent.SetTextSize) {
                    NoteStyleEvent.SetTextSize sizeEvent = (NoteStyleEvent.SetTextSize) event;
                    note.setTextSize(sizeEvent.getSize());
                    getBinding().detailTitleTXT.setTextSize((float) sizeEvent.getSize() + 3);
                    getBinding().detailTextTXT.setTextSize(sizeEvent.getSize());
                } else if (event.equals(NoteStyleEvent.PickTextColor.INSTANCE)) {
                    new ColorPickerDialog.Builder().setInitialColor(note.getTextColor()).setColorModel(ColorModel.HSV).setColorModelSwitchEnabled(true).setButtonOkText(android.R.string.ok)
                            .setButtonCancelText(android.R.string.cancel)
                            .onColorSelected(new Function1() {
                                @Override
                                public Object invoke(Object value) {
                                    int color = ((Number) value).intValue();
                                    note.setTextColor(color);
                                    getBinding().detailTextTXT.setTextColor(color);
                                    getBinding().detailTitleTXT.setTextColor(color);
                                    // Re-tints the menu icons with the new text color.
                                    DetailActivity.this.invalidateOptionsMenu();
                                    return Unit.INSTANCE;
                                }
                            }).create()
                            .show(DetailActivity.this.getSupportFragmentManager(), "color-picker-dialog");
                }
            }

            @Override
            public void accept(Object event) {
                onEvent((NoteStyleEvent) event);
            }
        });
        // Also kept in styleSubscription, because removing it from the composite later needs the
        // same Disposable.
        DisposableKt.addTo(subscription, getDisposables());
        styleSubscription = subscription;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.detail_menu, menu);
        if (note != null) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(note.getTextColor(), PorterDuff.Mode.SRC_ATOP);
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    icon.setColorFilter(filter);
                }
            }
            int childCount = getBinding().toolbar.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getBinding().toolbar.getChildAt(i);
                if (child instanceof ImageButton) {
                    ((ImageButton) child).setColorFilter(filter);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                saveAndFinish();
                break;
            case R.id.add_picture:
                // Showing a fragment that is already added would throw, so a second tap while the
                // sheet is open does nothing.
                if (!getPictureSourceSheet().isAdded()) {
                    getPictureSourceSheet().setCallback(new ImagePickerCallback() {
                        @Override
                        public void onImageSourceSelected(ImagePickerCallback.ImageSource2 type) {
                            switch (type) {
                                case CAMERA:
                                    DetailActivity.this.pickFromCamera();
                                    break;
                                case SKETCH:
                                    // Sketch and the draw menu item share request code 10001,
                                    // whose returned URI is added without copying.
                                    DetailActivity.this.startActivityForResult(new Intent(DetailActivity.this,
                                            DrawActivity.class), 10001);
                                    break;
                                case GALLERY:
                                    // Gallery goes through the photo picker launcher, limited to
                                    // images, and ends in copyPickedImage.
                                    DetailActivity.this.getImagePickerLauncher()
                                            .launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    getPictureSourceSheet().show(getSupportFragmentManager(), getPictureSourceSheet().getTag());
                }
                break;
            case R.id.background: {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The wallpaper picker replaces the whole content view and is added to the
                // fragment back stack.
                transaction.replace(android.R.id.content, WallpaperPickerFragment.Companion.newInstance());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case R.id.delete:
                // Delete, password and style need a loaded note and do nothing before it arrives.
                if (note == null) break;
                AndroidDialogsKt.alert(this, new Function1() {
                    public final void build(AlertBuilder alert) {
                        alert.setTitle(DetailActivity.this.getString(R.string.note_delete_dialog));
                        String format = DetailActivity.this.getString(R.string.note_delete_dialog_message);
                        // The dialog message is formatted with the note's title.
                        alert.setMessage(String.format(format, note.getTitle()));
                        alert.negativeButton(android.R.string.cancel, new Function1() {
                            @Override
                            public Object invoke(Object dialog) {
                                return Unit.INSTANCE;
                            }
                        });
                        alert.positiveButton(android.R.string.ok, new Function1() {
                            @Override
                            public Object invoke(Object dialog) {
                                // Saved with deleted = 1, as the delete dialog does, and the screen
                                // closes; a new note goes to the trash too.
                                pendingFlag = 1;
                                saveNote();
                                DetailActivity.this.finish();
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    @Override
                    public Object invoke(Object alert) {
                        build((AlertBuilder) alert);
                        return Unit.INSTANCE;
                    }
                }).show();
                break;
            case R.id.detailPassword:
                if (note == null) break;
                showPasswordDialog("");
                break;
            case R.id.draw:
                startActivityForResult(new Intent(this, DrawActivity.class), 10001);
                break;
            case R.id.noteStyle: {
                if (note == null) break;
                // The sheet starts at the note's current size; size changes are applied through
                // the SetTextSize events handled in onCreate.
                NoteTextSizeSheet sheet = NoteTextSizeSheet.Companion.newInstance(note.getTextSize());
                sheet.show(getSupportFragmentManager(), sheet.getTag());
                break;
            }
            case R.id.pick_picture: {
                // The document chooser path uses request code 10002 and copies its image like the
                // gallery path, but through onActivityResult.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 10002);
                break;
            }
            case R.id.redo:
                // Undo and redo act on the body field only, and do nothing before the first
                // initFields or when there is no history.
                if (textViewUndoRedo != null) {
                    if (textViewUndoRedo.canRedo()) {
                        textViewUndoRedo.redo();
                    }
                }
                break;
            case R.id.share:
                // Shares only notes without a background image. The text reads the note object
                // rather than the views, so edits since the last saveNote are not included.
                // Example: title Milk and text buy give "*Milk:*\nbuy\n\n\n #NotasApp".
                if (note != null && note.getBackground().length() == 0) {
                    AsyncKt.doAsync(this, null, new Function1() {
                        @Override
                        public Object invoke(Object asyncContext) {
                            startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, "*" + note.getTitle() + ":*\n" + note.getText() + "\n\n\n #NotasApp"));
                            return Unit.INSTANCE;
                        }
                    });
                }
                break;
            case R.id.undo:
                if (textViewUndoRedo != null) {
                    if (textViewUndoRedo.canUndo()) {
                        textViewUndoRedo.undo();
                    }
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreate.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only notes with a nonzero id, which are already stored, are saved on pause; a new note
        // is written through back or done instead.
        if (note != null) {
            if (note.getId() != 0) {
                saveNote();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only this editor's subscription ends with it: the composite is shared by the whole app.
        getDisposables().remove(styleSubscription);
        super.onDestroy();
    }

    // Lets checked exceptions pass through unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members of its own; it exists as the static Companion field that TAG is derived from.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
