/*
 * Shows a read-only preview of a note inside an AlertDialog that has an edit button. onCreate
 * reads id, color, title and text from the arguments, and bindNote copies these plus type, text
 * color and size from a Note. onCreateDialog then renders the fields, using the font from the
 * injected preferences and, for checklist notes, titles extracted from the JSON text by the
 * injected GsonTransformer. Pressing edit reports true to the ResultCallback and dismisses the
 * dialog, while onStart stretches the window to full width over a transparent background.
 */
package talvirix.notas;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.Constants;
import app.core.UtilsKt;

import java.util.Objects;

import models.Note;

import app.prefs.AppPreferences;

import talvirix.notas.pojos.Fonts;
import talvirix.notas.utils.GsonTransformer;

public final class RestoreDialogFragment extends BaseHiltFragment {
    public int noteId;
    public int noteColor;
    /**
     * Starts as an empty string, so a fragment that never got bindNote is rendered as plain text
     * rather than as a checklist.
     */
    public String noteType = "";
    public String noteTitle;
    public String noteText;
    /**
     * textColor and textSize are set only by bindNote; without it they stay 0.
     */
    public int textColor;
    public int textSize;
    /**
     * May stay null; the edit click checks for it before calling.
     */
    public ResultCallback listener;

    public AppPreferences userPrefs;
    public GsonTransformer gsonTransformer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle con los argumentos recibidos, guardados en variables
            noteId = requireArguments().getInt("NOTE_ID");
            // Only these keys come from arguments; when arguments are present they replace
            // whatever bindNote set for color, title and text.
            noteColor = requireArguments().getInt("NOTE_COLOR");
            noteTitle = requireArguments().getString("NOTE_TITLE");
            noteText = requireArguments().getString("NOTE_TEXT");

        }
    }

    public final void bindNote(Note note) {
        this.noteColor = note.getColor();
        this.noteText = note.getText();
        this.noteTitle = note.getTitle();
        this.noteType = note.getType();
        this.textColor = note.getTextColor();
        this.textSize = note.getTextSize();
    }

    public final void setListener(ResultCallback listener) {
        this.listener = listener;
    }


    /**
     * Muestra el layout en el dialogo
     **/
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same style id is later reused as the window animation style in onActivityCreated.
        var builder = new AlertDialog.Builder(requireActivity(), R.style.ColorDialogStyle);

        // Infla el layout de las notas para mostrar en el dialogo
        var layoutInflater = requireActivity().getLayoutInflater();
        // Inflated with no parent, so the dialog supplies the layout params.
        var rootView = layoutInflater.inflate(R.layout.restore_dialog, null);
        builder.setView(rootView);

        // Referencias a las vistas
        var cardView = (CardView) rootView.findViewById(R.id.card);
        var noteTitleTXT = (TextView) rootView.findViewById(R.id.noteTitleTXT);
        var noteTextTXT = (TextView) rootView.findViewById(R.id.noteTextTXT);

        var editBtn = (FloatingActionButton) rootView.findViewById(R.id.editBtn);


        // asigna los valores a las vistas
        cardView.setCardBackgroundColor(this.noteColor);

        // Only an empty, non-null title hides the view; a null title leaves the view visible and
        // sets null text on it.
        if (noteTitle != null && noteTitle.isEmpty()) {
            noteTitleTXT.setVisibility(View.GONE);
        } else {
            noteTitleTXT.setText(noteTitle);
        }

        noteTitleTXT.setTextColor(this.textColor);
        noteTextTXT.setTextColor(this.textColor);

        // Fonts
        UtilsKt.applyFont(noteTitleTXT, Fonts.INSTANCE.fromId(getUserPrefs().getSelectedFont()), true);
        // The title gets the user's selected font looked up by id, while the body has its style
        // reset instead.
        UtilsKt.resetStyle(noteTextTXT, true);
        // Si la nota guarda su texto en JSON --> se extraen los textos
        if (Objects.equals(this.noteType, Constants.getChecklistType()))
            noteTextTXT.setText(getGsonTransformer().extractTitles(this.noteText == null ? "" : this.noteText));
        else // de lo contrario su puede mostrar el texto normalmente
            noteTextTXT.setText(this.noteText);


        // Set text size
        noteTitleTXT.setTextSize(this.textSize);
        // Both views share one size; for example, a textSize of 16 gives 16sp to the title and the
        // body alike.
        noteTextTXT.setTextSize(this.textSize);


        // Evento onclick editar nota
        editBtn.setOnClickListener(v -> {
            // Always reports true; the dialog is dismissed whether or not a listener was set.
            if (listener != null) listener.onResult(true);
            dismiss();
        });


        // Crea el dialog para mostrarlo
        var alertDialog = builder.create();
        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not showing as a dialog, so the window setup
        // is skipped then.
        var d = getDialog();
        if (d != null) {
            var width = ViewGroup.LayoutParams.MATCH_PARENT;
            var height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Done after super.onStart, when the dialog window exists; the transparent background
            // lets the rounded card show instead of the default dialog frame.
            d.getWindow().setLayout(width, height);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assigns ColorDialogStyle as the window animation resource.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.ColorDialogStyle;
    }

    /**
     * Both getters return fields filled during injection in onAttach, so they are null before the
     * fragment attaches.
     */
    public final GsonTransformer getGsonTransformer() {
        return gsonTransformer;
    }

    public final AppPreferences getUserPrefs() {
        return userPrefs;
    }

    /**
     * Interfaz que permite enviar datos de este fragmento
     **/
    public interface ResultCallback {
        void onResult(boolean restore);
    }

}
