/*
 * Menu action whose run asks the current session to open the profile; the constructor ignores its
 * builder argument.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenProfileAction2 implements Action3 {
    static {
	CalraRel.classLoaded("bby");
    }

    OpenProfileAction2(MainMenuBuilder mainMenu) {
    }

    public final void run() {
	Session.getInstance().openProfile();
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bby");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
