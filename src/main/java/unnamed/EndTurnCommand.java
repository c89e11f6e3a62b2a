/*
 * Action3 command bound to a RoomListPanel; running it calls the panel's onSelect, and the static
 * hooks only report loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class EndTurnCommand implements Action3 {
	
	private RoomListPanel panel;
	
	EndTurnCommand(final RoomListPanel panel) {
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
