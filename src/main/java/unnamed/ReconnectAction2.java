/*
 * Action that asks the GameHost given at construction to reconnect, on every call to perform.
 */
package unnamed;

import calrarel.CalraRel;

final class ReconnectAction2 implements ActionListener {
	static {
		CalraRel.classLoaded("os");
	}

	public final void perform() {
		this.session.reconnect();
	}

	private GameHost session;

	ReconnectAction2(GameHost session) {
		this.session = session;
	}

	public static void staticSuperCleaningRoutine() {

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("os");
	}
}
