package app.core;

import android.view.View;

import models.Note;

/**
 * Receives the clicked view, its list position and its note.
 */
public interface NoteClickListener {
  /**
   * Called when a note is clicked.
   * @param position position of the clicked item
   */
  void onItemClicked(View v, int position, Note note);
}
