package unnamed;

import calrarel.CalraRel;

/** A thing thrown on the map (food for the animals, which flies, falls and lies where it lands), or a flake of the weather. */
public final class Particle {
    public int x;
    public int y;
    public int width = 4;
    public int height = 4;
    public int velocityX;
    public int velocityY;
    /** Where it lands. */
    public int timer;
    /** The item it is. */
    public int itemId;
    public int phase;
    /** Frames since it flew off. */
    public int age;
    public int state;
    public AnimationBase animation;
    /** A flake or a drop of the weather over the map: how deep it is, which way and how fast it drifts. */
    public int depth;
    public int direction;
    public int speed;
    public int kind;

    static {
        CalraRel.classLoaded("Particle");
    }

    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Particle");
    }

    public static void staticSuperCleaningRoutine() {}
}
