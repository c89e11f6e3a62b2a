package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** How a thing lying on the map moves and is drawn, frame by frame. */
public abstract class AnimationBase {
    static {
        CalraRel.classLoaded("AnimationBase");
    }

    public abstract void draw(Graphics graphics);

    public abstract void update();

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AnimationBase");
    }

    public static void staticSuperCleaningRoutine() {}
}
