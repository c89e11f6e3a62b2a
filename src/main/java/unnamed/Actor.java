package unnamed;

import calrarel.CalraRel;

/** Something that walks by itself on a map: from a start point along an angle, resting in between. */
public abstract class Actor extends Component {
    public int actorType;
    public Point2 target;
    public int posX;
    public int posY;
    public int startX;
    public int startY;
    public byte action;
    public int frame;
    public byte facing;
    public int idleTicks;
    public int walkSpeed;
    public int step;
    /** Direction of the walk, in degrees. */
    public int angle;
    /** How far the walk goes. */
    public int walkRange;

    static {
        CalraRel.classLoaded("Actor");
    }

    /** Stands still where it is. */
    public void startIdle() {
        action = 0;
        step = 0;
        startX = posX;
        startY = posY;
    }

    /** Walks from where it is to the target. */
    public final void aimAtTarget() {
        startX = posX;
        startY = posY;
        angle = MathUtil3.atan2(target.x - posX, posY - target.y);
        walkRange = MathUtil3.distance(posX, posY, target.x, target.y);
        step = 1;
    }

    /** Is put at that point. */
    public final void setTarget(int x, int y) {
        posX = startX = target.x = x;
        posY = startY = target.y = y;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Actor");
    }

    public static void staticSuperCleaningRoutine() {}
}
