/*
 * Action that starts placing an item on the AvatarMapScreen and then leaves End as the only soft
 * command. End runs RefreshAction6, which reaches the screen through the package-visible field.
 */
package unnamed;

import calrarel.CalraRel;

final class LevelStartAction implements Action3 {
	final AvatarMapScreen screen;
	private final int level;
	private final String name;

	static {
		CalraRel.classLoaded("uy");
	}

	LevelStartAction(AvatarMapScreen avatarmapscreen, int i, String s) {
		screen = avatarmapscreen;
		level = i;
		name = s;
	}

	public final void run() {
		AvatarMapScreen.syncCursorStatic(screen);
		// A value of -1 means no position was saved. Otherwise tile (3, 5) puts the hero at pixel
		// (72, 120) and, at scale 2, centres the camera on (144, 240).
		if (AvatarMapScreen.getLastPlacedX(screen) != -1) {
			AvatarMapScreen.setTileX(screen, AvatarMapScreen.getLastPlacedX(screen));
			AvatarMapScreen.setTileY(screen, AvatarMapScreen.getLastPlacedY(screen));
			main.MidletRef.hero.x = AvatarMapScreen.getLastPlacedX(screen) * 24;
			main.MidletRef.hero.y = AvatarMapScreen.getLastPlacedY(screen) * 24;
			ScrollCamera.getInstance().centerOn(main.MidletRef.hero.x
					* Layout.scale, main.MidletRef.hero.y * Layout.scale);
		}
		AvatarMapScreen.setPlacing(screen, true);
		AvatarMapScreen.setActive(screen, true);
		AvatarMapScreen.setSelectedTile(screen, level);
		screen.rightCommand = new MenuItem2(Strings.endLabel,
				new RefreshAction6(this, level, name));
		screen.leftCommand = null;
		screen.middleCommand = null;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("uy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
