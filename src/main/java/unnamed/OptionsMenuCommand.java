/*
 * Builds the chat screen's option menu and hands it to the shared menu panel. It holds a close-tab
 * entry only when a tab other than index 0 is current, and always a close entry.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

// Shows the option menu of the chat screen.
final class OptionsMenuCommand implements Action3 {
	final ChatScreen owner;

	static {
		CalraRel.classLoaded("yv");
	}

	OptionsMenuCommand(ChatScreen owner) { this.owner = owner; }
	public final void run() {
		Vector vector = new Vector();
		if(owner.currentTab != 0)
		{
			MenuItem2 chat_menu_0 = new MenuItem2(Strings.closeTabText, new ListSwapCommand(this));
			vector.addElement(chat_menu_0);
		}
		MenuItem2 chat_menu_1 = new MenuItem2(Strings.closeText, new ClearListCommand(this));
		vector.addElement(chat_menu_1);
		main.MessageStatusTwo.menuPanel.setItems(vector, 0, null);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yv");
	}

	public static void staticSuperCleaningRoutine() { }
}
