/*
 * Holds a styleable's attribute resource ids in ascending order. A TypedArray obtained with this
 * array is indexed by each id's position in it.
 */
package ui.styleable;

public abstract class ThemeAttributes {

    // Attribute resource ids of a styleable.
    public static final int[] attrIds = new int[]{
        2130968629,
        2130968685,
        2130968687,
        2130968688,
        2130968704,
        2130968839,
        2130968884,
        2130968985,
        2130969198,
        2130969394,
        2130969597,
        2130969600,
        2130969607,
        2130969790,
    };
}
