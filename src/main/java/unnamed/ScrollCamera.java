/*
 * Keeps one shared map camera whose scroll position moves toward a target. updateBounds, centerOn
 * and followPlayer set that target from the hero or a focus point and the map and screen sizes.
 * animate eases the scroll toward the target a fraction per call, and followPlayer calls it every
 * time before recomputing the target. When the map is narrower or shorter than the view, a
 * negative target centers it. With freeScroll set, horizontal easing stops and scrollX is only
 * clamped.
 */
package unnamed;

import calrarel.CalraRel;

public final class ScrollCamera {
    private static ScrollCamera instance;
    public int scrollX;
    public int scrollY;
    public int targetX;
    public int targetY;
    private int maxScrollX;
    private int maxScrollY;
    /**
     * followPlayer measures time against this in tenths of a second; centerOn sets it to 0 so that
     * retargeting is not held back.
     */
    public long lastUpdate;
    private int velocityX;
    /**
     * Holds sixteenths of a pixel carried over between animate calls; accumY does the same
     * vertically.
     */
    private int accumX;
    private int velocityY;
    private int accumY;
    private static int leadOffset;
    /**
     * Tile size in screen pixels, set by updateBounds. centerOn, followPlayer and clampTarget read
     * it, so before updateBounds first runs they see 0.
     */
    private static int tileSize;
    public static boolean freeScroll = false;

    static {
        CalraRel.classLoaded("wh");
        freeScroll = false;
    }

    public static ScrollCamera getInstance() {
        if(instance == null) {
            instance = new ScrollCamera();
        }
        return instance;
    }

    public static void setLeadOffset(int drawOffset) {
        leadOffset = drawOffset;
    }

    /**
     * Does nothing until a hero exists. Horizontally the target is 0 near the left edge, the hero
     * minus centerX in the middle, and the last full screen near the right edge, floored at 0.
     * Vertically a short map is centered only for focusMode 58, 59, 60 or 11; otherwise the target
     * is the bottom edge.
     */
    public final void updateBounds(int focusMode) {
        if(main.MidletRef.hero == null) {
            return;
        }
        tileSize = GlobalState.cellSize * Layout.scale;
        // Every call resets this to a tenth of the screen width, overriding setLeadOffset; for
        // example, 240 gives 24.
        leadOffset = main.MessageStatusTwo.screenWidth / 10;

        if(main.MidletRef.hero.x * Layout.scale <= main.MessageStatusTwo.centerX) {
            targetX = 0;
        } else if(main.MidletRef.hero.x * Layout.scale < GlobalState.mapWidth * tileSize - main.MessageStatusTwo.centerX - tileSize) {
            targetX = main.MidletRef.hero.x * Layout.scale - main.MessageStatusTwo.centerX;
        } else {
            targetX = GlobalState.mapWidth * tileSize - main.MessageStatusTwo.screenWidth;
            if(targetX < 0) {
                targetX = 0;
            }
        }

        // A map narrower than the screen overrides the cases above. For example, with screen 240
        // and map 200, targetX is -20.
        if(main.MessageStatusTwo.screenWidth > GlobalState.mapWidth * tileSize) {
            targetX = -(main.MessageStatusTwo.screenWidth - GlobalState.mapWidth * tileSize) / 2;
        }

        if(main.MessageStatusTwo.viewHeight > GlobalState.mapHeight * tileSize && (focusMode - 1 == 57 || focusMode - 1 == 58 || focusMode - 1 == 59 || focusMode - 1 == 10)) {
            targetY = -(main.MessageStatusTwo.viewHeight - GlobalState.mapHeight * tileSize) / 2;
        } else {
            targetY = GlobalState.mapHeight * tileSize - main.MessageStatusTwo.viewHeight;
        }

        maxScrollX = GlobalState.mapWidth * tileSize - main.MessageStatusTwo.screenWidth;
        maxScrollY = GlobalState.mapHeight * tileSize - main.MessageStatusTwo.viewHeight;
        // Only scrollX jumps to the target here; scrollY is only capped and keeps easing through
        // animate.
        scrollX = targetX;
        if(scrollX < 0) {
            scrollX = 0;
        }
        if(scrollX > maxScrollX) {
            scrollX = maxScrollX;
        }
        if(scrollY > maxScrollY) {
            scrollY = maxScrollY;
        }
        if(targetY > maxScrollY) {
            targetY = maxScrollY;
        }
    }

    public final void snapToTarget() {
        scrollX = targetX;
        scrollY = targetY;
    }

