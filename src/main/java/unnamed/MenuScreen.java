package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;
import calrarel.CalraRel;

/** The menu of icons shown over a screen: the arrows choose, the right soft key (or a tap on the chosen icon) runs it, the left one closes. */
public final class MenuScreen extends BaseScreen {
  public static MenuScreen instance;

  public int selectedIndex;

  private int originX;
  
  private int originY;
  
  private int cellSize;
  
  private int titleHeight;
  
  private int slotSize;
  
  private int columns;
  
  private int slotSpacing = 45;
  
  public boolean dirty;
  
  public boolean showItemName = false;
  
  private Vector items;
  
  private short[] offsets;
  
  private short[] extraOffsets;
  
  private BaseScreen previousScreen;
  
  private MenuItem2 selectCommand;
  
  private boolean pendingTap;

  static {
    CalraRel.classLoaded("btv");
  }
  
  public static MenuScreen getInstance() {
    if (instance == null)
      return instance = new MenuScreen(); 
    return instance;
  }
  
  public final void enterFullScreen() {
    if (MessageStatusTwo.currentScreen != this)
      this.previousScreen = MessageStatusTwo.currentScreen; 
    createButtons();
    super.enterFullScreen();
  }
  
  public final void createButtons() {
    leftCommand = new MenuItem2(Strings.back, new RefreshCommand5(this));
    this.selectCommand = new MenuItem2(Strings.select, new SelectMenuItemCommand(this));
  }
  
  public MenuScreen() {
    if (MessageStatusTwo.touchMode)
      this.extraOffsets = new short[3]; 
    this.titleHeight = 23;
    if (MessageStatusTwo.sizeClass > 0)
      this.titleHeight = 60 * MessageStatusTwo.sizeClass; 
    if (MessageStatusTwo.sizeClass > 1)
      this.slotSpacing = 30; 
  }
  
  public final void refresh() {
    this.previousScreen.enterFullScreen();
    this.dirty = false;
    GlobalState.items.removeElement(null);
    GlobalState.focused = null;
    rightCommand = null;
  }
  
  public final MenuItem2 createButton(String label, Action3 action, int icon) {
    return new IconMenuItem4(this, label, new DelegatingCommand(this, action), icon);
  }
  
  public final void setItems(Vector items) {
    this.items = items;
    if (MessageStatusTwo.touchMode) {
      this.cellSize = 40 * Layout.scale + (Layout.scale - 1) * 20;
    } else {
      this.cellSize = 30;
    } 
    this.slotSize = this.cellSize + 2 * Layout.scale;
    this.originY = Layout.margin << 1;
    this.originX = 0;
    if (this.items.size() * this.slotSize < MessageStatusTwo.screenWidth)
      this.originX = (MessageStatusTwo.screenWidth - this.items.size() * this.slotSize) / 2; 
    this.originX += 5;
    this.offsets = new short[this.items.size()];
    for (int i = 0; i < this.offsets.length; i++)
      this.offsets[i] = -40; 
    this.columns = MessageStatusTwo.screenWidth / this.slotSize;
    this.originX = (MessageStatusTwo.screenWidth - this.columns * this.slotSize) / 2;
    this.dirty = false;
    if (this.selectedIndex >= items.size())
      this.selectedIndex = 0; 
    enterFullScreen();
    rightCommand = this.selectCommand;
    this.showItemName = false;
  }
  
  public final void update() {
    this.previousScreen.update();
    // Slide each slot toward its column position
    for (int i = 0; i < this.offsets.length; i++) {
      if (this.offsets[i] != (i % this.columns) * this.slotSize)
        this.offsets[i] = (short)(this.offsets[i] + (((i % this.columns) * this.slotSize - this.offsets[i]) / 3)); 
    } 
  }
  
