/*
 * Singleton pop-up screen that shows a grid of int cells, five columns wide, over the screen that
 * opened it. enter records that parent, and update and the first drawing pass are delegated to it,
 * so the parent keeps running underneath. setCells must be called before use: it stores the cells
 * and sizes the shared scroller. paintOverlay then draws a frame and the grid at the same centred
 * rectangle the scroller was given.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;
import calrarel.CalraRel;

public final class ItemGridScreen extends BaseScreen {
 private static ItemGridScreen instance;
 public int[] cells;
 BaseScreen parentScreen;
 private int columns = 5;
 private int cellSize;
 private int rows = 7;

 static {
  CalraRel.classLoaded("bha");
 }

 public static ItemGridScreen getInstance() {
  if (instance == null) {
   instance = new ItemGridScreen();
  }
  return instance;
 }
 public final void enter(BaseScreen parent) {
  super.enterFullScreen();
  this.parentScreen = parent;
  screenMode = 0;
 }

 public ItemGridScreen() {
  this.rightCommand = new MenuItem2(Strings.cancel, new CancelGridAction(this));
  this.middleCommand = new MenuItem2(Strings.select, new SelectGridAction(this));
  // Cell size is 20 by default and 30 per unit of Layout.scale. Screens narrower than 176 pixels
  // get 15, which overrides the scale; for example, scale 1 on a 240-wide screen gives 30.
  this.cellSize = 20;
  if (Layout.scale > 0) {
   this.cellSize = Layout.scale * 30;
  }
  if (MessageStatusTwo.screenWidth < 176) {
   this.cellSize = 15;
  }
  // Shrinks the row count so the grid fits above the bar. For example, with cell 30, height 200
  // and bar 20, 7 rows need 210 > 180, so rows becomes 180 / 30 = 6.
  if (this.rows * this.cellSize > MessageStatusTwo.screenHeight - MessageStatusTwo.barHeight) {
   this.rows = (MessageStatusTwo.screenHeight - MessageStatusTwo.barHeight) / this.cellSize;
  }
 }
 @Override
 public final void setMode(int mode, boolean selected) {
  // Selecting the mode that is already highlighted runs the Select command, so choosing the same
  // cell again confirms it.
  if (selected && this.screenMode == mode && this.middleCommand != null) {
   this.middleCommand.action.run();
  }
  super.setMode(mode, selected);
 }
 public final void setCells(int[] grid) {
  this.cells = grid;
  // The scroller area matches the frame drawn in paintOverlay, shifted 4 pixels right; with cell
  // 30 the frame is 160 wide, so x = centerX − 76. At scale 0 the visible height is cut by 30.
  MessageStatusTwo.scroller.setup(
   MessageStatusTwo.centerX - (this.cellSize * this.columns + 10) / 2 + 4,
   MessageStatusTwo.centerY - this.cellSize * this.rows / 2,
   this.cellSize,
   this.cellSize,
   this.cellSize * this.columns,
   this.cells.length / this.columns * this.cellSize,
   this.cellSize * this.columns,
   this.cellSize * this.rows - (Layout.scale == 0 ? 30 : 0),
   grid.length);
 }
 @Override
 public final void handleInput() {
  super.handleInput();
 }
 @Override
 public final void update() {
  this.parentScreen.update();
 }
 @Override
 public final void paintOverlay(Graphics g) {
  // Resets translation and clip to the full screen so the parent paints unclipped beneath the
  // grid.
  g.translate(0, 0);
  g.setClip(0, 0, MessageStatusTwo.screenWidth, MessageStatusTwo.screenHeight);
  this.parentScreen.paintOverlay(g);
  MessageStatusTwo.renderer.drawFrame(
   g,
   MessageStatusTwo.centerX - (this.cellSize * this.columns + 10) / 2,
   MessageStatusTwo.centerY - this.cellSize * this.rows / 2,
   this.cellSize * this.columns + 10,
   this.cellSize * this.rows);
  MessageStatusTwo.renderer.drawGrid(g, this.cellSize, this.columns, this.rows, this.isActive, this.screenMode, this.cells);
  super.paintOverlay(g);
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bha");
 }

 public static void staticSuperCleaningRoutine() {
  instance = null;
 }
}
