/*
 * Shows a preview card for one note whose id arrives in the arguments under "note.id". onCreate
 * passes that id to the view model's selectNote. onViewCreated observes the selected-note
 * LiveData, and for each non-null note a local binder fills the card with colours, text, fonts,
 * the first image and button actions. The view model comes from a lazy built in the constructor
 * and scoped to this fragment, and the view binding lives only from onCreateView to onDestroyView.
 * Close, a tap on the container and system back all pop the fragment back stack. Open starts an
 * activity and then pops; share sends plain text.
 */
package notes.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import androidx.core.os.BundleKt;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.material.transition.MaterialSharedAxis;

import models.Note;

import app.binding.NotesListBinding;
import app.core.Constants;
import app.core.UtilsKt;
import app.core.ViewInsetsKt;
import app.prefs.AppPreferences;
import text.TextStyler;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;

import talvirix.notas.pojos.Fonts;
import talvirix.notas.ui.detail.CheckListActivity;
import talvirix.notas.ui.detail.DetailActivity;
import talvirix.notas.utils.GsonTransformer;
import talvirix.notas.utils.ui.AspectRatioImageView;
import talvirix.notas.viewmodel.NotesListViewModel;

public final class NotesListFragment extends HiltFragment {

    public static final Companion Companion;
    public static final int PADDING = 8;
    /**
     * Valid only between onCreateView inflating it and onDestroyView clearing it. getBinding must
     * not be called outside that window.
     */
    public NotesListBinding binding;

    /**
     * Set by NotesListFieldInjector during inject() in onAttach; getUserPrefs throws if it is read
     * before then.
     */
    public AppPreferences userPrefs;

    /**
     * Injected the same way as userPrefs; used by share and by binding notes that are not of the
     * default type.
     */
    public GsonTransformer gsonTransformer;

    public final Lazy viewModelLazy;

    /**
     * Enabled from construction. Because onCreate registers it with this fragment as lifecycle
     * owner, it only handles back while the fragment is started, and back pops this fragment
     * instead of leaving the activity.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            NotesListFragment.this.requireActivity().getSupportFragmentManager().popBackStack();
        }
    };

    public NotesListFragment() {
        // Lazily resolves the view model scoped to this fragment
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // This lazy uses no locking. It computes the owner, this fragment, once, and
        // StoreSupplier, ExtrasSupplier and FactorySupplier all read it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        // Nothing is created yet. The first getViewModel call, in onCreate, fetches or creates the
        // view model from this fragment's store. With a null extras callback, ExtrasSupplier falls
        // back to this fragment's default extras.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotesListViewModel.class), new StoreSupplier(ownerLazy),
                new ExtrasSupplier(null, ownerLazy), new FactorySupplier(this, ownerLazy));
    }

    /**
     * Static accessor that the local NoteBinder uses to reach the binding; it fails like
     * getBinding when the view is gone.
     */
    public static final NotesListBinding bindingOf(NotesListFragment fragment) {
        return fragment.getBinding();
    }

