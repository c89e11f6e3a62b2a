/*
 * Command2 whose draw shows frame 0 of ArmyScreen's tab sheet centred on the given point instead
 * of the default look. The name and action go to Command2, and the ArmyScreen argument is not
 * kept.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class brr extends Command2 {

    static {
        CalraRel.classLoaded("brr");
    }
    
    brr(ArmyScreen parent, String name, Action action) {
        super(name, action);
    }

    public final void draw(Graphics g, int x, int y) {
        ArmyScreen.tabSheet.drawFrame(0, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brr");
    }

    public static void staticSuperCleaningRoutine() {}
}
