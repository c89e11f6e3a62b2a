package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The menu of the map: go home, leave, back to the portal, centre the view. */
public final class ShopMenu implements Action3 {
    private final GlobalState world;

    static {
        CalraRel.classLoaded("ShopMenu");
    }

    public ShopMenu(GlobalState world) {
        this.world = world;
    }

    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.goHomeLabel, new ShopMenuCommand(this)));
        items.addElement(new MenuItem2(Strings.clearLabel, new ClearAction(AvatarMapScreen.getInstance())));
        items.addElement(new MenuItem2(Strings.leaveMapLabel, new ShowMessageAction(world)));
        items.addElement(new MenuItem2(Strings.portalLabel, new ResetScreenAction(world)));
        items.addElement(new MenuItem2(Strings.centerLabel, new ExecuteTask(world)));
        main.MessageStatusTwo.menuPanel.showList(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShopMenu");
    }

    public static void staticSuperCleaningRoutine() {}
}
