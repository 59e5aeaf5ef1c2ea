/*
 * Lowercase Roman markers such as iv.; going through toString drops the span and returns a plain
 * String.
 */
package app.numbering;

import android.text.SpannableString;

public final class LowerRomanMarkerStyle extends RomanMarkerStyle {
    @Override
    public CharSequence buildMarker(int ii) {
        return ((SpannableString) super.buildMarker(ii)).toString().toLowerCase();
    }

    @Override
    public String getStyleName() {
        return "i";
    }
}
