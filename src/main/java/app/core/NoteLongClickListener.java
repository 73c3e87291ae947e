package app.core;

import android.view.View;

import models.Note;

/**
 * Receives the long-clicked view, its list position and its note.
 */
public interface NoteLongClickListener {
  /**
   * Called when a note is long clicked.
   * @param position position of the clicked item
   */
  void onItemLongClicked(View v, int position, Note note);
}
