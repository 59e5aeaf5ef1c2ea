/*
 * Renders Roman numeral markers such as IV. by greedy lookup in a sorted map, returned as a
 * spanned SpannableString.
 */
package app.numbering;

import android.text.SpannableString;

import java.util.TreeMap;

public class RomanMarkerStyle extends ListMarkerStyle {
    @Override
    public CharSequence buildMarker(int i) {
        final String marker = toRoman(i) + ". ";
        final SpannableString bullet = new SpannableString(marker);
        bullet.setSpan(this, 0, bullet.length(), 33);
        return bullet;
    }

    @Override
    public String getStyleName() {
        return "I";
    }

    // Numbers below 1 have no floor key and come out as a blank.
    public final CharSequence toRoman(int i) {
        int l;
        try {
            // Takes the largest value not above i and recurses on the rest: 1994 gives M, then CM
            // for 994, XC for 94 and IV, so MCMXCIV.
            Object obj = this.numerals.floorKey(i);
            l = ((Integer)obj).intValue();
            if(i == l) {
                return (CharSequence) numerals.get(i);
            }
            Object obj1 = this.numerals.get(l);
            String s = (String) obj1;
            return s + toRoman(i - l);
        } catch(NullPointerException e) {
            return " ";
        }
    }
    public RomanMarkerStyle() {
        this.numerals = new TreeMap();
        this.numerals.put(1000, "M");
        this.numerals.put(900, "CM");
        this.numerals.put(500, "D");
        this.numerals.put(400, "CD");
        this.numerals.put(100, "C");
        this.numerals.put(90, "XC");
        this.numerals.put(50, "L");
        this.numerals.put(40, "XL");
        this.numerals.put(10, "X");
        this.numerals.put(9, "IX");
        this.numerals.put(5, "V");
        this.numerals.put(4, "IV");
        this.numerals.put(3, "III");
        this.numerals.put(2, "II");
        this.numerals.put(1, "I");
    }

    public final TreeMap numerals;
}
