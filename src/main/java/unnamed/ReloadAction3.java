/*
 * Action that, each time it runs, opens the map items menu of the held AvatarMapScreen through the
 * screen's static helper.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction3 implements Action3 {
	private AvatarMapScreen screen;

	static {
		CalraRel.classLoaded("vd");
	}

	ReloadAction3(AvatarMapScreen avatarmapscreen) {
		screen = avatarmapscreen;
	}

	public final void run() {
		AvatarMapScreen.showMapItemsMenu(screen);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
