package unnamed;

import calrarel.CalraRel;

/** One flake or drop of an effect: where it is (in tenths of a point), how deep, which way and how fast it drifts. */
public final class Particle {
    public int x;
    public int y;
    public int depth;
    public int direction;
    public int age;
    public int kind;
    public int phase;
    public int speed;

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
