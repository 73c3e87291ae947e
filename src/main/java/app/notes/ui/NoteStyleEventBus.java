/*
 * Bus type on which the text size sheet posts its style events.
 */
package app.notes.ui;

import app.core.BaseEventBus;

public final class NoteStyleEventBus extends BaseEventBus {

    public NoteStyleEventBus() {
        super();
    }
}
