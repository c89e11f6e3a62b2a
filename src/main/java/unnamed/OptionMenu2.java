package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class OptionMenu2 {
    public static boolean pending;
    private boolean shown = false;

    static {
        CalraRel.classLoaded("wy");
    }

    public final void show() {
        if (!shown) {
            main.game.showDialog(Strings.confirmPrompt, new OptionConfirmAction(this));
        } else {
            main.game.showNotice(Strings.alreadyDonePrompt);
        }
        shown = true;
    }

    public final void showOptions(int context, byte kind, String[] labels, short[] colors) {
        if (main.game.menuPanel.showing || main.game.menuPanel.scrolling) {
            main.game.menuPanel.showing = false;
            main.game.menuPanel.scrolling = false;
        }
        main.game.reset();
        Vector items = new Vector();
        for (int i = 0; i < labels.length; i++) {
            items.addElement(new MenuItem2(labels[i], new OptionPickAction(this, context, kind, i)));
        }
        main.game.menuPanel.setItems(items, 0, colors);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wy");
    }

    public static void staticSuperCleaningRoutine() {
        pending = false;
    }
}
