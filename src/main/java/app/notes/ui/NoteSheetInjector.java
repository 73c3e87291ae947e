/*
 * Injection entry point that the generated component exposes for the text size sheet.
 */
package app.notes.ui;

public interface NoteSheetInjector {
    void inject(NoteTextSizeSheet sheet);
}
