package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ActorSprite extends BaseSprite {
    public View view;
    public int posX;
    public int posY;
    public int velX;
    public int velY;
    public int animTick = 0;
    public int state;
    public short flags;

    static {
        CalraRel.classLoaded("bpn");
    }

    public ActorSprite() {
    }

    public ActorSprite(int w, int h) {
        super.width = w;
        super.height = h;
    }

    public final void update() {
        this.view.update();
    }

    public final void paint(Graphics g) {
        this.view.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
