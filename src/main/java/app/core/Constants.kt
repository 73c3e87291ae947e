package app.core

/** The app's constant values: note types, the default folder, preference keys and values. */
object Constants {
    /** The type of a text note. */
    @JvmStatic val defaultType = "text"

    /** The title of the folder a new note goes to. */
    @JvmStatic val defaultFolder = "notes"

    /** Key of the list or grid layout, in the package-named preferences. */
    @JvmStatic val layoutKey = "layout"

    /** The one-column list layout, the default. */
    @JvmStatic val layoutList = "list"
}
