package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ImageListPanel extends BaseScreen {
  public static ImageListPanel instance;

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
  
  private Command2 backCommand;
  
  private boolean pendingTap;

  static {
    CalraRel.classLoaded("btv");
  }
  
  public static ImageListPanel getInstance() {
    if (instance == null)
      return instance = new ImageListPanel(); 
    return instance;
  }
  
  public final void enterFullScreen() {
    if (main.screen.previousScreen != this)
      this.previousScreen = main.screen.previousScreen; 
    createButtons();
    super.enterFullScreen();
  }
  
  public final void createButtons() {
    softKeyLeft = new Command2(Strings2.select, new RefreshCommand2(this));
    this.backCommand = new Command2(Strings2.back, new NextCommand(this));
  }
  
  public ImageListPanel() {
    if (main.screen.touchEnabled)
      this.extraOffsets = new short[3]; 
    this.titleHeight = 23;
    if (main.screen.sizeClass > 0)
      this.titleHeight = 60 * main.screen.sizeClass; 
    if (main.screen.sizeClass > 1)
      this.slotSpacing = 30; 
  }
  
  public final void exit() {
    this.previousScreen.enterFullScreen();
    this.dirty = false;
    Selection.items.removeElement(null);
    Selection.current = null;
    softKeyRight = null;
  }
  
  public final Command2 createButton(String label, Action action, int icon) {
    return new IconButton2(this, label, new DelegateCommand(this, action), icon);
  }
  
  public final void setItems(Vector items) {
    this.items = items;
    if (main.screen.touchEnabled) {
      this.cellSize = 40 * Display.scale + (Display.scale - 1) * 20;
    } else {
      this.cellSize = 30;
    } 
    this.slotSize = this.cellSize + 2 * Display.scale;
    this.originY = Display.margin << 1;
    this.originX = 0;
    if (this.items.size() * this.slotSize < main.screen.width)
      this.originX = (main.screen.width - this.items.size() * this.slotSize) / 2; 
    this.originX += 5;
    this.offsets = new short[this.items.size()];
    for (int i = 0; i < this.offsets.length; i++)
      this.offsets[i] = -40; 
    this.columns = main.screen.width / this.slotSize;
    this.originX = (main.screen.width - this.columns * this.slotSize) / 2;
    this.dirty = false;
    if (this.selectedIndex >= items.size())
      this.selectedIndex = 0; 
    enterFullScreen();
    softKeyRight = this.backCommand;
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
    if (main.screen.pointerPressed && 
      main.screen.isPointerInside(0, 0, main.screen.width, (main.screen.bars[0]).height)) {
      main.screen.pointerPressed = false;
      this.pendingTap = true;
      int row = (main.screen.pointerY - this.originY) / this.slotSize;
      int column = (main.screen.pointerX - this.originX) / this.slotSize;
      int index = -1;
      if (row >= 0 && row < this.items.size() / this.columns + ((this.items.size() % this.columns != 0) ? 1 : 0))
        index = row * this.columns; 
      if (index >= 0 && column < this.columns && column >= 0)
        index += column; 
      if (index >= 0 && index < this.items.size())
        this.selectedIndex = index; 
    } 
    if (this.pendingTap) {
      int dragX = main.screen.getDragX();
      int dragY = main.screen.getDragY();
      if (main.screen.pointerReleased) {
        this.pendingTap = false;
        // A tap without dragging on the selected slot activates it
        if (MathUtil.absolute(dragX) < 5 && MathUtil.absolute(dragY) < 5) {
          int row = (main.screen.pointerY - this.originY) / this.slotSize;
          int column = (main.screen.pointerX - this.originX) / this.slotSize;
          int index = -1;
          if (row >= 0 && row < this.items.size() / this.columns + ((this.items.size() % this.columns != 0) ? 1 : 0))
            index = row * this.columns; 
          if (index >= 0 && column < this.columns && column >= 0)
            index += column; 
          if (index == this.selectedIndex)
            this.softKeyRight.action.run(); 
        } 
      } 
    } 
    if (main.screen.isKeyPressed(4)) {
      this.selectedIndex--;
      if (this.selectedIndex < 0)
        this.selectedIndex = this.items.size() - 1; 
    } else if (main.screen.isKeyPressed(6)) {
      this.selectedIndex++;
      if (this.selectedIndex >= this.items.size())
        this.selectedIndex = 0; 
    } else if (main.screen.isKeyPressed(2)) {
      int above = this.selectedIndex - this.columns;
      if (above < 0) {
        // Wrap to the same column in the last row
        int wrapped = this.columns + above + this.items.size() / this.columns * this.columns;
        if (wrapped < this.items.size())
          this.selectedIndex = wrapped; 
      } else {
        this.selectedIndex = above;
      } 
    } else if (main.screen.isKeyPressed(8)) {
      this.selectedIndex += this.columns;
      if (this.selectedIndex >= this.items.size())
        this.selectedIndex %= this.columns; 
    } 
    super.handleInput();
  }
  
  public final void paint(Graphics graphics) {
    this.previousScreen.paintOverlay(graphics);
    main.screen.paint(graphics);
    Command2 button = (Command2)this.items.elementAt(this.selectedIndex);
    main.screen.titleFont.drawString(graphics, new StringBuffer(String.valueOf(button.label)).append((GameState.currentItem != null && this.showItemName) ? new StringBuffer(" ").append(GameState.currentItem.name).toString() : "").toString(), main.screen.centerX, this.originY / 4, 2);
    graphics.translate(this.originX, this.originY);
    int frameStyle = 0;
    for (int index = this.items.size() - 1; index >= 0; index--) {
      frameStyle = 0;
      button = (Command2)this.items.elementAt(index);
      if (index == this.selectedIndex)
        frameStyle = 4; 
      main.screen.renderer.drawBox(graphics, this.offsets[index], index / this.columns * this.slotSize, this.cellSize, this.cellSize, frameStyle);
      button.paint(graphics, this.slotSize / 2 + this.offsets[index], this.slotSize / 2 + index / this.columns * this.slotSize);
    } 
    super.paint(graphics);
  }

  static Vector getItems(ImageListPanel panel) {
    return panel.items;
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("btv");
  }
  
  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
}
