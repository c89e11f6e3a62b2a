/*
 * Builds the owner panel's options menu each time it runs and hands it to main.canvas.menus.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Callback that builds and opens the options menu (swap-list and clear-list entries).
 */
final class ShowMenuAction implements Action {

	final ChatScreen owner;

	static {
		CalraRel.classLoaded("bqe");
	}

	ShowMenuAction(ChatScreen panel) {
		this.owner = panel;
	}

	@Override
	public final void execute() {
		Vector vector = new Vector();
		// The swap entry is offered only when the owner's current tab is not 0. The clear entry is
		// always added, so the menu is never empty. Both commands get this action, which lets them
		// reach owner.
		if (owner.currentTab != 0) {
			vector.addElement(new Button(Texts.swapLabel, new ListSwapCommand(this)));
		}
		vector.addElement(new Button(Texts.clearLabel, new ClearListCommand(this)));
		main.canvas.menus.open(vector, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
