/*
 * Simulates and draws a rope that hangs from a level object: update moves integer points every
 * frame, and render draws them through the camera. attach lays out two anchors from the object's
 * sprite frames and starts a throw count, which ends in commit and turns the simulation on. Each
 * update pulls links back to length swingSpeed in two passes, lets the tail fall or wander, cycles
 * two ring effects and copies bodyPoints into drawPoints, mirrored by facing. The swinging,
 * goFalling and isReNew flags switch on extra behaviour; this class only ever clears them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.GameView;

import calrarel.CalraRel;

public final class RopeSwing {

    /**
     * 1 or -1, set from level.direction. update multiplies each segment's offset from level.x by
     * it to mirror the rope.
     */
    private int facing = 1;
    /**
     * The constructor replaces this with 7 plus a random value. It sizes both point arrays, so it
     * must not grow after construction.
     */
    public byte segmentCount = 9;
    public Level level;
    /**
     * The full link length that commit restores. swingSpeed's initializer reads it, so instances
     * built after staticSuperCleaningRoutine start at 0 unless staticClinitSuperClone runs first.
     */
    private static int ropeAngleRange;

    /**
     * Simulated positions. Index 0 is the root, which anchorTo moves, and segmentCount - 1 is the
     * tail.
     */
    Point[] bodyPoints;
    Point[] drawPoints;
    private Point[] anchors;
    /**
     * reset sets this to zero and commit increments it. update runs the rope physics only while it
     * is non-zero.
     */
    private int ticker = 0;
    /**
     * The current link length. commit restores ropeAngleRange, entering state 1 lowers it to 7 if
     * it is still full, swinging decrements it down to 4, and a settled fall sets it to 2.
     */
    int swingSpeed = ropeAngleRange;
    /**
     * Added to the tail's y while the tail is above the level bottom plus 5, then incremented, so
     * the push reverses over time. reset picks -(10 + random).
     */
    private int fallForce = -8;
    /**
     * 0 while links are still being pulled. It becomes 1 after a tick in which no link exceeded
     * swingSpeed + 1, and only reset, which attach also runs, sets it back to 0.
     */
    int state = 0;
    int throwDelay = -1;
    private int swingTime = 25;
    int item = -1;
    private int timerSwing;
    boolean swinging = false;
    boolean goFalling = false;
    boolean isReNew = false;
    private boolean isFlying = false;
    /**
     * Two ring effects. update treats an x of -10 as a ring not yet placed, and z as the ring's
     * growing size.
     */
    private Point[] hooks;
    /**
     * The tail's rest position. A z of -1 asks update to capture it again, 0 means it has been
     * captured, and -2 marks the rope as flying.
     */
    private Point shooterPoint;
    /**
     * bombPoint is the wander target. bombPoint2 is the tail's current wander position, which
     * steps toward the target.
     */
    private Point bombPoint;
    private Point bombPoint2;

    public static int[] ringColors;

    private int swingDelay = 0;
    private int shootMode = 0;


    private int frm = 0;

    static {
        CalraRel.classLoaded("bm");
        ropeAngleRange = 10;
        ringColors = new int[]{0xBFE9F2, 0x9DCCD7};
    }

    public RopeSwing() {
        segmentCount = (byte) (7 + MathUtil2.random(4));
        hooks = new Point[2];
        for (int i = 0; i < 2; i++) {
            hooks[i] = new Point(-10, 0, i * 15);
        }

        anchors = new Point[2];
        anchors[0] = new Point();
        anchors[1] = new Point();


        bodyPoints = new Point[segmentCount];
        drawPoints = new Point[segmentCount];
        for (int i = 0; i < segmentCount; i++) {
            bodyPoints[i] = new Point();
            drawPoints[i] = new Point();
        }

        shooterPoint = new Point(0, 0, -1);
        bombPoint = new Point(0, 0, -1);
        bombPoint2 = new Point();
    }

    public final void reset() {
        ticker = 0;
        state = 0;
        fallForce = -(10 + MathUtil2.random(4));
        throwDelay = -1;
        swinging = false;
        goFalling = false;
        isFlying = false;
    }

    /**
     * Binds the rope to a level object and lays out both anchors under it. reset runs first, so
     * ticker is zero and nothing moves until commit.
     */
    public final void attach(Level level) {
        this.level = level;

        if (level.direction == 0) {
            facing = 1;
        } else {
            facing = -1;
        }

        reset();


        Level level2 = level;
        RopeSwing hero = this;
        hero.throwDelay = 0;
        hero.item = 0;
        TileSprite sb;
        Item t4;
        if ((t4 = ObjectPool.find(level2.spriteId, 70)).parentId >= 0) {
            t4 = ObjectPool.get(t4.parentId);
        }

        sb = (TileSprite) t4;
        FrameRegion fr1 = ObjectPool.frames[sb.spriteIds[3]];
        FrameRegion fr2 = ObjectPool.frames[sb.spriteIds[14]];
        int anchorX = level2.x;
        int anchorY = level2.y + level2.height;
        // Each anchor sits at the frame's offset plus its width, both scaled, measured from the
        // level's bottom edge. Its y is reduced by 5 at scale 2 and by nothing at scale 1.
        hero.anchors[0].x = anchorX + sb.offsetX[3] * Layout2.scale + fr1.width * Layout2.scale;
        hero.anchors[0].y = anchorY + sb.offsetY[3] * Layout2.scale - 5 * (Layout2.scale - 1);
        hero.anchors[1].x = anchorX + sb.offsetX[14] * Layout2.scale + fr2.width * Layout2.scale;
        hero.anchors[1].y = anchorY + sb.offsetY[14] * Layout2.scale - 5 * (Layout2.scale - 1);
        hero.shooterPoint.z = -1;

        if (level.owner == GameMidlet.player.owner) {
            GameState.stop();
            GameState.play((byte) 13);
        }


    }

    // collapses every segment onto the second anchor
    public final void commit() {
        // This increment is what lets update run the rope physics. swingSpeed returns to the full
        // link length.
        ticker++;
        swingSpeed = ropeAngleRange;
        for (int i = 0; i < segmentCount; i++) {
            bodyPoints[i].x = anchors[1].x;
            bodyPoints[i].y = anchors[1].y;
        }

    }

    /**
     * Sets animation to 13 for anchor 1 and to 2 for anchor 0. update reads that value to tell
     * which anchor holds the root.
     */
    public final void anchorTo(int id) {
        bodyPoints[0].x = anchors[id].x;
        bodyPoints[0].y = anchors[id].y;
        if (id == 1) {
            level.animation = 13;
        } else {
            level.animation = 2;
        }
    }

    public final void update() {
        if (level == null) {
            return;
        }
        frm++;
        if (frm >= 6) {
            frm = 0;
        }

        RopeSwing hero = this;

        if (hero.ticker != 0) {
            if (hero.state == 1) {
                // In state 1, segments 1 to segmentCount - 3 gain 6 in y every tick, and the pull
                // passes then reshape the rope.
                for (int i = 1; i < hero.segmentCount - 2; i++) {
                    hero.bodyPoints[i].y += 6;
                }
                RopeSwing hero2 = hero;
                // While flying with an item, swingDelay 1 shifts the segments by -6 in x, and 5 to
                // 7 shift them back by +6. Past 14, a random shootMode counts down before the
                // cycle restarts.
                if (hero.isFlying && hero2.item > 0) {
                    hero2.swingDelay++;
                    if (hero2.swingDelay < 2) {
                        for (int i = 1; i < hero2.segmentCount; i++) {
                            hero2.bodyPoints[i].x -= 6;
                        }
                    } else if (hero2.swingDelay > 4 && hero2.swingDelay < 8) {
                        for (int i = 1; i < hero2.segmentCount; i++) {
                            hero2.bodyPoints[i].x += 6;
                        }
                    } else if (hero2.swingDelay > 14) {
                        hero2.shootMode--;
                        if (hero2.shootMode < 0) {
                            hero2.swingDelay = 0;
                            hero2.shootMode = MathUtil2.random(20);
                        }
                    }
                } else {
                    hero2.shootMode = MathUtil2.random(20);
                }
                if (hero.swingSpeed == ropeAngleRange) {
                    hero.swingSpeed = 7;
                }
            }
            boolean breakflag = false;

            int top = hero.segmentCount - 1;
            int ff = 1;
            if (hero.goFalling) {
                ff = 0;
            }
            // pull each segment back towards the previous one when it drifted too far
            for (int i = 1; i < hero.segmentCount - hero.state * ff; i++) {


                int dist = 0;
                int offx, offy;

                // A link longer than swingSpeed + 1 moves segment i toward i - 1 by the excess.
                // cos and sin are scaled by 1024, hence the >> 10. dist 15 with swingSpeed 10
                // moves the segment 5, leaving a link of 10.
                if ((dist = MathUtil2.distance(hero.bodyPoints[i].x, hero.bodyPoints[i].y, hero.bodyPoints[i - 1].x, hero.bodyPoints[i - 1].y)) > hero.swingSpeed + 1) {
                    breakflag = true;
                    int skolkoNudHot = dist - hero.swingSpeed;
                    int minus = 0;

                    int fi = MathUtil2.angle(hero.bodyPoints[i - 1].x - hero.bodyPoints[i].x, -(hero.bodyPoints[i - 1].y - hero.bodyPoints[i].y));
                    offx = (skolkoNudHot * (MathUtil2.cos(MathUtil2.normalizeAngle(fi)))) >> 10;
                    offy = (-(skolkoNudHot * (MathUtil2.sin(MathUtil2.normalizeAngle(fi))))) >> 10;
                    hero.bodyPoints[i].x += offx;
                    hero.bodyPoints[i].y += offy;

                }
            }

            if (hero.bodyPoints[top].y < hero.level.y + hero.level.height + 5) {
                hero.bodyPoints[top].x += 10;

                hero.bodyPoints[top].y += hero.fallForce;
                hero.fallForce++;

            }

            // This backward pass pulls each segment toward its successor and leaves the root and
            // tail alone. It is skipped while falling.
            if (!hero.goFalling) {
                for (int i = top - 1; i > 0; i--) {


                    int dist = 0;


                    if ((dist = MathUtil2.distance(hero.bodyPoints[i].x, hero.bodyPoints[i].y, hero.bodyPoints[i + 1].x, hero.bodyPoints[i + 1].y)) > hero.swingSpeed + 1) {
                        breakflag = true;
                        int fi = MathUtil2.angle(hero.bodyPoints[i + 1].x - hero.bodyPoints[i].x, -(hero.bodyPoints[i + 1].y - hero.bodyPoints[i].y));
                        int skolkoNudHot = dist - hero.swingSpeed;
                        int offx = (skolkoNudHot * (MathUtil2.cos(MathUtil2.normalizeAngle(fi)))) >> 10;
                        int offy = (-(skolkoNudHot * (MathUtil2.sin(MathUtil2.normalizeAngle(fi))))) >> 10;

                        hero.bodyPoints[i].x += offx;
                        hero.bodyPoints[i].y += offy;

                    }
                }
            }

            if (!breakflag) {
                hero.state = 1;
            }




        }

        RopeSwing hero3 = this;
        if (hero3.throwDelay != -1) {
            hero3.throwDelay++;

            // Every fourth tick the animation toggles between 2 and 13. commit fires on a toggle
            // away from 2 once throwDelay exceeds 16.
            if (GameView.tick % 4 == 2) {
                if (hero3.level.animation == 2) {
                    hero3.level.animation = 13;
                    if (hero3.throwDelay > 16) {
                        hero3.commit();
                        hero3.throwDelay = -1;
                    }
                } else {
                    hero3.level.animation = 2;
                }
            }
        }

        RopeSwing hero4 = this;
        if (swinging) {
            if (hero4.swingSpeed > 4 && GameView.tick % 6 == 3) {
                hero4.swingSpeed--;
            }



            if (!hero4.goFalling && GameView.tick % 6 == 3) {

                // Unless the level object is the player, the root switches anchors every six ticks
                // while the rope is not falling.
                if (hero4.level != GameMidlet.player) {
                    if (hero4.level.animation == 2) {
                        hero4.anchorTo(1);
                    } else {
                        hero4.anchorTo(0);
                    }
                }


            }

            // Once a fall has shrunk the links, swingSpeed becomes 2. The rope starts flying when
            // every neighbouring pair is within 1 in x.
            if (hero4.goFalling && hero4.swingSpeed <= 4) {
                hero4.swingSpeed = 2;
                int flow = 0;
                if (!hero4.isFlying) {
                    for (int i = 0; i < hero4.segmentCount - 1; i++) {
                        Point cur = hero4.bodyPoints[i];
                        Point next = hero4.bodyPoints[i + 1];
                        boolean dv0 = (MathUtil2.abs(next.x - cur.x) <= 1);


                        if (!(dv0)) {
                            flow++;
                        }
                    }
                }
                if (flow == 0 && !hero4.isFlying) {
                    hero4.shooterPoint.z = -2;
                    hero4.isFlying = true;
                }

            }
        }





        // A renewal waits until the level shows animation 2 or 13, then attaches again. render
        // draws nothing in the meantime.
        if (isReNew) {
            RopeSwing hero2 = this;
            boolean c1 = (hero2.level.animation == 2 || hero2.level.animation == 13);
            if (c1) {
                hero2.attach(hero2.level);
                hero2.isReNew = false;

            }
        }


        if (state != 0) {
            RopeSwing hero5 = this;
            for (int i = 0; i < 2; i++) {

                // A ring not yet placed, or one whose cycle wrapped to 0, jumps to segmentCount -
                // 2's draw position from the previous update.
                if (hero5.hooks[i].z == 0 || hero5.hooks[i].x == -10) {
                    hero5.hooks[i].x = hero5.drawPoints[hero5.segmentCount - 2].x;
                    hero5.hooks[i].y = hero5.drawPoints[hero5.segmentCount - 2].y;
                }
                if (hero5.swinging) {
                    hero5.hooks[i].z += 2;
                } else {
                    hero5.hooks[i].z++;
                }
                // A ring grows by 1 per tick, or 2 while swinging, and restarts after passing 25,
                // or 35 while swinging.
                if (hero5.hooks[i].z > hero5.swingTime + (hero5.swinging ? 10 : 0)) {
                    hero5.hooks[i].z = 0;
                }
            }
        }

        if (!goFalling) {
            RopeSwing hero2 = this;
            if (state == 1) {
                if (hero2.shooterPoint.z == -1) {
                    hero2.bombPoint2.y = hero2.bombPoint.y = hero2.shooterPoint.y = hero2.bodyPoints[hero2.segmentCount - 1].y;
                    hero2.bombPoint2.x = hero2.bombPoint.x = hero2.shooterPoint.x = hero2.bodyPoints[hero2.segmentCount - 1].x;
                    hero2.shooterPoint.z = 0;
                    hero2.timerSwing = -1;
                }
                int pX = hero2.bombPoint2.x - hero2.bombPoint.x;
                int pY = hero2.bombPoint2.y - hero2.bombPoint.y;

                if (hero2.timerSwing > 0) {
                    hero2.timerSwing--;
                }

                if ((hero2.timerSwing <= 0 || hero2.swinging) && GameView.tick % 2 == 1) {
                    if (MathUtil2.abs(pX) > 0) {
                        if (pX > 0) {
                            hero2.bombPoint2.x--;
                        } else {
                            hero2.bombPoint2.x++;
                        }
                        hero2.bodyPoints[hero2.segmentCount - 1].x = hero2.bombPoint2.x;
                    }
                    if (MathUtil2.abs(pY) > 0) {
                        if (pY > 0) {
                            hero2.bombPoint2.y--;
                        } else {
                            hero2.bombPoint2.y++;
                        }
                        hero2.bodyPoints[hero2.segmentCount - 1].y = hero2.bombPoint2.y;
                    }
                }
                // pX and pY are read before the step, so an arrival is noticed on the next tick,
                // and right after a capture they are already 0. In both cases the code sets a wait
                // of 50 + random(100) ticks and a new target near the rest point.
                if (MathUtil2.abs(pX) <= 0 && MathUtil2.abs(pY) <= 0) {
                    hero2.timerSwing = 50 + MathUtil2.random(100);
                    hero2.bombPoint.x = hero2.shooterPoint.x + 10 - MathUtil2.random(20);
                    hero2.bombPoint.y = hero2.shooterPoint.y + MathUtil2.random(6);
                }

            }
        }

        if (this.level.direction == 0) {
            this.facing = 1;
        } else {
            this.facing = -1;
        }
        // Each offset from level.x is mirrored by facing and added to level.x scaled by
        // Layout2.scale. level.x 100, scale 2, body x 130 and facing -1 give 170.
        for (int i = 0; i < segmentCount; i++) {
            final int cx = bodyPoints[i].x - this.level.x;
            // Segment segmentCount - 2 keeps its old x when the new one differs by at most 1,
            // which damps one-pixel jitter of the image drawn there.
            if (!(i == segmentCount - 2 && MathUtil2.abs(drawPoints[i].x - ((this.level.x) * Layout2.scale + facing * (cx))) <= 1)) {
                drawPoints[i].x = (this.level.x) * Layout2.scale + facing * (cx);
            }
            drawPoints[i].y = bodyPoints[i].y;
        }






    }

    public final void render(Graphics g) {
        if (isReNew) {
            return;
        }
        if (throwDelay != -1) {
            return;
        }

        // This translate must be undone at the end of render, as the last block does.
        if (Layout2.scale > 1) {
            g.translate(0, level.y);
        }


        if (state != 0 && !goFalling) {


            // Rings are drawn only when hook 0 is inside the camera's horizontal window. Each ring
            // is z wide and z / 2 tall, centred on its point.
            if (hooks[0].x > Camera2.getInstance().x && hooks[0].x < Camera2.getInstance().x + GameView.screenWidth) {
                g.setColor(ringColors[IconSet.variant]);


                for (int i = 0; i < 2; i++) {
                    g.drawRoundRect(hooks[i].x - hooks[i].z / 2, hooks[i].y - hooks[i].z / 4, hooks[i].z, hooks[i].z / 2, hooks[i].z, hooks[i].z);
                }

            }
        }


        g.setColor(0x848788);
        // The rope is drawn if either end is inside the window. In state 1 the last link is left
        // out.
        if (drawPoints[0].x > Camera2.getInstance().x && drawPoints[0].x < Camera2.getInstance().x + GameView.screenWidth || drawPoints[segmentCount - 1].x > Camera2.getInstance().x && drawPoints[segmentCount - 1].x < Camera2.getInstance().x + GameView.screenWidth) {
            for (int i = 0; i < segmentCount - 1 - state; i++) {
                if (drawPoints[i + 1].y < level.y + level.height + 20) {
                    g.drawLine(drawPoints[i].x, drawPoints[i].y, drawPoints[i + 1].x, drawPoints[i + 1].y);
                }
            }
            if (state == 0 && drawPoints[segmentCount - 1].y < level.y + level.height + 10) {
                BarPainter.fill(drawPoints[segmentCount - 1].x, drawPoints[segmentCount - 1].y, 2, 2, 0, g);
            }
            g.drawImage(Resources.getInstance().image, drawPoints[segmentCount - 2].x, drawPoints[segmentCount - 2].y, 3);
            if (goFalling && item > 0) {
                Resources.getInstance().sprite.drawFrame(0 + frm / 3, drawPoints[segmentCount - 2].x + 2, drawPoints[segmentCount - 2].y + 4, 0, 24, g);
                // Shows the item image when tick % 10 is 6 to 9, so it blinks.
                if ((GameView.tick % 10 ) > 5) {
                    ItemImage pr;
                    if ((pr = (ItemImage) ObjectPool.get((short) item)) != null) {
                        pr.draw(g, level.x * Layout2.scale, level.y - 55 * Layout2.scale, 3);
                    }
                }
            }
        }

        if (Layout2.scale > 1) {
            g.translate(0, -level.y);
        }


    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bm");
        ropeAngleRange = 10;
        ringColors = new int[]{0xBFE9F2, 0x9DCCD7};
    }

    /**
     * Zeroes ropeAngleRange and drops ringColors. Rendering rings or building an instance then
     * needs staticClinitSuperClone first.
     */
    public static void staticSuperCleaningRoutine() {
        ropeAngleRange = 0;
        ringColors = null;
    }
}
