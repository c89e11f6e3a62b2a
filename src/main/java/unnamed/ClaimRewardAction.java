/*
 * Menu action whose run opens the avatar menu in full-screen mode; the constructor ignores its
 * builder argument.
 */
package unnamed;

import calrarel.CalraRel;

final class ClaimRewardAction implements Action3 {
    static {
	CalraRel.classLoaded("bce");
    }

    ClaimRewardAction(MainMenuBuilder mainMenu) {
    }

    public final void run() {
	AvatarMenu.instance().enterFullScreen();
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bce");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
