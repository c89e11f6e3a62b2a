/*
 * Moves LevelMapScreen's selected slot, numbered 0 to 7, to a neighbour picked by which of keys 8,
 * 2, 6 or 4 is pressed, checked in that order so only the first pressed key counts. Slots without
 * an entry for that key stay where they are.
 */
package unnamed;

import calrarel.CalraRel;

final class RotateTileAction implements Action {
    static {
        CalraRel.classLoaded("bmn");
    }

    // Moves the selected index to a neighbouring slot depending on the pressed key
    public final void execute() {
        int selected = LevelMapScreen.getInstance().selectedIndex;
        // Key 8 maps 0 to 4, 1 to 5, 3 to 6 and 5 to 7; slots 2, 4, 6 and 7 are unchanged, yet
        // needsRedraw is still set.
        if (main.screen.isKeyPressed(8)) {
            if (selected == 0) {
                selected = 4;
            } else if (selected == 1) {
                selected = 5;
            } else if (selected == 3) {
                selected = 6;
            } else if (selected == 5) {
                selected = 7;
            }
            LevelMapScreen.getInstance().needsRedraw = true;
        } else if (main.screen.isKeyPressed(2)) {
            if (selected == 4) {
                selected = 0;
            } else if (selected == 5) {
                selected = 1;
            } else if (selected == 6) {
                selected = 3;
            } else if (selected == 7) {
                selected = 5;
            }
            LevelMapScreen.getInstance().needsRedraw = true;
        } else if (main.screen.isKeyPressed(6)) {
            if (selected == 0) {
                selected = 3;
            } else if (selected == 1) {
                selected = 2;
            } else if (selected == 3) {
                selected = 1;
            } else if (selected == 4) {
                selected = 3;
            } else if (selected == 6) {
                selected = 7;
            }
            LevelMapScreen.getInstance().needsRedraw = true;
        } else if (main.screen.isKeyPressed(4)) {
            if (selected == 1) {
                selected = 3;
            } else if (selected == 2) {
                selected = 1;
            } else if (selected == 3) {
                selected = 0;
            } else if (selected == 5) {
                selected = 3;
            } else if (selected == 6) {
                selected = 4;
            } else if (selected == 7) {
                selected = 6;
            }
            LevelMapScreen.getInstance().needsRedraw = true;
        }

        // The flag is also true if something else set it earlier, in which case the unchanged slot
        // is simply written back.
        if (LevelMapScreen.getInstance().needsRedraw) {
            LevelMapScreen.getInstance().selectedIndex = selected;
        }
    }

    RotateTileAction(GameContext context) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
