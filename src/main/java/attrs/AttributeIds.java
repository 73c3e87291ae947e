/*
 * Stores fixed attribute id arrays and plain int constants that act as positions inside them. A
 * reader takes one array and indexes it with one of the constants to reach a single id. The class
 * holds only static members and no methods, so there is no call order to respect and no shared
 * state beyond the array contents. Nothing here links an index constant to its array, so the only
 * checks available are the bounds set by each array's length, worked through on the fields below.
 */
package attrs;

/**
 * Styleable attribute id arrays and the indices into them.
 */
public abstract class AttributeIds {
    /**
     * Every attrIndex field is a static final int set from a literal, which makes it a
     * compile-time constant: javac copies the value into each class that reads it, so a changed
     * number here takes effect there only after those classes are recompiled too.
     */
    public static final int attrIndex1 = 2;
    public static final int attrIndex2 = 1;
    public static final int attrIndex3 = 4;
    public static final int attrIndex4 = 2;
    /**
     * Values repeat across fields (0 appears here and in many later fields) because each constant
     * counts from zero within its own array, not across the whole class; two fields with equal
     * values may point at unrelated entries.
     */
    public static final int attrIndex5 = 0;
    public static final int attrIndex6 = 3;
    /**
     * At 86 this value is past the end of every array here except styleableViewGroup, the only one
     * with more than 30 entries, so it can be used only against that array without an
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex7 = 86;
    public static final int attrIndex8 = 5;
    public static final int attrIndex9 = 3;
    public static final int attrIndex10 = 1;
    public static final int attrIndex11 = 4;
    /**
     * This value, like the others from 116 to 126, fits only styleableViewGroup, whose 127 entries
     * give valid positions 0 to 126.
     */
    public static final int attrIndex12 = 116;
    public static final int attrIndex13 = 6;
    public static final int attrIndex14 = 4;
    public static final int attrIndex15 = 2;
    public static final int attrIndex16 = 5;
    public static final int attrIndex17 = 117;
    public static final int attrIndex18 = 7;
    public static final int attrIndex19 = 118;
    public static final int attrIndex20 = 8;
    public static final int attrIndex21 = 119;
    public static final int attrIndex22 = 9;
    public static final int attrIndex23 = 0;
    public static final int attrIndex24 = 0;
    public static final int attrIndex25 = 120;
    public static final int attrIndex26 = 10;
    public static final int attrIndex27 = 1;
    public static final int attrIndex28 = 1;
    public static final int attrIndex29 = 121;
    public static final int attrIndex30 = 11;
    public static final int attrIndex31 = 2;
    public static final int attrIndex32 = 2;
    public static final int attrIndex33 = 122;
    public static final int attrIndex34 = 12;
    public static final int attrIndex35 = 10;
    public static final int attrIndex36 = 3;
    public static final int attrIndex37 = 123;
    public static final int attrIndex38 = 13;
    public static final int attrIndex39 = 11;
    public static final int attrIndex40 = 4;
    public static final int attrIndex41 = 124;
    public static final int attrIndex42 = 14;
    public static final int attrIndex43 = 12;
    public static final int attrIndex44 = 5;
    public static final int attrIndex45 = 125;
    public static final int attrIndex46 = 15;
    public static final int attrIndex47 = 13;
    public static final int attrIndex48 = 6;
    /**
     * 126 is the last valid position in styleableViewGroup (127 entries minus one); appending an
     * id to that array leaves this slot alone, but inserting one earlier shifts it.
     */
    public static final int attrIndex49 = 126;
    public static final int attrIndex50 = 16;
    public static final int attrIndex51 = 14;
    public static final int attrIndex52 = 7;
    public static final int attrIndex53 = 17;
    public static final int attrIndex54 = 15;
    public static final int attrIndex55 = 0;
    public static final int attrIndex56 = 18;
    public static final int attrIndex57 = 19;
    public static final int attrIndex58 = 0;
    public static final int attrIndex59 = 1;
    public static final int attrIndex60 = 0;
    public static final int attrIndex61 = 20;
    public static final int attrIndex62 = 2;
    public static final int attrIndex63 = 2;
    public static final int attrIndex64 = 1;
    public static final int attrIndex65 = 21;
    public static final int attrIndex66 = 3;
    public static final int attrIndex67 = 3;
    public static final int attrIndex68 = 2;
    public static final int attrIndex69 = 22;
    public static final int attrIndex70 = 4;
    public static final int attrIndex71 = 3;
    public static final int attrIndex72 = 5;
    public static final int attrIndex73 = 0;
    public static final int attrIndex74 = 1;
    public static final int attrIndex75 = 6;
    public static final int attrIndex76 = 1;
    public static final int attrIndex77 = 0;
    public static final int attrIndex78 = 5;
    public static final int attrIndex79 = 7;
    public static final int attrIndex80 = 2;
    public static final int attrIndex81 = 1;
    public static final int attrIndex82 = 7;
    public static final int attrIndex83 = 8;
    public static final int attrIndex84 = 3;
    public static final int attrIndex85 = 2;
    public static final int attrIndex86 = 8;
    public static final int attrIndex87 = 9;
    public static final int attrIndex88 = 3;
    public static final int attrIndex89 = 10;
    public static final int attrIndex90 = 0;
    public static final int attrIndex91 = 0;
    public static final int attrIndex92 = 11;
    public static final int attrIndex93 = 1;
    public static final int attrIndex94 = 2;
    public static final int attrIndex95 = 12;
    public static final int attrIndex96 = 0;
    public static final int attrIndex97 = 2;
    public static final int attrIndex98 = 0;
    public static final int attrIndex99 = 13;
    public static final int attrIndex100 = 1;
    public static final int attrIndex101 = 3;
    public static final int attrIndex102 = 1;
    public static final int attrIndex103 = 14;
    public static final int attrIndex104 = 2;
    public static final int attrIndex105 = 4;
    public static final int attrIndex106 = 2;
    public static final int attrIndex107 = 0;
    public static final int attrIndex108 = 15;
    public static final int attrIndex109 = 3;
    public static final int attrIndex110 = 5;
    public static final int attrIndex111 = 3;
    public static final int attrIndex112 = 1;
    public static final int attrIndex113 = 16;
    public static final int attrIndex114 = 7;
    public static final int attrIndex115 = 6;
    public static final int attrIndex116 = 4;
    public static final int attrIndex117 = 17;
    public static final int attrIndex118 = 9;
    public static final int attrIndex119 = 5;
    public static final int attrIndex120 = 1;
    public static final int attrIndex121 = 18;
    public static final int attrIndex122 = 10;
    public static final int attrIndex123 = 1;
    public static final int attrIndex124 = 6;
    public static final int attrIndex125 = 2;
    public static final int attrIndex126 = 19;
    public static final int attrIndex127 = 12;
    public static final int attrIndex128 = 2;
    public static final int attrIndex129 = 7;
    public static final int attrIndex130 = 5;
    public static final int attrIndex131 = 20;
    public static final int attrIndex132 = 13;
    public static final int attrIndex133 = 3;
    public static final int attrIndex134 = 8;
    public static final int attrIndex135 = 6;
    public static final int attrIndex136 = 21;
    public static final int attrIndex137 = 14;
    public static final int attrIndex138 = 4;
    public static final int attrIndex139 = 12;
    public static final int attrIndex140 = 22;
    public static final int attrIndex141 = 15;
    public static final int attrIndex142 = 5;
    public static final int attrIndex143 = 13;
    /**
     * 23 is one past the last position of styleableSlider (23 entries), so this value is valid
     * only for the arrays with at least 24 entries: styleableAll, styleableButton,
     * styleableTextInput and styleableViewGroup.
     */
    public static final int attrIndex144 = 23;
    public static final int attrIndex145 = 17;
    public static final int attrIndex146 = 6;
    public static final int attrIndex147 = 0;
    public static final int attrIndex148 = 14;
    public static final int attrIndex149 = 24;
    public static final int attrIndex150 = 20;
    public static final int attrIndex151 = 7;
    public static final int attrIndex152 = 1;
    public static final int attrIndex153 = 15;
    public static final int attrIndex154 = 25;
    public static final int attrIndex155 = 22;
    public static final int attrIndex156 = 8;
    public static final int attrIndex157 = 18;
    public static final int attrIndex158 = 26;
    public static final int attrIndex159 = 25;
    public static final int attrIndex160 = 9;
    public static final int attrIndex161 = 0;
    public static final int attrIndex162 = 19;
    public static final int attrIndex163 = 27;
    public static final int attrIndex164 = 26;
    public static final int attrIndex165 = 10;
    public static final int attrIndex166 = 1;
    public static final int attrIndex167 = 20;
    public static final int attrIndex168 = 28;
    public static final int attrIndex169 = 27;
    public static final int attrIndex170 = 11;
    public static final int attrIndex171 = 2;
    public static final int attrIndex172 = 21;
    /**
     * styleableAll and styleableTextInput hold 29 entries each (positions 0 to 28), so 29 fits
     * only styleableButton, where it is the last of 30 slots, or styleableViewGroup.
     */
    public static final int attrIndex173 = 29;
    public static final int attrIndex174 = 28;
    public static final int attrIndex175 = 12;
    public static final int attrIndex176 = 3;
    public static final int attrIndex177 = 22;
    public static final int attrIndex178 = 13;
    public static final int attrIndex179 = 4;
    public static final int attrIndex180 = 23;
    public static final int attrIndex181 = 0;
    public static final int attrIndex182 = 0;
    public static final int attrIndex183 = 14;
    public static final int attrIndex184 = 5;
    public static final int attrIndex185 = 25;
    public static final int attrIndex186 = 4;
    public static final int attrIndex187 = 15;
    public static final int attrIndex188 = 26;
    public static final int attrIndex189 = 0;
    public static final int attrIndex190 = 18;
    public static final int attrIndex191 = 0;
    public static final int attrIndex192 = 28;
    public static final int attrIndex193 = 0;
    public static final int attrIndex194 = 19;
    public static final int attrIndex195 = 1;
    public static final int attrIndex196 = 1;
    public static final int attrIndex197 = 2;
    public static final int attrIndex198 = 0;
    public static final int attrIndex199 = 2;
    public static final int attrIndex200 = 0;
    public static final int attrIndex201 = 0;
    public static final int attrIndex202 = 3;
    /**
     * The small values near the end (0 to 3) fit any array with at least four entries;
     * styleableBadge, styleableFab, styleableFlag and styleableSingle hold one entry each, so only
     * 0 is valid for them, and any value fails on the two empty arrays.
     */
    public static final int attrIndex203 = 1;
    /**
     * Each non-empty array keeps its ids in ascending numeric order, and an index constant names a
     * slot by position, so inserting, removing or reordering an id moves every later slot and
     * breaks any constant that pointed past it; for example, one id inserted at the front here
     * would make position 2 hold what is now at position 1.
     */
    public static final int[] styleableAll = {2130968696, 2130968703, 2130968704, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968989, 2130969012, 2130969013, 2130969045, 2130969168, 2130969176, 2130969182, 2130969183, 2130969187, 2130969206, 2130969228, 2130969354, 2130969504, 2130969562, 2130969570, 2130969571, 2130969701, 2130969705, 2130969846, 2130969860};
    public static final int[] styleableAvatar = {16842960, 16842994, 16842995};
    public static final int[] styleableBadge = {2130968666};
    /**
     * styleableButton shares the six consecutive ids 2130968942 to 2130968947 with styleableAll,
     * but they sit at positions 5 to 10 here and 3 to 8 there, so a constant built for one array
     * cannot be reused for the other.
     */
    public static final int[] styleableButton = {16842927, 16843072, 2130968769, 2130968858, 2130968859, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130969354, 2130969356, 2130969411, 2130969437, 2130969501, 2130969502, 2130969562, 2130969701, 2130969703, 2130969704, 2130969846, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969857, 2130969858};
    public static final int[] styleableCard = {2130968681, 2130968682, 2130968724, 2130968869, 2130969029, 2130969160, 2130969656, 2130969820};
    public static final int[] styleableChip = {16843126, 16843465, 2130969521};
    public static final int[] styleableCoordinator = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969013, 2130969018, 2130969436, 2130969635};
    public static final int[] styleableDialog = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableDivider = {2130969523, 2130969530};
    public static final int[] styleableDrawer = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969145, 2130969154, 2130969748, 2130969803};
    /**
     * A zero-length array: any index, including 0, throws ArrayIndexOutOfBoundsException, so a
     * reader must check the length before indexing. It is a separate instance from styleableNone,
     * so the two compare unequal with == even though Arrays.equals treats them as equal.
     */
    public static final int[] styleableEmpty = new int[0];
    public static final int[] styleableFab = {2130969681};
    public static final int[] styleableFlag = {16843071};
    public static final int[] styleableFormFields = {16842994, 2130968771, 2130968774, 2130969343, 2130969344, 2130969499, 2130969639, 2130969647};
    public static final int[] styleableImage = {16842964, 2130968705, 2130968706};
    public static final int[] styleableInputPair = {2130969074, 2130969212};
    public static final int[] styleableLayout = {16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130969025, 2130969026, 2130969027, 2130969028, 2130969030, 2130969031, 2130969032, 2130969033, 2130969049, 2130969109, 2130969145, 2130969154, 2130969256, 2130969336, 2130969748, 2130969803};
    public static final int[] styleableMenu = {16843044, 16843045, 16843074, 2130969638, 2130969663, 2130969710, 2130969711, 2130969713, 2130969830, 2130969831, 2130969832, 2130969874, 2130969884, 2130969885};
    /**
     * Same empty contents as styleableEmpty but a distinct object, so a test for identity against
     * one will not match the other.
     */
    public static final int[] styleableNone = new int[0];
    public static final int[] styleableOptions = {16843033, 2130969670, 2130969843, 2130969844};
    public static final int[] styleableProgress = {16842752, 16842970, 2130969525, 2130969528, 2130969813};
    public static final int[] styleableRating = {16842930, 16843126, 16843131, 16843362, 2130969562};
    public static final int[] styleableSearch = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableSemantic = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] styleableSingle = {16842931};
    public static final int[] styleableSlider = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968668, 2130968941, 2130969193, 2130969194, 2130969512, 2130969633, 2130969869};
    public static final int[] styleableSpacing = {16843436, 16843437};
    /**
     * Five of these six ids also occur in styleableAll (2130968857 does not), but at different
     * positions, so indices for this array must follow its own order: 2130969168 is slot 3 here
     * and slot 13 in styleableAll.
     */
    public static final int[] styleableSubset = {2130968696, 2130968703, 2130968857, 2130969168, 2130969705, 2130969860};
    public static final int[] styleableSwitch = {16843015, 2130968768, 2130968778, 2130968779};
    public static final int[] styleableTabs = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969567, 2130969695};
    public static final int[] styleableTextInput = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968672, 2130968673, 2130968688, 2130968695, 2130968705, 2130968850, 2130968931, 2130969002, 2130969162, 2130969167, 2130969175, 2130969195, 2130969259, 2130969575, 2130969576, 2130969607, 2130969608, 2130969609, 2130969700, 2130969709, 2130969899, 2130969910};
    public static final int[] styleableTheme = {16843074, 2130969836, 2130969837, 2130969838};
    public static final int[] styleableToolbar = {16843016, 2130968800, 2130968801, 2130968802};
    /**
     * Every reader shares this one array instance, so an element written by one reader is what all
     * others then read; the final modifier fixes only the reference, not the 127 elements.
     */
    public static final int[] styleableViewGroup = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968662, 2130968663, 2130968664, 2130968665, 2130968687, 2130968744, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968776, 2130968777, 2130968803, 2130968814, 2130968870, 2130968871, 2130968872, 2130968874, 2130968875, 2130968876, 2130968877, 2130968902, 2130968904, 2130968926, 2130968957, 2130969009, 2130969010, 2130969011, 2130969015, 2130969020, 2130969038, 2130969039, 2130969042, 2130969043, 2130969044, 2130969182, 2130969200, 2130969339, 2130969340, 2130969341, 2130969342, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969533, 2130969534, 2130969535, 2130969561, 2130969563, 2130969579, 2130969581, 2130969582, 2130969583, 2130969610, 2130969613, 2130969614, 2130969615, 2130969657, 2130969658, 2130969712, 2130969771, 2130969773, 2130969774, 2130969775, 2130969777, 2130969778, 2130969779, 2130969780, 2130969791, 2130969792, 2130969863, 2130969864, 2130969866, 2130969867, 2130969904, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927};
}
