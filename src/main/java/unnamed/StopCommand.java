/*
 * Action that stops and hides its ScrollableListView, then runs the static pendingAction if one is
 * set.
 */
package unnamed;

import calrarel.CalraRel;

final class StopCommand implements Action3 {
    private ScrollableListView owner;

    static {
        CalraRel.classLoaded("ri");
    }

    StopCommand(ScrollableListView owner) {
        this.owner = owner;
    }

    public final void run() {
        ScrollableListView sl = owner;
        // Both flags are cleared before pendingAction runs, so that action already finds the list
        // neither scrolling nor showing.
        sl.scrolling = false;
        sl.showing = false;

        if (ScrollableListView.pendingAction != null) {
            ScrollableListView.pendingAction.run();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ri");
    }

    public static void staticSuperCleaningRoutine() {}
}
