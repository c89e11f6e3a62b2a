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
    public long lastUpdate;
    private int velocityX;
    private int accumX;
    private int velocityY;
    private int accumY;
    private static int leadOffset;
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

    public final void updateBounds(int focusMode) {
        if(main.game.hero == null) {
            return;
        }
        tileSize = GlobalState.cellSize * Metrics.scale;
        leadOffset = main.view.width / 10;

        if(main.game.hero.x * Metrics.scale <= main.view.offsetX) {
            targetX = 0;
        } else if(main.game.hero.x * Metrics.scale < GlobalState.mapWidth * tileSize - main.view.offsetX - tileSize) {
            targetX = main.game.hero.x * Metrics.scale - main.view.offsetX;
        } else {
            targetX = GlobalState.mapWidth * tileSize - main.view.width;
            if(targetX < 0) {
                targetX = 0;
            }
        }

        if(main.view.width > GlobalState.mapWidth * tileSize) {
            targetX = -(main.view.width - GlobalState.mapWidth * tileSize) / 2;
        }

        if(main.view.height > GlobalState.mapHeight * tileSize && (focusMode - 1 == 57 || focusMode - 1 == 58 || focusMode - 1 == 59 || focusMode - 1 == 10)) {
            targetY = -(main.view.height - GlobalState.mapHeight * tileSize) / 2;
        } else {
            targetY = GlobalState.mapHeight * tileSize - main.view.height;
        }

        maxScrollX = GlobalState.mapWidth * tileSize - main.view.width;
        maxScrollY = GlobalState.mapHeight * tileSize - main.view.height;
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
            if(scrollX > GlobalState.mapWidth * GlobalState.cellSize * Metrics.scale - main.view.width) {
                scrollX = GlobalState.mapWidth * GlobalState.cellSize * Metrics.scale - main.view.width;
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

    public final void centerOn(int focusX, int focusY) {
        lastUpdate = 0L;
        targetX = focusX - main.view.offsetX;
        targetY = (focusY - main.view.offsetY);

        if(targetX < 0) {
            targetX = 0;
        }
        if(targetX > GlobalState.mapWidth * tileSize - main.view.width) {
            targetX = GlobalState.mapWidth * tileSize - main.view.width;
        }
        if(targetY < 0) {
            targetY = 0;
        }
        if(targetY > GlobalState.mapHeight * tileSize - main.view.height) {
            targetY = GlobalState.mapHeight * tileSize - main.view.height;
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

        if (System.currentTimeMillis() / 100L - lastUpdate < 20L) {
            return;
        }

        int heroScreenX;
        if(main.game.hero.mode == 0) {
            heroScreenX = main.game.hero.x * Metrics.scale + leadOffset;
        } else {
            heroScreenX = main.game.hero.x * Metrics.scale - leadOffset;
        }

        if(heroScreenX > main.view.offsetX && heroScreenX < tileSize * GlobalState.mapWidth - main.view.offsetX) {
            targetX = heroScreenX - main.view.offsetX;
        }

        if(main.game.hero.y * Metrics.scale <= GlobalState.mapHeight * tileSize - (main.view.offsetY - tileSize)) {
            targetY = main.game.hero.y * Metrics.scale - (main.view.height - (main.view.offsetY - tileSize));
        }

        if(main.game.hero.mode == Mover.idleMode) {
            if(main.game.hero.x * Metrics.scale < main.view.offsetX) {
                targetX = 0;
            }
        } else if(main.game.hero.x * Metrics.scale > GlobalState.mapWidth * tileSize - main.view.offsetX) {
            targetX = GlobalState.mapWidth * tileSize - main.view.width;
        }
        clampTarget();
    }

    // Centers the view on any axis where the map is smaller than the screen
    private void clampTarget() {
        if(GlobalState.state >= 0 && GlobalState.state < GlobalState.slots.length && GlobalState.slots[GlobalState.state] == -1 && GlobalState.selected == null && main.view.height > GlobalState.mapHeight * tileSize) {
            scrollY = targetY = -(main.view.height - GlobalState.mapHeight * tileSize) / 2;
        }
        if(main.view.width > GlobalState.mapWidth * tileSize) {
            scrollX = targetX = -(main.view.width - GlobalState.mapWidth * tileSize) / 2;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wh");
        freeScroll = false;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        leadOffset = 0;
        tileSize = 0;
        freeScroll = false;
    }
}
