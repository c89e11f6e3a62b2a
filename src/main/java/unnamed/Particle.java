package unnamed;

import calrarel.CalraRel;

/** A spark that flies off and falls. */
public final class Particle {
    public int x;
    public int y;
    public int age;
    public int velocityX;
    public int velocityY;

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
