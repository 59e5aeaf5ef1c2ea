/*
 * Lets a Hilt component inject ContentPageFragment, and Hilt_ContentPageFragment casts its
 * component to this type.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;

public interface ContentPageFragment_GeneratedInjector {
    void injectContentPageFragment(ContentPageFragment contentPageFragment);
}
