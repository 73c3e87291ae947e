// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text

object SettingsSync {
    val settingName = PayloadCodec.FILLER
    var displayText = PayloadCodec.FILLER
    val mode = PayloadCodec.FILLER
    val label = PayloadCodec.FILLER
    var body = PayloadCodec.FILLER
}