  public final void handleInput() {
    if (MessageStatusTwo.pointerDown && 
      MessageStatusTwo.inRect(0, 0, MessageStatusTwo.screenWidth, (MessageStatusTwo.toolbars[0]).y)) {
      MessageStatusTwo.pointerDown = false;
      this.pendingTap = true;
      int row = (MessageStatusTwo.pointerY - this.originY) / this.slotSize;
      int column = (MessageStatusTwo.pointerX - this.originX) / this.slotSize;
      int index = -1;
      if (row >= 0 && row < this.items.size() / this.columns + ((this.items.size() % this.columns != 0) ? 1 : 0))
        index = row * this.columns; 
      if (index >= 0 && column < this.columns && column >= 0)
        index += column; 
      if (index >= 0 && index < this.items.size())
        this.selectedIndex = index; 
    } 
    if (this.pendingTap) {
      int dragX = MessageStatusTwo.dragDeltaX();
      int dragY = MessageStatusTwo.dragDeltaY();
      if (MessageStatusTwo.tapPending) {
        this.pendingTap = false;
        // A tap without dragging on the selected slot activates it
        if (MathUtil3.abs(dragX) < 5 && MathUtil3.abs(dragY) < 5) {
          int row = (MessageStatusTwo.pointerY - this.originY) / this.slotSize;
          int column = (MessageStatusTwo.pointerX - this.originX) / this.slotSize;
          int index = -1;
          if (row >= 0 && row < this.items.size() / this.columns + ((this.items.size() % this.columns != 0) ? 1 : 0))
            index = row * this.columns; 
          if (index >= 0 && column < this.columns && column >= 0)
            index += column; 
          if (index == this.selectedIndex)
            this.rightCommand.action.run(); 
        } 
      } 
    } 
    if (MessageStatusTwo.isKeyPressed(4)) {
      this.selectedIndex--;
      if (this.selectedIndex < 0)
        this.selectedIndex = this.items.size() - 1; 
    } else if (MessageStatusTwo.isKeyPressed(6)) {
      this.selectedIndex++;
      if (this.selectedIndex >= this.items.size())
        this.selectedIndex = 0; 
    } else if (MessageStatusTwo.isKeyPressed(2)) {
      int above = this.selectedIndex - this.columns;
      if (above < 0) {
        // Wrap to the same column in the last row
        int wrapped = this.columns + above + (this.items.size() - 1) / this.columns * this.columns;
        if (wrapped < this.items.size())
          this.selectedIndex = wrapped; 
      } else {
        this.selectedIndex = above;
      } 
    } else if (MessageStatusTwo.isKeyPressed(8)) {
      this.selectedIndex += this.columns;
      if (this.selectedIndex >= this.items.size())
        this.selectedIndex %= this.columns; 
    } 
    super.handleInput();
  }
  
  public final void paintOverlay(Graphics graphics) {
    this.previousScreen.paintOverlay(graphics);
    MessageStatusTwo.resetGraphics(graphics);
    MenuItem2 button = (MenuItem2)this.items.elementAt(this.selectedIndex);
    MessageStatusTwo.font.drawString(graphics, new StringBuffer(String.valueOf(button.label)).append((GlobalState.focused != null && this.showItemName) ? new StringBuffer(" ").append(((Mover) GlobalState.focused).name).toString() : "").toString(), MessageStatusTwo.centerX, this.originY / 4, 2);
    graphics.translate(this.originX, this.originY);
    int frameStyle = 0;
    for (int index = this.items.size() - 1; index >= 0; index--) {
      frameStyle = 0;
      button = (MenuItem2)this.items.elementAt(index);
      if (index == this.selectedIndex)
        frameStyle = 4; 
      MessageStatusTwo.boxRenderer.drawBox(graphics, this.offsets[index], index / this.columns * this.slotSize, this.cellSize, this.cellSize, frameStyle);
      button.paint(graphics, this.slotSize / 2 + this.offsets[index], this.slotSize / 2 + index / this.columns * this.slotSize);
    } 
    super.paintOverlay(graphics);
  }

  static Vector getItems(MenuScreen panel) {
    return panel.items;
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("btv");
  }
  
  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
