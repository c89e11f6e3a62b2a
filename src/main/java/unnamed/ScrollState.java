/*
 * Tracks a cursor and scroll offsets for a grid of equal cells seen through a smaller viewport.
 * setup fixes the geometry and resets the cursor. update, run once per call, moves the cursor from
 * arrow key flags with wraparound and turns pointer presses, drags and releases into offsets, cell
 * selection and a fling speed. animateScroll applies the fling, pulls overscroll back and eases
 * offsets toward their targets. The offsets and targets are static, so every instance shares them.
 */
package unnamed;

import calrarel.CalraRel;

public final class ScrollState
{

    static
    {
        CalraRel.classLoaded("bja");
    }

    public ScrollState()
    {
        active = false;
        tick = 0L;
        startScrollY = 0;
        startScrollX = 0;
        dragging = false;
        pendingSelect = false;
        dragStartTick = 0L;
    }

    /**
     * Row and column counts come from integer division, so a partial last row or column is
     * dropped: contentHeight 300 with cellHeight 50 gives 6 rows. The cursor, offsets and tick are
     * reset and the state is marked active.
     */
    public final void setup(int left, int top, int cellWidth, int cellHeight, int contentWidth, int contentHeight, int viewWidth, int viewHeight, int itemCount)
    {
        this.left = left;
        this.top = top;
        rows = contentHeight / cellHeight;
        columns = contentWidth / cellWidth;
        this.itemCount = itemCount;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.contentWidth = contentWidth;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        cursorIndex = 0;
        targetScrollY = 0;
        scrollY = 0;
        // The range is how far the content overruns the view, floored at 0: content 300 in a view
        // of 200 allows offsets up to 100.
        maxScrollY = contentHeight - this.viewHeight;
        if(maxScrollY < 0)
        {
            maxScrollY = 0;
        }
        targetScrollX = 0;
        scrollX = 0;
        maxScrollX = contentWidth - this.viewWidth;
        if(maxScrollX < 0)
        {
            maxScrollX = 0;
        }
        active = true;
        tick = 0L;
    }

    /**
     * Sets the cursor with no range check and re-aims the offsets at its cell.
     */
    public final void setCursor(int index)
    {
        cursorIndex = index;
        keepBounds();
    }

