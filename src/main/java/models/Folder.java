/*
 * Holds one folder record as id, title and creation text, with equality, hashing and a text form
 * that all cover the same three fields. Constructors and setters reject null strings.
 */
package models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Folder {
    public int id;
    public String title;
    public String creation;

    /**
     * Throws before assigning anything if title or creation is null, so hashCode can hash both
     * strings without a null check.
     */
    public Folder(int id, String title, String creation) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(creation, "creation");
        this.id = id;
        this.title = title;
        this.creation = creation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        return this.id == folder.id && Intrinsics.areEqual(this.title, folder.title) && Intrinsics.areEqual(this.creation, folder.creation);
    }

    public final String getCreation() {
        return this.creation;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the fields in equals order with multiplier 31, so equal folders share a hash. Changing
     * title or creation while a folder is a hash key changes its hash.
     */
    public int hashCode() {
        return (((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.creation.hashCode();
    }

    public final void setCreation(String creation) {
        Intrinsics.checkNotNullParameter(creation, "<set-?>");
        this.creation = creation;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public String toString() {
        return "Folder(id=" + this.id + ", title=" + this.title + ", creation=" + this.creation + ')';
    }

    /** A new folder: id 0, empty title and creation. */
    public Folder() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults and the nulls
        // passed here never reach the null checks.
        this(0, null, null, 7, null);
    }

    // Default-argument constructor: each bit set in mask selects the default for that argument.
    public /* synthetic */ Folder(int id, String title, String creation, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : creation);
    }
}
