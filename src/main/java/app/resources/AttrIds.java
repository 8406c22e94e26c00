/*
 * Holds one array of attribute IDs: three platform attributes followed by nine app resource
 * values.
 */
package app.resources;

public final class AttrIds {

    public static final int[] attrs = new int[]{
        android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
        0x7f04003a, 0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e,
        0x7f040097, 0x7f0400e1, 0x7f040107, 0x7f040108
    };
}
