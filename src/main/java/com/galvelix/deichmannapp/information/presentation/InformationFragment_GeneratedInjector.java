package com.galvelix.deichmannapp.information.presentation;

/**
 * Implemented by the component; it injects fields into an InformationFragment.
 */
public interface InformationFragment_GeneratedInjector {
    /**
     * Runs once per fragment, from inject(), after the context wrapper exists.
     */
    void injectInformationFragment(InformationFragment informationFragment);
}
