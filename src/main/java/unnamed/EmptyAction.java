/*
 * An Action3 whose run does nothing, for places that need an action when no action should happen.
 */
package unnamed;

import calrarel.CalraRel;

final class EmptyAction implements Action3 {
	EmptyAction( GlobalState globalState ) {
    }
    
    public final void run() {
    }

    static {
        CalraRel.classLoaded("baa");
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
