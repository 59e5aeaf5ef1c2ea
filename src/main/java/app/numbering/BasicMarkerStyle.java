/*
 * Builds list markers by style: 0 gives a bullet, 1 a decimal number, anything else uppercase
 * letters, each as a SpannableString spanned with this object.
 */
package app.numbering;

import android.text.SpannableString;

public class BasicMarkerStyle extends ListMarkerStyle {
    public static String toAlphabetic(int i) {
        // Base-26 without zero: 0 is A, 25 is Z, 26 is AA, 27 is AB; buildMarker passes i - 1, so
        // item 1 is A.
        return i < 26 ? Character.toString((char) (i + 65)) :  toAlphabetic(i / 26 - 1).toString() + toAlphabetic(i % 26);
    }
    @Override
    public String getStyleName() {
        switch(this.style) {
            case 0 : return "*";
            case 1 : return "1";
        }
        return "A";
    }

    @Override
    public CharSequence buildMarker(int i) {
        String marker;
        switch(this.style) {
            case 0:{
                marker = "\u2022 ";
            } break;
            case 1:{
                marker = i + ". ";
            } break;
            default:{
                marker = toAlphabetic(i - 1) + ". ";
            }
        }
        SpannableString bullet = new SpannableString(marker);
        bullet.setSpan(this, 0, bullet.length(), 33);
        return bullet;
    }

    public final int style;

    public BasicMarkerStyle(int style) {
        this.style = style;
    }
}
