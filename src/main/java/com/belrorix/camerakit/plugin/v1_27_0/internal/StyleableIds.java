/*
 * Static integer arrays paired with index constants. Each PRIMARY_n, SECONDARY_n or TERTIARY_n
 * constant is the position of an entry in the array with the same ordinal name. The arrays are
 * created once in the static initializer and, being public, are shared by every reader.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StyleableIds {
    public static final int[] ATTRS_EMPTY_A;
    public static final int[] ATTRS_EMPTY_B;
    public static final int[] ATTRS_OCTONARY;
    public static final int[] ATTRS_PRIMARY;
    public static final int[] ATTRS_QUATERNARY;
    public static final int[] ATTRS_QUINARY;
    public static final int[] ATTRS_SECONDARY;
    public static final int[] ATTRS_SENARY;
    public static final int[] ATTRS_SEPTENARY;
    public static final int[] ATTRS_TERTIARY;
    /**
     * PRIMARY_0 to PRIMARY_5 cover all six entries of ATTRS_PRIMARY, so adding or reordering
     * entries there means updating these indexes.
     */
    public static final int PRIMARY_0 = 0;
    public static final int PRIMARY_1 = 1;
    public static final int PRIMARY_2 = 2;
    public static final int PRIMARY_3 = 3;
    public static final int PRIMARY_4 = 4;
    public static final int PRIMARY_5 = 5;
    /**
     * SECONDARY_0 and SECONDARY_1 index the two entries of ATTRS_SECONDARY; TERTIARY_0 to
     * TERTIARY_3 index the four entries of ATTRS_TERTIARY.
     */
    public static final int SECONDARY_0 = 0;
    public static final int SECONDARY_1 = 1;
    public static final int TERTIARY_0 = 0;
    public static final int TERTIARY_1 = 1;
    public static final int TERTIARY_2 = 2;
    public static final int TERTIARY_3 = 3;

    static {
        ATTRS_PRIMARY = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        ATTRS_SECONDARY = new int[]{
                16842960, 16843161
        };
        ATTRS_TERTIARY = new int[]{
                16843161, 16843849, 16843850, 16843851
        };
        ATTRS_QUATERNARY = new int[]{
                16843173, 16843551, 2130837543
        };
        ATTRS_QUINARY = new int[]{
                2130837633,
                2130837634,
                2130837635,
                2130837636,
                2130837637,
                2130837638,
                2130837639
        };
        // Two separate empty arrays; no index constant refers to them.
        ATTRS_EMPTY_A = new int[0];
        ATTRS_EMPTY_B = new int[0];
        ATTRS_SENARY = new int[]{
                16843173, 16844052
        };
        // Holds the same six values in the same order as ATTRS_PRIMARY, but is a distinct array
        // object.
        ATTRS_SEPTENARY = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        ATTRS_OCTONARY = new int[]{
                16843161
        };
    }
}
