/*
 * Menu action that runs the global exit routine and then closes the navigator instance; its
 * constructor ignores the menu it is given.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction4 implements ActionListener
{

    static {
        CalraRel.classLoaded("pl");
    }

    CloseAction4(final Menu2 menu2) {
    }

    public final void perform() {
        main.Globals.exit();
        Navigator2.getInstance().close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
