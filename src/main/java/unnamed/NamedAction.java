/*
 * Action that, each time it runs, reopens the chooser of the held AvatarMapScreen for the stored
 * name through the screen's static helper.
 */
package unnamed;

import calrarel.CalraRel;

final class NamedAction implements Action3 {
	private AvatarMapScreen screen;
	private final String name;

	static {
		CalraRel.classLoaded("uv");
	}

	NamedAction(AvatarMapScreen avatarmapscreen, String s) {
		screen = avatarmapscreen;
		name = s;
	}

	public final void run() {
		AvatarMapScreen.showChooser(screen, name);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("uv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
