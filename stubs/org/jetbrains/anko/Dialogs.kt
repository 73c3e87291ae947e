// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry here serves: alert
// dialogs, a selector list and a toast.
@file:JvmName("AndroidDialogsKt")

package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.Toast

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AndroidAlertBuilder(this).apply(init)

fun Context.alert(
    message: CharSequence,
    title: CharSequence?,
    init: (AlertBuilder<DialogInterface>.() -> Unit)?
): AlertBuilder<DialogInterface> = AndroidAlertBuilder(this).apply {
    if (title != null) setTitle(title)
    setMessage(message)
    init?.invoke(this)
}

/** The view that the block adds to its ViewManager becomes the dialog's custom view. */
fun AlertBuilder<*>.customView(dsl: ViewManager.() -> Unit) {
    val frame = FrameLayout(ctx)
    frame.dsl()
    setCustomView(frame)
}

fun Context.selector(title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    android.app.AlertDialog.Builder(this).apply {
        if (title != null) setTitle(title)
        setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    }.show()
}

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
