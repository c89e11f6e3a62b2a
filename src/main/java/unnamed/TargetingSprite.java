package unnamed;

import calrarel.CalraRel;

public final class TargetingSprite extends Actor {
 public static Point2 target;
 public static Point2 lastTarget;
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
  this.setPosition(FarmScreen.farmOrigin.x + 48 + (MathUtil3.randomInt((FarmScreen.extraColumns - 2) * 6) << 2), FarmScreen.farmOrigin.y + 24 + (MathUtil3.randomInt(12) << 2));
 }
 @Override
 public final void resetPosition() {
  this.x = new Point2();
  if (!this.targeting) {
   this.x = new Point2(FarmScreen.farmOrigin.x + 12 + (MathUtil3.randomInt(FarmScreen.extraColumns * 6) << 2), FarmScreen.farmOrigin.y + 12 + (MathUtil3.randomInt(18) << 2));
   return;
  }
  this.x = target;
 }
 @Override
 public final void checkState() {
  if (this.selected && !this.targeting) {
   if (state != -1) {
    this.targeting = true;
   }
  }
 }
 @Override
 public final void updateMovement() {
  super.updateMovement();
  if (this.targeting && MathUtil3.abs(target.x - this.offsetX) < 20 && MathUtil3.abs(target.y - this.offsetY) < 15) {
   this.targeting = false;
   this.selected = false;
   FarmScreen.getInstance().onCropReady(state, this.index);
  }
  this.sortKey = 100 + 50 * (this.phase - 50);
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
