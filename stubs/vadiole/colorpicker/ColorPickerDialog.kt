// Stand-in for the colour picker dialog (io.github.vadiole:colorpicker), which no registry here
// serves: a dialog that starts at the given colour, lets the user change its hue, saturation and
// value, and hands the picked colour to onColorSelected on OK.
package vadiole.colorpicker

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment

enum class ColorModel { ARGB, RGB, HSV }

class ColorPickerDialog : DialogFragment() {
    private var initialColor = Color.WHITE
    private var okText = android.R.string.ok
    private var cancelText = android.R.string.cancel
    private var listener: ((Int) -> Unit)? = null

    /** The colour shown now. */
    var color: Int = Color.WHITE
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val hsv = FloatArray(3).also { Color.colorToHSV(initialColor, it) }
        color = initialColor
        val preview = View(context).apply {
            setBackgroundColor(color)
            minimumHeight = (48 * resources.displayMetrics.density).toInt()
        }
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(preview)
        // Hue in degrees, saturation and value in hundredths.
        listOf(360 to 1f, 100 to 100f, 100 to 100f).forEachIndexed { index, (max, scale) ->
            layout.addView(SeekBar(context).apply {
                this.max = max
                progress = (hsv[index] * scale).toInt()
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                        hsv[index] = value / scale
                        color = Color.HSVToColor(Color.alpha(initialColor), hsv)
                        preview.setBackgroundColor(color)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            })
        }
        return AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(okText) { _, _ -> listener?.invoke(color) }
            .setNegativeButton(cancelText, null)
            .create()
    }

    class Builder {
        private val dialog = ColorPickerDialog()

        fun setInitialColor(initialColor: Int) = apply { dialog.initialColor = initialColor }

        /** Only the hue, saturation and value model is offered. */
        fun setColorModel(colorModel: ColorModel) = apply { }

        fun setColorModelSwitchEnabled(isEnabled: Boolean) = apply { }

        fun setButtonOkText(okText: Int) = apply { dialog.okText = okText }

        fun setButtonCancelText(cancelText: Int) = apply { dialog.cancelText = cancelText }

        fun onColorSelected(listener: (Int) -> Unit) = apply { dialog.listener = listener }

        fun create(): ColorPickerDialog = dialog
    }
}
