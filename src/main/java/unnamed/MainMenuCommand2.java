package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuCommand2 implements Action3 {
    final GridScreen owner;

    static {
        CalraRel.classLoaded("qx");
    }

    MainMenuCommand2(GridScreen owner)
    {
        this.owner = owner;
    }

    public final void run() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem2(Strings.firstOptionLabel, new FirstOptionCommand(this)));
        vector.addElement(new MenuItem2(Strings.secondOptionLabel, new SecondOptionCommand(this)));
        vector.addElement(new MenuItem2(Strings.thirdOptionLabel, new ThirdOptionCommand(this)));
        vector.addElement(Session.getInstance().menuItem);
        vector.addElement(new MenuItem2(Strings.openMenuLabel, new OpenMenuCommand2(this)));
        main.canvas.menu.showMenu(vector, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qx");
    }

    public static void staticSuperCleaningRoutine() {}
}
