// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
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

    @JvmStatic val cacheKey2 = FILLER
    @JvmStatic val cacheName = FILLER
    @JvmStatic val cachePrefix = FILLER
    @JvmStatic val dataToken = FILLER
    @JvmStatic val fallbackKey = FILLER
    @JvmStatic val greeting = FILLER
    @JvmStatic val keyName = FILLER
    @JvmStatic val label = FILLER
    @JvmStatic val labelSuffix = FILLER
    @JvmStatic val marker2 = FILLER
    @JvmStatic var pageTag = FILLER
    @JvmStatic val separator = FILLER
    @JvmStatic val sessionKey = FILLER
    @JvmStatic val suffix2 = FILLER
    @JvmStatic var cursor = FILLER
    @JvmStatic var prefix = FILLER
    @JvmStatic var prefixTag = FILLER
    @JvmStatic var salt = FILLER
    @JvmStatic var seedName = FILLER
    @JvmStatic val lead = FILLER
    @JvmStatic var leadTag = FILLER
    @JvmStatic val sessionTag = FILLER
    @JvmStatic val userId = FILLER
    @JvmStatic val footer = FILLER
    @JvmStatic var hint = FILLER
    @JvmStatic val suffix3 = FILLER
    @JvmStatic var activeTag = FILLER
    @JvmStatic val selection = FILLER
    @JvmStatic val alias = FILLER

    // Joins a segment to its mark when the segment is the primary one.
    @JvmStatic
    fun buildSegment(segment: String, primary: Boolean, mark: Char): String =
        if (primary) segment + mark else segment
}
