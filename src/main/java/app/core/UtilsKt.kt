/*
 * Extension helpers for styling text and snackbars, counting words, working with colors and shared
 * preferences, opening links, editing JSON arrays, logging analytics, toggling views, setting up
 * text fields and naming exported notes. The three snackbar helpers each build a Snackbar and pass
 * it through styleSnackbar before showing it, so a change to that styling reaches all of them. The
 * preference helpers all read and write one private preferences file named after the package name,
 * so a value stored by putPref under a key is read back by getBooleanPref or getStringPref under
 * the same key.
 */
@file:JvmName("UtilsKt")

package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.InputStream
import java.util.Random
import java.util.UUID
import kotlin.math.min
import org.json.JSONArray
import app.theme.ThemeCatalog
import talvirix.notas.R
import talvirix.notas.pojos.MyFont

/**
 * miscellaneous utilities for the app*/

fun TextView.applyFont(font: MyFont, bold: Boolean = false){
    // Any failure while loading the font is swallowed, so the view keeps the typeface it had.
    try {
        typeface = ResourcesCompat.getFont(context, font.font)
        // Bold re-applies the font just loaded with the BOLD style on top of it.
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }catch (e: Exception){}
}

fun TextView.resetStyle(bold: Boolean = false){
    // intentionally does nothing
}

fun Activity.setActivityTheme(id: Int){
    setTheme(ThemeCatalog.findTheme(id).styleResId)
}

fun Snackbar.styleSnackbar(context: Context){
    try {
        val typedValue = TypedValue()
        // The accent attribute resolves to a color resource id and then to a color, and that one
        // color both tints the background and picks the text color.
        context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
        val color = ContextCompat.getColor(context, typedValue.resourceId)

        val textView: TextView = view.findViewById(R.id.snackbar_text)
        // White text goes on an accent that TimeUtils.isDarkColor reports as dark, and black text
        // on any other.
        if(TimeUtils.isDarkColor(color))
            textView.setTextColor(Color.WHITE)
        else
            textView.setTextColor(Color.BLACK)

        val drawable = context.resources.getDrawable(R.drawable.bg_snackbar)
        // MULTIPLY tints the pixels of bg_snackbar by the accent color.
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)

        // The margins are 12 raw pixels, not dp; if the cast fails, the catch is reached and the
        // background and elevation are not set.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(12, 12, 12, 12)

        view.layoutParams = params
        view.background = drawable
        ViewCompat.setElevation(view, 6f)
    }catch (e: Exception){
        // A failure is only printed, so callers still show the snackbar with whatever styling was
        // applied before it.
        e.printStackTrace()
    }
}

fun File.copyStreamToFile(inputStream: InputStream) {
    // Both streams are closed even if the copy throws, and the file's old content is replaced
    // because outputStream does not append.
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}

/**
 * Counts runs of letters: a run ends at the first non-letter after it or at a letter in the last
 * position. For "hi, yo" the comma closes "hi" (1), the space changes nothing, and the final "o"
 * counts "yo" (2). Digits and punctuation count as non-letters.
 */
fun String.countWords(): Int{
    if(this.isEmpty()) return 0
    var result = 0
    var foundLetter = false

    val lastIndex = this.lastIndex
    val word = this.toCharArray()

    word.indices.forEach {
        when {
            Character.isLetter(word[it]) && it != lastIndex -> foundLetter = true
            !Character.isLetter(word[it]) && foundLetter -> {
                result++
                foundLetter = false
            }
            // A letter in the last position counts as a word even without earlier letters, since
            // no non-letter follows to close it; "a" gives 1.
            Character.isLetter(word[it]) && it == lastIndex -> result++
        }
    }

    return result
}

/**
 * Scales red, green and blue by factor, rounds each one and caps it at 255, and keeps alpha as it
 * is; red 200 gives 160 at 0.8 and 255 at 1.5.
 */
fun darkenColor(colorInt: Int, factor: Float) = Color.argb(
    Color.alpha(colorInt),
    min(Math.round(Color.red(colorInt) * factor), 255),
    min(Math.round(Color.green(colorInt) * factor), 255),
    min(Math.round(Color.blue(colorInt) * factor), 255)
)