    public final void update()
    {
        // tick counts every call, even while a text wait or dialog blocks input below, and times
        // fling gestures.
        tick++;
        if(main.MessageStatusTwo.waitText != null || main.MessageStatusTwo.dialog != null)
        {
            return;
        }
        // Only arrow keys raise moved, so keepBounds at the end runs for key moves and not for
        // pointer input.
        moved = false;
        // One direction is handled per call, and vertical moves step a whole row and wrap: with 4
        // columns and 10 items, down from 8 gives 12, which wraps to 0, and up from 1 gives -3,
        // which wraps to 9.
        if(main.MessageStatusTwo.keys[8])
        {
            cursorIndex += columns;
            if(cursorIndex >= itemCount)
            {
                cursorIndex = 0;
            }
        }
        else if(main.MessageStatusTwo.keys[2])
        {
            cursorIndex -= columns;
            if(cursorIndex < 0)
            {
                cursorIndex = itemCount - 1;
            }
        }
        else if(main.MessageStatusTwo.keys[6])
        {
            cursorIndex++;
            if(cursorIndex >= itemCount)
            {
                cursorIndex = 0;
            }
        }
        else if(main.MessageStatusTwo.keys[4])
        {
            cursorIndex--;
            if(cursorIndex < 0)
            {
                cursorIndex = itemCount - 1;
            }
        }
        // Clearing the four flags consumes the key press, so it moves the cursor once; the screen
        // is told the new cursor with true as second argument.
        if(main.MessageStatusTwo.keys[4] || main.MessageStatusTwo.keys[6] || main.MessageStatusTwo.keys[8] || main.MessageStatusTwo.keys[2])
        {
            moved = true;
            main.MessageStatusTwo.currentScreen.setMode(cursorIndex, true);
            main.MessageStatusTwo.keys[4] = false;
            main.MessageStatusTwo.keys[6] = false;
            main.MessageStatusTwo.keys[8] = false;
            main.MessageStatusTwo.keys[2] = false;
        }
        if(main.MessageStatusTwo.canvas.hasPointerEvents())
        {
            // A press counts only inside the area at left, top, contentWidth wide and viewHeight
            // tall. It consumes the press flag and records the offsets the drag is measured from.
            if(main.MessageStatusTwo.pointerDown && main.MessageStatusTwo.inRect(left, top, contentWidth, viewHeight))
            {
                main.MessageStatusTwo.pointerDown = false;
                pressTime = System.currentTimeMillis();
                startScrollY = scrollY;
                startScrollX = scrollX;
                dragging = true;
                scrollVelocity = 0;
            }
            // dt is in hundredths of a second since the last press, so dt < 20 means within 200
            // ms.
            long dt = (System.currentTimeMillis() - pressTime) / 10L;
            if(dragging)
            {
                int dx = main.MessageStatusTwo.dragDeltaX();
                int dy = main.MessageStatusTwo.dragDeltaY();
                if(main.MessageStatusTwo.pointerDragged)
                {
                    // sample the pointer every third frame to measure fling speed
                    if(main.MessageStatusTwo.frameCount % 3 == 0)
                    {
                        dragStartY = main.MessageStatusTwo.pointerY;
                        dragStartTick = tick;
                    }
                    scrollVelocity = 0;
                    // Past either end only half the drag delta is applied: with startScrollY 0 and
                    // dy -30 the offset becomes -15 instead of -30.
                    targetScrollY = startScrollY + dy;
                    targetScrollX = startScrollX + dx;
                    if(targetScrollY < 0 || targetScrollY > maxScrollY)
                    {
                        targetScrollY = startScrollY + dy / 2;
                    }
                    if(targetScrollX < 0 || targetScrollX > maxScrollX)
                    {
                        targetScrollX = startScrollX + dx / 2;
                    }
                    scrollY = targetScrollY;
                    scrollX = targetScrollX;
                    if(dt < 20L)
                    {
                        // Within 200 ms of the press the cursor comes from the touched cell:
                        // offset 100, pointerY 130, top 30 and cellHeight 50 give row 4, so with 3
                        // columns the index starts at 12, plus the column when there is more than
                        // one. The clamp uses rows times columns.
                        cursorIndex = (targetScrollY + main.MessageStatusTwo.pointerY - top) / cellHeight * columns;
                        if(columns > 1)
                        {
                            cursorIndex += (targetScrollX + main.MessageStatusTwo.pointerX - left) / cellWidth;
                        }
                        if(cursorIndex < 0)
                        {
                            cursorIndex = 0;
                        }
                        if(cursorIndex >= rows * columns)
                        {
                            cursorIndex = rows * columns - 1;
                        }
                        pendingSelect = true;
                        main.MessageStatusTwo.currentScreen.setMode(cursorIndex, false);
                    }
                    // Movement under 20 scaled units keeps the highlight, restoring it between 100
                    // and 200 ms after the press; a larger drag hides it.
                    if(MathUtil3.abs(dx) < 20*Layout.scale && MathUtil3.abs(dy) < 20*Layout.scale)
                    {
                        if(dt > 10L && dt < 20L)
                        {
                            main.MessageStatusTwo.currentScreen.hideHighlight = false;
                        }
                    }
                    else
                    {
                        main.MessageStatusTwo.currentScreen.hideHighlight = true;
                    }
                }
                // Release ends the drag. A fling starts only if the pointer covered over 40 units
                // in 1 to 9 ticks since the last sample and the offset is strictly inside the
                // range: 60 units over 3 ticks gives velocity 60/3*10 = 200.
                if(main.MessageStatusTwo.tapPending)
                {
                    dragging = false;
                    int frames = (int)(tick - dragStartTick);
                    int distance = dragStartY - main.MessageStatusTwo.pointerY;
                    if(MathUtil3.abs(distance) > 40 && frames > 0 && frames < 10 && targetScrollY > 0 && targetScrollY < maxScrollY)
                    {
                        scrollVelocity = distance / frames * 10;
                    }
                    dragStartTick = -1L;
                    // A release near the press point counts as a tap and commits the cursor,
                    // passing whether a cell was picked during the drag, then clears that flag.
                    if(MathUtil3.abs(dx) < 20*Layout.scale && MathUtil3.abs(dy) < 20*Layout.scale)
                    {
                        main.MessageStatusTwo.currentScreen.setMode(cursorIndex, pendingSelect);
                        pendingSelect = false;
                        main.MessageStatusTwo.currentScreen.hideHighlight = false;
                    }
                }
            }
        }
        if(moved)
        {
            keepBounds();
        }
    }

    /**
     * Aims the offsets so the cursor's cell is centered, clamped to the range: cursor 9 with 4
     * columns is row 2, and with cellHeight 50 and viewHeight 200 the target is 100 - 100 + 25 =
     * 25.
     */
    private void keepBounds()
    {
        targetScrollY = cursorIndex / columns * cellHeight - viewHeight / 2 + cellHeight / 2;
        if(targetScrollY < 0)
        {
            targetScrollY = 0;
        }
        if(targetScrollY > maxScrollY)
        {
            targetScrollY = maxScrollY;
        }
        // The visible offset jumps to the target for the first row or a row past the last;
        // otherwise animateScroll eases it there.
        if(cursorIndex / columns > rows - 1 || cursorIndex / columns == 0)
        {
            scrollY = targetScrollY;
        }
        targetScrollX = cursorIndex % columns * cellWidth - viewWidth / 2 + cellWidth / 2;
        if(targetScrollX < 0)
        {
            targetScrollX = 0;
        }
        if(targetScrollX > maxScrollX)
        {
            targetScrollX = maxScrollX;
        }
        if(cursorIndex % columns > columns - 1 || cursorIndex % columns == 0)
        {
            scrollX = targetScrollX;
        }
    }

