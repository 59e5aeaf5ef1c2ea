/*
 * Declares the hook through which a component injects members into a ContentfulFragment.
 */
package com.galvelix.deichmannapp.contentful.presentation;

public interface ContentfulFragment_GeneratedInjector {
  void injectContentfulFragment(ContentfulFragment contentfulFragment);
}
