/*
 * Pairs a text label with an Action3 and paints that label with the shared font at a given point;
 * onSelect has an empty body here.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class MenuItem2 {
    public String label;
    public Action3 action;

    static {
        CalraRel.classLoaded("wf");
    }

    /**
     * Both fields are public and are stored as given, with no null check.
     */
    public MenuItem2(String lbl, Action3 behavior) {
        label = lbl;
        action = behavior;
    }

    public void onSelect() {}

    /**
     * Draws only the label; the action is not consulted while painting.
     */
    public void paint(Graphics frame, int drawX, int drawY) {
        main.MessageStatusTwo.font.drawString(frame, label, drawX, drawY, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wf");
    }

    public static void staticSuperCleaningRoutine() {}
}
