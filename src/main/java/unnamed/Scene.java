package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The map that is shown: its ground, the objects on it, the characters that walk on it and the
 * player, seen through the camera. A map's marks (where the plots, the animals' field, the pond and
 * the player are) are read from its text file, "/map/N.txt": one "name column row" a line.
 */
public final class Scene {
    private static SpriteSheet4 tileSheet;
    private static Image heroImage;
    private Vector marks = new Vector();

    static {
        CalraRel.classLoaded("Scene");
    }

    /** Clears the scene and reads the marks of the map that is to be built; the farm's map 25 is shown as scene 24. */
    public final void prepare(int map) {
        GlobalState.state = map - 2;
        GlobalState.items.removeAllElements();
        GlobalState.components.removeAllElements();
        GlobalState.groundEffects.removeAllElements();
        GlobalState.focused = null;
        marks.removeAllElements();
        String text = main.MidletRef.loadText("/map/" + map + ".txt");
        String[] lines = main.MessageStatusTwo.font.split(text == null ? "" : text, "\n");
        int grid = 0;
        for (int i = 0; i < lines.length; i++) {
            String[] f = main.MessageStatusTwo.font.split(lines[i].trim(), " ");
            if (f.length < 3 || f[0].startsWith("#")) {
                continue;
            }
            Point2 p = new Point2(Integer.parseInt(f[1]) * GlobalState.tileSize, Integer.parseInt(f[2]) * GlobalState.tileSize);
            if (f[0].equals("plots")) {
                GameCanvas.getInstance().gridOrigins[grid++] = new Point2(p.x / GlobalState.tileSize, p.y / GlobalState.tileSize);
            } else if (f[0].equals("field")) {
                GameCanvas.homeCell = p;
            } else if (f[0].equals("farm")) {
                GameCanvas.farmOrigin = p;
            } else if (f[0].equals("owner")) {
                GameCanvas.hoverCell = p;
            } else if (f[0].equals("trough")) {
                SpawnEntity.cachedPosition = p;
            } else if (f[0].equals("meadow")) {
                TargetingSprite.target = p;
            } else {
                p.z = f[0].equals("player") ? -1 : Integer.parseInt(f[0]);
                marks.addElement(p);
            }
        }
    }

    /** Opens the scene: the objects of the map are placed, and the player at its start. */
    public final void load(Vector objects, int scene, boolean keepPlayer) {
        GlobalState.state = scene;
        GlobalState.walkFlags = new byte[GlobalState.tiles.length];
        for (int i = 0; i < marks.size(); i++) {
            Point2 p = (Point2) marks.elementAt(i);
            if (p.z == -1) {
                main.MidletRef.hero.x = p.x + GlobalState.tileSize / 2;
                main.MidletRef.hero.y = p.y + GlobalState.tileSize / 2;
            } else {
                GlobalState.spawnObject(p.z, p.x, p.y);
            }
        }
        if (objects != null) {
            for (int i = 0; i < objects.size(); i++) {
                GlobalState.items.addElement(objects.elementAt(i));
            }
        }
        main.MidletRef.hero.moveState = 0;
        if (tileSheet == null) {
            ImageLoader2.open("farm");
            tileSheet = SpriteSheet4.load("tiles", GlobalState.tileSize * Layout.scale, GlobalState.tileSize * Layout.scale);
            heroImage = ImageLoader2.loadImage("hero");
            ImageLoader2.close();
        }
        ScrollCamera.getInstance().updateBounds(scene);
    }

    /** One frame: the player and the characters move, the thrown things fly and fall. */
    public final void tick() {
        main.MidletRef.hero.update();
        for (int i = 0; i < GlobalState.components.size(); i++) {
            ((Component) GlobalState.components.elementAt(i)).update();
        }
        for (int i = 0; i < GlobalState.groundEffects.size(); i++) {
            ((Particle) GlobalState.groundEffects.elementAt(i)).update();
        }
        GlobalState.colorIndex = main.MessageStatusTwo.frameCount / 4 % Palette.colors.length;
        if (main.MessageStatusTwo.menuPanel.showing || main.MessageStatusTwo.popup != null) {
            return; // the character in focus stays while its menu is open
        }
        GlobalState.focused = null;
        for (int i = 0; i < GlobalState.components.size(); i++) {
            Actor a = (Actor) GlobalState.components.elementAt(i);
            if (MathUtil3.abs(a.x - main.MidletRef.hero.x) < GlobalState.tileSize && MathUtil3.abs(a.y - main.MidletRef.hero.y) < GlobalState.tileSize) {
                GlobalState.focused = a;
            }
        }
    }

    /** After the input: the camera follows the player. */
    public final void afterTick() {
        ScrollCamera.getInstance().followPlayer();
    }

    /** The ground, seen through the camera; the drawing stays moved by the camera until the screen's overlay. */
    public final void paintGround(Graphics g) {
        ScrollCamera camera = ScrollCamera.getInstance();
        g.setColor(0);
        g.fillRect(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight);
        g.translate(-camera.scrollX, -camera.scrollY);
        int size = GlobalState.tileSize * Layout.scale;
        for (int i = 0; i < GlobalState.tiles.length; i++) {
            int x = i % GlobalState.mapWidth * size;
            int y = i / GlobalState.mapWidth * size;
            if (x + size >= camera.scrollX && x <= camera.scrollX + main.MessageStatusTwo.screenWidth) {
                tileSheet.drawFrame(GlobalState.tiles[i], x, y, 0, Graphics.TOP | Graphics.LEFT, g);
            }
        }
    }

    /** The objects and the characters, the nearer over the farther, then the player. */
    public final void paintObjects(Graphics g) {
        for (int i = 0; i < GlobalState.items.size(); i++) {
            ((Component) GlobalState.items.elementAt(i)).paint(g);
        }
        for (int i = 0; i < GlobalState.groundEffects.size(); i++) {
            ((Particle) GlobalState.groundEffects.elementAt(i)).paint(g);
        }
        GlobalState.refreshItems(GlobalState.components);
        for (int i = 0; i < GlobalState.components.size(); i++) {
            ((Component) GlobalState.components.elementAt(i)).paint(g);
        }
        Player hero = main.MidletRef.hero;
        if (heroImage != null) {
            g.drawRegion(heroImage, 0, 0, heroImage.getWidth(), heroImage.getHeight(), hero.mode == Mover.idleMode ? 2 : 0,
                    hero.x * Layout.scale, hero.y * Layout.scale, Graphics.HCENTER | Graphics.BOTTOM);
        }
        hero.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Scene");
    }

    public static void staticSuperCleaningRoutine() {
        tileSheet = null;
        heroImage = null;
    }
}
