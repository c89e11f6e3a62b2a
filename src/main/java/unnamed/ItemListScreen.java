package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemListScreen extends BaseScreen {
    private static int scrollTarget;
    private static int scrollPos;
    private static int scrollVelocity;
    private static int scrollForce;
    
    private int arrowPulse;
    private int scrollOffset;
	private Creature menu;
	private String infoText;
	private int textScroll;
	private int itemSpacing;
	private int listWidth;
	public static SpriteSheet4 scrollImage;
	private int lineGap;
	private Popup popup;
	private int savedCamera;
	public int mode2;
	private int slideSpeed;
	private int pendingX;
	private int pendingY;
	private int panelLeft;
	private int panelY;
	private int panelWidth;
	private int panelHeight;
	private int selected;
	private int selectedId;
	private boolean ready;
	public Vector items;
	boolean showingDetails;
	private int filterMode;
	public int choice;
	
	private int panelTop;
	
	private static ItemListScreen instance;

    static {
        CalraRel.classLoaded("bps");
    }
	
	/**
	 * @return the instance
	 */
	public static ItemListScreen getInstance()
	{
		if(instance == null) instance = new ItemListScreen();
		return instance;
	}
	
	public final void initControls()
	{
		new MenuItem2(Strings.backLabel, new ItemListClearTask(this));
	}

    public ItemListScreen()
    {
    	slideSpeed = 30;
    	selectedId = -1;
        textScroll = -20;
        infoText = "";
        choice = -1;
       showingDetails = false;
       filterMode = 10;
        initControls();
       
       lineGap = Layout.fontHeight + 4;
       listWidth = main.MessageStatusTwo.itemFrame.getWidth();
       Hud.getInstance();
       scrollImage = Hud.sprites;
    }
    
    public final void start(int type,Creature m)
    {
        selectedId = -1;
        mode2 = type;
        items = new Vector();
        if(mode2 == 3 || mode2 == 8)
        	this.filterMode = -1;
		this.collectItems(mode2, m);
    	savedCamera = ScrollState.scrollY;
    	ready = false;
    	pendingX = 0;
    	pendingY = 0;
    }
    
    public final void collectItems(int itemType,Creature m)
    {
        for(int i = 0; i < Assets.entries.length; ++i) {
            if(Assets.entries[i].posX != -2)
            {
            	AbstractDrawable item = Assets.entries[i];
                byte mainKind;
                if(item.posX >= 0)
                    mainKind = ((MonsterTemplate)Assets.entries[item.posX]).variant;
                else {
                    mainKind = ((MonsterTemplate)item).variant;
                }
                if(item != null && (item.extraData[0] > 0 || item.extraData[1] > 0))
                {
                    if(!(m.mode == mainKind || mainKind == 0)) continue;
                }else continue;
                if(itemType == item.kind 
                		&& item.posX > -2
             		&& !((this.filterMode == 10 || this.filterMode == 20 || this.filterMode == 30 ||
             				this.filterMode == 40 || this.filterMode == 50) && (item.flags != this.filterMode)))
                		{
                	items.addElement(item);
                }
            }
        }
    }
    
    
   public final void applyItem(short id,int count,byte type,String soundName)
    {
    	main.MessageStatusTwo.intro.play();
    	if(type == 1)
    	{
    		main.MidletRef.player.resources[0] -= count;
    	}else if(type == 2)
    	{
    		main.MidletRef.player.resources[2] -= count;
    	}
    	
    	AbstractDrawable item;
    	ItemSlot option;
    	
    	
    	item = Assets.getItem(id);
    	if(item.posX != -2)
    	{
    		if((option = Assets.findOption(item.flags,main.MidletRef.player.slots)) != null)
    		{
    			option.itemId = id;
    		}else
    		{
    			if(item.flags == -1 && main.MidletRef.player.equippedSlot != -1)
    			{
    				main.MidletRef.player.equip(id);
    				SceneManager.getInstance().show(main.MidletRef.player);
    			}else{
    				main.MidletRef.player.addSlot(new ItemSlot(id));
		            main.MidletRef.player.refresh();
    			}
	           
	        }
	        main.MidletRef.player.setState(11);
	        if(menu != null)
	        {
	        	if((option = Assets.findOption(item.flags,menu.slots)) != null)
	        	{
	        		option.itemId = id;
	        	}else
	        	{
	        		menu.addSlot(new ItemSlot(id));
	        		menu.refresh();
	        	}
	        }
			if(item.flags == -1 && main.MidletRef.player.equippedSlot == -1)
			{
				main.MidletRef.player.clearEquipped();
				SceneManager.getInstance().show(main.MidletRef.player);
			}
    	}
        main.MessageStatusTwo.popup = null;
    }
    
    public static void openMainMenu()
    {
       PacketSender4.getInstance().sendCode(9);
    }
    
    public final void update()
    {
        main.MessageStatusTwo.backdrop.animate();
        if(showingDetails)
        {
            this.menu.tick();
        }


        if(this.arrowPulse < 0)
            ++this.arrowPulse;
        else if(this.arrowPulse > 0)
            --this.arrowPulse;
        if(this.scrollOffset < 0)
            ++this.scrollOffset;
        else if(this.scrollOffset > 0)
            --this.scrollOffset;
        // ease the list toward the selected item
        if(scrollPos != scrollTarget)
        {
            scrollForce = scrollTarget - scrollPos << 2;
            scrollVelocity += scrollForce;
            scrollPos += scrollVelocity >> 4;
            scrollVelocity &= 15;
        }

    }
    private void moveSelection(int delta)
    {
        this.selected += delta;
        if(this.selected < 0)
            this.selected = 0;
        if(this.selected >= this.items.size())
            this.selected = this.items.size() - 1;
        main.MessageStatusTwo.scroller.setCursor(this.selected);
        scrollTarget = this.selected * this.itemSpacing;
        refreshSelection();
        this.scrollOffset = delta * 2;
    }
    
    public final void handleInput() {
       super.handleInput();

        
        if(showingDetails)
        {
            if(main.MessageStatusTwo.pointerDown)
            {
            	//left arrow
            	if(main.MessageStatusTwo.inRect(this.panelLeft + 4, this.panelY + (this.panelTop + 40 * Layout.scale + 30 * Layout.scale / 2 - 13 * Layout.scale), 40 * Layout.scale, 30 * Layout.scale))
                    moveSelection(-1);
                //right arrow
                if(main.MessageStatusTwo.inRect((this.panelLeft + this.panelWidth) - (4 + 40 * Layout.scale), this.panelY + (this.panelTop + 40 * Layout.scale + 30 * Layout.scale / 2 - 13 * Layout.scale), 40 * Layout.scale, 30 * Layout.scale))
                    moveSelection(1);
                //top arrow
                if(main.MessageStatusTwo.inRect(this.panelLeft + this.panelWidth / 2 - 20 * Layout.scale, this.panelY + (this.panelTop + 26 * Layout.scale - 13 * Layout.scale), 40 * Layout.scale, 25 * Layout.scale))
                {
                    this.arrowPulse = -3;
                    changeMode(-1);
                }
                //bottom arrow
                if(main.MessageStatusTwo.inRect(this.panelLeft + this.panelWidth / 2 - 20 * Layout.scale, this.panelY + (this.panelTop + 75 * Layout.scale + 10 * main.MessageStatusTwo.sizeClass - 13 * Layout.scale + (Layout.scale == 1 ? 8 : 0)), 40 * Layout.scale, 25 * Layout.scale))
                {
                    changeMode(1);
                    this.arrowPulse = 3;
                }
                if(main.MessageStatusTwo.inRect(this.panelLeft + this.panelWidth / 2 - 15 * Layout.scale, this.panelY + this.panelTop + 40 * Layout.scale, 30 * Layout.scale, 30 * Layout.scale))
                    middleCommand.action.run();
            }
            if(main.MessageStatusTwo.isKeyPressed(4))
            {
                moveSelection(-1);
                return;
            }
            if(main.MessageStatusTwo.isKeyPressed(6))
            {
                moveSelection(1);
                return;
            }
            if(main.MessageStatusTwo.isKeyPressed(2))
            {
                this.arrowPulse = -3;
                changeMode(-1);
                return;
            }
            if(main.MessageStatusTwo.isKeyPressed(8))
            {
                changeMode(1);
                this.arrowPulse = 3;
                return;
            }
           
        }
        else
        	main.MessageStatusTwo.backdrop.handleInput();
    }


	private void changeMode(int i)
	{
		int origVal = filterMode;
		if(origVal < 30)
		{
			if(origVal == 10)
				origVal = 20;
			else if(origVal == 20)
				origVal = 10;
		}else
		{
			
			origVal += i * 10;
			if(origVal < 30) origVal = 50;
			if(origVal > 50) origVal = 30;
		}
		if(origVal != filterMode)
		{
			this.filterMode = origVal;
			this.start(this.mode2, this.menu);
			selected = 0;
	        scrollTarget = selected * this.itemSpacing;
	        main.MessageStatusTwo.scroller.setup( panelLeft, panelY, listWidth, 30, (items.size()+3) * itemSpacing, 30, 120, 30, items.size() + 3);
	        main.MessageStatusTwo.scroller.setCursor(selected);
	        refreshSelection();
		}
	}

	private void refreshSelection()
	{
		ItemSlot option;
		if((this.mode2 == 3 || this.mode2 == 8) && selectedId != -1 && (option = Assets.findOption(selectedId, this.menu.slots)) != null)
        	this.menu.slots.removeElement(option);
		if(selected >= 0 && selected < items.size()) {
			AbstractDrawable item = (AbstractDrawable)items.elementAt(selected);
	        selectedId = item.flags;
	        if((option = Assets.findOption(item.flags,this.menu.slots)) != null)
	        {
	        	option.itemId = item.frameId;
	        }else{
	        	this.menu.slots.insertElementAt(new ItemSlot(item.frameId), 0);
	        }
	    	this.menu.refresh();
		}
	}
	

    public static void showDetails( AbstractDrawable nextItem )
    {
        main.MessageStatusTwo.showPriceChoice( nextItem.extraData[0] , nextItem.extraData[1],
                       new DrawableDispatchOneTask(nextItem),
                       new DrawableDispatchTwoTask(nextItem),null);
        setPopup(getInstance(), main.MessageStatusTwo.popup);

    }

	public final void layout()
	{
		this.panelWidth = 176 * Layout.scale;
    	this.panelHeight = 180 * Layout.scale;
    	if(main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight < panelHeight)
    		panelHeight = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight;
    	if(main.MessageStatusTwo.sizeClass == 1)
    	{
    		panelWidth = 200;
    		panelHeight += 20;
    	}
        if(panelWidth > main.MessageStatusTwo.screenWidth)
        {
        	this.panelWidth = main.MessageStatusTwo.screenWidth;
        	this.panelHeight = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight;
        	this.panelTop = 10;
        	this.lineGap = 10;
        }
        this.panelTop = Hud.headerHeight + 5 * Layout.scale;
		itemSpacing = (panelWidth - listWidth) / 2 - 15 * Layout.scale;
        
        Hud.getInstance().open(Strings.shopNames[mode2 - 1], this.panelWidth, this.panelHeight,1);

    	
        this.panelLeft = main.MessageStatusTwo.centerX - this.panelWidth / 2;
        this.panelY = main.MessageStatusTwo.centerY - Hud.getInstance().height / 2;

        scrollTarget = selected * itemSpacing;
        
        main.MessageStatusTwo.scroller.setup( panelLeft, panelY, listWidth, 30, (items.size()+3) * itemSpacing, 30, 120, 30, items.size() + 3);
	}
	
	public final void setup(Creature m)
	{
        
        /*
         * Back up the given menu
         */
        menu = new Creature();
        this.menu.slots = new Vector();
        this.menu.phase = 0;
        this.menu.mode = m.mode;
        for(int i = 0; i < m.slots.size(); ++i)
        {
            ItemSlot o = new ItemSlot();
            o.itemId = ((ItemSlot)m.slots.elementAt(i)).itemId;
            this.menu.addSlot(o);
        }

        this.filterMode = 10;
        if(mode2 % 5 == 2)
        	filterMode = 30;
        start(mode2, m);

        showingDetails = true;
        
        selected = 0;
        this.layout();
        
    	refreshSelection();
        main.MessageStatusTwo.scroller.setCursor(this.selected);
        
        middleCommand = new MenuItem2(Strings.selectLabel, new ItemListSelectTask(this));
        rightCommand = new MenuItem2(Strings.backLabel, new ItemListResetTask(this));
        leftCommand = null;
        if(main.MessageStatusTwo.currentScreen != instance) enterFullScreen();
	}

	public final void paintOverlay(Graphics g) {
		paintExtra(g);
		super.paintOverlay(g);
	}
	public final void paintExtra(Graphics g)
	{
        main.MessageStatusTwo.backdrop.paint(g);
        main.MessageStatusTwo.backdrop.paintFrame(g);
        main.MessageStatusTwo.paintBackground(g);
		if(showingDetails)
        {
            Hud.getInstance().paint(g);
            String header = main.MessageStatusTwo.formatCoords(main.MidletRef.player.resources[0], main.MidletRef.player.resources[2], false);
            g.translate(panelLeft,panelY);
            main.MessageStatusTwo.font.drawString(g, header, 9 + Layout.margin, this.panelTop - 10, 0);
            g.translate(0,this.panelTop);
            Hud.fillBox((this.listWidth / 2 + 4), 40 * Layout.scale, this.panelWidth - (this.listWidth + 8), 30 * Layout.scale,0x5EA09B, g);
            if(mode2 == 1 || mode2 == 7 || mode2 == 2 || mode2 == 6)
            {
	            scrollImage.drawFrame(this.arrowPulse < 0 ? 1 : 0, this.panelWidth / 2, 26 * Layout.scale, 7 , 3,g);
	            scrollImage.drawFrame(this.arrowPulse > 0 ? 1 : 0, this.panelWidth / 2, 75 * Layout.scale + 10 * main.MessageStatusTwo.sizeClass, 4, 3 ,g);
            }
            scrollImage.drawFrame(this.scrollOffset < 0 ? 1 : 0, (this.listWidth / 2 + 4) / 2, (40 * Layout.scale + 30 * Layout.scale / 2), 2, 3 ,g);
            scrollImage.drawFrame(this.scrollOffset > 0 ? 1 : 0, (this.listWidth / 2 + 4) / 2 + (this.panelWidth - (this.listWidth + 8) + (this.listWidth / 2+ 4)), (40 * Layout.scale + 30 * Layout.scale / 2), 0, 3 ,g);
            g.setClip((this.listWidth / 2 + 4), 20, this.panelWidth - (this.listWidth + 8), 130);
            g.translate(-scrollPos, 0);
            int start = (scrollPos / this.itemSpacing);
            if(start < 0)
                start = 0;
            int end = start + 6;
            if(end >= this.items.size()) end = this.items.size();
            for(int i = 0; i < this.items.size(); ++i)
            {
                if(i == this.selected) continue;
                AbstractDrawable item = (AbstractDrawable)this.items.elementAt(i);
                item.paint(g, (this.panelWidth / 2) + i * this.itemSpacing , 55 * Layout.scale , 0, 3);
            }
            g.translate(-g.getTranslateX(),-g.getTranslateY());

            g.translate(panelLeft, panelY + panelTop);
            g.setClip(5, 0, panelWidth - 10, 150 * Layout.scale);
            
        	this.menu.drawCharacter(g, this.panelWidth / 2, 65*Layout.scale + (Layout.scale - 1)*5, false);
        	
        	
        	AbstractDrawable nextItem;
            if(selected >= 0 && selected < this.items.size())
            {
            	nextItem = (AbstractDrawable)this.items.elementAt(selected);
            	infoText = "";
            	if(nextItem.flags == 20)
            		infoText = Strings.type20Prefix;
            	else if(nextItem.flags == 10)
            		infoText = Strings.type10Prefix;
            	infoText += Assets.describe(nextItem);
            	
            	int textY = 75 * Layout.scale + 50 * (Layout.scale - 1);

            	if(main.MessageStatusTwo.sizeClass == 1) textY += 20;
            	int len = main.MessageStatusTwo.font.stringWidth(infoText);
            	int scrollPos = 0;
            	// long text scrolls sideways, pausing at the start
            	if(len > panelWidth - 10)
            	{
            		++textScroll;
            		if(textScroll > (len + 15) - (panelWidth - 10))
            			textScroll = -20;
            		
            	}
            	scrollPos = textScroll;
            	if(textScroll < 0) scrollPos = 0;
            	
            	main.MessageStatusTwo.font.drawString(g, infoText, 9 - scrollPos + Layout.margin, textY, 0);
            	
            	textY += this.lineGap;
            	String statusText = main.MessageStatusTwo.formatCoords(nextItem.extraData[0], nextItem.extraData[1], false);
            	main.MessageStatusTwo.font.drawString(g, statusText, 9 + Layout.margin, textY, 0);
            	
            	textY += this.lineGap;

            	String tierText = Strings.statLabels[0] + ((MonsterTemplate) nextItem).tier;
            	main.MessageStatusTwo.font.drawString(g, tierText, 9 + Layout.margin, textY, 0);
            }
        }
	}

    static int getSelectedIndex(ItemListScreen screen) {
        return screen.selected;
    }

    static Popup getPopup(ItemListScreen screen) {
        return screen.popup;
    }

    static void setPopup(ItemListScreen screen, Popup canvas) {
        screen.popup = canvas;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bps");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        scrollTarget = 0;
        scrollPos = 0;
        scrollVelocity = 0;
        scrollForce = 0;
        scrollImage = null;
    }
}
