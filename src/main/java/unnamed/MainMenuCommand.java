/*
 * Builds and shows a four-entry popup menu when run: start, level select, the Session's shared
 * menu item, then exit, passed to main.MessageStatusTwo.menuPanel with index zero.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuCommand implements Action3 {
	
	MainMenuCommand(final RoomListPanel roomListPanel) {
		super();
	}
	
	public final void run() {
		final Vector vector = new Vector();
		vector.addElement(new MenuItem2(Strings.f,
				new StartGameCommand(this)));
		vector.addElement(new MenuItem2(Strings.e,
				new LevelSelectCommand(this)));
		// The third entry is the Session instance's own MenuItem2, added as it is rather than
		// built here.
		vector.addElement(Session.getInstance().menuItem);
		vector.addElement(new MenuItem2(Strings.an,
				new MenuExitCommand(this)));
		main.MessageStatusTwo.menuPanel.showList(vector, 0);
	}

	static {
		CalraRel.classLoaded("bfh");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfh");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
