/*
 * When run, passes a FAQ page address, whose query ends with the provider value read from
 * main.MidletRef, to platformRequest.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenFaqCommand implements Action3 {
    static {
        CalraRel.classLoaded("zk");
    }

    OpenFaqCommand(LoginScreen screen) {}

    public final void run() {
        main.MidletRef.platformRequest("http://wap.studio.example/faqs.php?provider=" + main.MidletRef.provider);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zk");
    }

    public static void staticSuperCleaningRoutine() {}
}
