/*
 * Builds a popup menu and shows it starting at entry 0. A tab-specific entry comes first when the
 * owner PauseMenu's current tab is not 0, and a general-options entry always follows. The nested
 * actions receive this object and reach the menu through owner.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction2 implements ActionListener {

    static {
	CalraRel.classLoaded("gk");
    }

    OptionsMenuAction2(PauseMenu menu) {
	this.owner = menu;
    }

    public final void perform() {
	Vector back = new Vector();
	if (this.owner.currentTab != 0) {
	    MenuItem tabItem = new MenuItem(Texts.tabOptionLabel, new TabOptionAction(this));
	    back.addElement(tabItem);
	}
    	back.addElement(new MenuItem(Texts.generalOptionLabel, new GeneralOptionAction(this)));
	main.GameCanvas.popupMenu.show(back, 0);
    }
    final PauseMenu owner;

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
