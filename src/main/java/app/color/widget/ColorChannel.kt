package app.color.widget

import android.graphics.Color
import talvirix.notas.R

/** What a colour slider edits. */
enum class ChannelType { NONE, HUE, SATURATION, VALUE, RED, GREEN, BLUE, ALPHA }

/** One channel of a colour: its label, range, the value it starts at and how it is read off a colour. */
class ColorChannel(
    val label: String,
    val type: ChannelType,
    val minValue: Int,
    val maxValue: Int,
    val converter: (Int) -> Float,
) {
    var progress: Int = minValue
}

object ColorMath {
    fun hsvToColor(hue: Float, saturation: Float, value: Float): Int = Color.HSVToColor(floatArrayOf(hue, saturation, value))
}

/** The slider's resources. */
object LayoutIds {
    val colorSlider = R.layout.color_slider
}

object ViewIds {
    val label = R.id.label
    val progress = R.id.progress
    val seekbar = R.id.seekbar
}

object ImageIds {
    /** The checks drawn behind an alpha track. */
    val alphaPattern = R.drawable.alpha_pattern
}
