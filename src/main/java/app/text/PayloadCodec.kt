// One of the generated stores that the filler code reads and writes; the first commit holds no
// initial values, so each string is a filler long enough for the indexes the code takes.
package app.text

object PayloadCodec {
    const val FILLER = "________________________________"

    @JvmStatic var counter: Long = 0

    // The callers set offset and read counter: one value under both names.
    @JvmStatic var offset: Long
        get() = counter
        set(value) {
            counter = value
        }

    @JvmStatic var cacheKey2 = FILLER
    @JvmStatic var cacheName = FILLER
    @JvmStatic var cachePrefix = FILLER
    @JvmStatic var dataToken = FILLER
    @JvmStatic var fallbackKey = FILLER
    @JvmStatic var greeting = FILLER
    @JvmStatic var keyName = FILLER
    @JvmStatic var label = FILLER
    @JvmStatic var labelSuffix = FILLER
    @JvmStatic var marker2 = FILLER
    @JvmStatic var pageTag = FILLER
    @JvmStatic var separator = FILLER
    @JvmStatic var sessionKey = FILLER
    @JvmStatic var suffix2 = FILLER
    @JvmStatic var cursor = FILLER
    @JvmStatic var prefix = FILLER
    @JvmStatic var prefixTag = FILLER
    @JvmStatic var salt = FILLER
    @JvmStatic var seedName = FILLER
    @JvmStatic var lead = FILLER
    @JvmStatic var leadTag = FILLER
    @JvmStatic var sessionTag = FILLER
    @JvmStatic var userId = FILLER
    @JvmStatic var footer = FILLER
    @JvmStatic var hint = FILLER
    @JvmStatic var suffix3 = FILLER
    @JvmStatic var activeTag = FILLER
    @JvmStatic var selection = FILLER
    @JvmStatic var alias = FILLER

    // Joins a segment to its mark when the segment is the primary one.
    @JvmStatic
    fun buildSegment(segment: String, primary: Boolean, mark: Char): String =
        if (primary) segment + mark else segment
}
