package app.hilt;

import app.core.BaseEventBus;

/**
 * The bus on which the note options sheet posts the chosen action for the notes screen.
 * FragmentFields stores it into NoteOptionsBottomSheet.noteActionEventBus.
 */
public final class NoteActionEventBus extends BaseEventBus
{
}
