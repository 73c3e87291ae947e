// Stand-in for Jetpack Compose's fonts (androidx.compose.ui:ui-text), which no registry here
// serves: a font family is the fonts or the typeface it was made from.
@file:JvmName("FontFamilyKt")

package androidx.compose.ui.text.font

/** A font that a family can be made of. */
interface Font

sealed class FontFamily

/** A family of fonts. */
class FontListFontFamily(val fonts: List<Font>) : FontFamily()

/** A family made from a typeface that is already loaded. */
class LoadedFontFamily(val typeface: android.graphics.Typeface) : FontFamily()

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())
