/*
 * Implemented by the fragment's component; Hilt_MaintenanceFragment.inject() casts to it once.
 */
package com.galvelix.deichmannapp.maintenance;

public interface MaintenanceFragment_GeneratedInjector {
    void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment);
}
