/*
 * Game-selection menu screen that lays out four labelled icons in a grid, moves a highlight by
 * keys or touch, and confirms the choice through its left command. enterFullScreen loads the
 * images and computes the grid geometry and scroll bounds, which update, handleInput and the paint
 * methods then share each frame. handleInput sets a scroll target, update eases scrollY toward it
 * and animates a bouncing logo offset, and paintOverlay draws the items, then the bottom bar
 * tiles, then the base overlay. Scroll state and the bar tile are static, so they outlive an
 * instance until staticSuperCleaningRoutine clears them.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class GameSelectScreen extends BaseScreen
{

    /**
     * Created lazily by getInstance and set back to null by staticSuperCleaningRoutine, so the
     * next getInstance builds a new screen.
     */
    public static GameSelectScreen instance;
    
    private MenuItem2 selectCommand;
    
    /**
     * Index into itemNames; key handling keeps it in range, and touch only accepts a cell index
     * below the item count.
     */
    int selectedIndex = 0;
    
    private int originX;
    private int originY;
    /**
     * Horizontal distance between cell centres; rows are cellSize + cellSize/5 apart, e.g. 55 + 11
     * = 66.
     */
    private int cellSize;
    private int columns;
    private SpriteSheet4 itemImage;
    
    private SpriteSheet4 selectedItemImage;
    
    private static String[] itemNames;
    
    private static int scrollTargetY;
    
    private static int scrollY;
    
    /**
     * Carries the leftover sixteenths of a pixel from one easing step to the next.
     */
    private static int scrollVelocity;
    
    private static int scrollDelta;
    
    /**
     * Largest scroll offset, zero when every row fits above the bottom bar.
     */
    private static int maxScrollY;
    private static Image tileImage2;
    public static boolean loaded;
    public static int currentMode;
    private boolean touchActive = false;
    /**
     * Logo bounce state: bounceY is the vertical offset, starting 40 pixels above rest, and
     * bounceSpeed changes by bounceStep each frame in bounceDirection.
     */
    private int bounceStep = 2;
    
    private int bounceSpeed = 0;
    
    private int bounceY = -40;
    
    private int bounceDirection = 1;

    static
    {
        CalraRel.classLoaded("biy");
        itemNames = new String[] { "Ti\u1ebfn L\u00ean", "Ph\u1ecfm", "Caro", "C\u1edd T\u01b0\u1edbng" };
        loaded = false;
        currentMode = 0;
    }
    
    /**
     * Returns the shared screen, creating it on first use or after staticSuperCleaningRoutine has
     * cleared instance.
     */
    public static GameSelectScreen getInstance()
    {
        if (instance == null)
        {
            instance = new GameSelectScreen();
        }
        return instance;
    }
    
    public final void enterFullScreen()
    {
        ImageLoader2.open(Strings.ay);
        tileImage2 = ImageLoader2.loadImage("tileMenuBar1");
        ImageLoader2.open(Strings.az);
        SpriteSheet4.load("up", 13*Layout.scale, 11*Layout.scale);
        try
        {
            // Item i is drawn with frame i of these sheets: 40-pixel frames normally, 48-pixel
            // frames for the highlighted item.
            itemImage = new SpriteSheet4(CalraRel.createImage("/on/6.on", "biy"), 40, 40);
            selectedItemImage = new SpriteSheet4(CalraRel.createImage("/on/5.on", "biy"), 48, 48);
        }
        catch (IOException ex)
        {
            // On failure the trace is printed and the sheets keep their previous values, which are
            // null on first entry.
            ex.printStackTrace();
        }
        ImageLoader2.close();
        screenMode = 2;
        main.MessageStatusTwo.hideWaiting();
        // Set before super.enterFullScreen runs; a confirmed tap in handleInput runs this
        // command's action.
        leftCommand = selectCommand;
        main.MessageStatusTwo.closePopup();
        super.enterFullScreen();
        originY = 90;
        cellSize = 55;
        if(main.MessageStatusTwo.canvas.hasPointerEvents())
        {
            // Larger cells when the canvas reports pointer events, giving bigger touch targets.
            cellSize = 70;
        }
        if(main.MessageStatusTwo.screenWidth < 200)
        {
            // Narrow screens start the grid just below the top, e.g. 55/2 + 10 = 37.
            originY = (cellSize/2)+10;
        }
        columns = main.MessageStatusTwo.screenWidth / cellSize;
        // With width 240 and cellSize 55, columns is 4 and the spare 20 pixels are split, so
        // originX = 10 + 27 = 37, the centre of the first cell.
        originX = (main.MessageStatusTwo.screenWidth - columns * cellSize) / 2 + cellSize/2;
        // Rows are counted as length/columns + 1; with four items, four columns, pitch 66, height
        // 320, bar 24 and originY 90 this is 132 - 206, clamped to 0. It reads barHeight and
        // screenHeight as they stand before updateLayout refreshes them.
        maxScrollY = (((itemNames.length)/columns)+1)*((cellSize + cellSize/5)) - (main.MessageStatusTwo.screenHeight-main.MessageStatusTwo.barHeight-originY);
        if(maxScrollY < 0) maxScrollY = 0;
        updateLayout();
        if(main.MessageStatusTwo.renderMode == 0)
        {
            // Only a value of 0 is raised to 1; any other mode is left alone.
            main.MessageStatusTwo.renderMode = 1;
        }
    }
    
    /**
     * Recomputes the bar height from Layout.scale, rereads the canvas height and pins every
     * toolbar to the bottom strip.
     */
    public static void updateLayout()
    {
        main.MessageStatusTwo.barHeight = 24*Layout.scale;
        main.MessageStatusTwo.screenHeight = ((Displayable)main.MessageStatusTwo.canvas).getHeight();
        for(int i = 0; i < main.MessageStatusTwo.toolbars.length; i++)
        {
            main.MessageStatusTwo.toolbars[i].y = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight;
        }
    }
    
    public GameSelectScreen()
    {
        selectCommand = new MenuItem2(Strings.J, new ModeSwitchAction(this));
        rightCommand = new MenuItem2(Strings.s, new ResetMenuAction(this));
    }
    
    /** The boot screen hands on to the splash through this. */
    public final void open()
    {
        LoadingScreen3.getInstance().enterFullScreen();
    }
    
    /**
     * The id is narrowed to a byte, so ids above 127 wrap, e.g. 200 becomes -56.
     */
    public static void openGame(int gameId)
    {
        main.MessageStatusTwo.resetInput();
        PacketSender.getInstance().sendGame((byte) gameId);
    }
    
    public final void update()
    {
        if (scrollY != scrollTargetY)
        {
            // Easing step: a quarter of the gap is added in sixteenths, e.g. gap 100 gives 400,
            // moving 25 pixels and keeping 400 & 15 = 0 as remainder.
            scrollDelta = scrollTargetY - scrollY << 2;
            scrollVelocity += scrollDelta;
            scrollY += scrollVelocity >> 4;
            scrollVelocity &= 0xF;
        }
        
        // With step 2 the logo falls -40, -38, -34, -28, -20, -10, 2; passing 0 flips direction
        // and cuts speed from 14 to 10, so it rises and slows until speed reaches 0 and falls
        // again.
        if (bounceSpeed >= 0) {
            bounceY += bounceDirection * bounceSpeed;
            bounceSpeed += bounceDirection * bounceStep;
            
            if (bounceSpeed <= 0) {
                bounceDirection = -bounceDirection;
            }
            
            // Nếu vượt qua target thì bounce lùi
            if (bounceY > 0) {
                bounceDirection = -bounceDirection;
                bounceSpeed -= 2 * bounceStep;
            }
        }
    }
    
    
    
    /**
     * Touch picks a cell and confirms on release; keys move the highlight and retarget the scroll.
     */
    public final void handleInput()
    {
        super.handleInput();
        if(main.MessageStatusTwo.pointerDown &&
           main.MessageStatusTwo.inRect(this.originX-this.cellSize/2, this.originY-this.cellSize/2, this.columns*this.cellSize, (itemNames.length/columns+1)*(cellSize + cellSize/5)))
        {
            touchActive = true;
            main.MessageStatusTwo.pointerDown = false;
            // Cell from pointer offset to the first cell's top-left, e.g. pointer (100, 120) with
            // originX 37, originY 90 and cell 55 gives col 91/55 = 1, row 58/66 = 0, index 1.
            int col = (main.MessageStatusTwo.pointerX-(this.originX-this.cellSize/2)) / cellSize;
            int row = (main.MessageStatusTwo.pointerY-(this.originY-this.cellSize/2)) / (cellSize + cellSize/5);
            int sel = row * columns + col;
            if(sel < itemNames.length)
            {
                selectedIndex = sel;
            }
        }
        if(touchActive && main.MessageStatusTwo.tapPending)
        {
            main.MessageStatusTwo.tapPending = false;
            touchActive = false;
            // Only a release within 10 pixels of the press on each axis confirms; a larger move
            // just leaves the new highlight.
            if (MathUtil3.abs(main.MessageStatusTwo.pointerX-main.MessageStatusTwo.pressX) < 10 &&
                MathUtil3.abs(main.MessageStatusTwo.pointerY-main.MessageStatusTwo.pressY) < 10)
            {
                leftCommand.action.run();
            }
        }
        
        boolean moved = false;
        if (main.MessageStatusTwo.isKeyPressed(2))
        {
            // Keys 2 and 8 move a whole row, 4 and 6 one step in index order, so sideways moves
            // cross row ends.
            int newIdx = selectedIndex - columns;
            if (newIdx >= 0)
            {
                selectedIndex = newIdx;
            }
            // Set even when the index cannot move, so the scroll target is still recomputed.
            moved = true;
        }
        else if (main.MessageStatusTwo.isKeyPressed(4))
        {
            if(selectedIndex > 0)
            {
                selectedIndex--;
            }
            moved = true;
        }
        else if (main.MessageStatusTwo.isKeyPressed(6))
        {
            if(selectedIndex <= itemNames.length-2)
            {
                selectedIndex++;
            }
            moved = true;
        }
        else if (main.MessageStatusTwo.isKeyPressed(8))
        {
            int newIdx = selectedIndex + columns;
            if (newIdx < itemNames.length)
            {
                selectedIndex = newIdx;
            }
            moved = true;
        }
        if(moved)
        {
            // Centres the selected row in the area between originY and the bar, e.g. row 2 with
            // pitch 66 and a 206-pixel area gives 132 - 103 = 29, then clamps to 0..maxScrollY.
            scrollTargetY = (selectedIndex/columns)*((cellSize + cellSize/5)) - (main.MessageStatusTwo.screenHeight-main.MessageStatusTwo.barHeight-originY)/2;
            if(scrollTargetY < 0) scrollTargetY = 0;
            if(scrollTargetY > maxScrollY) scrollTargetY = maxScrollY;
        }
    }
    
    public final void paintExtra(Graphics g)
    {
        main.MessageStatusTwo.backdrop.paint(g);
        if(main.MessageStatusTwo.screenHeight > 220)
        {
            // Logo only on screens taller than 220, lowered by the bounce offset.
            main.MessageStatusTwo.backdrop.drawAt(g, main.MessageStatusTwo.logoX, 33+bounceY);
        }

        // Items are then drawn around the first cell's centre, shifted up by the current scroll.
        g.translate(originX, originY);
        g.translate(0, -scrollY);
        
        FontRenderer f = main.MessageStatusTwo.font;
        if(main.MessageStatusTwo.uiMode != 0)
        {
            f = main.MessageStatusTwo.smallFont;
        }
        for(int i = 0; i < itemNames.length; i++)
        {
            if(i == selectedIndex)
            {
                selectedItemImage.drawFrame(i, (i%columns)*cellSize, i/columns*(cellSize + cellSize/5), 0, Graphics.HCENTER|Graphics.VCENTER, g);
                f.drawString(g, itemNames[i], (i%columns)*cellSize, i/columns*(cellSize + cellSize/5)+selectedItemImage.frameHeight/2+5, 2);
            }
            else
            {
                itemImage.drawFrame(i, (i%columns)*cellSize, i/columns*(cellSize + cellSize/5), 0, Graphics.HCENTER|Graphics.VCENTER, g);
                f.drawString(g, itemNames[i], (i%columns)*cellSize, i/columns*(cellSize + cellSize/5)+itemImage.frameHeight/2+5, 2);
            }
        }
        
        main.MessageStatusTwo.resetGraphics(g);
    }
    
    public static void paintBackground(Graphics g)
    {
        // Cancels any translation left on g and restores a full-screen clip before tiling.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight);
        // The extra tile covers any remainder, e.g. width 240 at scale 1 draws 21 tiles over 252
        // pixels.
        for(int i = 0; i < main.MessageStatusTwo.screenWidth/(12*Layout.scale)+1; i++)
        {
            g.drawImage(tileImage2, i*(12*Layout.scale), main.MessageStatusTwo.screenHeight-main.MessageStatusTwo.barHeight, 0);
        }
    }
    
    public final void paintOverlay(Graphics g)
    {
        paintExtra(g);
        // Drawn after the items so anything scrolled into the bar strip is covered.
        paintBackground(g);
        super.paintOverlay(g);
    }

    /**
     * Repeats the static initializer's assignments, restoring itemNames and the default flags.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biy");
        itemNames = new String[] { "Ti\u1ebfn L\u00ean", "Ph\u1ecfm", "Caro", "C\u1edd T\u01b0\u1edbng" };
        loaded = false;
        currentMode = 0;
    }

    /**
     * Leaves itemNames null, so staticClinitSuperClone must run before layout, input or painting
     * read itemNames.length again.
     */
    public static void staticSuperCleaningRoutine()
    {
        instance = null;
        itemNames = null;
        scrollTargetY = 0;
        scrollY = 0;
        scrollVelocity = 0;
        scrollDelta = 0;
        maxScrollY = 0;
        tileImage2 = null;
        loaded = false;
        currentMode = 0;
    }
   
}
