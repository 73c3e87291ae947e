// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text

class CountryResolver {
    object ConstantStore {
        var timeBase: Long = 0
        var labelText = PayloadCodec.FILLER
        var tailText = PayloadCodec.FILLER
        val source = PayloadCodec.FILLER
        val scope = PayloadCodec.FILLER
    }
}
