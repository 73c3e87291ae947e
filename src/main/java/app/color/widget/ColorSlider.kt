/*
 * A slider for one channel of a color. It stores the starting color as HSV and RGB fields, sets
 * the channel's progress from its converter, and inflates a layout that holds a label, a progress
 * number and a SeekBar. The bar's track is a rounded gradient showing the range of colors the
 * channel can take. Dragging the bar writes the new progress into the channel, updates the number
 * and calls the listener. updateSaturationValue and updateRgb take the other channels' values from
 * outside and rebuild the gradient colors.
 */
package app.color.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import listener.Callback

class ColorSlider(
    context: Context,
    val channel: ColorChannel,
    initialColor: Int,
    private val textColor: Int,
    private val thumbColor: Int,
    private val rippleColor: Int,
) : RelativeLayout(context) {

    private lateinit var seekBar: SeekBar
    /**
     * The texture must be decoded before the gradient property below, because initializers run in
     * declaration order and the gradient's shader reads it.
     */
    private val texture = BitmapFactory.decodeResource(resources, ImageIds.alphaPattern)
    var listener: Callback? = null
    private var hue = 0f
    private var saturation = 0f
    private var value = 0f
    private var r = 0
    private var g = 0
    private var b = 0

    /**
     * This block has to run before the gradient initializer, because the gradient's init calls
     * getGradientColors, which reads these HSV and RGB fields.
     */
    init {
        initialColor.also {
            FloatArray(3).let {
                // colorToHSV fills the array with hue in [0, 360) and saturation and value in [0,
                // 1]. Each block converts the color again and keeps only one slot.
                Color.colorToHSV(initialColor, it)
                hue = it[0]
            }
            FloatArray(3).let {
                Color.colorToHSV(initialColor, it)
                saturation = it[1]
            }
            FloatArray(3).let {
                Color.colorToHSV(initialColor, it)
                value = it[2]
            }
            // The alpha byte is dropped. For example, 0xFF336699 gives r = 51, g = 102 and b =
            // 153.
            r = initialColor shr 16 and 0xFF
            g = initialColor shr 8 and 0xFF
            b = initialColor and 0xFF
        }
    }

    private val gradient: GradientDrawable =
        object : GradientDrawable() {
            var rect = RectF()

            val bitmapShader: BitmapShader =
                BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            val fillPaint: Paint =
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    setShader(bitmapShader)
                }

            init {
                // Gives the track rounded ends. The draw override uses the same radius, so the
                // checkered texture has the same shape as the gradient.
                cornerRadius = 100.0f
                colors = getGradientColors()
                orientation = Orientation.LEFT_RIGHT
                gradientType = LINEAR_GRADIENT
            }

            override fun draw(canvas: Canvas) {
                if (channel.type === ChannelType.ALPHA) {
                    // Only the alpha slider paints the tiled texture under its gradient. The
                    // gradient runs from transparent to opaque, so the pattern shows through at
                    // the low end.
                    canvas.drawRoundRect(rect, 100.0f, 100.0f, fillPaint)
                }
                super.draw(canvas)
            }

            override fun onBoundsChange(newBounds: Rect) {
                super.onBoundsChange(newBounds)
                // Keeps the texture rectangle matched to the drawable's current bounds, so draw
                // always fills the current size.
                this.rect = RectF(newBounds)
            }
        }

    init {
        // Render this view in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // The converter's result is cut to an Int. A value outside minValue..maxValue throws, and
        // this happens before the layout is inflated.
        channel.progress = channel.converter(initialColor).toInt()
        if (channel.progress < channel.minValue || channel.progress > channel.maxValue) {
            throw IllegalArgumentException(
                "Initial progress for channel: ${channel::class.java.simpleName} must be between ${channel.minValue} and ${channel.maxValue}.",
            )
        }
        inflate(context, LayoutIds.colorSlider, this).also(::bindViews)
    }

    fun bindViews(view: View) {
        view.findViewById<TextView>(ViewIds.label).also {
            it.text = channel.label
            it.setTextColor(textColor)
        }
        val progressLabel = view.findViewById<TextView>(ViewIds.progress).apply {
            text = channel.progress.toString()
            setTextColor(textColor)
        }
        seekBar = view.findViewById<SeekBar>(ViewIds.seekbar).apply {
            // Only the maximum is taken from the channel, so the SeekBar's own minimum stays in
            // place.
            max = channel.maxValue
            progress = channel.progress
            background = RippleDrawable(
                ColorStateList.valueOf(rippleColor),
                null,
                ShapeDrawable(RectShape()).apply { paint.color = Color.BLACK },
            )
            thumbTintList = ColorStateList.valueOf(thumbColor)
            when (channel.type) {
                // A NONE channel keeps the SeekBar's default progress drawable instead of the
                // gradient.
                ChannelType.NONE -> {}
                else -> progressDrawable = gradient
            }
            setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        Log.i("Seekbar", "onProgressChanged: $progress ")
                        // The new progress is stored in the channel before the listener runs, so a
                        // listener that reads channel.progress sees the value just set.
                        channel.progress = progress
                        progressLabel.text = progress.toString()
                        listener?.onChange()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                },
            )
        }
    }

    fun bindListener(listener: Callback) {
        this.listener = listener
    }

    fun updateSaturationValue(
        hue: Int,
        saturation: Int,
        value: Int,
    ) {
        // Returns early for every other channel type, so only saturation and value sliders rebuild
        // their track here.
        if (channel.type !== ChannelType.SATURATION && channel.type !== ChannelType.VALUE) {
            return
        }
        // Saturation and value come in as percents, so 50 becomes 0.5f. A saturation of zero or
        // less leaves the stored saturation unchanged.
        if (saturation > 0) {
            this.saturation = saturation / 100.0f
        }
        this.hue = hue.toFloat()
        this.value = value / 100.0f
        gradient.setColors(getGradientColors())
    }

    fun updateRgb(
        r: Int,
        g: Int,
        b: Int,
    ) {
        when (channel.type) {
            // The alpha slider is included because its gradient uses the current RGB at both ends.
            ChannelType.RED, ChannelType.GREEN, ChannelType.BLUE, ChannelType.ALPHA -> {
                this.r = r
                this.g = g
                this.b = b
                gradient.setColors(getGradientColors())
            }
            else -> {}
        }
    }

    private fun getGradientColors(): IntArray {
        return when (channel.type) {
            ChannelType.NONE -> {
                intArrayOf(Color.WHITE, Color.WHITE)
            }
            ChannelType.HUE -> {
                // Builds 360 stops, one for each whole degree from 0 to 359, at full saturation
                // and value, so the track shows the whole hue circle.
                List(360) { hue -> Color.HSVToColor(floatArrayOf(hue.toFloat(), 1f, 1f)) }.toIntArray()
            }
            ChannelType.SATURATION -> {
                // Varies only saturation from 0 to 1 and keeps the stored hue and value.
                intArrayOf(
                    ColorMath.hsvToColor(hue, 0.0f, value),
                    ColorMath.hsvToColor(hue, 1.0f, value),
                )
            }
            ChannelType.VALUE -> {
                intArrayOf(
                    ColorMath.hsvToColor(hue, saturation, 0.0f),
                    ColorMath.hsvToColor(hue, saturation, 1.0f),
                )
            }
            ChannelType.RED -> {
                // Sweeps red from 0 to 255 and holds green and blue at their stored values. The
                // green and blue cases do the same for their own channel.
                intArrayOf(
                    Color.rgb(0, g, b),
                    Color.rgb(255, g, b),
                )
            }
            ChannelType.GREEN -> {
                intArrayOf(
                    Color.rgb(r, 0, b),
                    Color.rgb(r, 255, b),
                )
            }
            ChannelType.BLUE -> {
                intArrayOf(
                    Color.rgb(r, g, 0),
                    Color.rgb(r, g, 255),
                )
            }
            ChannelType.ALPHA -> {
                // Goes from fully transparent to fully opaque in the current RGB color.
                intArrayOf(
                    Color.argb(0, r, g, b),
                    Color.argb(255, r, g, b),
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the listener on detach means later progress changes no longer call it.
        listener = null
    }
}
