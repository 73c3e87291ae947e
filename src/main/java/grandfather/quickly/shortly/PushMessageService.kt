// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package grandfather.quickly.shortly

import app.text.PayloadCodec

class PushMessageService {
    object CounterState {
        var labelText = PayloadCodec.FILLER
        val sourceText = PayloadCodec.FILLER
        val entryText = PayloadCodec.FILLER
        val seedText = PayloadCodec.FILLER
        val tokenText = PayloadCodec.FILLER
        val markerText = PayloadCodec.FILLER
        val suffixText = PayloadCodec.FILLER
        var payloadText = PayloadCodec.FILLER
        var headerText = PayloadCodec.FILLER
        var altText = PayloadCodec.FILLER
        var mainText = PayloadCodec.FILLER
        var leadText = PayloadCodec.FILLER
        val shortText = PayloadCodec.FILLER
        val slotText = PayloadCodec.FILLER
    }
}
