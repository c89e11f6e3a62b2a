/*
 * Actor that wanders at random inside the farm area. Once it is selected while the static state is
 * set, it heads for the shared static target, and on arrival it reports that state and its type id
 * to the game canvas.
 */
package unnamed;

import calrarel.CalraRel;

public final class TargetingSprite extends Actor {
 public static Point2 target;
 public static Point2 lastTarget;
 /**
  * Incremented by each sprite built with an id; set to 0 at load and by the cleaning routine.
  */
 public static byte count;
 public static byte delay;
 public static short state;

 static {
  CalraRel.classLoaded("bhp");
  count = 0;
  delay = 5;
  state = -1;
 }

 public TargetingSprite() {
 }

 public TargetingSprite(int id, byte level) {
  super(0, 0, id, level);
  ++count;
 }
 @Override
 public final void layout() {
  // Random start position in 4-pixel steps, offset 48 and 24 from the farm origin.
  this.placeAt(GameCanvas.farmOrigin.x + 48 + (MathUtil3.randomInt((GameCanvas.extraColumns - 2) * 6) << 2), GameCanvas.farmOrigin.y + 24 + (MathUtil3.randomInt(12) << 2));
 }
 @Override
 public final void resetPosition() {
  super.target = new Point2();
  if (!this.returning) {
   super.target = new Point2(GameCanvas.farmOrigin.x + 12 + (MathUtil3.randomInt(GameCanvas.extraColumns * 6) << 2), GameCanvas.farmOrigin.y + 12 + (MathUtil3.randomInt(18) << 2));
   return;
  }
  super.target = target;
 }
 @Override
 public final void checkState() {
  if (this.selected && !this.returning) {
   if (state != -1) {
    this.returning = true;
   }
  }
 }
 @Override
 public final void updateMovement() {
  super.updateMovement();
  // Arrival means within 20 pixels horizontally and 15 vertically of the static target.
  if (this.returning && MathUtil3.abs(target.x - this.posX) < 20 && MathUtil3.abs(target.y - this.posY) < 15) {
   this.returning = false;
   this.selected = false;
   GameCanvas.getInstance().onCropReady(state, this.typeId);
  }
  // Draw order comes from the level as 100 + 50 × (level − 50), so level 50 gives 100 and level 52
  // gives 200.
  this.sortKey = 100 + 50 * (this.level - 50);
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhp");
  count = 0;
  delay = 5;
  state = -1;
 }

 public static void staticSuperCleaningRoutine() {
  target = null;
  lastTarget = null;
  count = 0;
  delay = 0;
  state = 0;
 }
}
