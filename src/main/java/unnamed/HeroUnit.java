/*
 * Actor with three states. It chases the hero while active and GameCanvas.landId is not the hero's
 * id, carries loot back to targetPosition while returning, and otherwise wanders. checkProximity
 * moves the unit and shows the approach prompt the first time it comes near the hero. updateTarget
 * chooses speed and target for the current state, and move hands the carried item to
 * GameCanvas.tryAddItem on arrival. The static fields are shared by all instances.
 */
package unnamed;

import calrarel.CalraRel;

public final class HeroUnit extends Actor
{
    public static boolean active;
    /**
     * Set the first time any unit comes within 24 on both axes of the hero, and stays true
     * afterwards, so the prompt appears only once.
     */
    public static boolean triggered;
    public static Point2 targetPosition;
    /**
     * Incremented by each construction through the two-argument constructor.
     */
    public static byte count;
    /**
     * Index of the carried item; -1 clears returning in checkProximity.
     */
    public static short lastIndex;

    static
    {
        CalraRel.classLoaded("tr");
        active = false;
        triggered = false;
        count = 0;
        lastIndex = -1;
    }

    public HeroUnit()
    {}

    public HeroUnit(int teamId, byte kind)
    {
        super(0, 0, teamId, kind);
        count++;
    }

    public final void spawn()
    {
        // x starts past extraColumns + 3 tiles of 24 and adds a multiple of 4. y is 48 plus four
        // times random(30); a draw of 29, for example, gives 48 + 116 = 164.
        placeAt((GameCanvas.extraColumns + 3) * 24 + (MathUtil3.random((GlobalState.mapWidth - GameCanvas.extraRows - GameCanvas.extraColumns - 5) * 6) << 2), 48 + (MathUtil3.random(30) << 2));
    }

    @Override
    public final void checkProximity()
    {
        if(active && GameCanvas.landId != main.MidletRef.hero.id)
        {
            // Below speed 3 the unit moves here.
            if(speed < 3)
                move();
            if(!triggered && MathUtil3.abs(main.MidletRef.hero.x - posX) <= 24 && MathUtil3.abs(main.MidletRef.hero.y - posY) <= 24)
            {
                triggered = true;
                main.MessageStatusTwo.showMessage(Strings.approachPrompt, new ResumeCommand2(this));
                main.MessageStatusTwo.intro.play();
            }
        }
        if(lastIndex == -1)
        {
            returning = false;
            return;
        }
        // The first check that finds loot starts the return trip and returns at once; later checks
        // leave returning unchanged.
        if(hasLoot && !returning)
        {
            returning = true;
            return;
        }
    }

    public final void resetPosition()
    {
        target = new Point2();
        updateTarget();
    }

    public final void updateTarget()
    {
        if(active && GameCanvas.landId != main.MidletRef.hero.id)
        {
            // Chases at speed 8 with energy above 20 and no loot, otherwise at 6.
            if(energy > 20 && !hasLoot)
                speed = 8;
            else
                speed = 6;
            target = new Point2(main.MidletRef.hero.x, main.MidletRef.hero.y);
        } else
        if(returning)
        {
            speed = 2;
            target = targetPosition;
        } else
        {
            target = new Point2(288 + (MathUtil3.random(126) << 2), 24 + (MathUtil3.random(36) << 2));
        }
    }

    @Override
    public final void move()
    {
        if(!returning && MathUtil3.chance(2) == 0)
            idleTimer = 200;
        // Drop the carried item once the target position is reached
        if(returning && MathUtil3.distance(targetPosition.x, targetPosition.y, posX, posY) < 18)
        {
            returning = false;
            hasLoot = false;
            idleTimer = 200;
            GameCanvas.getInstance();
            // returning and hasLoot are cleared before the item is added, so later moves do not
            // enter this block again.
            GameCanvas.tryAddItem(lastIndex, ownerId);
        }
        super.move();
        // While chasing, idleTimer is zeroed after super.move, which overrides the 200 set above.
        if(active && GameCanvas.landId != main.MidletRef.hero.id)
            idleTimer = 0;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tr");
        active = false;
        triggered = false;
        count = 0;
        lastIndex = -1;
    }

    public static void staticSuperCleaningRoutine()
    {
        active = false;
        triggered = false;
        targetPosition = null;
        count = 0;
        lastIndex = 0;
    }
}
