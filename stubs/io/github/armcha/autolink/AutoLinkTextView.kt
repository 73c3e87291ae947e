// Stand-in for AutoLinkTextView (io.github.armcha.autolink), which no registry here serves: a
// TextView that finds the links of the modes it is given in its text, shows each under the label
// its URL processor gives, styles them and calls back with the link on a click.
package io.github.armcha.autolink

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A kind of link the view finds. */
interface Mode {
    val pattern: java.util.regex.Pattern
}

object MODE_URL : Mode {
    override val pattern: java.util.regex.Pattern = Patterns.WEB_URL
}

/** A link found in the text: the link as written, and its place in the shown text. */
data class AutoLinkItem(val originalText: String, val startPoint: Int, val endPoint: Int, val mode: Mode)

class AutoLinkTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    // Null until a mode is added: the TextView constructor sets its text before these fields exist.
    private var modes: MutableList<Mode>? = null
    private val spans = mutableMapOf<Mode, List<CharacterStyle>>()
    private var urlProcessor: ((String) -> String)? = null
    private var onClick: ((AutoLinkItem) -> Unit)? = null
    var urlModeColor: Int = currentTextColor

    fun addAutoLinkMode(vararg mode: Mode) {
        modes = (modes ?: mutableListOf()).apply { addAll(mode) }
    }

    fun attachUrlProcessor(processor: (String) -> String) {
        urlProcessor = processor
    }

    fun addSpan(mode: Mode, vararg span: CharacterStyle) {
        spans[mode] = span.toList()
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onClick = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val modes = modes
        if (text == null || modes.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val out = SpannableStringBuilder()
        var last = 0
        val source = text.toString()
        val links = modes.flatMap { mode ->
            val m = mode.pattern.matcher(source)
            generateSequence { if (m.find()) Triple(m.start(), m.end(), mode) else null }.toList()
        }.sortedBy { it.first }
        for ((start, end, mode) in links) {
            if (start < last) continue
            out.append(source, last, start)
            val url = source.substring(start, end)
            val label = urlProcessor?.invoke(url) ?: url
            val item = AutoLinkItem(url, out.length, out.length + label.length, mode)
            out.append(label)
            out.setSpan(ForegroundColorSpan(urlModeColor), item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spans[mode]?.forEach {
                out.setSpan(CharacterStyle.wrap(it), item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke(item)
                }
            }, item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = end
        }
        out.append(source, last, source.length)
        // Setting the movement method sets the text again, so it is set once.
        if (movementMethod !is LinkMovementMethod) movementMethod = LinkMovementMethod.getInstance()
        super.setText(out, BufferType.SPANNABLE)
    }
}
