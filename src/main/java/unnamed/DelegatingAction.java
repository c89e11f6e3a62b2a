/*
 * When executed, passes the Icon fixed at construction to the owning GameState's select method, so
 * each instance always selects the same icon.
 */
package unnamed;

import calrarel.CalraRel;

final class DelegatingAction implements Action2 {
	
	private GameState owner;
	private final Icon data;

	static {
		CalraRel.classLoaded("bs");
	}

	DelegatingAction(GameState owner, Icon data) {
		this.owner = owner;
		this.data = data;
	}

	public final void execute() {
		owner.select(data);

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bs");
	}
	
	public static void staticSuperCleaningRoutine() {
		
	}
}
