// One of the generated stores that the filler code reads and writes; the first commit holds no
// initial values, so each string is a filler long enough for the indexes the code takes.
package app.text

object TextTransformer {
    val marker = PayloadCodec.FILLER
}
