/*
 * Flow collector that writes each emitted value into a boolean state holder and then returns Unit
 * at once, without suspending. Every kind tag runs the same code, so the tag has no effect on
 * behaviour.
 */
package ui.lifecycle;

import composition.BooleanStateRef;

import flow.core.ValueCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueSetterCollector implements ValueCollector {
    public final BooleanStateRef state;
    public final int kind;

    public ValueSetterCollector(BooleanStateRef booleanStateRef, int i) {
        this.kind = i;
        this.state = booleanStateRef;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
