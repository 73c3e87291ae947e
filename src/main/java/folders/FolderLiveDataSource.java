/*
 * Exposes all folders as LiveData by delegating directly to the DAO's observeAll.
 */
package folders;

import androidx.lifecycle.LiveData;

import models.FolderDao;

public final class FolderLiveDataSource {

    public final FolderDao folderDao;

    public FolderLiveDataSource(FolderDao folderDao) {
        this.folderDao = folderDao;
    }

    public final LiveData getFolders() {
        return this.folderDao.observeAll();
    }
}
