// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text

object SessionStore {
    var sessionText = PayloadCodec.FILLER
}
