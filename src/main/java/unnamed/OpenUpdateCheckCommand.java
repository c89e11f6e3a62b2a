/*
 * When run, passes an update-check page address to platformRequest.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenUpdateCheckCommand implements Action3 {
    static {
        CalraRel.classLoaded("zi");
    }

    OpenUpdateCheckCommand(LoginScreen screen) {}

    public final void run() {
        // Game and version are fixed in the query; only the provider is read at run time.
        main.MidletRef.platformRequest("http://wap.studio.example?info=checkupdate&game=8&version=1.9.1&provider=" + main.MidletRef.provider);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zi");
    }

    public static void staticSuperCleaningRoutine() {}
}
