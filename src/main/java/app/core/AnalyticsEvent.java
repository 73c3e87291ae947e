/*
 * Lists analytics events. Each constant carries the string consumers read through eventName, and
 * that string is not the constant's own name.
 */
package app.core;

public enum AnalyticsEvent {
    OpenSettings("open_settings"),
    OpenMenu("open_menu"),
    OpenTrash("open_trash"),
    AddCheckList("add_checklist"),
    AddNote("add_note"),
    ChangeBackgroundNote("change_background_color_note"),
    DeleteNote("delete_note"),
    DuplicateNote("duplicate_note"),
    EditNote("edit_note"),
    ExportNote("export_note"),
    InfoNote("into_note"),
    MoveNote("move_note"),
    PasswordNote("password_note"),
    RenameNote("rename_note"),
    ShareNote("share_note"),
    ChangeTextColorNote("change_text_color_note"),
    UnlockNote("unlock_note"),
    FavoriteNote("favorite_note"),
    RenameFolder("folder_rename"),
    DeleteFolder("folder_delete"),
    AddFolderWithAd("add_folder_with_ad"),
    AddFolder("add_folder"),
    OpenFolder("open_folder"),
    SelectTheme("select_theme"),
    SelectFont("select_font"),
    ChangeTheme("change_theme"),
    ChangeFont("change_font");

    /**
     * Look this value up rather than deriving it from the constant name, since the two differ in
     * wording. For example, RenameFolder maps to "folder_rename" and ChangeBackgroundNote to
     * "change_background_color_note".
     */
    public final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

}
