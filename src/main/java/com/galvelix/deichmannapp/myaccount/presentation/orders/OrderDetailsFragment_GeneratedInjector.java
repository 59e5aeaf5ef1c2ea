/*
 * Declares the one method a component uses to inject an OrderDetailsFragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

public interface OrderDetailsFragment_GeneratedInjector {
    void injectOrderDetailsFragment(OrderDetailsFragment me);
}
