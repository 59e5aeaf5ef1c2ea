/*
 * Holds shared helper instances, each created once when the class first loads, and two argument
 * checks that reject any value not above zero.
 */
package app.functional;

import app.helpers.ParcelHelper;

import androidx.lifecycle.G0_2;
import androidx.lifecycle.I0_2;
import androidx.lifecycle.L0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.v0_2;

/**
 * Shared function instances and argument checks.
 */
public abstract class Checks {

    public static final t0_2 dispatchAdapter = new t0_2(8);

    public static final ParcelHelper parcelHelper = new ParcelHelper(1);

    public static final I0_2 switchableStub = new I0_2(7);

    public static final L0_2 multiPurposeHelper = new L0_2(7);

    public static final u0_2 fallbackHelper = new u0_2();

    public static final v0_2 serviceAdapter = new v0_2(8);

    /**
     * Throws IllegalArgumentException naming the argument when it is zero or negative, e.g.
     * requirePositive(0, "bufferSize") fails with "bufferSize > 0 required but it was 0".
     */
    public static void requirePositive(int i, String str) {

        if (i <= 0) {

            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    /**
     * Same rule for long values, so counts beyond the int range are checked without narrowing.
     */
    public static void requirePositiveLong(long value, String str) {

        if (value <= 0) {

            throw new IllegalArgumentException(str + " > 0 required but it was " + value);
        }
    }

    public static final androidx.room.f_2 roomHelper = new androidx.room.f_2(7);

    public static final NullSupplier nullSupplier = new NullSupplier();

    public static final G0_2 stateHolder = new G0_2();
}
