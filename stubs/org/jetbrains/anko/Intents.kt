// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry here serves:
// an email intent.
@file:JvmName("IntentsKt")

package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the mail app on a message to the address; false when no app can send it. */
@JvmOverloads
fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (subject.isNotEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (text.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}
