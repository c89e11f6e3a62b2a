/*
 * Base for objects drawn over the screen: subclasses supply update and paint, visible starts
 * false, and removeFromScreen takes the object out of main.screen.overlays.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Overlay {
    public boolean visible;

    static {
        CalraRel.classLoaded("blv");
    }
    
    public Overlay() {
        this.visible = false;
    }
    
    public abstract void update();
    
    public abstract void paint(final Graphics g);
    
    public void removeFromScreen() {
        main.screen.overlays.removeElement(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blv");
    }

    public static void staticSuperCleaningRoutine() {}
}
