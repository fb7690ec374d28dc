/*
 * Click action that asks the captured navigation callback to go to a fixed route chosen by kind.
 * Kind 0 goes to projects, 1 to main, 2 to clients, 3 to invoice, and any other value to pomodoro.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavTabAction implements Function0 {
    public final int kind;
    public final Function1 $onNavigate;

    public NavTabAction(Function1 connectionAction, int i) {
        this.kind = i;
        this.$onNavigate = connectionAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each string must match a route name that $onNavigate understands. A mismatch is
                // not detected here.
                this.$onNavigate.invoke("projects");
                break;
            case 1:
                this.$onNavigate.invoke("main");
                break;
            case 2:
                this.$onNavigate.invoke("clients");
                break;
            case 3:
                this.$onNavigate.invoke("invoice");
                break;
            default:
                this.$onNavigate.invoke("pomodoro");
                break;
        }
        return Unit.INSTANCE;
    }
}
