/*
 * Immutable pair of a display label and a component string; note the constructor takes the label
 * first.
 */
package app.clock.settings;

public final class FeaturedActivity {
    public final String component;
    public final String label;

    public FeaturedActivity(String str, String str2) {
        this.label = str;
        this.component = str2;
    }
}
