/*
 * Full-screen spinning-wheel overlay drawn over a parent screen, with a pointer and particle
 * effects. While armed, holding key 5 swings the pointer up from 90 degrees, and a press sends the
 * pointer's offset from 90 to ModeManager for the slot. startSpin for the local player stores the
 * rewards and sets a spin speed from that offset. update then turns the wheel until a segment
 * lines up, places the rewards at 150, 180 and 210 degrees, and reveals them one at a time, after
 * which the finish button replaces the stop button. onEnter credits the previous spin's rewards to
 * the player.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class brm extends BaseScreen {

    /**
     * Created lazily by getInstance and dropped by staticSuperCleaningRoutine.
     */
    private static brm instance;
    
    private Image segmentImage;
    private Image highlightImage;
    private Image frameImage;
    private Image dimImage;
    
    private AnimatedImage sprites;
    
    private int radius;
    /**
     * Wheel rotation in twentieths of a degree; drawing divides it by 20, and update adds 7200
     * (360 times 20) whenever a decrement takes it below 0.
     */
    private int angle;
    private int step;
    /**
     * Amount subtracted from angle on each update; it starts at 100 plus the pointer offset and
     * counts down to 9, and 0 means the wheel is still.
     */
    private int spinTicks;
    /**
     * Pointer direction in degrees, kept between 90 (straight up) and 270.
     */
    private int pointerAngle;
    private int segmentCount;
    /**
     * Pointer angle at the moment of the last apply; startSpin adds its offset from 90 to the spin
     * speed.
     */
    private int lastAngle;
    
    private Point3 center;
    private boolean spinRequested;
    private boolean resultShown;
    /**
     * handleInput moves the pointer and accepts a press only while this is set; update clears it
     * once the rewards are laid out.
     */
    private boolean armed = false;

    private BaseScreen parent;
    private short slot;

    private Command2 startButton;
    private Command2 stopButton;
    private Command2 finishButton;
    
    private Vector rewards = new Vector();
    /**
     * Stored in tenths of a second (milliseconds / 100), and compared against reveal times of (i +
     * 1) * 5 tenths.
     */
    private long startTime = 0;
    /**
     * One flag per reward slot; update and paint index it by reward position, so at most three
     * rewards fit.
     */
    private boolean[] stopped;

    /**
     * ActorSprite particles: posX serves as horizontal speed, velY as vertical speed and animTick
     * as age in updates.
     */
    private Vector particles;

    static {
        CalraRel.classLoaded("brm");
    }
    
    /**
     * The first call runs the constructor, which loads all the wheel images.
     */
    public static brm getInstance() {
        if (instance == null) {
            instance = new brm();
        }
        return instance;
    }
    
    /**
     * Clears key 5's held flag so a key still held on entry does not start swinging the pointer at
     * once.
     */
    public final void open(BaseScreen parent, short slot) {
        this.parent = parent;
        this.slot = slot;
        
        main.screen.keysHeld[5] = false;
        super.enterFullScreen();
    }
    
    /**
     * Loads the images between ImageCache.prepare and flush, chooses the radius from the screen
     * width, and builds the start, stop and finish buttons.
     */
    public brm() {
        ImageCache.prepare(Strings2.PRELOAD);

        segmentImage = ImageCache.load("c");
        frameImage = ImageCache.load("sq");
        dimImage = ImageCache.load("q");
        sprites = AnimatedImage.load("st", 11 * Display.SCALE, 11 * Display.SCALE);
        highlightImage = ImageCache.load("cb");

        ImageCache.flush();
        
        if (main.screen.width <  200) {
            radius = 80;
        } else {
            radius = 90;
        }
        
        center = new Point3(main.screen.width, main.screen.height);

        // With a 30-degree step the wheel has 360 / 30 = 12 segments.
        step = 30;
        segmentCount = 360 / step;
        
        startButton = new Command2("Quay", new ConfirmAction(this));
        stopButton = new Command2(Strings2.OK, new StopSpinAction(this));
        finishButton = new Command2(Strings2.CANCEL, new CloseMenuAction(this));
        
        activeButton = startButton;
        
        // 90 degrees points straight up, because drawing negates the sine for screen y.
        pointerAngle = 90;
        
        stopped = new boolean[3];
        particles = new Vector();
    }
    
    /**
     * Resets the reveal state for a new spin, then credits the rewards kept from the last spin to
     * the local player. The list is then replaced with an empty one so the same rewards are not
     * credited twice.
     */
    protected final void onEnter() {
        resultShown = false;
        activeButton = startButton;

        for (int i = 0; i < 3; i++) {
            stopped[i] = false;
        }
        
        particles.removeAllElements();
        
        showRewards(rewards, main.game.player, 0);
        rewards = new Vector();
    }
    
    /**
     * Credits each reward to the record and queues a floating image or text 50 px above it. Type 1
     * shows the icon cropped from its sprite-sheet frame, scaled by Display.SCALE. Type 2 adds
     * count to gold (stats[0]), type 3 adds the gold field to xp, and type 4 adds score to
     * stats[2]. Only types 2 to 4 move the next text down, by 20 px each; for example, two gold
     * rewards with yOffset 0 float at y 20 and 40.
     */
    private static void showRewards(Vector rewards, Record selection, int yOffset) {
        PlayerStats reward;
        String text;
        int y = yOffset;
        
        for (int i = 0; i < rewards.size(); ++i) {
            reward = (PlayerStats)rewards.elementAt(i);
            
            text = "";
            
            switch (reward.type) {
                case 1: {
                    DrawableSprite icon = IconTable.get(reward.id);
                    SpriteFrame2 frame = IconTable.frames[icon.spriteIndex];
                    main.screen.addFloatImage(0, selection.x, selection.y - 50, -1, MathUtil.cropImage(frame.srcX * Display.SCALE, frame.srcY * Display.SCALE, frame.width * Display.SCALE, frame.height * Display.SCALE, IconTable.get(frame.sheetIndex).image), y);
                    break; 
                }
                case 2:
                    text = new StringBuffer("+").append(reward.count).append(Strings2.GOLD).toString();
                    selection.setGold(selection.stats[0] + reward.count);
                    
                    y += 20;
                    break;
                case 3:
                    text = new StringBuffer("+").append(reward.gold).append(" xp").toString();
                    selection.setXp(selection.xp + reward.gold);
                    
                    y += 20;
                    break;
                case 4:
                    text = new StringBuffer("+").append(reward.score).append(Strings2.SCORE).toString();
                    selection.stats[2] += reward.score;
                    
                    y += 20;
                    break;
            }
            
            if (!text.equals("")) {
                main.screen.addFloatText(text, selection.x, selection.y - 50, -1, 1, y);
            }
        }
    }
    
    public final void update() {
        // The parent keeps updating under the overlay.
        parent.update();
        
        if (spinTicks > 0) {
            angle -= spinTicks;
            
            if (angle < 0) {
                angle += 7200;
            }
            
            // Below 10 the speed stops decaying, and the wheel turns until angle/20 is a multiple
            // of 30, so that a segment centre lines up. Each step is under 20, so angle/20 cannot
            // skip a value and the check must eventually match; for example, angle 3600 gives 180
            // and stops the wheel.
            if (spinTicks < 10) {
                if ((angle / 20) % 30 == 0) {
                    // Spinning finished, pointer is aligned.
                    spinTicks = 0;
                }
            } else {
                spinTicks--;
            }
            
            // Once every 8 ticks, sparks are emitted from the rim position of a randomly chosen
            // segment.
            if (main.screen.tick % 8 == 4) {
                int focus = MathUtil.randomBelow(segmentCount); // Pick a random segment to emit particles from.
                int segment = angle / 20 + focus * step;

                // Adjust the angle if it exceeds 360 degrees.
                if (segment > 360) {
                    segment -= 360;
                }
                
                segment = MathUtil.normalizeAngle(segment);
                
                int dx = radius * MathUtil.cos(segment) >> 10;
                int dy = -((radius) * MathUtil.sin(segment)) >> 10;

                spawnParticles(center.x + dx, center.y + dy);
                
            }
            
        } else if (spinRequested) {
            // Runs on the first update after the wheel stops: it lays out the rewards and starts
            // the reveal clock.
            spinRequested = false;
            resultShown = true;
            armed = false;
            
            startTime = System.currentTimeMillis() / 100L;
            int angle = 0;
            
            for (int i = 0; i < rewards.size(); ++i) {
                PlayerStats reward = (PlayerStats)rewards.elementAt(i);
                
                // Rewards 0, 1 and 2 sit at 150, 180 and 210 degrees on the left side of the
                // wheel; any later reward also gets 210.
                if (i == 0) {
                    angle = 150;
                } else if (i == 1) {
                    angle = 180;
                } else {
                    angle = 210;
                }
                
                angle = MathUtil.normalizeAngle(angle);
                
                int dx = radius * MathUtil.cos(angle) >> 10;
                int dy = -((radius) * MathUtil.sin(angle)) >> 10;
                
                // The level and exp fields are reused to hold the reward's screen x and y.
                reward.level = center.x + dx;
                reward.exp = center.y + dy;
            }
        }
        
        if (activeButton == stopButton) {
            int done = 0;

            for (int i = 0; i < stopped.length; i++) {
                if (stopped[i]) {
                    done++;
                }
            }

            // The finish button appears only when all three stopped flags are set.
            if (done == 3) {
                activeButton = finishButton;
            }
        }
        
        ActorSprite particle;
        
        // Each particle moves by posX, which shrinks by one per update toward ±1 (for example 5,
        // 4, 3, 2, 1), and falls faster as velY grows by 1. After 20 updates it is removed, and
        // i-- rechecks the element that shifted into the freed slot.
        for (int i = 0; i < particles.size(); i++) {
            particle = (ActorSprite)particles.elementAt(i);
            
            particle.offsetX += particle.posX;
            
            if (particle.posX > 1 || particle.posX < -1) {
                particle.posX -= (particle.posX / MathUtil.absolute(particle.posX));
            }
            particle.offsetY += particle.velY;
            particle.velY += 1;
            particle.animTick += 1;
            
            if (particle.animTick > 20) {
                particles.removeElementAt(i--);
            }
        }
  
        if (resultShown) {
            for (int i = 0; i < rewards.size(); ++i) {
                // Reward i appears once more than (i + 1) * 5 tenths have passed, so rewards show
                // at just over 0.5, 1.0 and 1.5 s; paint uses the same test.
                if (!stopped[i] && System.currentTimeMillis() / 100L - startTime > (i + 1) * 5) {
                    stopped[i] = true;
                    PlayerStats reward = (PlayerStats)rewards.elementAt(i);
                    spawnParticles(reward.level, reward.exp);
                }
            }
        }
    }
    
    /**
     * Adds ten particles at (x, y), with even ones moving left and odd ones moving right. Integer
     * division by 10 turns each random value into a small whole speed, and every upward speed is
     * negated so the particle starts moving up.
     */
    private void spawnParticles(int x, int y) {
        ActorSprite particle;
        int dir;
        
        for (int i = 0; i < 10; i++) {
            dir = 1;
            
            if (i % 2 == 0) {
                dir = -1;
            }
            
            particle = new ActorSprite(x, y);
            particle.animTick = 0;
            particle.posX = dir * (MathUtil.randomBelow(80) / 10);
            particle.velY = -(MathUtil.randomBelow(70) / 10);
            
            particles.addElement(particle);
        }
    }

    public final void handleInput() {
        if (!resultShown) {
            if (main.screen.input.getKeyState() == 1) {
                if (main.screen.leftHeld) {
                    main.screen.keysHeld[5] = true;
                }
                
                if (main.screen.rightHeld) {
                    main.screen.keysPressed[5] = true;
                }
            }
        
            // The pointer rises 3 degrees per call while held and armed, and otherwise falls back
            // toward 90; going from 90 to 270 takes 60 calls.
            if (main.screen.keysHeld[5] && !spinRequested && armed) {
                if (pointerAngle < 270) {
                    pointerAngle += 3;
                }
            } else {
                if (pointerAngle > 90) {
                    pointerAngle -= 3;
                }
            }

            // A press commits only if the pointer has left 90, no spin is pending and the wheel is
            // armed. It sends an offset of 0 to 180; for example, a pointer at 150 sends 60. The
            // press flag is cleared either way, so one press acts only once.
            if (main.screen.keysPressed[5]) {
                if (pointerAngle > 90 && 
                    !spinRequested && 
                     armed ) {
                    lastAngle = pointerAngle;

                    int angle = lastAngle - 90;
                    ModeManager.getInstance().apply(slot, angle);

                    main.screen.closeMenu();
                }

                main.screen.keysPressed[5] = false;
            }
        }
        
        super.handleInput();
    }

    /**
     * For another player's id, the rewards only float over that player's record, placed 120 px
     * below yOffset, and only if Selection.find finds the record. For the local player, the
     * rewards are stored for onEnter to credit, and the speed becomes 100 plus the pointer offset;
     * for example, lastAngle 150 gives 160.
     */
    public final void startSpin(int id, int yOffset, Vector rewards) {
        if (id != main.game.player.id) {
            Record selection;
            
            if ((selection = Selection.find(id)) != null) {
                showRewards(rewards, selection, yOffset + 100 + 20);
            }
            
        } else {
            activeButton = stopButton;
            this.rewards = rewards;
            
            spinTicks = 100 + (lastAngle - 90);
            spinRequested = true;
            
            main.screen.redraw();
        }
    }
    
    /**
     * Paints layers in order: the parent overlay and main screen, then the highlights, the
     * revealed rewards, the dimmed segments, the frame, the pointer and the particles, with the
     * base screen painted last.
     */
    public final void paint(Graphics g) {
        parent.paintOverlay(g);
        main.screen.paint(g);
        
        int segment;
        int i;
        int j;
        int dx;
        int x0;
        int dy;
        int y0;
        
        int angle = this.angle / 20;
        
        // Draw the highlights first (so that they appear behind the segments).
        for (i = 0; i < segmentCount; i++) {
            // angle/20 is at most 359 and i * step at most 330, so a single subtraction of 360
            // brings the result into 0 to 360.
            segment = angle + i * step;

            // Adjust the angle if it exceeds 360 degrees.
            if (segment > 360) {
                segment -= 360;
            }
            
            // Only draw segments that are within 82 and 278 degrees.
            if (segment >= 82 && segment <= 278) {
                int sa = segment;
                sa = MathUtil.normalizeAngle(sa);

                // The shift by 10 divides out the 1024 scale of MathUtil's sine and cosine, and
                // the sine is negated because screen y grows downward.
                dx = radius * MathUtil.cos(sa) >> 10;
                dy = -(radius * MathUtil.sin(sa)) >> 10;

                // Calculate the final position of the item.
                x0 = center.x + dx;
                y0 = center.y + dy;
                
                // Draw the highlight.
                g.drawImage(highlightImage, x0, y0, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        
        if (resultShown) {
            PlayerStats reward;

            // Each reward is drawn at the x, y stored in level and exp, with its amount placed 17
            // px to the left.
            for (i = 0; i < rewards.size(); i++) {
                if (System.currentTimeMillis() / 100L - startTime > (i + 1) * 5) {
                    reward = (PlayerStats)rewards.elementAt(i);
                    
                    switch (reward.type) {
                        case 1: {
                            DrawableSprite icon = IconTable.get(reward.id);
                            icon.draw(g, reward.level, reward.exp, Graphics.HCENTER | Graphics.VCENTER);

                            main.screen.bannerImage.drawText(g, reward.text, reward.level - 17, reward.exp - 7, 1);
                            break; 
                        }
                        case 2:
                            main.screen.bannerImage.drawText(g, Strings2.GOLD, reward.level, reward.exp - Display.LINE / 2, 2);
                            main.screen.bannerImage.drawText(g, new StringBuffer(String.valueOf(reward.count)).toString(), reward.level - 17, reward.exp - 8, 1);
                            break;
                        case 3:
                            main.screen.bannerImage.drawText(g, "xp", reward.level, reward.exp - Display.LINE / 2, 2);
                            main.screen.bannerImage.drawText(g, new StringBuffer(String.valueOf(reward.gold)).toString(), reward.level - 17, reward.exp - 8, 1);
                            break;
                        case 4:
                            main.screen.bannerImage.drawText(g, Strings2.SCORE, reward.level, reward.exp - Display.LINE / 2, 2);
                            main.screen.bannerImage.drawText(g, new StringBuffer(String.valueOf(reward.score)).toString(), reward.level - 17, reward.exp - 8, 1);
                            break;
                    }
                }
            }
        }

        // Draw the segments over the highlights.
        j = 0;
        
        for (i = 0; i < segmentCount; i++) {
            segment = angle + i * step;

            // Adjust the angle if it exceeds 360 degrees.
            if (segment > 360) {
                segment -= 360;
            }
            
            // Only draw segments that are within 82 and 278 degrees.
            if (segment >= 82 && segment <= 278) {
                int sa = segment;
                sa = MathUtil.normalizeAngle(sa);

                dx = radius * MathUtil.cos(sa) >> 10;
                dy = -(radius * MathUtil.sin(sa)) >> 10;

                // Calculate the final position of the item.
                x0 = center.x + dx;
                y0 = center.y + dy;
                
                long time = System.currentTimeMillis() / 100L - startTime;

                // Reward segments only get the dim overlay while their reward is being revealed.
                if (!resultShown || !(segment >= 150 && segment <= 210) || !(time > (j + 1) * 5 || time <= (j + 1) * 5 - 5)) {
                    g.drawImage(dimImage, center.x + dx, center.y + dy, Graphics.HCENTER | Graphics.VCENTER);
                } else {
                    j++;
                }
                
                // Draw the segment frame.
                g.drawImage(segmentImage, center.x + dx, center.y + dy, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        
        // The same 64x62 region is drawn above the centre, then again below it with transform 1
        // (Sprite.TRANS_MIRROR_ROT180, a vertical flip), both right-aligned to the centre.
        g.drawRegion(frameImage, 0, 0, 64, 62, 0, center.x, center.y, Graphics.BOTTOM | Graphics.RIGHT);
        g.drawRegion(frameImage, 0, 0, 64, 62, 1, center.x, center.y, Graphics.TOP | Graphics.RIGHT);
        
        ////////////////////////////////
        // Pointer
        ////////////////////////////////
        int py = MathUtil.normalizeAngle(pointerAngle);
        // The pointer tip sits radius / 3 + 2 px from the centre, which is 32 px when the radius
        // is 90; the two base corners sit 6 px away at plus and minus 90 degrees.
        dx = (radius / 3 + 2) * MathUtil.cos(py) >> 10;
        dy = -((radius / 3 + 2) * MathUtil.sin(py)) >> 10;
        
        int pyl = pointerAngle + 90;
        if (pyl > 360) {
            pyl -= 360;
        }
        
        pyl = MathUtil.normalizeAngle(pyl);
        
        int dxx = 6 * MathUtil.cos(pyl) >> 10;
        int dyy = -(6 * MathUtil.sin(pyl)) >> 10;
        
        int pyr = pointerAngle - 90;
        if (pyr < 0) {
            pyr += 360;
        }
        
        pyr = MathUtil.normalizeAngle(pyr);
        
        int dxxx = 6 * MathUtil.cos(pyr) >> 10;
        int dyyy = -(6 * MathUtil.sin(pyr)) >> 10;
        
        g.setColor(0xDD0000);
        g.fillTriangle(center.x + dx, center.y + dy, center.x + dxx, center.y + dyy, center.x + dxxx, center.y + dyyy);
        // A 12 px rounded rectangle with 12 px arcs draws the round hub over the pointer's base.
        g.fillRoundRect(center.x - 6, center.y - 6, 12, 12, 12, 12);
        
        if (resultShown || spinTicks > 0) {
            drawParticles(g);
        }
        
        super.paint(g);
    }
    
    private void drawParticles(Graphics g) {
        ActorSprite particle;
        
        for (int i = 0; i < particles.size(); i++) {
            particle = (ActorSprite)particles.elementAt(i);
            
            // Age 0 to 20 divided by 5 selects animation frames 0 to 4.
            sprites.drawFrame(particle.animTick / 5, particle.offsetX, particle.offsetY, 0, Graphics.VCENTER | Graphics.HCENTER , g);
        }
    }

    /**
     * Arms the wheel so handleInput will move the pointer and accept a press.
     */
    static void setArmed(brm wheel, boolean value) {
        wheel.armed = true;
    }

    /**
     * Returns the screen passed to open, or null before open has been called.
     */
    static BaseScreen getParent(brm wheel) {
        return wheel.parent;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("brm");
    }

    /**
     * Dropping the instance makes the next getInstance build a new wheel and reload its images.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
