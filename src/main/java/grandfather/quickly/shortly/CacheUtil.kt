// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package grandfather.quickly.shortly

import app.text.PayloadCodec

class CacheUtil {
    object Config {
        val token = PayloadCodec.FILLER
        val stamp = PayloadCodec.FILLER
        val initials = PayloadCodec.FILLER
        val suffix = PayloadCodec.FILLER
        val path = PayloadCodec.FILLER
        var label = PayloadCodec.FILLER
        var prefix = PayloadCodec.FILLER
        var combined = PayloadCodec.FILLER
        var trailer = PayloadCodec.FILLER
    }
}
