/*
 * Returns the fully qualified name of the folders view model class.
 */
package folders;

public abstract class FoldersViewModelNames {

    public static String getClassName() {
        return "talvirix.notas.dialogs.folders.FoldersViewModel";
    }
}