    /**
     * Each call covers an eighth of the remaining gap. The velocity is twice the gap, in
     * sixteenths; the whole pixels in the accumulator are added and the low four bits carry over.
     * For example, a gap of 80 from 0 gives an accumulator of 160, a move of 10 and a remainder of
     * 0.
     */
    public final void animate() {
        if(!freeScroll) {
            if(scrollX != targetX) {
                velocityX = (targetX - scrollX) << 1;
                accumX += velocityX;
                scrollX += accumX >> 4;
                accumX &= 15;
                if(scrollX < 0) {
                    scrollX = 0;
                }
                if(scrollX > maxScrollX) {
                    scrollX = maxScrollX;
                }
            }
        } else {
            if(scrollX < 0) {
                scrollX = 0;
            }
            // In free scroll only the bounds are enforced, computed from cellSize times scale.
            if(scrollX > GlobalState.mapWidth * GlobalState.cellSize * Layout.scale - main.MessageStatusTwo.screenWidth) {
                scrollX = GlobalState.mapWidth * GlobalState.cellSize * Layout.scale - main.MessageStatusTwo.screenWidth;
            }
        }
        if(scrollY != targetY) {
            velocityY = (targetY - scrollY) << 1;
            accumY += velocityY;
            scrollY += accumY >> 4;
            accumY &= 15;
            if(scrollY > maxScrollY) {
                scrollY = maxScrollY;
            }
        }
    }

    /**
     * Targets the focus point at the screen center, clamped to the map, and leaves the movement to
     * animate. For example, a focus x of 300 with centerX 120 gives 180.
     */
    public final void centerOn(int focusX, int focusY) {
        lastUpdate = 0L;
        targetX = focusX - main.MessageStatusTwo.centerX;
        targetY = (focusY - main.MessageStatusTwo.centerY);

        if(targetX < 0) {
            targetX = 0;
        }
        if(targetX > GlobalState.mapWidth * tileSize - main.MessageStatusTwo.screenWidth) {
            targetX = GlobalState.mapWidth * tileSize - main.MessageStatusTwo.screenWidth;
        }
        if(targetY < 0) {
            targetY = 0;
        }
        if(targetY > GlobalState.mapHeight * tileSize - main.MessageStatusTwo.viewHeight) {
            targetY = GlobalState.mapHeight * tileSize - main.MessageStatusTwo.viewHeight;
        }
        clampTarget();
    }

    public final void reset(int unusedX, int unusedY) {
        targetX = 0;
        scrollX = 0;
        targetY = 0;
        scrollY = 0;
    }

    public final void followPlayer() {
        animate();

        // Retargeting waits 20 tenths of a second after lastUpdate, but the animate call above
        // still runs on every call.
        if (System.currentTimeMillis() / 100L - lastUpdate < 20L) {
            return;
        }

        int heroScreenX;
        // Mode 0 puts the lead point leadOffset ahead on the right; other modes put it on the
        // left. The target follows only while that point is clear of both half-screen margins.
        if(main.MidletRef.hero.mode == 0) {
            heroScreenX = main.MidletRef.hero.x * Layout.scale + leadOffset;
        } else {
            heroScreenX = main.MidletRef.hero.x * Layout.scale - leadOffset;
        }

        if(heroScreenX > main.MessageStatusTwo.centerX && heroScreenX < tileSize * GlobalState.mapWidth - main.MessageStatusTwo.centerX) {
            targetX = heroScreenX - main.MessageStatusTwo.centerX;
        }

        if(main.MidletRef.hero.y * Layout.scale <= GlobalState.mapHeight * tileSize - (main.MessageStatusTwo.centerY - tileSize)) {
            // Puts the hero viewHeight - centerY + tileSize pixels below the top of the view.
            targetY = main.MidletRef.hero.y * Layout.scale - (main.MessageStatusTwo.viewHeight - (main.MessageStatusTwo.centerY - tileSize));
        }

        // In idle mode the target snaps to 0 near the left edge; in other modes it snaps to the
        // last full screen near the right edge.
        if(main.MidletRef.hero.mode == Mover.idleMode) {
            if(main.MidletRef.hero.x * Layout.scale < main.MessageStatusTwo.centerX) {
                targetX = 0;
            }
        } else if(main.MidletRef.hero.x * Layout.scale > GlobalState.mapWidth * tileSize - main.MessageStatusTwo.centerX) {
            targetX = GlobalState.mapWidth * tileSize - main.MessageStatusTwo.screenWidth;
        }
        clampTarget();
    }

    // Centers the view on any axis where the map is smaller than the screen
    private void clampTarget() {
        // Vertical centering also needs a valid GlobalState.state whose slots entry is -1 and no
        // selection. Both scroll and target jump at once, with no easing.
        if(GlobalState.state >= 0 && GlobalState.state < GlobalState.slots.length && GlobalState.slots[GlobalState.state] == -1 && GlobalState.selected == null && main.MessageStatusTwo.viewHeight > GlobalState.mapHeight * tileSize) {
            scrollY = targetY = -(main.MessageStatusTwo.viewHeight - GlobalState.mapHeight * tileSize) / 2;
        }
        if(main.MessageStatusTwo.screenWidth > GlobalState.mapWidth * tileSize) {
            scrollX = targetX = -(main.MessageStatusTwo.screenWidth - GlobalState.mapWidth * tileSize) / 2;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wh");
        freeScroll = false;
    }

    /**
     * Clears the instance and the static settings so that the next getInstance starts from zero.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        leadOffset = 0;
        tileSize = 0;
        freeScroll = false;
    }
}
