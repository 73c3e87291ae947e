// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package grandfather.quickly.shortly

import app.text.PayloadCodec

class AppState {
    object Session {
        val tail = PayloadCodec.FILLER
        val heading = PayloadCodec.FILLER
        val apiEndpoint = PayloadCodec.FILLER
        var headline = PayloadCodec.FILLER
        var marker = PayloadCodec.FILLER
        var cacheKey = PayloadCodec.FILLER
    }
}
