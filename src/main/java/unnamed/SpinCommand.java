package unnamed;

import calrarel.CalraRel;

final class SpinCommand implements Action3 {
	
	private MapScreen2 screen;

	SpinCommand(final MapScreen2 screen) {
		super();
		this.screen = screen;
	}
	
	public final void a() {
		if (MapScreen2.isExpanded(this.screen) && this.screen.O >= 1) {
			main.m.d(Strings.I);
			LoginScreen.a().n = System.currentTimeMillis();
			LoginScreen.a().n();
			return;
		}
		if (!MapScreen2.isExpanded(this.screen)) {
			MapScreen2.setExpanded(this.screen, true);
			this.screen.layoutRows();
			this.screen.O = 1 + MathUtil3.e(main.k.c[this.screen.selectedRow].length - 1);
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
