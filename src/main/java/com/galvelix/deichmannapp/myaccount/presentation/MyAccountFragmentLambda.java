/*
 * Adapts several MyAccountFragment callbacks to Kotlin's one-argument Function1 interface, so one
 * class can stand in for five different handlers. The index fixed at construction decides, on
 * every invoke, which static helper receives the stored fragment and the argument cast to that
 * handler's type.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding;
import com.galvelix.deichmannapp.user.domain.model.BaseStore;
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect;

import kotlin.jvm.functions.Function1;

// Dispatches to one of MyAccountFragment's callbacks, chosen by index.
public final class MyAccountFragmentLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 3 hit explicit cases, and any other value,
     * including negatives, falls through to the binding callback.
     */
    public final int index;
    public final MyAccountFragment fragment;

    public MyAccountFragmentLambda(MyAccountFragment myAccountFragment, int i) {
        this.index = i;
        this.fragment = myAccountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its handler expects, so an argument of another type
        // throws ClassCastException instead of reaching the fragment.
        switch (this.index) {
            case 0:
                return MyAccountFragment$observeColoredParagraph$1$1$1.access$observeColoredParagraph$lambda$13$lambda$12$lambda$10(this.fragment, (CharSequence) obj);
            case 1:
                return MyAccountFragment$observeColoredParagraph$1$1$1.access$observeColoredParagraph$lambda$13$lambda$12$lambda$11(this.fragment, (String) obj);
            case 2:
                return MyAccountFragment.access$vertical$lambda$4(this.fragment, (BaseStore) obj);
            case 3:
                return MyAccountFragment.access$horizontal$lambda$3(this.fragment, (AuthenticationRedirect) obj);
            default:
                return MyAccountFragment.access$onBindingReplaced$lambda$2(this.fragment, (MyAccountFragmentBinding) obj);
        }
    }
}
