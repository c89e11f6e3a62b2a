/*
 * Menu action that fills the main menu panel. run builds a list starting with the session's header
 * item, then six labelled entries whose actions claim a reward, send an empty request, return to
 * the game, open text input, send a request and open the profile. The session then adds its shop
 * entries, and the finished list is handed to menuPanel with index 0. The order of the addElement
 * calls is the order of the menu.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuBuilder implements Action3 {
    static {
	CalraRel.classLoaded("bcf");
    }

    MainMenuBuilder(MapView avatarView) {
    }

    public final void run() {
	Vector items = new Vector();
	items.addElement(Session.getInstance().headerItem);
	items.addElement(new MenuItem2(Strings.avatarMenuLabel, new ClaimRewardAction(
		this)));
	items.addElement(new MenuItem2(Strings.emptyRequestLabel,
		new SendEmptyRequestAction(this)));
	items.addElement(new MenuItem2(Strings.returnToGameLabel,
		new ReturnToGameAction(this)));
	items.addElement(new MenuItem2(Strings.textInputLabel,
		new OpenTextInputAction(this)));
	items.addElement(new MenuItem2(Strings.sendRequestLabel, new SendRequestAction(
		this)));
	items.addElement(new MenuItem2(Strings.profileLabel, new OpenProfileAction2(
		this)));
	Session.getInstance().addShopEntries(items);
	main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bcf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
