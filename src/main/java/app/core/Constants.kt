package app.core

/** The app's constant values: note types, the default folder, preference keys and values. */
object Constants {
    /** The type of a text note. */
    @JvmStatic val defaultType = "text"

    /** The type of a checklist, whose text is its items as JSON. */
    @JvmStatic val checklistType = "checklist"

    /** The title of the folder a new note goes to. */
    @JvmStatic val defaultFolder = "notes"

    /** Intent extra: the id of the note to open, -1 for a new one. */
    @JvmStatic val extraNoteId = "noteId"

    /** Intent extra: the folder a new note goes to. */
    @JvmStatic val extraFolder = "noteFolder"

    /** Key of the list or grid layout, in the package-named preferences. */
    @JvmStatic val layoutKey = "layout"

    /** The one-column list layout, the default. */
    @JvmStatic val layoutList = "list"

    /** The grid layout. */
    @JvmStatic val layoutGrid = "grid"

    /** Key of the name of the font in use, in the package-named preferences. */
    @JvmStatic val fontNameKey = "font_name"

    /** The sketch's pen colours, the first one the pen starts with. */
    @JvmStatic val colors = listOf("#000000", "#F44336", "#2196F3", "#4CAF50", "#FFEB3B")

    /** Key of preview mode: a tap on a note shows its preview first. */
    @JvmStatic val previewModeKey = "preview_mode"
}
