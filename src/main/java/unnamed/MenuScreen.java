package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The menu of icons shown over a screen. */
public class MenuScreen extends BaseScreen {
    /** The menu screen of the portal. */
    public static MenuScreen instance;
    public int selectedIndex;
    private Vector items = new Vector();
    private BaseScreen openedOver;

    static {
        CalraRel.classLoaded("MenuScreen");
    }

    public void enterFullScreen() {
        if (main.MessageStatusTwo.currentScreen != this) {
            openedOver = main.MessageStatusTwo.currentScreen;
        }
        super.enterFullScreen();
    }

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    /** Leaves the menu for the screen it was opened over. */
    public void refresh() {
        if (openedOver != null) {
            openedOver.resume();
        }
    }

    static Vector getItems(MenuScreen screen) {
        return screen.items;
    }

    public void update() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuScreen");
    }

    public static void staticSuperCleaningRoutine() {}
}
