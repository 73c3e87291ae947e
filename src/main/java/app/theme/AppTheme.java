/*
 * Defines the app's fixed set of color themes as an abstract value class with one final nested
 * subclass per theme. Each subclass passes its values to the base constructor: a constant id, a
 * display name, a dark flag, a style resource id from the generated R class, and six colors parsed
 * from hex strings. The constructor stores them in public final fields. Callers can read each
 * value through the field or through the matching final getter, and nothing changes after
 * construction.
 */
package app.theme;

import android.graphics.Color;

import talvirix.notas.R;

/**
 * Being abstract only blocks direct instantiation. Every concrete theme is one of the nested
 * subclasses below, which add no behaviour and differ only in the values they pass to the
 * constructor.
 */
public abstract class AppTheme {
    /**
     * Ids run from 1 to 17 in declaration order, with no repeats among the nested subclasses, so
     * changing one changes which theme that number identifies.
     */
    public final int id;
    /**
     * Label passed literally by each subclass. Nothing in this class looks a theme up by it.
     */
    public final String name;
    /**
     * Taken as given from each subclass rather than computed from the colors. In this file it is
     * true only for ids 11 through 17.
     */
    public final boolean isDark;
    /**
     * Android style resource id from the generated R class, resolved at compile time, so the
     * referenced style must exist in the resources for the build to succeed.
     */
    public final int styleResId;
    /**
     * The six color fields hold packed ARGB ints as returned by Color.parseColor. For a six-digit
     * string such as "#212121" the alpha byte is set to FF, giving 0xFF212121.
     */
    public final int backgroundColor;
    public final int primaryColor;
    public final int secondaryColor;
    public final int accentColor;
    public final int toolbarColor;
    public final int textColor;

    /**
     * Stores every argument without validation. Eight of the ten parameters are int and all are
     * positional, so swapping two colors, or a color and the style id, still compiles and only
     * shows up at runtime.
     */
    public AppTheme(
            int id,
            String name,
            boolean isDark,
            int styleResId,
            int backgroundColor,
            int primaryColor,
            int secondaryColor,
            int accentColor,
            int toolbarColor,
            int textColor
    ) {
        this.id = id;
        this.name = name;
        this.isDark = isDark;
        this.styleResId = styleResId;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.toolbarColor = toolbarColor;
        this.textColor = textColor;
    }

    /**
     * The getters are final and return exactly what the public fields hold, so no subclass can
     * make a getter report a different value than its field.
     */
    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isDark() {
        return this.isDark;
    }

