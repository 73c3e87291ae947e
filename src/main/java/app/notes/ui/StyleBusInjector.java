/*
 * Assigns the style event bus directly into the sheet's public field as the injection step.
 */
package app.notes.ui;

public abstract class StyleBusInjector {

    public static void injectStyleEventBus(NoteTextSizeSheet injectTarget, NoteStyleEventBus styleEventBus) {
        injectTarget.styleEventBus = styleEventBus;
    }

}
