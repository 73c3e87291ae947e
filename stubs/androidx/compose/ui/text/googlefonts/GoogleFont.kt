// Stand-in for Jetpack Compose's downloadable Google fonts (androidx.compose.ui:ui-text-google-fonts),
// which no registry here serves: a font named for a provider to download; nothing downloads it.
@file:JvmName("GoogleFontKt")

package androidx.compose.ui.text.googlefonts

import androidx.compose.ui.text.font.Font

class GoogleFont(val name: String, val bestEffort: Boolean = false) {
    /** The font provider and the certificates it is checked against. */
    class Provider(val providerAuthority: String, val providerPackage: String, val certificates: Int)
}

/** A font that the provider serves under the Google font's name. */
class GoogleFontImpl(val googleFont: GoogleFont, val fontProvider: GoogleFont.Provider) : Font

fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider): Font = GoogleFontImpl(googleFont, fontProvider)
