/*
 * Action2 adapter whose a method calls u on the GameCore it was built with; the static hooks
 * report loading.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateCommand implements Action2 {
	
	private GameCore game;

	UpdateCommand(final GameCore game) {
		super();
		this.game = game;
	}
	
	public final void a() {
		this.game.u();
	}

	static {
		CalraRel.classLoaded("bf");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bf");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
