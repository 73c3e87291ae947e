// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry here serves: the
// layout helpers and view builders that the dialogs' custom views use.
@file:JvmName("CustomLayoutPropertiesKt")

package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Margin and colour setters, dip conversion and view factories for the dialogs' custom views.
 */
val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

var ViewGroup.MarginLayoutParams.margin: Int
    get() = throw UnsupportedOperationException("margin has no getter")
    set(value) = setMargins(value, value, value, value)

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("backgroundColor has no getter")
    set(value) = setBackgroundColor(value)

/** A vertical LinearLayout that views can be added to. */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx)

object `$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { ctx ->
        _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
    }
}

object `$$Anko$Factories$Sdk27View` {
    val EDIT_TEXT: (Context) -> EditText = { ctx -> EditText(ctx) }
}

object AnkoInternals {
    /**
     * Only a ViewGroup gives a context here; Anko also accepts its AnkoContext.
     */
    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        else -> throw IllegalArgumentException("$manager is not a ViewGroup")
    }

    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme == 0) ctx else android.view.ContextThemeWrapper(ctx, theme)

    fun <T : View> addView(manager: ViewManager, view: T) {
        (manager as ViewGroup).addView(view)
    }
}
