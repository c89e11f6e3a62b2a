/*
 * Command2 drawn as frame 1 of ArmyScreen's tab sheet, centred on the given point, where brr draws
 * frame 0. The name and action go to the Command2 constructor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class brt extends Command2 {

    static {
        CalraRel.classLoaded("brt");
    }
    
    brt(ArmyScreen parent, String name, Action action) {
        super(name, action);
    }
    
    public final void draw(Graphics g, int x, int y) {
        ArmyScreen.tabSheet.drawFrame(1, x, y, 0, Graphics.VCENTER | Graphics.HCENTER, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brt");
    }

    public static void staticSuperCleaningRoutine() {}
}
