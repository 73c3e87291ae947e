/*
 * Lists every selectable font as an enum constant that ties together a numeric id, a bundled
 * Android font resource and a lower-case display title. Fonts.fromId looks constants up by id,
 * MyFontKt.getAllFonts lists them, and MyFontKt.toCompose loads the resource into a Compose font
 * family.
 */
package talvirix.notas.pojos;

import talvirix.notas.R;

/**
 * Ids run from 1 to 64 without gaps in declaration order, and each must stay unique, because Fonts
 * builds its id map with put and a repeated id would let the later constant hide the earlier one.
 */
public enum MyFont {
    Abeezee(1, R.font.abeezee, "abeezee"),
    Abel(2, R.font.abel, "abel"),
    AbhayaLibre(3, R.font.abhaya_libre, "abhaya libre"),
    AbrilFatface(4, R.font.abril_fatface, "abril fatface"),
    Aclonica(5, R.font.aclonica, "aclonica"),
    AdventProThin(6, R.font.advent_pro_thin, "advent pro thin"),
    Alice(7, R.font.alice, "alice"),
    Andada(8, R.font.andada, "andada"),
    Arbutus(9, R.font.arbutus, "arbutus"),
    Baloo(10, R.font.baloo, "baloo"),
    Belgrano(11, R.font.belgrano, "belgrano"),
    Belleza(12, R.font.belleza, "belleza"),
    Calligraffitti(13, R.font.calligraffitti, "calligraffitti"),
    Capriola(14, R.font.capriola, "capriola"),
    CarterOne(15, R.font.carter_one, "carter one"),
    CutiveMono(16, R.font.cutive_mono, "cutive mono"),
    Damion(17, R.font.damion, "damion"),
    FingerPaint(18, R.font.finger_paint, "finger paint"),
    FredokaOne(19, R.font.fredoka_one, "fredoka one"),
    Lusitana(20, R.font.lusitana, "lusitana"),
    NovaMono(21, R.font.nova_mono, "nova mono"),
    Pacifico(22, R.font.pacifico, "pacifico"),
    PermanentMarker(23, R.font.permanent_marker, "permanent marker"),
    Sarina(24, R.font.sarina, "sarina"),
    UbuntuMono(25, R.font.ubuntu_mono, "ubuntu mono"),
    VampiroOne(26, R.font.vampiro_one, "vampiro one"),
    RobotoSlab(27, R.font.roboto_slab, "roboto slab"),
    /**
     * OpenSans, id 28, is what Fonts.fromId returns for any unknown id, so renaming or removing it
     * changes that default.
     */
    OpenSans(28, R.font.open_sans, "open sans"),
    Lato(29, R.font.lato, "lato"),
    Slabo27px(30, R.font.slabo_27px, "slabo 27px"),
    Oswald(31, R.font.oswald, "oswald"),
    SourceSansPro(32, R.font.source_sans_pro, "source sans pro"),
    OxygenMono(33, R.font.oxygen_mono, "oxygen mono"),
    AlmendraDisplay(34, R.font.almendra_display, "almendra display"),
    AnnieUseYourTelescope(35, R.font.annie_use_your_telescope, "annie use your telescope"),
    Anton(36, R.font.anton, "anton"),
    ArchitectsDaughter(37, R.font.architects_daughter, "architects daughter"),
    Bangers(38, R.font.bangers, "bangers"),
    BigshotOne(39, R.font.bigshot_one, "bigshot one"),
    Bonbon(40, R.font.bonbon, "bonbon"),
    Bungee(41, R.font.bungee, "bungee"),
    BungeeShade(42, R.font.bungee_shade, "bungee shade"),
    Chewy(43, R.font.chewy, "chewy"),
    Codystar(44, R.font.codystar, "codystar"),
    Cookie(45, R.font.cookie, "cookie"),
    CraftyGirls(46, R.font.crafty_girls, "crafty girls"),
    Creepster(47, R.font.creepster, "creepster"),
    Diplomata(48, R.font.diplomata, "diplomata"),
    Eater(49, R.font.eater, "eater"),
    FontdinerSwanky(50, R.font.fontdiner_swanky, "fontdiner swanky"),
    HanaleiFill(51, R.font.hanalei_fill, "hanalei fill"),
    Marvel(52, R.font.marvel, "marvel"),
    NotoSans(53, R.font.noto_sans, "noto sans"),
    Arizonia(54, R.font.arizonia, "arizonia"),
    AutourOne(55, R.font.autour_one, "autour one"),
    BlackOpsOne(56, R.font.black_ops_one, "black ops one"),
    BubblegumSans(57, R.font.bubblegum_sans, "bubblegum sans"),
    CabinSketch(58, R.font.cabin_sketch, "cabin sketch"),
    ComicNeue(59, R.font.comic_neue, "comic neue"),
    DeliusSwashCaps(60, R.font.delius_swash_caps, "delius swash caps"),
    EricaOne(61, R.font.erica_one, "erica one"),
    FiraCode(62, R.font.fira_code, "fira code"),
    HennyPenny(63, R.font.henny_penny, "henny penny"),
    /**
     * A new constant needs the next free id, here 65, and must also be added to
     * MyFontKt.getAllFonts, which lists the constants by hand rather than from values().
     */
    Knewave(64, R.font.knewave, "knewave");
    
    /**
     * Resource id of the bundled font file, passed to ResourcesCompat.getFont by
     * MyFontKt.toCompose.
     */
    private final int font;
    /**
     * Numeric key used by Fonts.fromId; changing an existing value makes lookups of the old number
     * fall back to OpenSans.
     */
    private final int id;
    private final String title;

    /**
     * Arguments come as id, then font resource, then title, which differs from the field order
     * above.
     */
    MyFont(int id, int font, String title) {
        this.id = id;
        this.font = font;
        this.title = title;
    }

    public final int getFont() {
        return this.font;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
