package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class GameSelectScreen extends GameCanvasBase
{

    public static GameSelectScreen instance;
    
    private Button selectCommand;
    
    int selectedIndex = 0;
    
    private int originX;
    private int originY;
    private int cellSize;
    private int columns;
    private SpriteSheet2 itemImage;
    
    private SpriteSheet2 selectedItemImage;
    
    private static String[] itemNames;
    
    private static int scrollTargetY;
    
    private static int scrollY;
    
    private static int scrollVelocity;
    
    private static int scrollDelta;
    
    private static int maxScrollY;
    private static Image tileImage2;
    public static boolean loaded;
    public static int currentMode;
    private boolean touchActive = false;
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
        ImageLoader.begin(Strings2.ay);
        tileImage2 = ImageLoader.load("tileMenuBar1");
        ImageLoader.begin(Strings2.az);
        SpriteSheet2.load("up", 13*Constants.scale, 11*Constants.scale);
        try
        {
            itemImage = new SpriteSheet2(CalraRel.createImage("/on/6.on", "biy"), 40, 40);
            selectedItemImage = new SpriteSheet2(CalraRel.createImage("/on/5.on", "biy"), 48, 48);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        ImageLoader.finish();
        screenMode = 2;
        main.screen.ui.busy = false;
        leftButton = selectCommand;
        main.screen.resetState();
        super.enterFullScreen();
        originY = 90;
        cellSize = 55;
        if(main.screen.pointerMode)
        {
            cellSize = 70;
        }
        if(main.screen.width < 200)
        {
            originY = (cellSize/2)+10;
        }
        columns = main.screen.width / cellSize;
        originX = (main.screen.width - columns * cellSize) / 2 + cellSize/2;
        maxScrollY = (((itemNames.length)/columns)+1)*((cellSize + cellSize/5)) - (main.screen.height-main.screen.menuBarHeight-originY);
        if(maxScrollY < 0) maxScrollY = 0;
        updateLayout();
        if(main.screen.startState == 0)
        {
            main.screen.startState = 1;
        }
    }
    
    public static void updateLayout()
    {
        main.screen.menuBarHeight = 24*Constants.scale;
        main.screen.height = ((Displayable)main.screen.canvas).getHeight();
        for(int i = 0; i < 3; i++)
        {
            main.screen.menuBars[i].y = main.screen.height - main.screen.menuBarHeight;
        }
    }
    
    public GameSelectScreen()
    {
        selectCommand = new Button(Strings2.J, new ModeSwitchAction(this));
        rightButton = new Button(Strings2.s, new ResetMenuAction(this));
    }
    
    public static void openGame(int gameId)
    {
        main.screen.clearInput();
        Network.getInstance().setState(3);
        GameContext.selectedGame =  (byte) gameId;
    }
    
    public final void update()
    {
        if (scrollY != scrollTargetY)
        {
            scrollDelta = scrollTargetY - scrollY << 2;
            scrollVelocity += scrollDelta;
            scrollY += scrollVelocity >> 4;
            scrollVelocity &= 0xF;
        }
        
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
    
    
    
    public final void handleInput()
    {
        super.handleInput();
        if(main.screen.pressed &&
           main.screen.inRect(this.originX-this.cellSize/2, this.originY-this.cellSize/2, this.columns*this.cellSize, (itemNames.length/columns+1)*(cellSize + cellSize/5)))
        {
            touchActive = true;
            main.screen.pressed = false;
            int col = (main.screen.pointerX-(this.originX-this.cellSize/2)) / cellSize;
            int row = (main.screen.pointerY-(this.originY-this.cellSize/2)) / (cellSize + cellSize/5);
            int sel = row * columns + col;
            if(sel < itemNames.length)
            {
                selectedIndex = sel;
            }
        }
        if(touchActive && main.screen.released)
        {
            main.screen.released = false;
            touchActive = false;
            if (MathUtil.absolute(main.screen.pointerX-main.screen.pressX) < 10 &&
                MathUtil.absolute(main.screen.pointerY-main.screen.pressY) < 10)
            {
                leftButton.action.execute();
            }
        }
        
        boolean moved = false;
        if (main.screen.keyDown(2))
        {
            int newIdx = selectedIndex - columns;
            if (newIdx >= 0)
            {
                selectedIndex = newIdx;
            }
            moved = true;
        }
        else if (main.screen.keyDown(4))
        {
            if(selectedIndex > 0)
            {
                selectedIndex--;
            }
            moved = true;
        }
        else if (main.screen.keyDown(6))
        {
            if(selectedIndex <= itemNames.length-2)
            {
                selectedIndex++;
            }
            moved = true;
        }
        else if (main.screen.keyDown(8))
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
            scrollTargetY = (selectedIndex/columns)*((cellSize + cellSize/5)) - (main.screen.height-main.screen.menuBarHeight-originY)/2;
            if(scrollTargetY < 0) scrollTargetY = 0;
            if(scrollTargetY > maxScrollY) scrollTargetY = maxScrollY;
        }
    }
    
    public final void paintOverlay(Graphics g)
    {
        main.screen.overlay.draw(g);
        if(main.screen.height > 220)
        {
            main.screen.overlay.drawAt(g, main.screen.overlayX, 33+bounceY);
        }

        g.translate(originX, originY);
        g.translate(0, -scrollY);
        
        TextRenderer f = main.screen.fontNormal;
        if(main.screen.useAltFont != 0)
        {
            f = main.screen.fontSelected;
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
        
        main.screen.paintPointer(g);
    }
    
    public static void paintBackground(Graphics g)
    {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, main.screen.width, main.screen.height);
        for(int i = 0; i < main.screen.width/(12*Constants.scale)+1; i++)
        {
            g.drawImage(tileImage2, i*(12*Constants.scale), main.screen.height-main.screen.menuBarHeight, 0);
        }
    }
    
    public final void paint(Graphics g)
    {
        paintOverlay(g);
        paintBackground(g);
        super.paint(g);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biy");
        itemNames = new String[] { "Ti\u1ebfn L\u00ean", "Ph\u1ecfm", "Caro", "C\u1edd T\u01b0\u1edbng" };
        loaded = false;
        currentMode = 0;
    }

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
