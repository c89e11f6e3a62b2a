/*
 * Map entity that chases the player while active is set and the player is not MenuScreen2's owner.
 * The first time it comes within 24 units of the player on both axes, it shows an arrival dialog
 * and plays sound 20. Otherwise it wanders to random points or, when returning, heads to
 * savedPoint at speed 2 and delivers lastIndex there. The static flags are shared by every
 * instance, so one trigger sets triggered for all.
 */
package unnamed;

import main.GameMidlet;

import calrarel.CalraRel;

public final class TriggerPoint extends MapEntity {
   static {
      CalraRel.classLoaded("bl");
   }

   public static boolean active = false;
   public static boolean triggered = false;
   public static Point savedPoint;
   public static byte count = 0;
   public static short lastIndex = -1;

   public TriggerPoint() {
   }

   public TriggerPoint(int spriteType, byte team) {
      super(0, 0, spriteType, team);
      // Only this constructor counts; the empty one leaves count unchanged.
      ++count;
   }

   public final void initPosition() {
      // x is (startColumn + 3) * 24 plus four times a random value within the free columns; y is
      // 48 plus four times a random value below 30.
      this.placeAt((MenuScreen2.startColumn + 3) * 24 + (MathUtil2.randomBelow((IconSet.mapColumns - MenuScreen2.endColumn - MenuScreen2.startColumn - 5) * 6) << 2), 48 + (MathUtil2.randomBelow(30) << 2));
   }

   public final void update() {
      if (active && MenuScreen2.ownerId != GameMidlet.player.id) {
         // Ticks an extra time only while speed is below 3.
         if (this.speed < 3) {
            this.tick();
         }

         // the player came close for the first time
         if (!triggered && MathUtil2.abs(GameMidlet.player.posX - this.posX) <= 24 && MathUtil2.abs(GameMidlet.player.posY - this.posY) <= 24) {
            triggered = true;
            main.GameView.showDialog(Text.arrivedText, new ArriveTask(this));
            main.GameView.sound.play(20);
         }
      }

      // lastIndex -1 means there is nothing to deliver, so returning is cleared; with an index set
      // and the entity loaded, returning is switched on once.
      if (lastIndex == -1) {
         this.returning = false;
      } else if (this.loaded && !this.returning) {
         this.returning = true;
      }

   }

   public final void reset() {
      this.target = new Point();
      this.refreshTarget();
   }

   public final void refreshTarget() {
      if (active && MenuScreen2.ownerId != GameMidlet.player.id) {
         // After more than 20 steps without being loaded, the chase speeds up from 6 to 8.
         if (this.stepCount > 20 && !this.loaded) {
            this.speed = 8;
         } else {
            this.speed = 6;
         }

         this.target = new Point(GameMidlet.player.posX, GameMidlet.player.posY);
      } else if (this.returning) {
         this.speed = 2;
         // savedPoint must be set before returning starts, because tick measures the distance to
         // it.
         this.target = savedPoint;
      } else {
         // Wander target: x is 288 plus four times a random value below 126, and y is 24 plus four
         // times a random value below 36.
         this.target = new Point(288 + (MathUtil2.randomBelow(126) << 2), 24 + (MathUtil2.randomBelow(36) << 2));
      }

   }

   public final void tick() {
      // When not returning, a result of 0 from randomInt(2) sets a 200-tick wait.
      if (!this.returning && MathUtil2.randomInt(2) == 0) {
         this.waitTicks = 200;
      }

      // Coming within 18 units of savedPoint ends the return. It unloads, pauses for 200 ticks,
      // clears the menu selection and delivers lastIndex for this entity's id.
      if (this.returning && MathUtil2.distance(savedPoint.x, savedPoint.y, this.posX, this.posY) < 18) {
         this.returning = false;
         this.loaded = false;
         this.waitTicks = 200;
         MenuScreen2.clearSelection();
         MenuScreen2.deliver(lastIndex, this.id);
      }

      super.tick();
      if (active && MenuScreen2.ownerId != GameMidlet.player.id) {
         // During a chase the wait is cleared after the base tick, so the chase does not pause.
         this.waitTicks = 0;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bl");
      active = false;
      triggered = false;
      count = 0;
      lastIndex = -1;
   }

   public static void staticSuperCleaningRoutine() {
      active = false;
      triggered = false;
      savedPoint = null;
      count = 0;
      lastIndex = 0;
   }
}
