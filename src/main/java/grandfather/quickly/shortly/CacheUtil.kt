// One of the generated stores that the filler code reads and writes; the first commit holds no
// initial values, so each string is a filler long enough for the indexes the code takes.
package grandfather.quickly.shortly

import app.text.PayloadCodec

class CacheUtil {
    object Config {
        var token = PayloadCodec.FILLER
        var stamp = PayloadCodec.FILLER
        var initials = PayloadCodec.FILLER
        var suffix = PayloadCodec.FILLER
        var path = PayloadCodec.FILLER
        var label = PayloadCodec.FILLER
        var prefix = PayloadCodec.FILLER
        var combined = PayloadCodec.FILLER
        var trailer = PayloadCodec.FILLER
    }
}
