/*
 * Passes the platform MeasurementManager unchanged to MeasurementManagerBase and adds nothing
 * else.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerImpl extends MeasurementManagerBase {
    public MeasurementManagerImpl(MeasurementManager mManager) {
        super(mManager);
    }
}