    public final NotesListViewModel getViewModel() {
        return (NotesListViewModel) viewModelLazy.getValue();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the following return null is
     * never reached.
     */
    public final GsonTransformer getGsonTransformer() {
        GsonTransformer gsonTransformer = this.gsonTransformer;
        if (gsonTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gsonTransformer");
            return null;
        }
        return gsonTransformer;
    }

    public final AppPreferences getUserPrefs() {
        AppPreferences appPreferences = this.userPrefs;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            return null;
        }
        return appPreferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // An existing binding is reused, so inflation happens again only after onDestroyView has
        // cleared it.
        if (this.binding == null) {
            this.binding = NotesListBinding.inflate(inflater, container, false);
        }
        FrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on getBinding fails until onCreateView inflates a new layout.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialCardView previewCard = getBinding().previewCard;
        Intrinsics.checkNotNullExpressionValue(previewCard, "previewCard");
        ViewInsetsKt.applyMarginInsets(previewCard, true, true, true, true);
        // Observing with the view lifecycle owner removes the observer at onDestroyView, matching
        // the binding's lifetime. Each new view adds a fresh observer.
        LiveData selectedNote = getViewModel().getSelectedNote();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Function1 called with each value the LiveData emits; invoke casts it to Note and hands
        // it to bindNote.
        final class NoteBinder extends Lambda implements Function1 {
            public NoteBinder() {
                super(1);
            }

            /**
             * Tapping the card background dismisses the preview the same way as the close button.
             */
            public static final void onContainerClick(NotesListFragment this$0, View view) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().getSupportFragmentManager().popBackStack();
            }

            /**
             * Builds the shared text. With an empty title, a default note shares just its text,
             * and other types share extractTitles of the text. Otherwise the title comes first
             * with a newline, for example title "Shop" and default text "milk" give "Shop\nmilk".
             */
            public static final void onShareClick(Note note, NotesListFragment this$0, View view) {
                Intrinsics.checkNotNullParameter(note, "$note");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String titles;
                if (note.getTitle().length() == 0) {
                    if (note.isDefaultType()) {
                        titles = note.getText();
                    } else {
                        titles = this$0.getGsonTransformer().extractTitles(note.getText());
                    }
                } else if (note.isDefaultType()) {
                    titles = note.getTitle() + "\n" + note.getText();
                } else {
                    titles = note.getTitle() + "\n" + this$0.getGsonTransformer().extractTitles(note.getText());
                }
                // Any exception from startActivity is printed and swallowed, for example when no
                // activity handles the SEND intent.
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", titles);
                    shareIntent.setType("text/plain");
                    this$0.startActivity(shareIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public static final void onCloseClick(NotesListFragment this$0, View view) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().getSupportFragmentManager().popBackStack();
            }

            /**
             * Default-type notes open in DetailActivity and all others in CheckListActivity. The
             * id and folder travel under keys from Constants, and the preview pops itself after
             * launching.
             */
            public static final void onOpenClick(Note note, NotesListFragment this$0, View view) {
                Class activityClass;
                Intrinsics.checkNotNullParameter(note, "$note");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (note.isDefaultType()) {
                    activityClass = DetailActivity.class;
                } else {
                    activityClass = CheckListActivity.class;
                }
                Intent intent = new Intent(this$0.getContext(), activityClass);
                intent.putExtra(Constants.getExtraNoteId(), note.getId());
                intent.putExtra(Constants.getExtraFolder(), note.getFolder());
                this$0.startActivity(intent);
                this$0.requireActivity().getSupportFragmentManager().popBackStack();
            }

            /**
             * Null notes are ignored. The body sits in a try because the JSONArray constructor and
             * getString throw the checked JSONException, which invoke cannot declare; sneakyThrow
             * rethrows it unchanged.
             */
            public final void bindNote(Note note) {
                try {
                    if (note != null) {
                        NotesListFragment notesListFragment = NotesListFragment.this;
                        NotesListBinding binding = NotesListFragment.bindingOf(notesListFragment);
                        binding.container.setOnClickListener(clicked -> onContainerClick(notesListFragment, clicked));
                        // Alpha 100 of 255 tints the container with a translucent copy of the note
                        // colour, for example 0xFFFF0000 becomes 0x64FF0000.
                        binding.container.setBackgroundColor(ColorUtils.setAlphaComponent(note.getColor(), 100));
                        binding.colorBar.setBackgroundColor(note.getColor());
                        note.getDownloadLink().length();
                        if (note.getTitle().length() == 0) {
                            binding.txtTitle.setVisibility(View.GONE);
                        } else {
                            binding.txtTitle.setText(note.getTitle());
                        }
                        if (note.getText().length() == 0) {
                            binding.txtText.setVisibility(View.GONE);
                        } else {
                            binding.txtText.setText(note.getTitle());
                        }
                        binding.txtTitle.setTextColor(note.getTextColor());
                        binding.txtText.setTextColor(note.getTextColor());
                        // The open button inverts the scheme: its background takes the text colour
                        // and its icon and ripple take the note colour. Close and share use the
                        // reverse.
                        binding.openButton.setBackgroundTintList(ColorStateList.valueOf(note.getTextColor()));
                        binding.openButton.setIconTint(ColorStateList.valueOf(note.getColor()));
                        binding.openButton.setRippleColor(ColorStateList.valueOf(note.getColor()));
                        binding.closeButton.setBackgroundTintList(ColorStateList.valueOf(note.getColor()));
                        binding.closeButton.setIconTint(ColorStateList.valueOf(note.getTextColor()));
                        binding.closeButton.setRippleColor(ColorStateList.valueOf(note.getTextColor()));
                        binding.shareButton.setBackgroundTintList(ColorStateList.valueOf(note.getColor()));
                        binding.shareButton.setIconTint(ColorStateList.valueOf(note.getTextColor()));
                        binding.shareButton.setRippleColor(ColorStateList.valueOf(note.getTextColor()));
                        // The note's images field is parsed as a JSON array string. Exactly one of
                        // photo and space is visible: photo when there is at least one entry,
                        // space when there are none.
                        JSONArray images = new JSONArray(note.getImages());
                        View view = binding.photo;
                        Intrinsics.checkNotNullExpressionValue(view, "photo");
                        view.setVisibility(images.length() > 0 ? View.VISIBLE : View.GONE);
                        View space = binding.space;
                        Intrinsics.checkNotNullExpressionValue(space, "space");
                        space.setVisibility(images.length() == 0 ? View.VISIBLE : View.GONE);
                        if (images.length() > 0) {
                            AspectRatioImageView photo = binding.photo;
                            Intrinsics.checkNotNullExpressionValue(photo, "photo");
                            String imageUrl = images.getString(0);
                            // Only the first image entry is loaded; Coil enqueues the request and
                            // draws into the photo view.
                            Coil.imageLoader(photo.getContext()).enqueue(new ImageRequest.Builder(photo.getContext()).data(imageUrl).target(photo).build());
                        }
                        binding.shareButton.setOnClickListener(clicked -> onShareClick(note, notesListFragment, clicked));
                        TextView titleView = binding.txtTitle;
                        Intrinsics.checkNotNullExpressionValue(titleView, "txtTitle");
                        Fonts fonts = Fonts.INSTANCE;
                        // Both text views use the font chosen in user preferences. The title
                        // passes true and the body false as applyFont's flag.
                        UtilsKt.applyFont(titleView, fonts.fromId(notesListFragment.getUserPrefs().getSelectedFont()), true);
                        // The title is drawn 3 larger than the body, for example a note text size
                        // of 14 gives a title of 17.
                        binding.txtTitle.setTextSize(note.getTextSize() + 3.0f);
                        TextView textView = binding.txtText;
                        Intrinsics.checkNotNullExpressionValue(textView, "txtText");
                        UtilsKt.applyFont(textView, fonts.fromId(notesListFragment.getUserPrefs().getSelectedFont()), false);
                        binding.txtText.setTextSize(note.getTextSize());
                        binding.closeButton.setOnClickListener(clicked -> onCloseClick(notesListFragment, clicked));
                        binding.openButton.setOnClickListener(clicked -> onOpenClick(note, notesListFragment, clicked));
                        TextView linkView = binding.txtText;
                        Intrinsics.checkNotNullExpressionValue(linkView, "txtText");
                        // The colour passed is Color.BLUE when isLightColor reports the note's
                        // text colour as light, and Color.RED otherwise.
                        TextStyler.applyTextColor(linkView,
                                UtilsKt.isLightColor(Integer.valueOf(note.getTextColor())) ? Color.BLUE : Color.RED);
                        // The final body text is set after styling. Default-type notes show their
                        // raw text, and other types show extractTitles of it.
                        binding.txtText.setText(note.isDefaultType() ? note.getText() : notesListFragment.getGsonTransformer().extractTitles(note.getText()));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object value) {
                bindNote((Note) value);
                return Unit.INSTANCE;
            }

            // Rethrows checked exceptions without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the original throwable, checked or not,
                // propagates as is. The method never returns; its RuntimeException return type
                // only lets the caller write throw.
                throw (T) thrown;
            }
        }
        NoteBinder occupied = new NoteBinder();
        // FunctionObserver forwards each emitted value to NoteBinder's invoke.
        selectedNote.observe(lifecycleOwner, new FunctionObserver(occupied));
    }


    /**
     * checkNotNull throws NullPointerException when the binding is null, that is before
     * onCreateView or after onDestroyView.
     */
    public final NotesListBinding getBinding() {
        NotesListBinding notesListBinding = this.binding;
        Intrinsics.checkNotNull(notesListBinding);
        return notesListBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entering uses a forward Z-axis shared-axis transition and returning uses the backward
        // one, both lasting 400 ms.
        MaterialSharedAxis slide = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        slide.setDuration(400L);
        setEnterTransition(slide);
        MaterialSharedAxis slideBack = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        slideBack.setDuration(400L);
        setReturnTransition(slideBack);
        // requireArguments throws IllegalStateException when no arguments were set. newInstance
        // always sets them.
        BaseBundle bundle = requireArguments();
        // A bundle without the key yields -1, which is passed unchanged to selectNote.
        int noteId = bundle.getInt("note.id", -1);
        getViewModel().selectNote(noteId);
        // Registered here rather than in the constructor so that it is tied to this fragment's
        // lifecycle and the activity's dispatcher.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    /** Kotlin's call of the companion's factory. */
    public static NotesListFragment newInstance(int noteId) {
        // Static entry point that forwards to the single Companion instance.
        return Companion.newInstance(noteId);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }

        public final NotesListFragment newInstance(int noteId) {
            NotesListFragment fragment = new NotesListFragment();
            // The key "note.id" must match the one onCreate reads, or the note id arrives as -1.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("note.id", Integer.valueOf(noteId))));
            return fragment;
        }
    }

    static {
        // Created once during class initialization, before any call to newInstance can use it.
        Companion = new Companion(null);
    }
}
