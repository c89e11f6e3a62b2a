/*
 * Drives a small creature that stays near an owning Menu object. It spawns at a random spot around
 * the owner, idles with random animation states, and walks in straight legs either toward
 * waypoints queued when the owner moves away or in small random steps. updateAi runs the idle and
 * move state machine. resetWait ends a leg and either starts the next queued waypoint or begins a
 * random wait. move places the creature along the current angle. The owner's entry supplies the
 * sprite frames and speed level, and the owner's health below 70 slows the walk.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class WanderingEnemy2 extends Building {

    public Menu menu;
    /**
     * Positions queued near the owner, used first in, first out by pickWaypoint.
     */
    private Vector waypoints;
    private int lastTargetX;
    private int lastTargetY;
    private int speedLevel;
    private int bobOffset;
    /**
     * Either 1 or -1, so bobOffset swings between -4 and 4 while a flying creature moves at its
     * origin height.
     */
    private int bobDirection;
    private boolean flying;

    public static Image[] sprites;
    /**
     * Row is the state (0, 1 or 2) and column is animFrame (0 to 11). Each cell is an index into
     * the entry's frame and offset arrays.
     */
    private static byte[][] frameTable;

    static {
        CalraRel.classLoaded("bqg");
        sprites = new Image[2];
        byte[][] array = new byte[3][];
        array[0] = new byte[]{3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
        array[1] = new byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1};
        array[2] = new byte[]{2, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 3};
        frameTable = array;
    }

    public WanderingEnemy2(Menu menu) {
        waypoints = new Vector();
        kind = 4;
        this.menu = menu;
        target = new Point3();
        // Starts at a random point roughly 40 units either side of the owner horizontally and 20
        // vertically.
        target.x = this.menu.posX - 40 + MathUtil.randomBelow(80);
        target.y = this.menu.posY - 20 + MathUtil.randomBelow(40);
        originX = posX = target.x;
        originY = posY = target.y;
        Entry entry = (Entry) ImageUtil.getEntry(this.menu.entryId);
        speedLevel = entry.speedLevel;
        // An entry whose first frame is drawn more than 20 units above the position counts as
        // flying.
        if (entry.offsetsY[0] < -20) {
            flying = true;
            bobDirection = 1;
        }
    }

    public final void pickWaypoint() {
        // A queued waypoint wins. Otherwise the target moves by a random step of about 10 units
        // either way, cancelled if it would end 35 or more from the player's x, and stays at the
        // current height.
        if (waypoints.size() > 0) {
            Point3 first = (Point3) waypoints.elementAt(0);
            target.x = first.x;
            target.y = first.y;
            waypoints.removeElementAt(0);
        } else {
            int dx = MathUtil.randomBelow(20) - 10;
            if (MathUtil.absolute(target.x + dx - main.game.room.playerX) >= 35) {
                dx = 0;
            }
            target.x += dx;
            target.y = posY;
        }
        // Targets are kept inside the map, which is measured in 24-unit tiles.
        if (target.x < 0) {
            target.x = 5;
        } else if (target.x > Settings.mapWidth * 24) {
            target.x = Settings.mapWidth * 24 - 5;
        } else if (target.y < 0) {
            target.y = 5;
        } else if (target.y > Settings.mapHeight * 24 - 24) {
            target.y = Settings.mapHeight * 24 - 30;
        }
    }

    public final void onNewTarget() {
        pickWaypoint();
    }

    public final void updateAi() {
        int dist = 0;
        // speedLevel must stay below 3 for this modulo. Level 0 advances the animation every third
        // frame and level 2 every frame.
        if (main.canvas.frameCounter % (3 - speedLevel) == 0) {
            ++animFrame;
        }
        int tick = main.canvas.frameCounter;
        if (0 == 0) {
            if (state == 1 && posY == originY && flying) {
                if (bobDirection == 1) {
                    ++bobOffset;
                    if (bobOffset > 3) bobDirection = -1;
                } else {
                    --bobOffset;
                    if (bobOffset < -3) bobDirection = 1;
                }
            }
        }
        if (animFrame >= 12) {
            animFrame = 0;
        }

        // Queue a new waypoint near the owner once it has moved far enough.
        WanderingEnemy2 self = this;
        // After the owner moves more than 40 units from the last queued point, a new point is
        // queued 10 to 29 units to one side of the owner. The side is chosen by the owner's
        // facing, and the point falls back to the owner's own position unless that tile is 80.
        if ((self.lastTargetX != self.menu.posX || self.lastTargetY != self.menu.posY) &&
            (dist = MathUtil.distance(self.lastTargetX, self.lastTargetY, self.menu.posX, self.menu.posY)) > 40) {
            int offset = 10 + MathUtil.randomBelow(20);
            if (self.menu.facing == 0) {
                offset = -(10 + MathUtil.randomBelow(20));
            }
            if (Settings.tileAt(self.menu.posX + offset, self.menu.posY) != 80) {
                offset = 0;
            }
            self.waypoints.addElement(new Point3(self.menu.posX + offset, self.menu.posY));
            self.lastTargetX = self.menu.posX + offset;
            self.lastTargetY = self.menu.posY;
        }

        if (state != 1) {
            if (waitTicks > 0) {
                if (animFrame == 0) {
                    // A random roll keeps state 2 only on a draw of 2, else state 0. At speedLevel
                    // 0 that is one chance in 3, and at level 1 one in 5. Flying creatures always
                    // take state 2.
                    state = (byte) MathUtil.randomBelow(3 + (speedLevel << 1));
                    if (state != 2) {
                        state = 0;
                    } else {
                        facing = (byte) MathUtil.randomPick(0, Actor2.flipX);
                    }
                    if (flying) state = 2;
                }
                --waitTicks;
                // If the owner gets further than 35 away, the wait ends and the next leg runs at
                // speed 4.
                if (MathUtil.distance(posX, posY, this.menu.posX, this.menu.posY) > 35) {
                    super.resetWait();
                    waitTicks = 0;
                    moveSpeed = 4;
                }
            } else {
                WanderingEnemy2 self2 = this;
                // With the wait over, the next target is chosen, the sprite faces it and a move
                // leg starts in state 1.
                self2.pickWaypoint();
                if (self2.target.x > self2.posX) {
                    self2.facing = 0;
                } else {
                    self2.facing = Actor2.flipX;
                }
                self2.beginMove();
                self2.state = 1;
            }
        } else {
            move();
        }
    }

    public final void resetWait() {
        super.resetWait();
        // Waits last 50 to 149 ticks. A queued waypoint skips the wait and walks at 2 +
        // speedLevel. Otherwise the next leg's speed is 1 plus randomBelow(speedLevel).
        waitTicks = 50 + MathUtil.randomBelow(100);
        if (waypoints.size() > 0) {
            WanderingEnemy2 self = this;
            self.pickWaypoint();
            if (self.target.x > self.posX) {
                self.facing = 0;
            } else {
                self.facing = Actor2.flipX;
            }
            self.beginMove();
            self.state = 1;
            self.waitTicks = 0;
            self.step = 1;
            self.moveSpeed = 2 + self.speedLevel;
        } else {
            moveSpeed = 1 + MathUtil.randomBelow(speedLevel);
        }
    }

    public final void paint(Graphics graphics) {
        int scale = BaseSprite.scale;
        // Drawing is skipped when the creature is more than 15 scaled units outside the camera's
        // horizontal span or the owner is hidden.
        if ((posX + 15) * scale >= Camera.getInstance().x && (posX - 15) * scale <= Camera.getInstance().x + main.canvas.width) {
            if (menu.hidden) {
                return;
            }

            Entry entry = (Entry) ImageUtil.getEntry(menu.entryId);
            SpriteFrame2 frame = ImageUtil.frames[entry.frameIds[frameTable[state][animFrame]]];
            // Anchor 3 is HCENTER|VCENTER. The first shadow image is used for flying creatures and
            // the second otherwise.
            graphics.drawImage(sprites[flying ? 0 : 1], posX * scale, (posY - 1) * scale, 3);

            graphics.drawRegion(ImageUtil.getEntry((int) frame.sheetIndex).image,
                    frame.srcX * scale, frame.srcY * scale,
                    frame.width * scale, frame.height * scale,
                    facing, posX * scale + entry.offsetsX[frameTable[state][animFrame]] * scale,
                    (posY + bobOffset) * scale + entry.offsetsY[frameTable[state][animFrame]] * scale,
                    0);
        }
    }

    public final void paintWithHealth(Graphics graphics, int px, int py, int percent) {
        Entry entry = (Entry) ImageUtil.getEntry(menu.entryId);
        SpriteFrame2 frame = ImageUtil.frames[entry.frameIds[frameTable[state][animFrame]]];
        int barY = py + entry.offsetsY[frameTable[state][animFrame]];
        // The bar is 20 units wide above the sprite's top offset, and the fill is percent * 20 /
        // 100, so 50 gives 10.
        ListBox.fillRectColor(px - 10, barY - 10, 20, 3, 11381824, graphics);
        graphics.setColor(11072024);
        graphics.drawRect(px - 10, barY - 10, 20, 3);
        ListBox.fillRectColor(px - 9, barY - 9, percent * 20 / 100, 2, 16644608, graphics);
        graphics.drawImage(sprites[flying ? 0 : 1], px, py - 1, 3);
        graphics.drawRegion(ImageUtil.getEntry((int) frame.sheetIndex).image,
                frame.srcX * BaseSprite.scale, frame.srcY * BaseSprite.scale,
                frame.width * BaseSprite.scale, frame.height * BaseSprite.scale,
                facing, px + entry.offsetsX[frameTable[state][animFrame]] * BaseSprite.scale,
                barY + bobOffset, 0);
    }

    public final void move() {
        // Below 70 health, speed scales with health: moveSpeed 4 at health 50 gives 2. It never
        // drops below 1.
        int speed = moveSpeed * menu.health / 100;
        if (menu.health >= 70) {
            speed = moveSpeed;
        }
        if (speed < 1) {
            speed = 1;
        }
        // The position is recomputed from the origin each step. The >> 10 removes the 1024 scale
        // of the trig result, and the sine term is negated because screen y grows downward.
        int dx = speed * (step * MathUtil.cos(MathUtil.normalizeAngle(angle))) >> 10;
        int dy = -speed * (step * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> 10;
        posX = originX + dx;
        posY = originY + dy;
        int dist = MathUtil.distance(originX, originY, posX, posY);
        ++step;
        // Passing maxDistance from the origin ends the leg through resetWait.
        if (dist > maxDistance) {
            resetWait();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqg");
        sprites = new Image[2];
        byte[][] array = new byte[3][];
        array[0] = new byte[]{3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
        array[1] = new byte[]{0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1};
        array[2] = new byte[]{2, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 3};
        frameTable = array;
    }

    public static void staticSuperCleaningRoutine() {
        sprites = null;
    }
}
