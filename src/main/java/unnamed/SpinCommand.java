/*
 * Toggles the MapScreen2's expanded state. On expanding it lays out rows, picks a random nonzero
 * screenMode for the selected table row and clamps scroll; for example, a row of length 4 gives 1
 * + randomBelow(3). If the screen is already expanded with a mode of 1 or more, it instead shows a
 * message and starts a LoginScreen connection, recording the connect time first.
 */
package unnamed;

import calrarel.CalraRel;

final class SpinCommand implements Action3 {
	
	private MapScreen2 screen;

	SpinCommand(final MapScreen2 screen) {
		super();
		this.screen = screen;
	}
	
	public final void run() {
		if (MapScreen2.isExpanded(this.screen) && this.screen.screenMode >= 1) {
			main.MessageStatusTwo.showMessage(Strings.serverChosenText);
			LoginScreen.getInstance().connectTime = System.currentTimeMillis();
			LoginScreen.getInstance().connect();
			return;
		}
		if (!MapScreen2.isExpanded(this.screen)) {
			MapScreen2.setExpanded(this.screen, true);
			this.screen.layoutRows();
			this.screen.screenMode = 1 + MathUtil3.randomBelow(main.MidletRef.tableRows[this.screen.selectedRow].length - 1);
			MapScreen2.clampScrollFor(this.screen);
		} else {
			MapScreen2.setExpanded(this.screen, false);
		}
	}

	static {
		CalraRel.classLoaded("bey");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bey");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
