/*
 * Orders notes so that those with the higher favorite value come first.
 */
package talvirix.notas.ui.main

import models.Note

@Suppress("UnusedReceiverParameter")
internal class FavoritesFirstComparator : Comparator<Note> {

    /**
     * The arguments are swapped to sort in descending order, and equal values return 0.
     */
    override fun compare(first: Note, second: Note): Int =
        compareValues(second.favorite, first.favorite)
}
