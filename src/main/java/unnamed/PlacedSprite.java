/*
 * A Monster placed on the army map. initPosition puts it either at a random spot in a band of free
 * columns or at the target that think chooses. If its position after think is not walkable, it
 * falls back to a random spot. instanceCount counts constructions and is reset by the static
 * routines.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlacedSprite extends Monster {
   public static int instanceCount = 0;
   public static Point3 sharedPosition;

   public PlacedSprite(int spriteType, byte team, byte variant) {
      // Starts at 0, 0 with the given type and team; variant is not stored.
      super(0, 0, spriteType, team);
      this.targetId = 0;
      this.kind = 0;
      ++instanceCount;
   }

   public final void initPosition() {
      this.target = new Point3();

      if (this.targetId == this.id) {
         Point3 point = this.target;
         // x = (leftColumns + 3) * 24 plus a random offset; for example, leftColumns 2 gives 120
         // plus the offset.
         int startX = (ArmyScreen.leftColumns + 3) * 24 + computeOffset();
         point.x = startX;
         this.spawnX = startX;
         this.posX = startX;
         // y is 72 plus four times a random value below 24.
         int startY = 72 + (MathUtil.randomBelow(24) << 2);
         point.y = startY;
         this.spawnY = startY;
         this.posY = startY;
         return;
      }

      this.think();
      if (!Settings.isWalkable(this.posX, this.posY)) {
         // The walkability check uses the position after think, and the fallback spot uses the
         // same formulas as above.
         this.target = new Point3((ArmyScreen.leftColumns + 3) * 24 + computeOffset(), 72 + (MathUtil.randomBelow(24) << 2));
      }

      this.posX = this.spawnX = this.target.x;
      this.posY = this.spawnY = this.target.y;
   }

   // random horizontal offset within the free columns, in pixels
   private static int computeOffset() {
      // With 30 map columns, 4 right and 5 left, the bound is (30 - 4 - 5 - 5) * 6 = 96, and the
      // result is four times a random value below 96.
      return MathUtil.randomBelow((Settings.mapColumns - ArmyScreen.rightColumns - ArmyScreen.leftColumns - 5) * 6) << 2;
   }

   public final void setPosition(Point3 xx) {
      // Aims 48 units left of and above the given point, then adds the same random horizontal
      // offset and four times a random value below 24.
      this.target = new Point3(xx.x - 48 + computeOffset(), xx.y - 48 + (MathUtil.randomBelow(24) << 2));
   }

   public final void reset() {
      super.reset();
   }

   static {
      CalraRel.classLoaded("bkf");
      instanceCount = 0;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkf");
      instanceCount = 0;
   }

   public static void staticSuperCleaningRoutine() {
      instanceCount = 0;
      // sharedPosition is cleared here but is not set by either initializer.
      sharedPosition = null;
   }
}
