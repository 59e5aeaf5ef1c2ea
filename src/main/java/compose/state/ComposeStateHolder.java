/*
 * Keeps as its state the result of d_2.h applied to a ValueState built from the given int.
 */
package compose.state;

import androidx.compose.runtime.d_2;

import platform.PlatformContext;

import runtime.MutableStateRef;

public final class ComposeStateHolder implements StateHolderApi {
    public final MutableStateRef state;

    public ComposeStateHolder(int i, PlatformContext context) {
        this.state = d_2.h(new ValueState(i));
    }
}
