/*
 * ViewModel that passes the folder LiveData straight through from the repository given at
 * construction; it holds no other state and adds no transformation.
 */
package talvirix.notas.dialogs.folders;

import folders.FolderLiveDataSource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FoldersViewModel extends ViewModel {
    public final FolderLiveDataSource repository;

    /**
     * Rejects a null repository at once with the Kotlin parameter check.
     */
    public FoldersViewModel(FolderLiveDataSource folderLiveDataSource) {
        Intrinsics.checkNotNullParameter(folderLiveDataSource, "repository");
        this.repository = folderLiveDataSource;
    }

    public final LiveData getFolders() {
        return this.repository.getFolders();
    }
}
