/*
 * Bridges MyFont to Jetpack Compose. It converts a constant into a FontFamily by loading its
 * bundled resource and exposes the full font list. Separately, it defines a Permanent Marker
 * family that Compose downloads through the Google Play services font provider rather than reading
 * it from the app's resources.
 */
package talvirix.notas.pojos;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;

import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFontKt;

import talvirix.notas.R;

import kotlin.collections.CollectionsKt;

public final class MyFontKt {
    /**
     * Names the Google Play services font provider authority and package, along with the
     * certificate array used to verify that provider before any font is fetched.
     */
    private static final GoogleFont.Provider provider = new GoogleFont.Provider("com.google.android.gms.fonts", "com.google.android.gms", R.array.com_google_android_gms_fonts_certs);
    /**
     * Built once at class load; unlike MyFont.PermanentMarker, this family is resolved by name
     * through the provider, so it needs no bundled file.
     */
    private static final FontFamily PermanentMarker = FontFamilyKt.FontFamily(GoogleFontKt.Font(new GoogleFont("Permanent Marker", false), provider));

    /**
     * Builds a new list on each call, holding all 64 constants in the same order as the enum
     * declarations.
     */
    public static final List<MyFont> getAllFonts() {
        return CollectionsKt.listOf(MyFont.Abeezee, MyFont.Abel, MyFont.AbhayaLibre, MyFont.AbrilFatface, MyFont.Aclonica, MyFont.AdventProThin, MyFont.Alice, MyFont.Andada, MyFont.Arbutus, MyFont.Baloo, MyFont.Belgrano, MyFont.Belleza, MyFont.Calligraffitti, MyFont.Capriola, MyFont.CarterOne, MyFont.CutiveMono, MyFont.Damion, MyFont.FingerPaint, MyFont.FredokaOne, MyFont.Lusitana, MyFont.NovaMono, MyFont.Pacifico, MyFont.PermanentMarker, MyFont.Sarina, MyFont.UbuntuMono, MyFont.VampiroOne, MyFont.RobotoSlab, MyFont.OpenSans, MyFont.Lato, MyFont.Slabo27px, MyFont.Oswald, MyFont.SourceSansPro, MyFont.OxygenMono, MyFont.AlmendraDisplay, MyFont.AnnieUseYourTelescope, MyFont.Anton, MyFont.ArchitectsDaughter, MyFont.Bangers, MyFont.BigshotOne, MyFont.Bonbon, MyFont.Bungee, MyFont.BungeeShade, MyFont.Chewy, MyFont.Codystar, MyFont.Cookie, MyFont.CraftyGirls, MyFont.Creepster, MyFont.Diplomata, MyFont.Eater, MyFont.FontdinerSwanky, MyFont.HanaleiFill, MyFont.Marvel, MyFont.NotoSans, MyFont.Arizonia, MyFont.AutourOne, MyFont.BlackOpsOne, MyFont.BubblegumSans, MyFont.CabinSketch, MyFont.ComicNeue, MyFont.DeliusSwashCaps, MyFont.EricaOne, MyFont.FiraCode, MyFont.HennyPenny, MyFont.Knewave);
    }

    public static final FontFamily getPermanentMarker() {
        return PermanentMarker;
    }

    public static final GoogleFont.Provider getProvider() {
        return provider;
    }

    /**
     * Loads the font resource synchronously; if ResourcesCompat returns null, the platform default
     * typeface is used instead, so the result is never a null family.
     */
    public static final FontFamily toCompose(MyFont myFont, Context context) {
        Intrinsics.checkNotNullParameter(myFont, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface typeface = ResourcesCompat.getFont(context, myFont.getFont());
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        Intrinsics.checkNotNullExpressionValue(typeface, "ResourcesCompat.getFont(\u2026font) ?: Typeface.DEFAULT");
        return AndroidTypeface_androidKt.FontFamily(typeface);
    }
}
