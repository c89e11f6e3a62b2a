/*
 * Full-screen particle layer that runs in one of several modes chosen at construction. Mode 0
 * makes light rectangles falling to the right, and mode 2 makes sprite particles that drift down
 * in a zigzag. Modes 1 and 3 create no particles. Positions are stored in tenths of a pixel and
 * divided by 10 when drawn. A parallax offset, scrollX * (2 - depth) * 20 / 120, shifts deeper
 * layers less. The mode 2 sprite sheet is loaded once into static fields that all instances share,
 * and staticSuperCleaningRoutine clears them. While visible is set, particles reaching the bottom
 * are removed instead of reused, and the widget detaches once none are left.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ParticleEffect extends Widget {
    /**
     * Cached sheet, loaded only the first time a mode 2 effect is built.
     */
    private static SpriteSheet4 sprites;
    private byte mode = 0;
    /**
     * Number of live particles; the draw loops and the mode 0 update run up to this. Removal
     * resets it to particles.size().
     */
    private int count = 0;
    private Vector particles = new Vector();
    private static SpriteSheet4 activeSprites;

    static {
        CalraRel.classLoaded("bba");
    }

    public final void detach() {
        super.detach();
    }

    /**
     * Sets the particle count from the screen area. On 240x320, mode 0 gets 76800 / 1000 + 50 =
     * 126 particles and mode 2 gets 76800 / 2000 = 38. Mode 2 builds its own particles and
     * returns. Mode 0 falls through to the shared loop at the end, and an unknown mode reaches
     * that loop with count 0, so it makes no particles.
     */
    public ParticleEffect(byte mode, boolean flag) {
        this.mode = mode;
        this.count = 0;
        switch (mode) {
            case 0: {
                this.count = main.MessageStatusTwo.screenWidth * main.MessageStatusTwo.screenHeight / 1000 + 50;
                break;
            }
            case 1: {
                return;
            }
            case 2: {
                this.count = main.MessageStatusTwo.screenWidth * main.MessageStatusTwo.screenHeight / 2000;
                if (sprites == null) {
                    // The loading indicator stays up only while the sheet loads, and the sheet's
                    // frame size grows with Layout.scale.
                    ImageLoader2.open(Strings.loadingText);
                    sprites = SpriteSheet4.load("flD", 7 * Layout.scale, 4 * Layout.scale);
                    ImageLoader2.close();
                }
                activeSprites = sprites;
                for (int i = 0; i < this.count; ++i) {
                    final Particle particle = new Particle((ScrollCamera.getInstance().scrollX - main.MessageStatusTwo.marginX + MathUtil3.randomMod(main.MessageStatusTwo.screenWidth << 1)) * 10, (ScrollCamera.getInstance().scrollY + main.MessageStatusTwo.screenHeight - MathUtil3.randomMod(main.MessageStatusTwo.screenHeight << 1)) * 10);
                    particle.kind = 1;
                    particle.depth = 1 + MathUtil3.random(3);
                    particle.direction = MathUtil3.random(2);
                    // A draw of 0 becomes -1, so direction is a sign that update multiplies into
                    // the sideways step.
                    if (particle.direction == 0) {
                        particle.direction = -1;
                    }
                    this.particles.addElement(particle);
                }
                return;
            }
            case 3: {
                return;
            }
            default: {
                break;
            }
        }
        // Starts each particle on a 5-pixel grid from 20 px left of the view to 20 px past its
        // right edge.
        for (int j = 0; j < this.count; ++j) {
            final Particle particle;
            (particle = new Particle((ScrollCamera.getInstance().scrollX - 20 + MathUtil3.random((main.MessageStatusTwo.screenWidth + 40) / 5) * 5) * 10, (ScrollCamera.getInstance().scrollY - 20 + MathUtil3.random(main.MessageStatusTwo.screenHeight / 5) * 5) * 10)).depth = MathUtil3.random(4);
            particle.direction = 16 + (MathUtil3.random(3) << 2);
            particle.phase = MathUtil3.pickRandom(-1, 1);
            particle.speed = MathUtil3.random(particle.direction);
            this.particles.addElement(particle);
        }
    }

    public final void draw(final Graphics graphics) {
        main.MessageStatusTwo.paintBackground(graphics);
        graphics.translate(-ScrollCamera.getInstance().scrollX, -ScrollCamera.getInstance().scrollY);
        switch (this.mode) {
            case 2: {
                for (int i = 0; i < this.count; ++i) {
                    final Particle particle = (Particle) this.particles.elementAt(i);
                    // Parallax: with scrollX 120, depth 0 shifts by 40 px, depth 1 by 20 px, and
                    // depth 2 not at all.
                    final int offset = ScrollCamera.getInstance().scrollX * ((2 - particle.depth) * 20) / 120;
                    // Frame 0 is used for particles moving left and frame 1 for particles moving
                    // right.
                    activeSprites.drawTransformed((particle.direction == -1) ? 0 : 1, offset + particle.x / 10, particle.y / 10, 0, graphics);
                }
                break;
            }
            case 0: {
                // 0xDDDDDD, light grey.
                graphics.setColor(14540253);
                for (int j = 0; j < this.count; ++j) {
                    final Particle particle = (Particle) this.particles.elementAt(j);
                    // Each particle is a 1-pixel-wide streak whose height is depth + 1, so nearer
                    // layers look longer.
                    graphics.fillRect(ScrollCamera.getInstance().scrollX * ((2 - particle.depth) * 20) / 120 + particle.x / 10, particle.y / 10, 1, particle.depth + 1);
                }
                break;
            }
        }
    }

    public final void update() {
        switch (this.mode) {
            case 2: {
                for (int i = 0; i < this.particles.size(); ++i) {
                    final Particle particle;
                    (particle = (Particle) this.particles.elementAt(i)).y += 20;
                    if (MathUtil3.random(5) == 2) {
                        particle.direction = -particle.direction;
                    }
                    particle.x += particle.direction * 10;
                    // The bottom limit rises with shallower depth: depth 0 stops 120 px above the
                    // bottom of the view, and depth 2 stops 40 px above it.
                    if (particle.y / 10 > ScrollCamera.getInstance().scrollY + main.MessageStatusTwo.screenHeight - (3 - particle.depth) * 40) {
                        particle.age++;
                        // A particle is dropped after its sixth bottom hit, or at once while
                        // visible is set. Otherwise it goes back to the top.
                        if (particle.age > 5 || this.visible) {
                            this.particles.removeElement(particle);
                            this.count = this.particles.size();
                            if (this.particles.size() == 0) {
                                super.detach();
                            }
                        } else {
                            this.respawn(particle);
                        }
                    }
                    keepInBounds(particle);
                }
                break;
            }
            case 0: {
                for (int j = 0; j < this.count; ++j) {
                    final Particle particle;
                    (particle = (Particle) this.particles.elementAt(j)).y += (particle.depth + 1) * 15 + (3 - particle.depth) * 3;
                    ++particle.age;
                    particle.x += particle.depth + 1 << 2;
                    // Depth 0 recycles 200 px above the bottom of the view, and depth 3 recycles
                    // 50 px above it.
                    if (particle.y / 10 > ScrollCamera.getInstance().scrollY + main.MessageStatusTwo.screenHeight - (4 - particle.depth) * 50) {
                        this.respawn(particle);
                    }
                    keepInBounds(particle);
                }
                break;
            }
        }
    }

    /**
     * Wraps a particle sideways by screenWidth + 20 px once its drawn position, parallax included,
     * is more than 10 px beyond either edge. On a 240 px screen that is a shift of 2600 tenths.
     */
    private static void keepInBounds(final Particle particle) {
        final int n = ScrollCamera.getInstance().scrollX * ((2 - particle.depth) * 20) / 120;
        if (particle.x / 10 + n < ScrollCamera.getInstance().scrollX - 10) {
            particle.x += (main.MessageStatusTwo.screenWidth + 20) * 10;
        }
        if (particle.x / 10 + n > ScrollCamera.getInstance().scrollX + main.MessageStatusTwo.screenWidth + 10) {
            particle.x -= (main.MessageStatusTwo.screenWidth + 20) * 10;
        }
    }

    /**
     * While visible is set, this removes the particle and may detach the widget. Otherwise it
     * moves the particle to a new grid point near the top of the view and picks a new depth.
     */
    private void respawn(final Particle particle) {
        if (this.visible) {
            this.particles.removeElement(particle);
            this.count = this.particles.size();
            if (this.particles.size() == 0) {
                super.detach();
            }
        } else {
            particle.x = (ScrollCamera.getInstance().scrollX - 20 + MathUtil3.random((main.MessageStatusTwo.screenWidth + 40) / 5) * 5) * 10;
            particle.y = (ScrollCamera.getInstance().scrollY - main.MessageStatusTwo.marginY + MathUtil3.random(main.MessageStatusTwo.screenHeight / 5) * 5) * 10;
            if (this.mode == 3) {
                particle.depth = MathUtil3.random(3);
            } else {
                particle.depth = MathUtil3.random(4);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bba");
    }

    /**
     * Clearing both fields makes the next mode 2 effect load its sheet again.
     */
    public static void staticSuperCleaningRoutine() {
        sprites = null;
        activeSprites = null;
    }
}
