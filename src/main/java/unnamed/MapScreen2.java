/*
 * Full-screen scrolling list of tables loaded from text files, where the selected top row can
 * expand to show its entries underneath it. parseTables fills the table arrays in main.MidletRef,
 * layoutRows sizes the Hud panel and the scroll range, update4 turns keys, drags and taps into a
 * selection and a scroll target, update eases the drawn offset toward that target and applies
 * fling momentum, and paintOverlay draws the rows shifted by the offset. Scroll state is static,
 * so it is shared by every instance. selectedRow indexes the top rows and screenMode the entry
 * within the expanded row, with 0 meaning the row's own title line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class MapScreen2 extends BaseScreen {

   /**
    * Index into tableRows of the highlighted top row; setSelectedRow wraps it into range.
    */
   public int selectedRow;
   private Image markerImage;
   /**
    * When true, the selected row's entries are drawn below it and counted in maxScroll.
    */
   private boolean expanded;
   /**
    * Target scroll position in pixels; scrollOffset is the position actually drawn, and it chases
    * this value in update.
    */
   private static int scrollPos;
   private static int scrollOffset;
   /**
    * Fixed-point accumulator with four fractional bits, whose low bits carry the sub-pixel
    * remainder from frame to frame.
    */
   private static int scrollSpeed;
   private static int scrollDelta;
   /**
    * Content height minus view height, never below 0.
    */
   private static int maxScroll;
   private static int viewHeight;
   private static int viewX;
   private static int viewY;
   public static MapScreen2 instance;
   /**
    * Index into tableFiles of the next file parseTables tries; it is reset to 0 on entry and after
    * every file has failed.
    */
   private int loadIndex = 0;
   /**
    * Time of the press, in 10 ms ticks.
    */
   private long tapStartTime;
   /**
    * Momentum after a fast release; update decays it each frame until it reaches zero.
    */
   private int flingVelocity;
   private boolean dragging;
   private int dragStartOffset;
   /**
    * Number of update4 calls, used to time the last stretch of a drag.
    */
   private long frameCount;
   /**
    * Refreshed every third global frame while dragging, together with dragStartY; fling speed is
    * measured from this sample to the release point.
    */
   private long dragStartFrame;
   private int dragStartY;
   /**
    * Set once a drag has moved 20 * scale pixels; while set, a release does not count as a tap and
    * the highlight bar is hidden.
    */
   private boolean dragLocked;

   static {
      CalraRel.classLoaded("ug");
   }


   /**
    * Lays the panel out for the current data and restarts loading from the first file. Commands
    * are built here only if the constructor could not build them, because createListeners does
    * nothing while selectLabel is null.
    */
   public final void enterFullScreen() {
      super.enterFullScreen();
      this.layoutRows();
      this.loadIndex = 0;
      if(this.middleCommand == null) {
         this.createListeners();
      }
   }

   public static MapScreen2 getInstance() {
      return instance == null?(instance = new MapScreen2()):instance;
   }

   /**
    * The marker image is loaded from the image pack, with open and close around the load.
    */
   public MapScreen2() {
      this.expanded = false;
      this.loadIndex = 0;
      ImageLoader2.open(Strings.imagePack);
      this.markerImage = ImageLoader2.loadImage("tp");
      ImageLoader2.close();
      this.createListeners();
   }

   public final void createListeners() {
      if(Strings.selectLabel == null) {
         return;
      }

      this.middleCommand = new MenuItem2(Strings.selectLabel, new SpinCommand(this));
      this.leftCommand = new MenuItem2(Strings.okLabel, new ClaimCommand(this));
      this.rightCommand = new MenuItem2(Strings.backLabel, new ClearProgressCommand(this));
   }

   /**
    * Tries tableFiles in order from loadIndex, recursing past any file that loads as null; once
    * the index passes the end it shows a no-tables message and resets. Only the first file that
    * loads is parsed. Sections are split on '*' and the text before the first '*' is ignored; in
    * each section the first line is the title, every middle line is name:value:number, and the
    * last line is dropped.
    */
   public final void parseTables() {
      main.MessageStatusTwo.showWaiting(Strings.loadingText);
      if(this.loadIndex >= main.MidletRef.tableFiles.length) {
         main.MessageStatusTwo.showMessage(Strings.noTablesText);
         this.loadIndex = 0;
      } else {
         String text;
         if((text = main.MidletRef.loadText(main.MidletRef.tableFiles[this.loadIndex])) == null) {
            ++this.loadIndex;
            this.parseTables();
         } else {
            String[] sections = main.MessageStatusTwo.font.split(text, "*");
            // One slot per section after the leading piece.
            main.MidletRef.tableNumbers = new int[sections.length - 1][];
            main.MidletRef.tableValues = new String[sections.length - 1][];
            main.MidletRef.tableRows = new String[sections.length - 1][];

            for(int section = 1; section < sections.length; ++section) {
               String[] lines;
               // The row array holds the title plus each entry name, so its length is the line
               // count minus the dropped last line; values and numbers hold only the entries.
               main.MidletRef.tableRows[section - 1] = new String[(lines = main.MessageStatusTwo.font.split(sections[section], "\n")).length - 1];
               main.MidletRef.tableValues[section - 1] = new String[lines.length - 2];
               main.MidletRef.tableNumbers[section - 1] = new int[lines.length - 2];
               main.MidletRef.tableRows[section - 1][0] = lines[0];

               for(int line = 1; line < lines.length - 1; ++line) {
                  String[] fields = main.MessageStatusTwo.font.split(lines[line], ":");
                  main.MidletRef.tableRows[section - 1][line] = fields[0];
                  main.MidletRef.tableValues[section - 1][line - 1] = fields[1];
                  // The last character of the number field is removed before parsing; e.g. the
                  // line A:B:15; stores row A, value B and number 15. A line with fewer than three
                  // fields throws.
                  fields[2] = fields[2].substring(0, fields[2].length() - 1);
                  main.MidletRef.tableNumbers[section - 1][line - 1] = Integer.parseInt(fields[2]);
               }
            }

            Assets.load();
            main.MessageStatusTwo.hideWaiting();
            this.layoutRows();
         }
      }
   }

   /**
    * Panel width is 176, capped at the screen width, then scaled; the height fits six lines. viewY
    * and viewHeight exclude the header and the padding on both sides. E.g. 10 rows plus a selected
    * row array of length 4, lineHeight 20 and viewHeight 100 give maxScroll 200 + 80 - 100 = 180.
    * Both scroll values return to the top.
    */
   public final void layoutRows() {
      int width = 176;
      if(176 > main.MessageStatusTwo.screenWidth) {
         width = main.MessageStatusTwo.screenWidth;
      }

      Hud.getInstance().open(Strings.tablesTitle, width * Layout.scale, BaseScreen.lineHeight * 6, 1);
      viewX = Hud.getInstance().x + 4;
      viewY = Hud.getInstance().y + Hud.headerHeight + BaseScreen.padding;
      viewHeight = Hud.getInstance().height - (Hud.headerHeight + (BaseScreen.padding << 1));
      maxScroll = main.MidletRef.tableRows.length * BaseScreen.lineHeight + (this.expanded?main.MidletRef.tableRows[this.selectedRow].length * BaseScreen.lineHeight:0) - viewHeight;
      scrollPos = 0;
      scrollOffset = 0;
      if(maxScroll < 0) {
         maxScroll = 0;
      }

   }

   /**
    * A fling runs only while flingVelocity is nonzero. Past either end the velocity is damped by a
    * quarter and the offset moves a twentieth of it, and an overshoot beyond half a view is capped
    * and stops the fling. Inside the range the offset moves a tenth of the velocity. The target is
    * then pinned to the offset and the velocity loses a tenth. With no fling, an out-of-range
    * target snaps to the nearest edge.
    */
   public final void update() {
      if(this.flingVelocity != 0) {
         if(scrollOffset < 0 || scrollOffset > maxScroll) {
            this.flingVelocity -= this.flingVelocity / 4;
            scrollOffset += this.flingVelocity / 20;
            if(MathUtil3.abs(this.flingVelocity) / 10 <= 1) {
               this.flingVelocity = 0;
            }
         }

         if(scrollOffset < 0) {
            if(scrollOffset < -viewHeight / 2) {
               scrollOffset = -viewHeight / 2;
               scrollPos = 0;
               this.flingVelocity = 0;
            }
         } else if(scrollOffset > maxScroll) {
            if(scrollOffset > maxScroll + viewHeight / 2) {
               scrollOffset = maxScroll + viewHeight / 2;
               scrollPos = maxScroll;
               this.flingVelocity = 0;
            }
         } else {
            scrollOffset += this.flingVelocity / 10;
         }

         scrollPos = scrollOffset;
         this.flingVelocity -= this.flingVelocity / 10;
         if(this.flingVelocity / 10 == 0) {
            this.flingVelocity = 0;
         }
      } else if(scrollOffset < 0) {
         scrollPos = 0;
      } else if(scrollOffset > maxScroll) {
         scrollPos = maxScroll;
      }

      // Eases the offset toward the target: four times the gap is added to scrollSpeed, the offset
      // moves by scrollSpeed >> 4, and only the low four bits are kept. E.g. gap 40 from speed 0
      // gives 160, a move of 10 and remainder 0; the next gap of 30 gives 120, a move of 7 and
      // remainder 8.
      if(scrollOffset != scrollPos) {
         scrollDelta = scrollPos - scrollOffset << 2;
         scrollSpeed += scrollDelta;
         scrollOffset += scrollSpeed >> 4;
         scrollSpeed &= 15;
      }

      main.MessageStatusTwo.backdrop.animate();
   }

   /**
    * Wraps around: one past the last row goes to 0, and -1 goes to the last row.
    */
   private void setSelectedRow(int row) {
      this.selectedRow = row;
      if(this.selectedRow >= main.MidletRef.tableRows.length) {
         this.selectedRow = 0;
      }

      if(this.selectedRow < 0) {
         this.selectedRow = main.MidletRef.tableRows.length - 1;
      }

   }

   /**
    * Entry indices run from 1 to row length - 1. Any other value resets to 0, the title line, and
    * with collapse set it also closes the expansion and relays out the panel, which resets the
    * scroll.
    */
   public final void setMode(int mode, boolean collapse) {
      this.screenMode = mode;
      if(this.screenMode >= main.MidletRef.tableRows[this.selectedRow].length || this.screenMode <= 0) {
         this.screenMode = 0;
         if(collapse) {
            this.expanded = false;
            this.layoutRows();
         }
      }

   }

   /**
    * Runs once per frame. Key 8 moves to the next row and key 2 to the previous one, stepping
    * through entries instead when expanded. A press inside the view starts a drag; during the drag
    * the highlight follows the pointer and the view follows the drag distance. A release after a
    * fast final stretch starts a fling, and a short, unlocked release acts as a tap.
    */
   public final void update4() {
      ++this.frameCount;
      int changed = 0;
      if(main.MessageStatusTwo.isKeyPressed(8)) {
         changed = 1;
         if(!this.expanded) {
            this.setSelectedRow(this.selectedRow + 1);
         } else {
            this.setMode(this.screenMode + 1, true);
         }
      } else if(main.MessageStatusTwo.isKeyPressed(2)) {
         changed = 1;
         if(!this.expanded) {
            this.setSelectedRow(this.selectedRow - 1);
         } else {
            this.setMode(this.screenMode - 1, true);
         }
      }

      // The press flag is consumed so the same press is not handled again.
      if(main.MessageStatusTwo.pointerDown && main.MessageStatusTwo.inRect(viewX, viewY, Hud.getInstance().width, viewHeight)) {
         main.MessageStatusTwo.pointerDown = false;
         this.dragStartOffset = scrollOffset;
         this.dragging = true;
         this.tapStartTime = System.currentTimeMillis() / 10L;
      }

      if(this.dragging) {
         long elapsed = System.currentTimeMillis() / 10L - this.tapStartTime;
         int dragDistance = main.MessageStatusTwo.dragDeltaY();
         if(main.MessageStatusTwo.pointerDragged) {
            if(main.MessageStatusTwo.frameCount % 3 == 0) {
               this.dragStartY = main.MessageStatusTwo.pointerY;
               this.dragStartFrame = this.frameCount;
            }

            this.flingVelocity = 0;
            // Line under the pointer in content coordinates; when expanded, screenMode becomes its
            // distance from the selected row.
            int row = (scrollPos + main.MessageStatusTwo.pointerY - viewY) / BaseScreen.lineHeight;
            if(this.expanded) {
               this.screenMode = row - this.selectedRow;
            } else if(row >= 0 && row < main.MidletRef.tableRows.length) {
               this.selectedRow = row;
            }

            // Moving 20 * scale pixels locks the drag so the release is not taken as a tap; a
            // pause of between 100 and 200 ms unlocks it.
            if(MathUtil3.abs(dragDistance) >= 20 * Layout.scale) {
               this.dragLocked = true;
            } else if(elapsed > 10L && elapsed < 20L) {
               this.dragLocked = false;
            }

            // Beyond either end the view moves at half the drag rate; e.g. a start of 0 and a drag
            // of -30 give -15.
            scrollPos = this.dragStartOffset + dragDistance;
            if(scrollPos < 0 || scrollPos > maxScroll) {
               scrollPos = this.dragStartOffset + dragDistance / 2;
            }

            scrollOffset = scrollPos;
         }

         if(main.MessageStatusTwo.tapPending && main.MessageStatusTwo.inRect(viewX, viewY, Hud.getInstance().width, viewHeight)) {
            int frames = (int)(this.frameCount - this.dragStartFrame);
            int deltaY;
            // A fling starts only if the last sampled stretch covered more than 40 pixels within 1
            // to 9 frames and the view lies strictly inside the range; e.g. 60 pixels over 3
            // frames gives velocity 200.
            if(MathUtil3.abs(deltaY = this.dragStartY - main.MessageStatusTwo.pointerY) > 40 && frames > 0 && frames < 10 && scrollPos > 0 && scrollPos < maxScroll) {
               this.flingVelocity = deltaY / frames * 10;
            }

            this.dragStartFrame = -1L;
            // Small total movement counts as a tap, and a release within 100 ms always unlocks.
            if(Math.abs(dragDistance) < 20 * Layout.scale) {
               if(elapsed <= 10L) {
                  this.dragLocked = false;
               }

               if(!this.dragLocked) {
                  int tappedRow = (scrollPos + main.MessageStatusTwo.pointerY - viewY) / BaseScreen.lineHeight;
                  if(this.expanded) {
                     if(tappedRow - this.selectedRow > 0 && tappedRow - this.selectedRow < main.MidletRef.tableRows[this.selectedRow].length) {
                        this.screenMode = tappedRow - this.selectedRow;
                        this.middleCommand.action.run();
                     } else {
                        if(tappedRow - this.selectedRow <= 0) {
                           this.expanded = false;
                           this.screenMode = 0;
                           this.selectedRow = tappedRow;
                           changed = 1;
                        } else if(tappedRow >= main.MidletRef.tableRows[this.selectedRow].length - this.selectedRow && tappedRow < main.MidletRef.tableRows[this.selectedRow].length - 1 + main.MidletRef.tableRows.length) {
                           this.expanded = false;
                           this.screenMode = 0;
                           this.selectedRow = tappedRow - main.MidletRef.tableRows[this.selectedRow].length + 1;
                           changed = 1;
                        }
                     }
                  } else if(tappedRow >= 0 && tappedRow < main.MidletRef.tableRows.length) {
                     this.selectedRow = tappedRow;
                     this.middleCommand.action.run();
                  }
               }
            }
         }
      }

      // A release always ends the drag, even outside the view.
      if(main.MessageStatusTwo.tapPending) {
         this.dragging = false;
      }

      // Only key moves and collapsing taps recentre the view.
      if(changed != 0) {
         this.clampScroll();
      }

      super.handleInput();
   }

   /**
    * Centres the highlighted line; e.g. row 5, lineHeight 20 and viewHeight 100 give 100 - 50 + 10
    * = 60, which is then clamped to 0..maxScroll.
    */
   private void clampScroll() {
      if((scrollPos = (this.selectedRow + (this.expanded?this.screenMode:0)) * BaseScreen.lineHeight - viewHeight / 2 + BaseScreen.lineHeight / 2) < 0) {
         scrollPos = 0;
      }

      if(scrollPos > maxScroll) {
         scrollPos = maxScroll;
      }

   }

   /**
    * Draws in content coordinates: translated to the view origin, clipped to the panel interior,
    * then shifted up by scrollOffset. Each top row gets its title and a sprite frame, and the
    * expanded row's entries follow with the marker image, so each line's y matches the row
    * arithmetic used for input.
    */
   public final void paintOverlay(Graphics graphics) {
      main.MessageStatusTwo.backdrop.paint(graphics);
      main.MessageStatusTwo.backdrop.paintFrame(graphics);
      main.MessageStatusTwo.paintBackground(graphics);
      Hud.getInstance().paint(graphics);
      graphics.translate(viewX, viewY);
      graphics.setClip(0, 0, Hud.getInstance().width - 9, Hud.getInstance().height - (Hud.headerHeight + (BaseScreen.padding << 1)));
      graphics.translate(0, -scrollOffset);
      if(!this.dragLocked) {
         main.MessageStatusTwo.highlight.drawBar(graphics, 2 * Layout.scale, this.selectedRow * BaseScreen.lineHeight + (this.expanded?this.screenMode * BaseScreen.lineHeight:0), Hud.getInstance().width - 8 - 4 * Layout.scale, BaseScreen.lineHeight);
      }

      int y = (BaseScreen.lineHeight - Layout.fontHeight) / 2;

      for(int row = 0; row < main.MidletRef.tableRows.length; ++row) {
         main.MessageStatusTwo.font.drawString(graphics, main.MidletRef.tableRows[row][0], 24 * Layout.scale, y, 0);
         Hud.sprites.drawFrame(0, 14 * Layout.scale, y + Layout.fontHeight / 2, 5, 3, graphics);
         y += BaseScreen.lineHeight;
         if(this.expanded && this.selectedRow == row) {
            for(int entry = 1; entry < main.MidletRef.tableRows[row].length; ++entry) {
               main.MessageStatusTwo.font.drawString(graphics, main.MidletRef.tableRows[row][entry], 36 * Layout.scale, y, 0);
               graphics.drawImage(this.markerImage, 24 * Layout.scale, y + Layout.fontHeight / 2, 3);
               y += BaseScreen.lineHeight;
            }
         }
      }

      super.paintOverlay(graphics);
   }

   /**
    * These static helpers let other classes in the package read and change the private expansion
    * and scroll state.
    */
   static boolean isExpanded(MapScreen2 screen) {
      return screen.expanded;
   }

   static void setExpanded(MapScreen2 screen, boolean expanded) {
      screen.expanded = expanded;
   }

   static void clampScrollFor(MapScreen2 screen) {
      screen.clampScroll();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ug");
   }

   /**
    * Clears the singleton and the shared scroll state so the next getInstance starts fresh.
    */
   public static void staticSuperCleaningRoutine() {
      instance = null;
      scrollPos = 0;
      scrollOffset = 0;
      scrollSpeed = 0;
      scrollDelta = 0;
      maxScroll = 0;
      viewHeight = 0;
      viewX = 0;
      viewY = 0;
   }
}
