/*
 * Shows a one-time confirmation prompt and builds option lists into the shared MessageStatusTwo
 * menu panel. Each option is wired to an OptionPickAction that remembers this menu, the caller's
 * context and kind, and the option's index.
 */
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
            main.MessageStatusTwo.showConfirm(Strings.confirmPrompt, new OptionConfirmAction(this));
        } else {
            main.MessageStatusTwo.showMessage(Strings.alreadyDonePrompt);
        }
        // Set on every call, so only the first show offers the confirmation; later calls just show
        // the already-done message.
        shown = true;
    }

    public final void showOptions(int context, byte kind, String[] labels, short[] colors) {
        // A menu that is open or mid-scroll is closed before its items are replaced.
        if (main.MessageStatusTwo.menuPanel.showing || main.MessageStatusTwo.menuPanel.scrolling) {
            main.MessageStatusTwo.menuPanel.showing = false;
            main.MessageStatusTwo.menuPanel.scrolling = false;
        }
        main.MessageStatusTwo.resetInput();
        Vector items = new Vector();
        for (int i = 0; i < labels.length; i++) {
            items.addElement(new MenuItem2(labels[i], new OptionPickAction(this, context, kind, i)));
        }
        // Items are installed starting at position 0; an empty labels array installs an empty
        // list.
        main.MessageStatusTwo.menuPanel.setItems(items, 0, colors);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wy");
    }

    public static void staticSuperCleaningRoutine() {
        pending = false;
    }
}
