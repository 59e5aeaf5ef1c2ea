/*
 * Declares the injection entry point that Hilt_NotifyMeDialogFragment casts its generated
 * component to.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

public interface NotifyMeDialogFragment_GeneratedInjector {
    void injectNotifyMeDialogFragment(NotifyMeDialogFragment notifyMeDialogFragment);
}