    public final int getStyleResId() {
        return this.styleResId;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final int getAccentColor() {
        return this.accentColor;
    }

    public final int getToolbarColor() {
        return this.toolbarColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    /**
     * Each nested theme builds its shared INSTANCE when its class is first initialized. The
     * constructor stays public, so further instances with identical values can still be created
     * and are distinct objects.
     */
    public static final class LightTheme extends AppTheme {
        public static final LightTheme INSTANCE = new LightTheme();

        public LightTheme()
        {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            // Because the colors are parsed while INSTANCE is built, a bad string here would
            // surface as a failure initializing this class.
            super(
                    1,
                    "Light",
                    false,
                    R.style.Theme_Light,
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#212121"),
                    Color.parseColor("#F1EFEF"),
                    Color.parseColor("#212121"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#FFFFFF")
            );
        }
    }

    /**
     * Shares its primary, accent, toolbar and text color strings with the theme at id 3. The two
     * differ only in background, secondary color, id, name and style resource.
     */
    public static final class DarkTheme extends AppTheme {
        public static final DarkTheme INSTANCE = new DarkTheme();

        public DarkTheme()
        {
            super(
                    2,
                    "Dark",
                    false,
                    R.style.Theme_Dark,
                    Color.parseColor("#212121"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#1c1c1c"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#1A6EB0"),
                    Color.parseColor("#FFFFFF")
            );
        }
    }

    /**
     * The name contains parentheses and a space. It is still stored and returned unchanged, since
     * no code here splits or parses it.
     */
    public static final class NightTheme extends AppTheme {
        public static final NightTheme INSTANCE = new NightTheme();

        public NightTheme()
        {
            super(
                    3,
                    "Night (AMOLED)",
                    false,
                    R.style.Theme_Night,
                    Color.parseColor("#000000"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#212121"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#1A6EB0"),
                    Color.parseColor("#FFFFFF")
            );
        }
    }

    /**
     * All six color arguments match those of the theme at id 12. The two differ in id, name,
     * isDark flag and style resource.
     */
    public static final class PinkTheme extends AppTheme {
        public static final PinkTheme INSTANCE = new PinkTheme();

        public PinkTheme()
        {
            super(
                    4,
                    "Pink",
                    false,
                    R.style.Theme_Pink,
                    Color.parseColor("#FFC4D8"),
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#F1B9CC"),
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#FFFFFF")
            );
        }
    }

    /**
     * Passes one string for primary, accent and toolbar, so those three fields hold the same int.
     */
    public static final class BlueTheme extends AppTheme {
        public static final BlueTheme INSTANCE = new BlueTheme();

        public BlueTheme()
        {
            super(
                    5,
                    "Blue",
                    false,
                    R.style.Theme_Blue,
                    Color.parseColor("#C4E7FF"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#BADBF1"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#FFFFFF")
            );
        }
    }

    /**
     * Background, secondary and text come from one string, and primary, accent and toolbar from
     * another, so this theme holds only two distinct color values.
     */
    public static final class SithTheme extends AppTheme {
        public static final SithTheme INSTANCE = new SithTheme();

        public SithTheme()
        {
            super(
                    6,
                    "Sith",
                    false,
                    R.style.Theme_Sith,
                    Color.parseColor("#000000"),
                    Color.parseColor("#FF0000"),
                    Color.parseColor("#000000"),
                    Color.parseColor("#FF0000"),
                    Color.parseColor("#FF0000"),
                    Color.parseColor("#000000")
            );
        }
    }

    /**
     * Lowercase hex digits parse the same as uppercase, so "#ffffff" here yields the same int as
     * "#FFFFFF" elsewhere. This theme also reduces to two distinct color values.
     */
    public static final class JediTheme extends AppTheme {
        public static final JediTheme INSTANCE = new JediTheme();

        public JediTheme()
        {
            super(
                    7,
                    "Jedi",
                    false,
                    R.style.Theme_Jedi,
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#ffffff")
            );
        }
    }

    /**
     * Like ids 1 through 7, passes the same string for primary and accent, while toolbar and text
     * get their own values.
     */
    public static final class LightGrayTheme extends AppTheme {
        public static final LightGrayTheme INSTANCE = new LightGrayTheme();

        public LightGrayTheme()
        {
            super(
                    8,
                    "Light Gray",
                    false,
                    R.style.Theme_LightGray,
                    Color.parseColor("#E0E0E0"),
                    Color.parseColor("#121212"),
                    Color.parseColor("#CECECE"),
                    Color.parseColor("#121212"),
                    Color.parseColor("#03A9F4"),
                    Color.parseColor("#212121")
            );
        }
    }

    public static final class GreenTheme extends AppTheme {
        public static final GreenTheme INSTANCE = new GreenTheme();

        public GreenTheme()
        {
            super(
                    9,
                    "Green",
                    false,
                    R.style.Theme_Green,
                    Color.parseColor("#B0D9B1"),
                    Color.parseColor("#004225"),
                    Color.parseColor("#79AC78"),
                    Color.parseColor("#004225"),
                    Color.parseColor("#0097A7"),
                    Color.parseColor("#212121")
            );
        }
    }

    /**
     * Accent and toolbar share one string while primary differs. In ids 1 through 9, by contrast,
     * primary and accent are always equal.
     */
    public static final class YellowTheme extends AppTheme {
        public static final YellowTheme INSTANCE = new YellowTheme();

        public YellowTheme()
        {
            super(
                    10,
                    "Yellow",
                    false,
                    R.style.Theme_Yellow,
                    Color.parseColor("#FAE392"),
                    Color.parseColor("#1A5D1A"),
                    Color.parseColor("#F3D059"),
                    Color.parseColor("#FF6B4B"),
                    Color.parseColor("#FF6B4B"),
                    Color.parseColor("#ffffff")
            );
        }
    }

    /**
     * First entry to pass true for isDark. Every later entry, through id 17, does the same.
     */
    public static final class PurpleTheme extends AppTheme {
        public static final PurpleTheme INSTANCE = new PurpleTheme();

        public PurpleTheme()
        {
            super(
                    11,
                    "Purple",
                    true,
                    R.style.Theme_Purple,
                    Color.parseColor("#D8B4F8"),
                    Color.parseColor("#4D2DB7"),
                    Color.parseColor("#9D76C1"),
                    Color.parseColor("#EEDBFF"),
                    Color.parseColor("#4D2DB7"),
                    Color.parseColor("#ffffff")
            );
        }
    }

    public static final class OldPinkTheme extends AppTheme {
        public static final OldPinkTheme INSTANCE = new OldPinkTheme();

        public OldPinkTheme()
        {
            super(
                    12,
                    "Old Pink",
                    true,
                    R.style.Theme_Old_Pink,
                    Color.parseColor("#FFC4D8"),
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#F1B9CC"),
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#FFFFFF")
            );
        }
    }

    public static final class HalfLifeTheme extends AppTheme {
        public static final HalfLifeTheme INSTANCE = new HalfLifeTheme();

        public HalfLifeTheme()
        {
            super(
                    13,
                    "Half Life",
                    true,
                    R.style.Theme_Half_Life,
                    Color.parseColor("#151515"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#292929"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#fb7e14"),
                    Color.parseColor("#292929")
            );
        }
    }

    public static final class GokuTheme extends AppTheme {
        public static final GokuTheme INSTANCE = new GokuTheme();

        public GokuTheme()
        {
            super(
                    14,
                    "Goku",
                    true,
                    R.style.Theme_Goku,
                    Color.parseColor("#E76A24"),
                    Color.parseColor("#E7E5E8"),
                    Color.parseColor("#1C4595"),
                    Color.parseColor("#E7E5E8"),
                    Color.parseColor("#FFCD4B"),
                    Color.parseColor("#1C4595")
            );
        }
    }

    /**
     * Primary and secondary share one string, and background, accent and text share another,
     * leaving only toolbar distinct.
     */
    public static final class FreezerTheme extends AppTheme {
        public static final FreezerTheme INSTANCE = new FreezerTheme();

        public FreezerTheme()
        {
            super(
                    15,
                    "Freezer",
                    true,
                    R.style.Theme_Freezer,
                    Color.parseColor("#EFF8F3"),
                    Color.parseColor("#381A4C"),
                    Color.parseColor("#381A4C"),
                    Color.parseColor("#EFF8F3"),
                    Color.parseColor("#9A67BD"),
                    Color.parseColor("#EFF8F3")
            );
        }
    }

    /**
     * Its primary string is the same one the theme at id 15 uses for primary.
     */
    public static final class NavyBlueTheme extends AppTheme {
        public static final NavyBlueTheme INSTANCE = new NavyBlueTheme();

        public NavyBlueTheme()
        {
            super(
                    16,
                    "Navy Blue",
                    true,
                    R.style.Theme_Navy_Blue,
                    Color.parseColor("#164863"),
                    Color.parseColor("#381A4C"),
                    Color.parseColor("#427D9D"),
                    Color.parseColor("#E7E5E8"),
                    Color.parseColor("#DDF2FD"),
                    Color.parseColor("#164863")
            );
        }
    }

    /**
     * Primary, secondary and toolbar are parsed from one string, so three of the six color fields
     * hold the same int.
     */
    public static final class BrownTheme extends AppTheme {
        public static final BrownTheme INSTANCE = new BrownTheme();

        public BrownTheme()
        {
            super(
                    17,
                    "Brown",
                    true,
                    R.style.Theme_Brown,
                    Color.parseColor("#E1C78F"),
                    Color.parseColor("#706233"),
                    Color.parseColor("#706233"),
                    Color.parseColor("#C6B478"),
                    Color.parseColor("#706233"),
                    Color.parseColor("#FFD099")
            );
        }
    }
}
