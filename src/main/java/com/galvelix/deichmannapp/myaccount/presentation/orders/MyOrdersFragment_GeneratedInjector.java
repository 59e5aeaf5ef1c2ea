/*
 * Declares the one method a component uses to inject a MyOrdersFragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

public interface MyOrdersFragment_GeneratedInjector {
    void injectMyOrdersFragment(MyOrdersFragment me);
}
