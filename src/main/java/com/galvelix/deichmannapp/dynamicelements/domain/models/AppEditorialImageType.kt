/*
 * Says whether an editorial image goes at the header or the end.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

enum class AppEditorialImageType {
    HEADER_IMAGE,
    END_IMAGE,
    ;

    companion object {
        /**
         * The when has no else branch, so a new constant must be mapped here.
         */
        fun shouldShowAsHeader(dynamicElementVisibility: AppEditorialImageType): Boolean = when (dynamicElementVisibility) {
                HEADER_IMAGE -> true
                END_IMAGE -> false
            }
    }
}
