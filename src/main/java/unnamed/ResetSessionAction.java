/*
 * Menu action that resets the current session and clears MapView's selected sprite, so nothing
 * stays selected afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSessionAction implements Action3 {
    static {
	CalraRel.classLoaded("bbx");
    }

    ResetSessionAction(MapView avatarView) {
    }

    public final void run() {
	Session.getInstance().reset();
	MapView.selectedSprite = null;
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bbx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
