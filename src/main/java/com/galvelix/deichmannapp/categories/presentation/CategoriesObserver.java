/*
 * Adapts two observer callbacks to one Function1. invoke casts its argument according to the kind
 * chosen at construction, forwards it with the fragment to a static handler, and returns that
 * handler's result.
 */
package com.galvelix.deichmannapp.categories.presentation;

import kotlin.jvm.functions.Function1;

public final class CategoriesObserver implements Function1 {
    // Selects whether a CharSequence or a String is handled.
    public final int kind;
    public final CategoriesFragment fragment;

    public CategoriesObserver(CategoriesFragment categoriesFragment, int i) {
        this.kind = i;
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts to CharSequence. Any other kind casts to String, so passing a non-String
        // object there throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CategoriesFragment$observeColoredParagraph$1$1$1.handleCharSequence(this.fragment, (CharSequence) obj);
            default:
                return CategoriesFragment$observeColoredParagraph$1$1$1.handleString(this.fragment, (String) obj);
        }
    }
}
