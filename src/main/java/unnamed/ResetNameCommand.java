package unnamed;

import calrarel.CalraRel;

final class ResetNameCommand implements Action {

    static {
        CalraRel.classLoaded("bpw");
    }

    ResetNameCommand(NameScreen t)
    {
    }

    public final void execute() {
    	Navigator.getInstance().submit(NameScreen.nameField.getText());
        NameScreen.nameField.setText("");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine() {}
}
