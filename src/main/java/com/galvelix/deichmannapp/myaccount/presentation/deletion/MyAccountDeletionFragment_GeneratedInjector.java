/*
 * Implemented by the object that generatedComponent returns. Hilt_MyAccountDeletionFragment.inject
 * casts to this type and calls it once per fragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

public interface MyAccountDeletionFragment_GeneratedInjector {
    void injectMyAccountDeletionFragment(MyAccountDeletionFragment myAccountDeletionFragment);
}