fun Context.getBooleanPref(key: String, default: Boolean = false): Boolean =
    getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(key, default)

/**
 * A missing key gives "" rather than null.
 */
fun Context.getStringPref(key: String): String? =
    getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(key, "")

// Check if a color is light
@Suppress("NAME_SHADOWING")
fun isLightColor(color: Int?): Boolean {
    // Null is read as 0, which is black, so it reports not light.
    val color = color ?: 0
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Weighted brightness from 0 to 1; the result is true when it is at least 0.5, so white (1.0)
    // is light and pure red (0.299) is not.
    val brightness = (red * 0.299 + green * 0.587 + blue * 0.114) / 255
    return !(1 - brightness > 0.5)
}

fun Context.openUrl(url: String){
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
    }catch (e: Exception){
        Toast.makeText(this, R.string.no_application_found, Toast.LENGTH_SHORT).show()
    }
}

fun Context.putPref(value: Any, key: String) {
    val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
    prefs.edit {
        // Only Float, String, Long, Int and Boolean are written; a value of any other type makes
        // an edit that changes nothing. The KTX edit block applies its changes asynchronously.
        when (value) {
            is Float -> putFloat(key, value)
            is String -> putString(key, value)
            is Long -> putLong(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
        }
    }
}

//method that removes a json item from a jsonarray (items are kept as strings):
fun JSONArray.removeJsonItem(index: Int): JSONArray{
    // Each element is copied as its toString, so numbers and nested objects come back as strings
    // in a new array, and the receiver is left unchanged. An index outside 0 until length throws
    // from removeAt.
    val list: ArrayList<String> = arrayListOf()
    (0 until this.length()).mapTo(list){
        this[it].toString()
    }
    list.removeAt(index)
    return JSONArray(list)
}

@Suppress("UNUSED_PARAMETER")
fun Context.logAnalyticsEvent(event: String, p1: Boolean = true){
    // The event is logged with an empty Bundle, so it carries no parameters.
    FirebaseAnalytics.getInstance(this).logEvent(event, Bundle())
}

/** Shows the view, or hides it with the given visibility. */
fun View.show(show: Boolean = true, hiddenVisibility: Int = View.GONE) {
    // Passing INVISIBLE as hiddenVisibility keeps the view's space in the layout, while the
    // default GONE gives the space up.
    visibility = if (show) View.VISIBLE else hiddenVisibility
}

/** A field of one line whose keyboard closes with Done, or of several lines. */
fun EditText.setUpEditText(multiLine: Boolean = false) {
    if (multiLine) {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    } else {
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_DONE
    }
}

fun Context.showSnackbarRes(view: View, @StringRes resId: Int){
    Snackbar.make(view, resId, Snackbar.LENGTH_LONG).apply {
        // Styling is applied before show, so the snackbar first appears already styled.
        this.styleSnackbar(this@showSnackbarRes)
        show()
    }
}

fun Context.showSnackbarText(view: View, msg: String){
    Snackbar.make(view, msg, Snackbar.LENGTH_LONG).apply {
        this.styleSnackbar(this@showSnackbarText)
        show()
    }
}

fun Context.showShortSnackbar(view: View, msg: String){
    // Same as showSnackbarText, except that it stays on screen for the short duration.
    Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).apply {
        this.styleSnackbar(this@showShortSnackbar)
        show()
    }
}

/**
 * The name a note is exported under. A titled note becomes e.g. "Groceries (37).txt", with a random
 * number from 0 to 99, and a path separator in the title becomes "_" so the file stays in its
 * folder. An untitled one takes the first ten characters of a random UUID, e.g. "1b4e28ba-2.txt".
 * Two notes with the same title and number get the same name.
 */
fun exportFileName(title: String, extension: String): String =
    if (title.isNotEmpty()) title.replace(File.separatorChar, '_') + " (" + Random().nextInt(100) + ")." + extension
    else UUID.randomUUID().toString().substring(0, 10) + "." + extension
