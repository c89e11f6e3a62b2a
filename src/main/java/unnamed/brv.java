/*
 * Action wrapper that sets the shared Sound volume to 50 and then runs the wrapped next action, so
 * the volume change always happens first.
 */
package unnamed;

import calrarel.CalraRel;

final class brv implements Action {
    
    private final Action next;

    static {
        CalraRel.classLoaded("brv");
    }
    
    brv(Effects parent, Action next) {
        this.next = next;
    }
    
    public final void run() {
        Sound.getInstance().setVolume(50);
        next.run();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brv");
    }

    public static void staticSuperCleaningRoutine() {}
}
