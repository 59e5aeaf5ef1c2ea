/*
 * Supplies lazily computed values for two fragment types through one Function0. invoke returns the
 * result of the lazyInit method that matches the kind, passing it the stored fragment.
 */
package com.galvelix.deichmannapp.categories.presentation;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class CategoryFragmentInvoker implements Function0 {
    // Selects which fragment's function is invoked.
    public final int kind;
    public final BaseFragment fragment;

    public CategoryFragmentInvoker(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is cast to the type the kind selects. Kind 0 needs a CategoriesFragment and
        // any other kind a CategoryListFragment, or the cast throws.
        switch (this.kind) {
            case 0:
                return CategoriesFragment.lazyInit((CategoriesFragment) this.fragment);
            default:
                return CategoryListFragment.lazyInit((CategoryListFragment) this.fragment);
        }
    }
}
