package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** The sound settings: the level, and the presets of the settings panel (each saves its level, then goes back). */
public final class Achievements implements Action3 {
    public static Achievements instance = new Achievements();
    public int level;

    /** The sound volume, 0 to 10. */
    public final void setLevel(int level) {
        this.level = level;
    }

    /** Offers the presets of the level: 20, 50 and 100. */
    public final void run() {
        Action3 back = new ScreenCallback(AvatarMenu.instance());
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.levelLabels[0], new DelayedChainTask(this, back)));
        items.addElement(new MenuItem2(Strings.levelLabels[1], new SaveAvatarAction(this, back)));
        items.addElement(new MenuItem2(Strings.levelLabels[2], new DelayedAction(this, back)));
        main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    static {
        CalraRel.classLoaded("Achievements");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Achievements");
    }

    public static void staticSuperCleaningRoutine() {}
}
