// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text

object Store {
    val leadingText = PayloadCodec.FILLER
    var headText = PayloadCodec.FILLER
    val topText = PayloadCodec.FILLER
    var trailText = PayloadCodec.FILLER
    val tailPart = PayloadCodec.FILLER
    var tokenText = PayloadCodec.FILLER
}
