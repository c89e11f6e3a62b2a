/*
 * Unit that wanders inside ArmyScreen's area. placeRandomly and resetPosition pick random points
 * on a 4-pixel step. Once a target id is set, an active unit switches to returning and heads for
 * the shared targetPoint. updateMovement reports arrival to ArmyScreen and recomputes speed from
 * the level on every call. The static fields are shared by all instances, and instanceCount counts
 * those built with a type and level.
 */
package unnamed;

import calrarel.CalraRel;

public final class MusicState extends Building {
   public static Point3 targetPoint;
   public static Point3 spawnPoint;
   public static byte instanceCount;
   public static byte defaultLevel;
   public static short targetId;

   static {
      CalraRel.classLoaded("byy");
      instanceCount = 0;
      defaultLevel = 5;
      targetId = -1;
   }

   public MusicState() {
   }

   public MusicState(int type, byte level) {
      super(0, 0, type, level);
      ++instanceCount;
   }

   public final void placeRandomly() {
      // Offsets are 4 times the random result: x starts 48 and y 24 from the origin, e.g. a result
      // of 3 adds 12 pixels.
      this.setPosition(ArmyScreen.origin.x + 48 + (MathUtil.randomBelow((ArmyScreen.columnCount - 2) * 6) << 2), ArmyScreen.origin.y + 24 + (MathUtil.randomBelow(12) << 2));
   }

   public final void resetPosition() {
      this.destination = new Point3();
      // Returning units head for the shared targetPoint; otherwise a new random point near the
      // origin is chosen.
      if (!this.returning) {
         Point3 randomPoint = new Point3(ArmyScreen.origin.x + 12 + (MathUtil.randomBelow(ArmyScreen.columnCount * 6) << 2), ArmyScreen.origin.y + 12 + (MathUtil.randomBelow(18) << 2));
         this.destination = randomPoint;
      } else {
         this.destination = targetPoint;
      }
   }

   public final void checkActivation() {
      if (this.active && !this.returning) {
         // targetId -1 means no target; any other value puts an active unit into returning.
         if (targetId != -1) {
            this.returning = true;
         }

      }
   }

   public final void updateMovement() {
      super.updateMovement();
      // Arrival within 20 pixels horizontally and 15 vertically stops the unit, resets ArmyScreen
      // and reports the target id and team.
      if (this.returning && MathUtil.absolute(targetPoint.x - this.posX) < 20 && MathUtil.absolute(targetPoint.y - this.posY) < 15) {
         this.returning = false;
         this.active = false;
         ArmyScreen.reset();
         ArmyScreen.onArrival(targetId, this.team);
      }

      // Example: level 52 gives speed 200; level 50 gives 100.
      this.speed = 100 + 50 * (this.level - 50);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byy");
      instanceCount = 0;
      defaultLevel = 5;
      targetId = -1;
   }

   /**
    * Sets targetId and defaultLevel to 0 and the points to null; the initializer sets them to -1
    * and 5.
    */
   public static void staticSuperCleaningRoutine() {
      targetPoint = null;
      spawnPoint = null;
      instanceCount = 0;
      defaultLevel = 0;
      targetId = 0;
   }
}
