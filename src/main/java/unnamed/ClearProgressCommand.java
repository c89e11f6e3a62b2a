package unnamed;

import calrarel.CalraRel;

final class ClearProgressCommand implements Action3 {
	
	private MapScreen2 screen;

	ClearProgressCommand(final MapScreen2 screen) {
		super();
		this.screen = screen;
	}
	
	public final void a() {
		MapScreen2.setExpanded(this.screen, false);
		this.screen.selectedRow = 0;
		this.screen.O = 0;
		LoginScreen.a().b();
	}

	static {
		CalraRel.classLoaded("bfg");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfg");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
