package unnamed;

import calrarel.CalraRel;

/**
 * A screen that acts on what the player stands at: the fire key runs the active command, the left
 * soft key the default one, the right soft key the command kept for the target.
 */
public abstract class ListPanelBase extends BaseScreen {
    public MenuItem2 activeWidget;
    public MenuItem2 defaultWidget;
    public MenuItem2 cachedTarget;

    static {
        CalraRel.classLoaded("ListPanelBase");
    }

    public void handleInput() {
        updateState();
    }

    public void updateState() {
        leftCommand = defaultWidget;
        middleCommand = activeWidget;
        rightCommand = cachedTarget;
        super.handleInput();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListPanelBase");
    }

    public static void staticSuperCleaningRoutine() {}
}
