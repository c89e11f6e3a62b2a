/*
 * Menu action whose run calls returnToGame on the current session; the constructor ignores its
 * argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToGameAction implements Action3 {
    static {
	CalraRel.classLoaded("bcc");
    }

    ReturnToGameAction(MainMenuBuilder mainMenu) {
    }

    public final void run() {
	Session.getInstance().returnToGame();
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bcc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
