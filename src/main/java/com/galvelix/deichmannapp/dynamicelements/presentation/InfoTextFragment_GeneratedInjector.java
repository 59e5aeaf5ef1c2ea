/*
 * Lets a Hilt component inject InfoTextFragment, and Hilt_InfoTextFragment casts its component to
 * this type.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

public interface InfoTextFragment_GeneratedInjector {
    void injectInfoTextFragment(InfoTextFragment infoTextFragment);
}
