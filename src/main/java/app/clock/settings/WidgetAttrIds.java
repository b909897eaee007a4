/*
 * Holds one constant array of four integer attribute ids, kept in this order.
 */
package app.clock.settings;

public abstract class WidgetAttrIds {
    // Styleable attribute resource ids
    public static final int[] ATTRS = new int[]{
            2130968630, 2130968631, 2130968706, 2130969622
    };
}
