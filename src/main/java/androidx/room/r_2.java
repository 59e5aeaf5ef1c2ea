/*
 * Function0 whose result depends on kind. Kinds 0 and 1 only check the owner for null and return
 * Unit. Any other kind reports whether the owner's database is either outside compatibility mode
 * or already open.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0 {
    public final int kind;
    public final u_2 owner;

    public r_2(u_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass is called only so that a null owner throws NullPointerException.
                this.owner.getClass();
                return Unit.INSTANCE;
            case 1:
                this.owner.getClass();
                return Unit.INSTANCE;
            default:
                u_2 target = this.owner;
                // In compatibility mode with the database closed this returns false. Outside
                // compatibility mode it returns true whether or not the database is open.
                return Boolean.valueOf(!target.database.inCompatibilityMode$room_runtime_release() || target.database.isOpenInternal());
        }
    }
}
