package app.numbering;

/**
 * Base for list markers: text per item number plus a style code.
 */
public abstract class ListMarkerStyle {
    public abstract CharSequence buildMarker(int i);

    public abstract String getStyleName();
}
