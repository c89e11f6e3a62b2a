/*
 * Action that parses the input box text as an int and stores it in the owner's scrollY, then
 * applies the change. Text such as "12" sets scrollY to 12. Empty or non-numeric text throws
 * inside the try, and the method returns with scrollY unchanged and applyChanges skipped.
 */
package unnamed;

import calrarel.CalraRel;

final class ParseNumberAction implements Action {
    private TileGridScreen owner;

    static {
        CalraRel.classLoaded("bih");
    }

    ParseNumberAction(TileGridScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        int value;
        try {
            value = Integer.parseInt(main.screen.inputBox.getText());
            this.owner.scrollY = value;
        } catch (Exception e) {
            return;
        }

        this.owner.applyChanges();
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bih");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
