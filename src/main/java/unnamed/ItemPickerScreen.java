package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemPickerScreen extends GameCanvasBase {
    private static int scrollTarget;
    private static int scrollPos;
    private static int scrollVelocity;
    private static int scrollForce;
    
    private int arrowPulse;
    private int scrollOffset;
	private Menu menu;
	private String infoText;
	private int textScroll;
	private int itemSpacing;
	private int listWidth;
	public static SpriteSheet2 scrollImage;
	private int lineGap;
	private GameCanvasBase parent;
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
	boolean open;
	private int filterMode;
	public int choice;
	
	private int panelTop;
	
	private static ItemPickerScreen instance;

    static {
        CalraRel.classLoaded("bps");
    }
	
	/**
	 * @return the instance
	 */
	public static ItemPickerScreen getInstance()
	{
		if(instance == null) instance = new ItemPickerScreen();
		return instance;
	}
	
	public final void initControls()
	{
		new Button(Strings2.backLabel, new ClearCacheTask(this));
	}

    public ItemPickerScreen()
    {
    	slideSpeed = 30;
    	selectedId = -1;
        textScroll = -20;
        infoText = "";
        choice = -1;
       open = false;
       filterMode = 10;
        initControls();
       
       lineGap = Constants.fontHeight + 4;
       listWidth = main.screen.itemFrame.getWidth();
    }
    
    public final void start(int type,Menu m)
    {
        selectedId = -1;
        mode2 = type;
        items = new Vector();
        if(mode2 == 3 || mode2 == 8)
        	this.filterMode = -1;
		this.collectItems(mode2, m);
    	savedCamera = Camera.getInstance().position;
    	ready = false;
    	pendingX = 0;
    	pendingY = 0;
    }
    
    public final void collectItems(int itemType,Menu m)
    {
        for(int i = 0; i < ImageUtil.items.length; ++i) {
            if(ImageUtil.items[i].posX != -2)
            {
            	DrawableSprite item = ImageUtil.items[i];
                byte mainKind;
                if(item.posX >= 0)
                    mainKind = ((TypedSprite)ImageUtil.items[item.posX]).type;
                else {
                    mainKind = ((TypedSprite)item).type;
                }
                if(item != null && (item.offsets[0] > 0 || item.offsets[1] > 0))
                {
                    if(!(m.kind == mainKind || mainKind == 0)) continue;
                }else continue;
                if(itemType == item.align 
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
    	main.screen.playSound(soundName);
    	if(type == 1)
    	{
    		main.game.inventory.addCount(count);
    	}else if(type == 2)
    	{
    		main.game.inventory.removeCount(count);
    	}
    	
    	DrawableSprite item;
    	Option option;
    	
    	
    	item = ImageUtil.getItem(id);
    	if(item.posX != -2)
    	{
    		if((option = ImageUtil.findOption(item.flags,main.game.inventory.entries)) != null)
    		{
    			option.id = id;
    		}else
    		{
    			if(item.flags == -1 && main.game.inventory.equippedSlot != -1)
    			{
    				main.game.inventory.equip(id);
    				Display.getInstance().show(main.game.inventory.portrait);
    			}else{
    				main.game.inventory.addEntry(new Option(id));
		            main.game.inventory.refresh();
    			}
	           
	        }
	        main.game.inventory.setState(11);
	        if(menu != null)
	        {
	        	if((option = ImageUtil.findOption(item.flags,menu.entries)) != null)
	        	{
	        		option.id = id;
	        	}else
	        	{
	        		menu.addEntry(new Option(id));
	        		menu.refresh();
	        	}
	        }
			if(item.flags == -1 && main.game.inventory.equippedSlot == -1)
			{
				main.game.inventory.clearEquipped();
				Display.getInstance().show(main.game.inventory.portrait);
			}
    	}
        main.game.overlay = null;
    }
    
    public static void openMainMenu()
    {
       Network.getInstance().sendRequest(9);
    }
    
    public final void update()
    {
        main.screen.effects.update();
        if(open)
        {
            this.menu.update();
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
        main.screen.scroller.setIndex(this.selected);
        scrollTarget = this.selected * this.itemSpacing;
        refreshSelection();
        this.scrollOffset = delta * 2;
    }
    
    public final void handleInput() {
       super.handleInput();

        
        if(!open)
        	main.screen.effects.handleInput();
        
        if(open)
        {
            if(main.screen.pointerPressed)
            {
            	//left arrow
            	if(main.screen.isPressInZone(this.panelLeft + 4, this.panelY + (this.panelTop + 40 * Constants.scale + 30 * Constants.scale / 2 - 13 * Constants.scale), 40 * Constants.scale, 30 * Constants.scale))
                    moveSelection(-1);
                //right arrow
                if(main.screen.isPressInZone((this.panelLeft + this.panelWidth) - (4 + 40 * Constants.scale), this.panelY + (this.panelTop + 40 * Constants.scale + 30 * Constants.scale / 2 - 13 * Constants.scale), 40 * Constants.scale, 30 * Constants.scale))
                    moveSelection(1);
                //top arrow
                if(main.screen.isPressInZone(this.panelLeft + this.panelWidth / 2 - 20 * Constants.scale, this.panelY + (this.panelTop + 26 * Constants.scale - 13 * Constants.scale), 40 * Constants.scale, 25 * Constants.scale))
                {
                    this.arrowPulse = -3;
                    changeMode(-1);
                }
                //bottom arrow
                if(main.screen.isPressInZone(this.panelLeft + this.panelWidth / 2 - 20 * Constants.scale, this.panelY + (this.panelTop + 75 * Constants.scale + 10 * main.screen.layoutType - 13 * Constants.scale + (Constants.scale == 1 ? 8 : 0)), 40 * Constants.scale, 25 * Constants.scale))
                {
                    changeMode(1);
                    this.arrowPulse = 3;
                }
                if(main.screen.isPressInZone(this.panelLeft + this.panelWidth / 2 - 15 * Constants.scale, this.panelY + this.panelTop + 40 * Constants.scale, 30 * Constants.scale, 30 * Constants.scale))
                    primaryButton.action.execute();
            }
            if(main.screen.isKeyPressed(4))
            {
                moveSelection(-1);
                return;
            }
            if(main.screen.isKeyPressed(6))
            {
                moveSelection(1);
                return;
            }
            if(main.screen.isKeyPressed(2))
            {
                this.arrowPulse = -3;
                changeMode(-1);
                return;
            }
            if(main.screen.isKeyPressed(8))
            {
                changeMode(1);
                this.arrowPulse = 3;
                return;
            }
           
        }
        else
        	main.game.inventory.handleInput();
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
	        main.screen.scroller.setBounds( panelLeft, panelY, itemSpacing, 30, (items.size()+3) * itemSpacing, 30, 120, 30, items.size() + 3);
	        main.screen.scroller.setIndex(selected);
		}
	}

	private void refreshSelection()
	{
		Option option;
		if((this.mode2 == 3 || this.mode2 == 8) && selectedId != -1 && (option = ImageUtil.findOption(selectedId, this.menu.entries)) != null)
        	this.menu.entries.removeElement(option);
		if(selected >= 0 && selected < items.size()) {
			DrawableSprite item = (DrawableSprite)items.elementAt(selected);
	        selectedId = item.flags;
	        if((option = ImageUtil.findOption(item.flags,this.menu.entries)) != null)
	        {
	        	option.id = item.drawId;
	        }else{
	        	this.menu.insertEntry(new Option(item.drawId));
	        }
	    	this.menu.refresh();
		}
	}
	

    public static void openItemInfo( DrawableSprite nextItem )
    {
        main.screen.showConfirm( nextItem.offsets[0] , nextItem.offsets[1],
                       new UseItemTask(nextItem),
                       new ItemUseTask2(nextItem),null);

    }

	public final void layout()
	{
		this.panelWidth = 176 * Constants.scale;
    	this.panelHeight = 180 * Constants.scale;
    	if(main.screen.height - GameCanvasBase.overlayDuration < panelHeight)
    		panelHeight = main.screen.height - GameCanvasBase.overlayDuration;
    	if(main.screen.layoutType == 1)
    	{
    		panelWidth = 200;
    		panelHeight += 20;
    	}
        if(panelWidth > main.screen.width)
        {
        	this.panelWidth = main.screen.width;
        	this.panelHeight = main.screen.height - GameCanvasBase.overlayDuration;
        	this.panelTop = 10;
        	this.lineGap = 10;
        }
        this.panelTop = ListBox.rowPadding + 5 * Constants.scale;
		itemSpacing = (panelWidth - listWidth) / 2 - 15 * Constants.scale;
        
        ListBox.getInstance().init(Strings2.pickerTitle, this.panelWidth, this.panelHeight,1);

    	
        this.panelLeft = main.screen.centerX - this.panelWidth / 2;
        this.panelY = main.screen.centerY - ListBox.getInstance().height / 2;

        scrollTarget = selected * itemSpacing;
        
        main.screen.scroller.setBounds( panelLeft, panelY, listWidth, 30, (items.size()+3) * itemSpacing, 30, 120, 30, items.size() + 3);
	}
	
	public final void setup(Menu m)
	{
        
        /*
         * Back up the given menu
         */
        menu = new Menu();
        this.menu.entries = new Vector();
        this.menu.cursor = 0;
        this.menu.kind = m.kind;
        for(int i = 0; i < m.entries.size(); ++i)
        {
            Option o = new Option();
            o.id = ((Option)m.entries.elementAt(i)).id;
            this.menu.addEntry(o);
        }

        this.filterMode = 10;
        if(mode2 % 5 == 2)
        	filterMode = 30;
        start(mode2, m);

        open = true;
        
        this.layout();
        
    	refreshSelection();
        selected = 0;
        main.screen.scroller.setIndex(this.selected);
        
        primaryButton = new Button(Strings2.selectLabel, new SkillUseTask(this));
        secondaryButton = new Button(Strings2.backLabel, new ResetGameTask(this));
        extraButton = null;
        if(main.screen.current != instance) enterFullScreen();
	}

	public final void paint(Graphics g) {
		paintOverlay(g);
		super.paint(g);
	}
	public final void paintOverlay(Graphics g)
	{
        main.screen.effects.paint(g);
        main.screen.effects.paintTop(g);
        main.screen.paintBackground(g);
		if(open)
        {
            ListBox.getInstance().paint(g);
            String header = main.screen.formatValues(main.game.inventory.stats[0], main.game.inventory.stats[2], false);
            g.translate(panelLeft,panelY);
            main.screen.font.drawString(g, header, 9 + Constants.textIndent, this.panelTop - 10, 0);
            g.translate(0,this.panelTop);
            ListBox.fillRectColor((this.listWidth / 2 + 4), 40 * Constants.scale, this.panelWidth - (this.listWidth + 8), 30 * Constants.scale,0x5EA09B, g);
            if(mode2 == 1 || mode2 == 7 || mode2 == 2 || mode2 == 6)
            {
	            scrollImage.drawFrame(this.arrowPulse < 0 ? 1 : 0, this.panelWidth / 2, 26 * Constants.scale, 7 , 3,g);
	            scrollImage.drawFrame(this.arrowPulse > 0 ? 1 : 0, this.panelWidth / 2, 75 * Constants.scale + 10 * main.screen.layoutType, 4, 3 ,g);
            }
            scrollImage.drawFrame(this.scrollOffset < 0 ? 1 : 0, (this.listWidth / 2 + 4) / 2, (40 * Constants.scale + 30 * Constants.scale / 2), 2, 3 ,g);
            scrollImage.drawFrame(this.scrollOffset > 0 ? 1 : 0, (this.listWidth / 2 + 4) / 2 + (this.panelWidth - (this.listWidth + 8) + (this.listWidth / 2+ 4)), (40 * Constants.scale + 30 * Constants.scale / 2), 0, 3 ,g);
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
                DrawableSprite item = (DrawableSprite)this.items.elementAt(i);
                item.drawWithOffset(g, (this.panelWidth / 2) + i * this.itemSpacing , 55 * Constants.scale , 0, 3);
            }
            g.translate(-g.getTranslateX(),-g.getTranslateY());

            g.translate(panelLeft, panelY + panelTop);
            g.setClip(5, 0, panelWidth - 10, 150 * Constants.scale);
            
        	this.menu.paint(g, this.panelWidth / 2, 65*Constants.scale + (Constants.scale - 1)*5, false);
        	
        	
        	DrawableSprite nextItem;
            if(selected >= 0 && selected < this.items.size())
            {
            	nextItem = (DrawableSprite)this.items.elementAt(selected);
            	infoText = "";
            	if(nextItem.flags == 20)
            		infoText = Strings2.secondaryPrefix;
            	else if(nextItem.flags == 10)
            		infoText = Strings2.primaryPrefix;
            	infoText += ImageUtil.describe(nextItem);
            	
            	int textY = 75 * Constants.scale + 50 * (Constants.scale - 1);

            	if(main.screen.layoutType == 1) textY += 20;
            	int len = main.screen.font.stringWidth(infoText);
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
            	
            	main.screen.font.drawString(g, infoText, 9 - scrollPos + Constants.textIndent, textY, 0);
            	
            	textY += this.lineGap;
            	String statusText = main.screen.formatValues(nextItem.offsets[0], nextItem.offsets[1], false);
            	main.screen.font.drawString(g, statusText, 9 + Constants.textIndent, textY, 0);
            	
            	textY += this.lineGap;

            	String tierText = Strings2.statLabels[0] + ImageUtil.getTierText(nextItem);
            	main.screen.font.drawString(g, tierText, 9 + Constants.textIndent, textY, 0);
            }
        }
	}

    static int getSelected(ItemPickerScreen screen) {
        return screen.selected;
    }

    static GameCanvasBase getParent(ItemPickerScreen screen) {
        return screen.parent;
    }

    static void clearParent(ItemPickerScreen screen, GameCanvasBase canvas) {
        screen.parent = null;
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