    /**
     * Does nothing while a text wait or dialog is showing.
     */
    public final void animateScroll()
    {
        if(main.MessageStatusTwo.waitText != null || main.MessageStatusTwo.dialog != null)
        {
            return;
        }
        if(scrollVelocity != 0)
        {
            // damp the fling harder while outside the scroll range
            if(scrollY < 0 || scrollY > maxScrollY)
            {
                scrollVelocity -= scrollVelocity / 4;
                scrollY += scrollVelocity / 20;
                if(MathUtil3.abs(scrollVelocity) / 10 <= 1)
                {
                    scrollVelocity = 0;
                }
            }
            // Overscroll is capped at half the view height past either end; reaching the cap ends
            // the fling and aims the target at that end.
            if(scrollY < 0)
            {
                if(scrollY < -viewHeight / 2)
                {
                    scrollY = -viewHeight / 2;
                    targetScrollY = 0;
                    scrollVelocity = 0;
                }
            }
            else if(scrollY > maxScrollY)
            {
                if(scrollY > maxScrollY + viewHeight / 2)
                {
                    scrollY = maxScrollY + viewHeight / 2;
                    targetScrollY = maxScrollY;
                    scrollVelocity = 0;
                }
            }
            else
            {
                // Inside the range the offset moves a tenth of the velocity per call: velocity 200
                // moves it 20, then decays by a tenth to 180.
                scrollY += scrollVelocity / 10;
            }
            // The target follows the offset so the easing below does not pull against the fling;
            // the fling stops once the velocity's size drops under 10.
            targetScrollY = scrollY;
            scrollVelocity -= scrollVelocity / 10;
            if(scrollVelocity / 10 == 0)
            {
                scrollVelocity = 0;
            }
        }
        else if(scrollY < 0)
        {
            // With no fling, an overscrolled offset is aimed at the nearest end so the easing
            // pulls it back.
            targetScrollY = 0;
        }
        else if(scrollY > maxScrollY)
        {
            targetScrollY = maxScrollY;
        }
        // ease the scroll positions toward their targets in 1/16 steps
        if(scrollY != targetScrollY)
        {
            // The gap is scaled by 4 and added to a remainder kept in sixteenths, so each call
            // covers about a quarter of the gap: from 0 toward 100 the offset goes to 25, then
            // 300>>4 = 18 more with 12 carried.
            scrollDeltaY = targetScrollY - scrollY << 2;
            scrollStepY += scrollDeltaY;
            scrollY += scrollStepY >> 4;
            scrollStepY &= 15;
        }
        if(scrollX != targetScrollX)
        {
            scrollDeltaX = targetScrollX - scrollX << 2;
            scrollStepX += scrollDeltaX;
            scrollX += scrollStepX >> 4;
            scrollStepX &= 15;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bja");
    }

    /**
     * Resets the shared offsets and targets for all instances at once; each instance's velocity
     * and easing remainders are left as they are.
     */
    public static void staticSuperCleaningRoutine()
    {
        scrollY = 0;
        targetScrollY = 0;
        scrollX = 0;
        targetScrollX = 0;
    }

    /**
     * Remainder of the vertical easing in sixteenths, kept between 0 and 15 after each step.
     */
    private int scrollStepY;
    private int scrollDeltaY;
    private int maxScrollY;
    private int contentWidth;
    private int viewHeight;
    private int viewWidth;
    private int columns;
    private int rows;
    private int cellWidth;
    private int cellHeight;
    private int left;
    public int top;
    private int itemCount;
    private int scrollStepX;
    private int scrollDeltaX;
    private int maxScrollX;
    /**
     * Static, so every instance reads and writes the same offsets and targets.
     */
    public static int scrollY;
    public static int targetScrollY;
    private static int scrollX;
    private static int targetScrollX;
    private int cursorIndex;
    public boolean active = false;
    private long pressTime;
    private long tick = 0L;
    private boolean moved;
    private int startScrollY = 0;
    private int startScrollX = 0;
    private int scrollVelocity;
    /**
     * Pointer y and tick sampled every third call during a drag; release measures fling distance
     * and duration from them.
     */
    private int dragStartY;
    private boolean dragging = false;
    private boolean pendingSelect = false;
    private long dragStartTick = 0L;
}
