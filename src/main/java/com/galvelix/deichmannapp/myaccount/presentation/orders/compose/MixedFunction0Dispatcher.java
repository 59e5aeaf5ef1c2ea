/*
 * Packs five unrelated no-argument actions behind one Function0, chosen by kind. Kinds 0 to 3
 * treat target as a Function1 and work with the boolean flag. Any other kind treats target as an
 * a3.h_2 and uses flag to choose between reader and writer wording when it builds a timeout
 * message.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import android.database.SQLException;

import com.galvelix.deichmannapp.myaccount.presentation.tracking.compose.SwitchElementTopAlignedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLite;

public final class MixedFunction0Dispatcher implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public MixedFunction0Dispatcher(Object target, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderDetailsOrderItemKt.invokeNegatedToggleCallback((Function1) this.target, this.flag);
            case 1:
                return SwitchElementTopAlignedKt.onToggleChanged((Function1) this.target, this.flag);
            case 2:
                // Passes the opposite of the captured flag, so a flag of true sends false. The
                // flag is fixed at construction, so every call sends the same value.
                boolean toggled = !this.flag;
                ((Function1) this.target).invoke(Boolean.valueOf(toggled));
                return Unit.INSTANCE;
            case 3:
                // Applies the same negation as kind 2 through a separate case, so both kinds
                // behave alike here.
                boolean toggledAgain = !this.flag;
                ((Function1) this.target).invoke(Boolean.valueOf(toggledAgain));
                return Unit.INSTANCE;
            default:
                a3.h_2 connectionPool = (a3.h_2) this.target;
                // getClass() throws NullPointerException when target is null, before any message
                // is built.
                connectionPool.getClass();
                String connectionType = this.flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                // With flag true the first line reads "Timed out attempting to acquire a reader
                // connection."; with flag false it says "writer" instead.
                sb.append("Timed out attempting to acquire a " + connectionType + " connection.");
                sb.append("\n\nWriter pool:\n");
                // Field b fills the writer section and field a fills the reader section, in that
                // order, each appending into the same builder.
                connectionPool.b.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPool.a.d(sb);
                String message = sb.toString();
                try {
                    SQLite.b(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
        }
    }
}
