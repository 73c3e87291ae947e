// Stand-in for Jetpack Compose's fonts (androidx.compose.ui:ui-text), which no registry here
// serves: a font family made from an Android typeface.
@file:JvmName("AndroidTypeface_androidKt")

package androidx.compose.ui.text.font

fun FontFamily(typeface: android.graphics.Typeface): FontFamily = LoadedFontFamily(typeface)
