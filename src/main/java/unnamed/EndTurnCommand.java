package unnamed;

import calrarel.CalraRel;

final class EndTurnCommand implements Action3 {
	
	private ban panel;
	
	EndTurnCommand(final ban panel) {
		super();
		this.panel = panel;
	}
	
	public final void run() {
		this.panel.onSelect();
	}

	static {
		CalraRel.classLoaded("bes");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bes");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
