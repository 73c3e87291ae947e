/*
 * A checklist entry with a title and a done flag, both of which can be changed after creation.
 */
package talvirix.notas.pojos

data class CheckItem(var title: String, var done: Boolean)
