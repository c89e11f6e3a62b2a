/*
 * Map marker whose entityType picks what render draws at its scaled position: item or monster
 * icons from world-map point lists, animation, effect, shadow or avatar frames, or a fixed pool
 * frame. Negative types are first culled horizontally against the camera, and renderItems matches
 * points to this marker by exact scaled coordinates.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

import calrarel.CalraRel;

public class MapEntity extends GameObject {

    /**
     * Negative values select the world-map visuals in render; 0 draws pool frame 243; every other
     * value draws nothing.
     */
    public int entityType;
    /**
     * Full width in scaled pixels, used only to cull negative types: half of it is added to each
     * side of the centre.
     */
    public short size;

    static {
        CalraRel.classLoaded("pg");
    }

    public MapEntity() {
        super.kind = 1;
    }

    public MapEntity(final int entityType, final int n, final int n2, final int size) {
        super.kind = 1;
        this.entityType = entityType;
        super.x = n;
        super.y = n2;
        this.size = (short) size;
    }

    public MapEntity(final int n, final int n2) {
        super.kind = 1;
        // This constructor ignores both arguments and places the entity at 10000, 10000 with type
        // 0.
        super.x = 10000;
        super.y = 10000;
    }

    public void render(final Graphics graphics) {
        // Entities with a negative type are skipped when outside the visible area
        if (this.entityType < 0) {
            final int n = super.x * GameObject.scale;
            // Example: x 50 at scale 2 gives centre 100; with size 40 the span is 80 to 120, so a
            // viewX of 130 skips drawing.
            if (n + this.size / 2 < Camera2.getInstance().viewX || n - this.size / 2 > Camera2.getInstance().viewX + main.Globals.width) {
                return;
            }
        }
        final int n2 = super.x * GameObject.scale;
        final int n3 = super.y * GameObject.scale;
        switch (this.entityType) {
            case -8: {
                renderItems(graphics, n2, n3, WorldMap.mapItems);
                break;
            }
            case -7: {
                renderItems(graphics, n2, n3, WorldMap.mapMonsters);
                break;
            }
            case -6: {
                final int n4 = n2;
                final int n5 = n3;
                final Graphics graphics2 = graphics;
                // Frame 1 is overlaid on frame 0 only while a selection index is set.
                WorldMap.animations.draw(0, n4, n5, 0, 3, graphics2);
                if (Selection.lastIndex != -1) {
                    WorldMap.animations.draw(1, n4, n5, 0, 3, graphics2);
                    break;
                }
                break;
            }
            case -5: {
                final int n6 = n2;
                final int n7 = n3;
                final Graphics graphics3 = graphics;
                // Effect frame 2 is overlaid on frame 0 only while a step code is set.
                WorldMap.effects.draw(0, n6, n7, 0, 3, graphics3);
                if (StepState.stepCode != -1) {
                    WorldMap.effects.draw(2, n6, n7, 0, 3, graphics3);
                    break;
                }
                break;
            }
            case -3: {
                graphics.drawImage(WorldMap.shadowImage, n2, n3, 40);
                break;
            }
            case -2: {
                final int n8 = n2;
                final int n9 = n3;
                final Graphics graphics4 = graphics;
                if (WorldMap.avatarId != -1) {
                    // Nothing is drawn when no avatar id is set; the third argument is 2 in the
                    // alternative display mode and 0 otherwise.
                    WorldMap.avatarSprite.draw(WorldMap.avatarFrame, n8, n9, (GameMidlet.options.displayMode == Settings2.displayModeAlt) ? 2 : 0, 3, graphics4);
                    break;
                }
                break;
            }
            case 0: {
                ObjectPool.drawFrame(graphics, 243, n2, n3, 33);
                break;
            }
        }
    }

    private static void renderItems(final Graphics graphics, final int n, final int n2, final Vector vector) {
        for (int i = 0; i < vector.size(); ++i) {
            final Point point = (Point) vector.elementAt(i);
            // Only points whose scaled coordinates equal this marker's position exactly are drawn
            // here.
            if (point.x * GameObject.scale == n && point.y * GameObject.scale == n2) {
                final Item2 item = Icons.getItem(point.itemId);
                if (item.iconId != -1) {
                    ObjectPool.drawFrame(graphics, item.iconId, n, n2, 3);
                }
                for (int j = 0; j < WorldMap.quests.size(); ++j) {
                    final Quest quest = (Quest) WorldMap.quests.elementAt(j);
                    if (quest.itemId == point.itemId && quest.progress > 0) {
                        // A quest on the same item with progress draws the alternative icon over
                        // the normal one and ends the scan, so later points at this spot are
                        // skipped.
                        ObjectPool.drawFrame(graphics, item.altIconId, n, n2, 3);
                        return;
                    }
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
