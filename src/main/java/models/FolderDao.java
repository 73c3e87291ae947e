/*
 * Declares folder lookup by title, batch insert, update, delete and an observable list of all
 * folders.
 */
package models;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FolderDao {
    Folder findByTitle(String title);

    void delete(Folder folder);

    void insertAll(Folder... folders);

    LiveData<List<Folder>> observeAll();

    void update(Folder folder);
}
