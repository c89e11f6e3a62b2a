/*
 * Shows a grid of cell values as a board drawn over another screen, using one shared instance.
 * setContent records the screen underneath and enters full screen. setCells stores the values and
 * lays out the shared grid view. update and paint go to that underlying screen first, then paint
 * draws a centered panel and the board on top. The constructor fixes the cell size and row count
 * from the screen's tile mode, width and height, and both layout calls take their positions from
 * those two values.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class BoardScreen extends GameCanvasBase {
   private static BoardScreen instance;
   public int[] cells;
   GameCanvasBase content;
   /**
    * Board width in cells; setCells divides cells.length by this to count full rows.
    */
   private int columns = 5;
   private int cellSize;
   private int rows = 7;

   static {
      CalraRel.classLoaded("byj");
   }

   public static BoardScreen getInstance() {
      if (instance == null) {
         instance = new BoardScreen();
      }

      return instance;
   }

   public final void setContent(GameCanvasBase content) {
      super.enterFullScreen();
      this.content = content;
      super.mode = 0;
   }

   public BoardScreen() {
      this.rightCommand = new Button(Strings2.back, new BackAction(this));
      this.centerCommand = new Button(Strings2.reset, new ResetAction(this));
      this.cellSize = 20;
      // Example: tileMode 2 gives 60-pixel cells, but a screen narrower than 176 pixels then
      // overrides any size with 15.
      if (main.screen.tileMode > 0) {
         this.cellSize = main.screen.tileMode * 30;
      }

      if (main.screen.screenWidth < 176) {
         this.cellSize = 15;
      }

      // shrink the row count until the board fits above the menu bar
      if (this.rows * this.cellSize > main.screen.screenHeight - main.screen.menuHeight) {
         // Example: screen height 320, menu 40 and 60-pixel cells give 280 / 60 = 4 rows instead
         // of 7.
         this.rows = (main.screen.screenHeight - main.screen.menuHeight) / this.cellSize;
      }

      return;
   }

   public final void setMode(int mode, boolean confirm) {
      // Confirming the mode that is already active also runs the reset command before the base
      // class handles it.
      if (confirm && super.mode == mode && this.centerCommand != null) {
         this.centerCommand.action.execute();
      }

      super.setMode(mode, confirm);
   }

   public final void setCells(int[] cells) {
      this.cells = cells;
      // The x origin centers the board plus a 10-pixel margin and shifts it 4 pixels right.
      // Content height counts only full rows, e.g. 12 cells / 5 columns = 2 rows. The visible
      // height loses 30 pixels when tileMode is 0.
      main.screen.gridView.setGrid(main.screen.centerX - (this.cellSize * this.columns + 10) / 2 + 4, main.screen.centerY - this.cellSize * this.rows / 2, this.cellSize, this.cellSize, this.columns * this.cellSize, this.cells.length / this.columns * this.cellSize, this.cellSize * this.columns, this.cellSize * this.rows - (main.screen.tileMode == 0 ? 30 : 0), cells.length);
   }

   public final void handleInput() {
      super.handleInput();
   }

   public final void update() {
      this.content.update();
   }

   public final void paint(Graphics graphics) {
      graphics.translate(0, 0);
      graphics.setClip(0, 0, main.screen.screenWidth, main.screen.screenHeight);
      this.content.paint(graphics);
      // The panel uses the same centering as setCells without the 4-pixel shift, so the grid sits
      // inside a frame 10 pixels wider than the board.
      main.screen.menuRenderer.drawPanel(graphics, main.screen.centerX - (this.cellSize * this.columns + 10) / 2, main.screen.centerY - this.cellSize * this.rows / 2, this.cellSize * this.columns + 10, this.cellSize * this.rows);
      main.screen.menuRenderer.drawBoard(graphics, this.cellSize, this.columns, this.rows, this.menuOpen, super.mode, this.cells);
      super.paint(graphics);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byj");
   }

   /**
    * Drops the shared instance, so the next getInstance recomputes cell size and rows from the
    * current screen.
    */
   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}
