/*
 * Action for an ItemData3 entry. When the entry's level is not -1, it opens that level through
 * ModeManager and closes the menu. Otherwise it opens the url if the url is non-null and
 * non-empty, and falls back to connecting with the author and date fields.
 */
package unnamed;

import calrarel.CalraRel;

final class bro implements Action {
    
    private final ItemData3 target;

    static {
        CalraRel.classLoaded("bro");
    }
    
    bro(Selection parent, ItemData3 target) {
        this.target = target;
    }
    
    public final void run() {
        if (target.level != -1) {
            ModeManager.getInstance().open(target.level);
            main.screen.closeMenu();
            
        } else {
            if (target.url != null && !target.url.equals("")) {
                main.game.openUrl(target.url);
            } else {
                main.game.connect(target.author, target.date);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bro");
    }

    public static void staticSuperCleaningRoutine() {}
}
