/*
 * Holds one note record of seventeen fields and serves as a value type: equals, hashCode and
 * toString all cover every field in declaration order. The main constructor, copy and each String
 * setter reject null strings through Intrinsics checks. Defaults come from a mask constructor that
 * substitutes a fixed value for each set bit. copy$default uses the same bit layout to keep fields
 * from an existing note. The default type and folder are read from Constants at construction time,
 * and the default type also backs isDefaultType.
 */
package models;

import android.graphics.Color;

import java.io.Serializable;

import app.core.Constants;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is a String or a primitive, so the whole record serializes directly.
 */
public final class Note implements Serializable {
    public int id;
    public String title;
    public String text;
    public String creation;
    public String modification;
    public String password;
    public int color;
    public String type;
    public String folder;
    public int deleted;
    public String images;
    public int textColor;
    public int textSize;
    public String downloadLink;
    public boolean favorite;
    public String background;
    public int font;

    /**
     * Every String parameter must be non-null or the constructor throws before assigning any
     * field. The int and boolean fields take any value, with no range check on color, deleted,
     * textSize or font.
     */
    public Note(int id, String title, String text, String creation, String modification, String password, int color,
            String type, String folder, int deleted, String images, int textColor, int textSize, String downloadLink,
            boolean favorite, String background, int font) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(creation, "creation");
        Intrinsics.checkNotNullParameter(modification, "modification");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(downloadLink, "downloadLink");
        Intrinsics.checkNotNullParameter(background, "background");
        this.id = id;
        this.title = title;
        this.text = text;
        this.creation = creation;
        this.modification = modification;
        this.password = password;
        this.color = color;
        this.type = type;
        this.folder = folder;
        this.deleted = deleted;
        this.images = images;
        this.textColor = textColor;
        this.textSize = textSize;
        this.downloadLink = downloadLink;
        this.favorite = favorite;
        this.background = background;
        this.font = font;
    }

    // Copy with defaults: each bit set in mask keeps the value of the given note for that argument.
    public static /* synthetic */ Note copy$default(Note note, int id, String title, String text, String creation,
            String modification, String password, int color, String type, String folder, int deleted, String images,
            int textColor, int textSize, String downloadLink, boolean favorite, String background, int font, int mask,
            Object obj) {
        // Bit n of mask matches argument n in declaration order, from 0x1 for id up to 0x10000 for
        // font, and passed values at set bits are ignored. For example, mask 0x1FFFD sets every
        // bit except 0x2, so the result equals note except for the new title. copy still rejects a
        // null title.
        return note.copy((mask & 1) != 0 ? note.id : id, (mask & 2) != 0 ? note.title : title,
                (mask & 4) != 0 ? note.text : text, (mask & 8) != 0 ? note.creation : creation,
                (mask & 0x10) != 0 ? note.modification : modification, (mask & 0x20) != 0 ? note.password : password,
                (mask & 0x40) != 0 ? note.color : color, (mask & 0x80) != 0 ? note.type : type,
                (mask & 0x100) != 0 ? note.folder : folder, (mask & 0x200) != 0 ? note.deleted : deleted,
                (mask & 0x400) != 0 ? note.images : images, (mask & 0x800) != 0 ? note.textColor : textColor,
                (mask & 0x1000) != 0 ? note.textSize : textSize,
                (mask & 0x2000) != 0 ? note.downloadLink : downloadLink,
                (mask & 0x4000) != 0 ? note.favorite : favorite,
                (mask & 0x8000) != 0 ? note.background : background, (mask & 0x10000) != 0 ? note.font : font);
    }

    public final void setModification(String modification) {
        // Each String setter throws on null before assigning, which keeps the non-null state that
        // hashCode relies on.
        Intrinsics.checkNotNullParameter(modification, "<set-?>");
        this.modification = modification;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTextColor(int textColor) {
        // Accepts any int, with no validation. Values such as Color.BLACK are packed ARGB ints.
        this.textColor = textColor;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final Note copy(int id, String title, String text, String creation, String modification, String password,
            int color, String type, String folder, int deleted, String images, int textColor, int textSize,
            String downloadLink, boolean favorite, String background, int font) {
        // Returns a new Note and leaves this one unchanged. None of this note's fields are read,
        // so every argument must be supplied, and the new note shares the argument string
        // references.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(creation, "creation");
        Intrinsics.checkNotNullParameter(modification, "modification");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(downloadLink, "downloadLink");
        Intrinsics.checkNotNullParameter(background, "background");
        return new Note(id, title, text, creation, modification, password, color, type, folder, deleted, images,
                textColor, textSize, downloadLink, favorite, background, font);
    }

    public final String getBackground() {
        return this.background;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getCreation() {
        return this.creation;
    }

    public boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first difference. The ints
        // and the boolean compare by value, and the strings through Intrinsics.areEqual, which
        // accepts null on either side.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note note = (Note) obj;
        if (this.id != note.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, note.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, note.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creation, note.creation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modification, note.modification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, note.password)) {
            return false;
        }
        if (this.color != note.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, note.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, note.folder)) {
            return false;
        }
        if (this.deleted != note.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, note.images)) {
            return false;
        }
        if (this.textColor != note.textColor) {
            return false;
        }
        if (this.textSize != note.textSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadLink, note.downloadLink)) {
            return false;
        }
        if (this.favorite != note.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, note.background)) {
            return false;
        }
        return this.font == note.font;
    }

    public final int getDeleted() {
        return this.deleted;
    }

    public final String getDownloadLink() {
        return this.downloadLink;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, over the
        // same seventeen fields as equals, so equal notes hash alike. Strings are hashed without
        // null checks, and int overflow wraps silently.
        int result = (((((((((((((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.text.hashCode()) * 31
                + this.creation.hashCode()) * 31 + this.modification.hashCode()) * 31 + this.password.hashCode()) * 31
                + Integer.hashCode(this.color)) * 31 + this.type.hashCode()) * 31 + this.folder.hashCode()) * 31
                + Integer.hashCode(this.deleted)) * 31 + this.images.hashCode()) * 31
                + Integer.hashCode(this.textColor)) * 31 + Integer.hashCode(this.textSize)) * 31
                + this.downloadLink.hashCode()) * 31;
        // favorite adds 1 when true and 0 when false before the last two fields are folded in.
        return ((result + (this.favorite ? 1 : 0)) * 31 + this.background.hashCode()) * 31 + Integer.hashCode(this.font);
    }

    public final String getFolder() {
        return this.folder;
    }

    public final int getFont() {
        return this.font;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImages() {
        return this.images;
    }

    public final String getModification() {
        return this.modification;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isDefaultType() {
        // True for a note built with the type default, since both sides come from
        // Constants.getDefaultType(). The check uses equals, so an equal string set later through
        // setType also counts.
        return Intrinsics.areEqual(this.type, Constants.getDefaultType());
    }

    public String toString() {
        // Lists all seventeen fields in declaration order as name=value pairs, for example
        // Note(id=0, title=, ...) for a default note.
        return "Note(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", creation=" + this.creation
                + ", modification=" + this.modification + ", password=" + this.password + ", color=" + this.color
                + ", type=" + this.type + ", folder=" + this.folder + ", deleted=" + this.deleted + ", images="
                + this.images + ", textColor=" + this.textColor + ", textSize=" + this.textSize + ", downloadLink="
                + this.downloadLink + ", favorite=" + this.favorite + ", background=" + this.background + ", font="
                + this.font + ")";
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setCreation(String creation) {
        Intrinsics.checkNotNullParameter(creation, "<set-?>");
        this.creation = creation;
    }

    public final void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public final void setFolder(String folder) {
        Intrinsics.checkNotNullParameter(folder, "<set-?>");
        this.folder = folder;
    }

    public final void setId(int id) {
        // Changing id changes equals and hashCode, so a note used as a hash key must be removed
        // before this call and re-added after.
        this.id = id;
    }

    public final void setImages(String images) {
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    /** A new note with every default. */
    public Note() {
        // 0x1FFFF sets bits 0 through 16, one for each of the seventeen arguments, so every null
        // and zero passed here is replaced before the null checks run.
        this(0, null, null, null, null, null, 0, null, null, 0, null, 0, 0, null, false, null, 0, 0x1FFFF, null);
    }

    // Default-argument constructor: each bit set in mask selects the default for that argument.
    public /* synthetic */ Note(int id, String title, String text, String creation, String modification,
            String password, int color, String type, String folder, int deleted, String images, int textColor,
            int textSize, String downloadLink, boolean favorite, String background, int font, int mask,
            DefaultConstructorMarker marker) {
        // Nulls are allowed only where the bit is set, because a clear bit passes a null string on
        // to the main constructor, which throws. Defaults are: color parsed from "#2196F3",
        // textColor Color.BLACK, textSize 16, font -1, images "[]", type and folder from Constants
        // on each call, and empty strings, 0 or false elsewhere. For example, mask 0x400 alone
        // sets only images to "[]".
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : text,
                (mask & 8) != 0 ? "" : creation, (mask & 0x10) != 0 ? "" : modification,
                (mask & 0x20) != 0 ? "" : password,
                (mask & 0x40) != 0 ? Color.parseColor("#2196F3") : color,
                (mask & 0x80) != 0 ? Constants.getDefaultType() : type,
                (mask & 0x100) != 0 ? Constants.getDefaultFolder() : folder, (mask & 0x200) != 0 ? 0 : deleted,
                (mask & 0x400) != 0 ? "[]" : images, (mask & 0x800) != 0 ? Color.BLACK : textColor,
                (mask & 0x1000) != 0 ? 16 : textSize, (mask & 0x2000) != 0 ? "" : downloadLink,
                (mask & 0x4000) != 0 ? false : favorite, (mask & 0x8000) != 0 ? "" : background,
                (mask & 0x10000) != 0 ? -1 : font);
    }
}
