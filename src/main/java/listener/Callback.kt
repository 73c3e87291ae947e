package listener

/** Told when a colour slider's value changes. */
fun interface Callback {
    fun onChange()
}
