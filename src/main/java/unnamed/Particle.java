package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A thing thrown on the map (food for the animals, which flies, falls and lies where it lands), a spark
 * of the lucky wheel, or a flake of the weather; its place is the component's x and y.
 */
public final class Particle extends Component {
    public AnimationBase animation;
    public int velocityX;
    public int posY;
    public int velX;
    public int velocityY;
    /** Frames since it flew off. */
    public int age = 0;
    public int state;
    /** The item it is. */
    public short itemId;
    public int width = 4;
    public int height = 4;
    /** Where it lands. */
    public int timer;
    public int phase;
    /** A flake or a drop of the weather over the map: how deep it is, which way and how fast it drifts. */
    public int depth;
    public int direction;
    public int speed;
    public int kind;

    static {
        CalraRel.classLoaded("bpn");
    }

    public Particle() {
    }

    public Particle(int w, int h) {
        super.x = w;
        super.y = h;
    }

    public final void update() {
        this.animation.update();
    }

    public final void paint(Graphics g) {
        this.animation.draw(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
