package unnamed;

import calrarel.CalraRel;

final class RefreshAction4 implements Action {
    private Sound owner;

    static {
        CalraRel.classLoaded("btq");
    }
  
    RefreshAction4(Sound owner) {
        this.owner = owner;
    }
  
    public final void run() {
        this.owner.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btq");
    }

    public static void staticSuperCleaningRoutine() {}
}
