/*
 * A full-screen prize wheel that keeps updating and painting the screen it was opened from
 * underneath itself. Holding the action key or the pointer swings a pointer from 90 toward 270
 * degrees, and releasing it while armed sends a spin with the swing beyond 90. A result for the
 * player stores the rewards and starts a slowing spin. When the spin stops, up to three rewards
 * are placed on fixed rim slots and revealed in turn with particle bursts, after which the middle
 * command becomes close. A result for another creature only floats its reward texts above that
 * creature.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MessageStatusTwo;
import main.MidletRef;

import calrarel.CalraRel;

public final class WheelScreen extends BaseScreen {
	/**
	 * A spin request is sent on release only while this is true; it is cleared each time a spin
	 * stops.
	 */
	private boolean armed = false;
	/**
	 * Slot sent with every spin request.
	 */
	private short returnSlot;
	private Image dialBackground;
	private Image buttonImage;
	private Image wheelImage;
	private Image pointerImage;
	private SpriteSheet4 spinSprite;
	private MenuItem2 quayButton;
	/**
	 * Middle command from a player result until all three reveal flags are set.
	 */
	private MenuItem2 spinButton;
	private MenuItem2 closeButton;
    private Point2 center;
    private Vector rewards;
    /**
     * Wheel rotation in twentieths of a degree, kept within 0..7199, so angle / 20 is the rotation
     * in degrees.
     */
    private int angle;
    /**
     * Rotation step per frame in angle units. It drops by one each frame while it is 10 or more,
     * then stays fixed until the wheel reaches a 30-degree boundary and it is set to 0.
     */
    private int spinCountdown;
    /**
     * True from a player result until the first frame after the spin stops, when the rewards are
     * laid out.
     */
    private boolean spinning;
    private int sectorCount;
    private int sectorAngle;
    private int dialRadius;
    /**
     * Pointer direction in degrees, from 90 at rest up to 270 at full swing, moved 3 each frame.
     */
    private int pointerAngle;
    /**
     * One flag per reward slot, set once that reward's reveal time passes.
     */
    private boolean[] sectorHit;
    private Vector particles;
    private static WheelScreen instance;

    static {
        CalraRel.classLoaded("bad");
    }
    
    /**
     * Creates the single shared screen on first use; staticSuperCleaningRoutine clears it so the
     * next call builds a new one.
     */
    public static WheelScreen getInstance() {
        if( instance == null ) {
			instance = new WheelScreen();
        }
        return instance;
    }
        
    private long startTime = 0L;
    private BaseScreen returnScreen;
    
    /**
     * Stores the screen to draw and update beneath and the slot for spin requests, and clears key
     * 5 so a press held from the previous screen does not start the swing.
     */
    public final void openFrom(BaseScreen returnScreen, short returnSlot) {
        this.returnScreen = returnScreen;
        this.returnSlot = returnSlot;
        MessageStatusTwo.keyStates[5] = false;
        super.enterFullScreen();
    }
    
    public WheelScreen() {
        this.rewards = new Vector();
        ImageLoader2.open(Strings.wheelPack);
        this.dialBackground = ImageLoader2.load("c");
        this.wheelImage = ImageLoader2.load("sq");
        this.buttonImage = ImageLoader2.load("q");
        this.spinSprite = SpriteSheet4.load("st", 11 * Layout.scale, 11 * Layout.scale);
        this.pointerImage = ImageLoader2.load("cb");
        ImageLoader2.close();
        // A center x under 200 gives an 80 pixel rim radius; anything wider gives 90.
        if( MessageStatusTwo.centerX < 200 )
            this.dialRadius = 80;
        else
            this.dialRadius = 90;
        this.center = new Point2( MessageStatusTwo.centerX, MessageStatusTwo.centerY );
        this.sectorAngle = 30;
        // 360 / 30 gives 12 sectors.
        this.sectorCount = 360 / this.sectorAngle;
        this.quayButton = new MenuItem2("Quay", new EnableCommand( this ));
        this.spinButton = new MenuItem2( Strings.spinLabel, new NoOpCommand( this ) );
        this.closeButton = new MenuItem2( Strings.closeLabel, new ReloadCommand2( this ) );
        this.middleCommand = this.quayButton;
        // The pointer rests straight up at 90 degrees, since the y offsets below are negated.
        this.pointerAngle = 90;
        this.sectorHit = new boolean[3];
        this.particles = new Vector();
    }
    
    /**
     * Resets the reveal flags, particles and middle command for a fresh visit, then passes the
     * held rewards list to showRewards for the player from y offset 0; the list is empty until a
     * first result arrives.
     */
    protected final void enter() {
        this.resultsShown = false;
        this.middleCommand = this.quayButton;
		for( int i = 0; i < 3; i++ )
            this.sectorHit[i] = false;
        this.particles.removeAllElements();
        showRewards(this.rewards, MidletRef.player, 0);
    }
    
    /**
     * Applies each reward to the creature and queues a display 50 pixels above it. Level 2 adds
     * amount to resource 0, level 3 adds bonus experience and level 4 adds stock to resource 2,
     * each shown as a "+value label" text. Level 1 shows a cropped item image instead. startY
     * grows by 20 after each text reward so the texts stack; it does not grow for images, and any
     * other level shows nothing.
     */
    private static void showRewards(Vector rewards, Creature creature, int startY) {
        String description;
        for( int rewardIndex = 0; rewardIndex < rewards.size(); rewardIndex++ ) {
            description = "";
			final RecordData reward = (RecordData) rewards.elementAt( rewardIndex );
            switch( reward.level ) {
            case 2:
                description = new StringBuffer( "+" ).append( reward.amount ).append( Strings.firstResourceLabel ).toString();
                creature.setFirstResource( creature.resources[0] + reward.amount );
                startY += 20;
                break;
            case 3:
                description = new StringBuffer( "+" ).append( reward.bonus ).append( " xp" ).toString();
                creature.setExperience( creature.experience + reward.bonus );
                startY += 20;
                break;
            case 4:
				description = new StringBuffer( "+" ).append( reward.stock ).append( Strings.thirdResourceLabel ).toString();
                creature.resources[2] += reward.stock;
                startY += 20;
                break;
            case 1: {
                final AbstractDrawable drawable = Assets.getDrawable( reward.kind );
				final SpriteFrame3 frame = Assets.frames[drawable.regionId];
                MessageStatusTwo.addFloatingImage( 0, creature.posX,
                      creature.posY - 50,
                      -1,
                      MathUtil3.cropImage( frame.srcX * Layout.scale,
                       frame.srcY * Layout.scale,
                       frame.width * Layout.scale,
                       frame.height * Layout.scale,
                       Assets.getSheet
                       ( ( int ) frame.sheetIndex ).image ),
                      startY );
                break;
            }
            }
            if (!description.equals("")) {
                MessageStatusTwo.addFloatingText(description, creature.posX, creature.posY - 50, -1, 1, startY);
            }
        }
    }
    
    private void spawnParticles(int x, int y) {
        // Ten particles alternate direction: even indices go left and odd ones go right. Both
        // speeds come from random(80) and random(70) divided by 10 with integer division, and the
        // vertical one points up.
        for( int i = 0; i < 10; i++ ) {
            // Alternate the horizontal direction of the particles
			int direction = 1;
			if( i % 2 == 0 )
				direction = -1;
			final Particle particle;
			( particle = new Particle( x, y ) ).age = 0;
            particle.velocityX = direction * ( MathUtil3.random( 80 ) / 10 );
			particle.velocityY = -MathUtil3.random( 70 ) / 10;
            this.particles.addElement( particle );
        }
    }
    
    public final void update() {
        // The screen underneath keeps running while the wheel is shown.
        this.returnScreen.update();
        if (this.spinCountdown > 0) {
            // A step of 150 turns the wheel 150 / 20 = 7.5 degrees this frame; going below zero
            // wraps by adding 7200.
            this.angle -= this.spinCountdown;
            if (this.angle < 0) {
                this.angle += 7200;
            }
            // Once the step is under 10, it moves less than one 20-unit window per frame, so the
            // test is sure to catch angle / 20 at a multiple of 30 and stop the wheel with sectors
            // aligned.
            if (this.spinCountdown < 10) {
				if ((this.angle / 20) % 30 == 0) {
                    this.spinCountdown = 0;
                }
            } else {
                this.spinCountdown--;
            }
			// Every eighth frame, a burst appears at a random sector on the rim.
			if (MessageStatusTwo.frameCount % 8 == 4) {
				int index = MathUtil3.random(sectorCount);
				int slotAngle = angle / 20 + index * sectorAngle;
                if (slotAngle > 360) {
					slotAngle -= 360;
                }
				final int tableIndex = MathUtil3.toTableIndex(slotAngle);
				// cos and sin are fixed-point, so multiplying by the radius and shifting right by
				// 10 divides by 1024. y is negated because screen y grows downward.
				final int offsetX = dialRadius * MathUtil3.cos(tableIndex) >> 10;
				final int offsetY = -(dialRadius * MathUtil3.sin(tableIndex)) >> 10;
				spawnParticles(center.x + offsetX, center.y + offsetY);
            }
        } else if (this.spinning) {
            this.spinning = false;
            this.resultsShown = true;
            this.armed = false;
            this.startTime = (System.currentTimeMillis() / 100L);
			for (int i = 0; i < rewards.size(); i++) {
                final RecordData reward = (RecordData)this.rewards.elementAt(i);
				
				// Rewards are placed on the slots at 150, 180 and 210 degrees
				final int slotAngle;
				if (i == 0) {
					slotAngle = 150;
				} else if (i == 1) {
					slotAngle = 180;
				} else {
					slotAngle = 210;
				}
				final int targetAngle = MathUtil3.toTableIndex(slotAngle);
				
				final int offsetX = this.dialRadius * MathUtil3.cos(targetAngle) >> 10;
				final int offsetY = -(this.dialRadius * MathUtil3.sin(targetAngle)) >> 10;
				reward.screenX = this.center.x + offsetX;
				reward.screenY = this.center.y + offsetY;
            }
        }
        // When all three reveal flags are set, the spin command gives way to close.
        if (this.middleCommand == this.spinButton) {
            int i = 0;
            for( int hitIndex = 0; hitIndex < this.sectorHit.length; hitIndex++ )
                if( this.sectorHit[hitIndex] )
                    i++;
			if( i == 3 )
                this.middleCommand = this.closeButton;
        }
        // Each frame a particle moves by its velocity. Its horizontal speed shrinks by one toward
        // 1 or -1, and gravity adds 1 to its vertical speed. Past age 20 it is removed, and i is
        // stepped back so the next particle is not skipped.
        for( int i = 0; i < this.particles.size(); i++ ) {
            Particle particle
                = (Particle) this.particles.elementAt( i );
            particle.x
		+= particle.velocityX;
            if (particle.velocityX > 1 || particle.velocityX < -1) {
                particle.velocityX -= particle.velocityX / MathUtil3.abs(particle.velocityX);
            }
            particle.y += particle.velocityY;
			particle.velocityY += 1;
            particle.age += 1;
			if ((particle.age ) > 20) {
                this.particles.removeElementAt(i--);
            }
        }
        // Reward i is revealed once more than (i + 1) * 5 tenths of a second have passed since the
        // stop, so after 5, 10 and 15 tenths, each with a burst at its slot.
        if (this.resultsShown) {
            for (int i = 0; i < this.rewards.size(); i++) {
                if ((!this.sectorHit[i])
                && ( ( ( System.currentTimeMillis() / 100L ) - this.startTime) > ( ( i + 1) * 5) ) ) {
					this.sectorHit[i] = true;
                    final RecordData reward = (RecordData) this.rewards.elementAt(i);
					spawnParticles(reward.screenX, reward.screenY);
                }
            }
        }
    }
    
    /**
     * Paints, in order: the screen underneath, floating texts, rim markers, revealed reward
     * labels, rim buttons, the wheel, the pointer, and particles while the wheel spins or shows
     * results.
     */
    public final void paintOverlay(Graphics graphics) {
        this.returnScreen.paintExtra(graphics);
        MessageStatusTwo.paintFloating(graphics);
        int baseAngle = angle / 20;
		for (int j = 0; j < sectorCount; j++) {
            // Slot angles wrap past 360. For example, a base of 100 with sector 9 gives 370, which
            // becomes 10.
            int slotAngle = baseAngle + j * this.sectorAngle;
            if (slotAngle > 360) {
                slotAngle -= 360;
            }
            // Only rim positions from 82 to 278 degrees are drawn: the left half of the circle
            // plus a few degrees past vertical.
            if (slotAngle >= 82 && slotAngle <= 278) {
              int tableIndex = MathUtil3.toTableIndex( slotAngle );
              int offsetX = dialRadius * MathUtil3.cos(tableIndex) >> 10;
              int offsetY = -(dialRadius * MathUtil3.sin(tableIndex)) >> 10;
              graphics.drawImage( this.pointerImage, this.center.x + offsetX, this.center.y + offsetY, 3 );
            }
        }
        int k;
        if (resultsShown) {
        	
            for( k = 0; k < rewards.size(); k++ ) {
            	if ((System.currentTimeMillis() / 100L - startTime) > (k + 1) * 5) {
	                RecordData reward = (RecordData) rewards.elementAt( k );
	                // A revealed reward draws its label centered above the slot and its value to
	                // the left. Level 1 draws the item's frame and title instead.
	                switch (reward.level) {
		                case 3:
		                    MessageStatusTwo.font.drawString( graphics, "xp", reward.screenX, reward.screenY - Layout.fontHeight / 2, 2 );
		                    MessageStatusTwo.font.drawString( graphics, new StringBuffer( ).append( reward.bonus ).toString( ), reward.screenX - 17, reward.screenY - 8, 1 );
		                    break;
	               		case 1:
	                    	final AbstractDrawable drawable;
	                    	( drawable = Assets.getDrawable( reward.kind ) ).drawFrame( graphics, reward.screenX, reward.screenY, 3 );
	                    	MessageStatusTwo.font.drawString( graphics, reward.title, reward.screenX - 17, reward.screenY - 7, 1 );
	                    	break;
	                    case 2:
	                        MessageStatusTwo.font.drawString( graphics, Strings.firstResourceLabel, reward.screenX, reward.screenY - Layout.fontHeight / 2, 2 );
	                        MessageStatusTwo.font.drawString( graphics, new StringBuffer( ).append( reward.amount ).toString( ), reward.screenX - 17, reward.screenY - 8, 1 );
	                        break;
	                    case 4:
	                        MessageStatusTwo.font.drawString( graphics, Strings.thirdResourceLabel, reward.screenX, reward.screenY - Layout.fontHeight / 2, 2 );
	                        MessageStatusTwo.font.drawString( graphics, new StringBuffer( ).append( reward.stock ).toString( ), reward.screenX - 17, reward.screenY - 8, 1 );
	                        break;
	                }
            	}
            }
            }
        int revealed = 0;
        for( k = 0; k < this.sectorCount; k++ ) {
            int slotAngle = baseAngle + k * this.sectorAngle;
            if( slotAngle > 360 )
                slotAngle -= 360;
            if( slotAngle >= 82 && slotAngle <= 278 ) {
                int tableIndex = MathUtil3.toTableIndex( slotAngle );
                int offsetX = this.dialRadius * MathUtil3.cos( tableIndex ) >> 10;
                int offsetY = -( this.dialRadius * MathUtil3.sin( tableIndex ) ) >> 10;
				final long elapsed = ( System.currentTimeMillis( ) / 100L ) - this.startTime;
				// During results, a rim position from 150 to 210 degrees skips its button when the
				// elapsed-time test for the running revealed count passes, and that count then
				// goes up. The dial background is drawn at every visible position either way.
				if( this.resultsShown && slotAngle >= 150 && slotAngle <= 210
					&& ( elapsed > ( revealed + 1 ) * 5
					|| elapsed <= ( revealed + 1 ) * 5 - 5 ) )
                    revealed++;
                else
                    graphics.drawImage( this.buttonImage, this.center.x + offsetX, this.center.y + offsetY, 3 );
                graphics.drawImage( this.dialBackground,
                                  this.center.x + offsetX,
                                  this.center.y + offsetY,
                                  3 );
            }
        }
        // The same 64 by 62 region is drawn twice. The first copy has its bottom-right corner at
        // the center (anchor 40). The second is mirrored top to bottom (transform 1) with its
        // top-right corner at the center (anchor 24). Together they form the wheel's left half.
        graphics.drawRegion( this.wheelImage,
                           0, 0, 64, 62, 0, this.center.x, this.center.y, 40 );
        graphics.drawRegion( this.wheelImage,
                           0, 0, 64, 62, 1, this.center.x, this.center.y, 24 );
        k = this.pointerAngle;
        // The pointer is a third of the radius plus 2 pixels long.
        paintWheelTips( graphics, k, this.dialRadius / 3 + 2 );
        if( this.resultsShown || this.spinCountdown > 0 )
            paintParticles( graphics );
        super.paintOverlay( graphics );
    }
    
	/**
	 * Does nothing of its own while results are shown. Otherwise a pointer press or tap counts as
	 * key 5. Holding key 5 while armed and not spinning raises the pointer by 3 per frame up to
	 * 270; in any other state it falls back by 3 toward 90.
	 */
	public final void handleInput() {
        if( !this.resultsShown ) {
            if( MessageStatusTwo.canvas.hasPointerEvents() ) {
                if( MessageStatusTwo.pointerDown )
                    MessageStatusTwo.keyStates[5] = true;
                if( MessageStatusTwo.tapPending )
                    MessageStatusTwo.keyReleased[5] = true;
            }
            if( !MessageStatusTwo.keyStates[5] || this.spinning || !this.armed ) {
                if( this.pointerAngle > 90 )
                    this.pointerAngle -= 3;
            } else if( this.pointerAngle < 270 )
                this.pointerAngle += 3;
            // On release with the pointer past rest, an armed wheel that is not spinning records
            // the angle and sends the swing size, so a pointer at 180 sends 90. The release flag
            // is cleared in every case.
            if( MessageStatusTwo.keyReleased[5] ) {
                if( this.pointerAngle > 90 )
                    if( !this.spinning && this.armed ) {
                        this.lastAngle = this.pointerAngle;
						PacketSender4.getInstance().sendWheelSpin( this.returnSlot,
							   this.lastAngle - 90 );
						MessageStatusTwo.clearScreen();
                    }
                MessageStatusTwo.keyReleased[5] = false;
            }
        }
        super.handleInput();
	}

	/**
	 * For another creature's id, only that creature's rewards float, starting at y + 120. For the
	 * player, the rewards are stored, the spin command is shown and the spin starts with a step of
	 * 100 plus the swing: a swing of 90 gives 190, which shrinks by one each frame down to 9.
	 */
	public final void onResult( final int rewardType, final int y, final Vector newRewards) {
    	if (rewardType != MidletRef.player.id ) {
			final Creature source;
			if ((source = GlobalState.findCreature( rewardType )) != null) {
				showRewards(newRewards, source, y + 100 + 20);
            }
        } else {
            this.middleCommand = this.spinButton;
            this.rewards = newRewards;
            this.spinCountdown = ( 100
                       + (this.lastAngle - 90) );
            this.spinning = true;
			MessageStatusTwo.hideWaiting();
        }
    }
    
    /**
     * Draws the pointer as a filled triangle. Its tip lies length pixels out along direction, its
     * base corners lie 6 pixels out at direction plus and minus 90, and a 12 pixel round hub sits
     * over the center.
     */
    private void paintWheelTips(Graphics graphics, int direction, int length) {
        int tableIndex = MathUtil3.toTableIndex( direction );
        int tipX = length * MathUtil3.cos( tableIndex ) >> 10;
        int tipY = -( length * MathUtil3.sin( tableIndex ) ) >> 10;
        int sideAngle = direction + 90;
        if( sideAngle > 360 )
            sideAngle -= 360;
		sideAngle = MathUtil3.toTableIndex( sideAngle );
        int leftX = 6 * MathUtil3.cos( sideAngle ) >> 10;
        int leftY = -( 6 * MathUtil3.sin( sideAngle ) ) >> 10;
        sideAngle = direction - 90;
        if( sideAngle < 0 )
            sideAngle += 360;
		sideAngle = MathUtil3.toTableIndex( sideAngle );
        int rightX = 6 * MathUtil3.cos( sideAngle ) >> 10;
        int rightY = -( 6 * MathUtil3.sin( sideAngle ) ) >> 10;
        graphics.setColor( 14483456 );
        graphics.fillTriangle( this.center.x + tipX,
                       this.center.y + tipY,
                       this.center.x + leftX,
                       this.center.y + leftY,
                       this.center.x + rightX,
                       this.center.y + rightY );
        graphics.fillRoundRect( this.center.x - 6,
                        this.center.y - 6, 12, 12, 12, 12 );
    }
        
    private void paintParticles(Graphics graphics) {
        for( int i = 0; i < this.particles.size(); i++ ) {
            Particle particle = (Particle) this.particles.elementAt( i );
            // The frame advances every 5 frames of age, so ages 0 to 20 use frames 0 to 4.
            this.spinSprite.drawFrame( particle.age / 5, particle.x, particle.y, 0, 3, graphics );
        }
    }
	private boolean resultsShown;
    private int lastAngle;
    
    static void setArmed(WheelScreen wheel, boolean armed) {
    	wheel.armed = true;
    }
    
    static BaseScreen getReturnScreen(WheelScreen wheel) {
    	return wheel.returnScreen;
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bad");
    }

    /**
     * Dropping the shared instance makes the next getInstance build the screen again and reload
     * its images.
     */
    public static void staticSuperCleaningRoutine() {
    	instance = null;
    }
}
