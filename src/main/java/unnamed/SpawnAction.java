/*
 * Action that places a unit for the cell's frameX at the current map tile, converting tiles to
 * pixels by a factor of 24. It sends the unit through SceneManager and then reopens the chooser
 * for name.
 */
package unnamed;

import calrarel.CalraRel;

final class SpawnAction implements Action3 {
	private AvatarMapScreen screen;
	private final RecordData2 cell;
	private final String name;

	static {
		CalraRel.classLoaded("vf");
	}

	SpawnAction(AvatarMapScreen avatarmapscreen, RecordData2 recorddata,
			String s) {
		screen = avatarmapscreen;
		cell = recorddata;
		name = s;
	}

	public final void run() {
		PlacedItem placeditem = new PlacedItem(1, AvatarMapScreen.getTileX(screen)
				* 24, AvatarMapScreen.getTileY(screen) * 24, 1,
				cell.frameX);
		SceneManager.getInstance().sendUnitMove(placeditem);
		AvatarMapScreen.showChooser(screen, name);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
