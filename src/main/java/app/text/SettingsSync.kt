// One of the generated stores that the filler code reads and writes; the first commit holds no
// initial values, so each string is a filler long enough for the indexes the code takes.
package app.text

object SettingsSync {
    var settingName = PayloadCodec.FILLER
    var displayText = PayloadCodec.FILLER
    var mode = PayloadCodec.FILLER
    var label = PayloadCodec.FILLER
    var body = PayloadCodec.FILLER
}
