/*
 * Lowercases the parent's markers, so letter style gives a. and b.; toString drops the span,
 * leaving a plain String.
 */
package app.numbering;

import android.text.SpannableString;

public final class LowerLetterMarkerStyle extends BasicMarkerStyle {
    @Override
    public CharSequence buildMarker(int ii) {
        return ((SpannableString) super.buildMarker(ii)).toString().toLowerCase();
    }

    @Override
    public String getStyleName() {
        return "a";
    }
    public LowerLetterMarkerStyle(int style) {
        super(style);
    }
}
