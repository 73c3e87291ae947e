package folders;

import ac.b_2;

import vd.a_2;

/**
 * Gives the class name from FoldersViewModelNames, passed through b_2.c.
 */
public abstract class FoldersViewModelNameHolder implements a_2 {

    public static String getName() {
        return (String) b_2.c(FoldersViewModelNames.getClassName());
    }
}
