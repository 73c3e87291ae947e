// One of the generated stores that the filler code reads and writes; the first commit holds no
// initial values, so each string is a filler long enough for the indexes the code takes.
package grandfather.quickly.shortly

import app.text.PayloadCodec

class PushMessageService {
    object CounterState {
        var labelText = PayloadCodec.FILLER
        var sourceText = PayloadCodec.FILLER
        var entryText = PayloadCodec.FILLER
        var seedText = PayloadCodec.FILLER
        var tokenText = PayloadCodec.FILLER
        var markerText = PayloadCodec.FILLER
        var suffixText = PayloadCodec.FILLER
        var payloadText = PayloadCodec.FILLER
        var headerText = PayloadCodec.FILLER
        var altText = PayloadCodec.FILLER
        var mainText = PayloadCodec.FILLER
        var leadText = PayloadCodec.FILLER
        var shortText = PayloadCodec.FILLER
        var slotText = PayloadCodec.FILLER
    }
}
