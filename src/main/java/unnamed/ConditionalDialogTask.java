package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The farm's menu: the store, the trade, and the widgets the farm keeps for it (back, leave). */
final class ConditionalDialogTask implements Action3 {
    private final GameCanvas screen;

    ConditionalDialogTask(GameCanvas screen) {
        this.screen = screen;
    }

    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.shopLabel, new FarmMenuAction(screen, 0)));
        items.addElement(new MenuItem2(Strings.tradeLabel, new FarmMenuAction(screen, 1)));
        for (int i = 0; i < screen.pendingWidgets.size(); i++) {
            items.addElement(screen.pendingWidgets.elementAt(i));
        }
        main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    static {
        CalraRel.classLoaded("ConditionalDialogTask");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConditionalDialogTask");
    }

    public static void staticSuperCleaningRoutine() {}
}
