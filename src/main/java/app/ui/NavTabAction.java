package app.ui;

import core.Unit;
import functions.ActionCallback;
import functions.ConnectionAction;

/**
 * Maps kind to a route name: 0 projects, 1 main, 2 clients, 3 invoice; any other kind goes to
 * pomodoro.
 */
public final class NavTabAction implements ActionCallback {
    public final int kind;
    public final ConnectionAction $onNavigate;

    public NavTabAction(ConnectionAction connectionAction, int i) {
        this.kind = i;
        this.$onNavigate = connectionAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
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
