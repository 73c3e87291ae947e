/*
 * Grows a view's margins or padding by the system window insets on the sides chosen. Each public
 * function records the view's current margins or padding once, at the time of the call, and
 * installs an insets listener that adds the insets to those recorded values on every pass, so
 * repeated dispatches never pile up. The listener hands the insets back unchanged, so they still
 * reach children. Installing either listener replaces any insets listener already on the view, so
 * one view can't use both.
 */
@file:JvmName("ViewInsetsKt")

package app.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateMargins

fun View.applyMarginInsets(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
    // Margins are read when this is called; layout params without margins record zeros.
    val initialMargins = arrayOf((this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0).toList()

    // With a recorded top of 16 and a status-bar inset of 24 the top margin becomes 40, and a
    // later pass with an inset of 0 brings it back to 16.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        v.applyMargins(
            leftMargin = initialMargins[0], includeLeft = left,
            topMargin = initialMargins[1], includeTop = top,
            rightMargin = initialMargins[2], includeRight = right,
            bottomMargin = initialMargins[3], includeBottom = bottom,
            windowInsets = windowInsets
        )
    }
}

private fun View.applyMargins(
    leftMargin: Int, includeLeft: Boolean,
    topMargin: Int, includeTop: Boolean,
    rightMargin: Int, includeRight: Boolean,
    bottomMargin: Int, includeBottom: Boolean,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    // Null layout params throw, so the view needs layout params before insets arrive.
    val params = layoutParams
        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

    // Layout params without margins are left as they are.
    if (params is ViewGroup.MarginLayoutParams) {
        params.updateMargins(
            left = leftMargin + if (includeLeft) windowInsets.systemWindowInsetLeft else 0,
            top = topMargin + if (includeTop) windowInsets.systemWindowInsetTop else 0,
            right = rightMargin + if (includeRight) windowInsets.systemWindowInsetRight else 0,
            bottom = bottomMargin + if (includeBottom) windowInsets.systemWindowInsetBottom else 0
        )
    }

    // Setting the params again makes the view request a new layout with the updated margins.
    layoutParams = params
    return windowInsets
}

fun View.applyPaddingInsets(
    left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false
) {
    // Padding is recorded once, so each pass starts from these values.
    val initialPadding = listOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        v.applyPadding(
            paddingLeft = initialPadding[0], includeLeft = left,
            paddingTop = initialPadding[1], includeTop = top,
            paddingRight = initialPadding[2], includeRight = right,
            paddingBottom = initialPadding[3], includeBottom = bottom,
            windowInsets = windowInsets
        )
    }
}

private fun View.applyPadding(
    paddingLeft: Int, includeLeft: Boolean,
    paddingTop: Int, includeTop: Boolean,
    paddingRight: Int, includeRight: Boolean,
    paddingBottom: Int, includeBottom: Boolean,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    // A recorded bottom padding of 8 with a navigation-bar inset of 48 gives 56.
    setPadding(
        paddingLeft + (if (includeLeft) windowInsets.systemWindowInsetLeft else 0),
        paddingTop + (if (includeTop) windowInsets.systemWindowInsetTop else 0),
        paddingRight + (if (includeRight) windowInsets.systemWindowInsetRight else 0),
        paddingBottom + if (includeBottom) windowInsets.systemWindowInsetBottom else 0)
    // The insets are returned unconsumed, so dispatch to child views continues.
    return windowInsets
}
