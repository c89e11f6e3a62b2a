/*
 * Holds a screen's left, right and center soft-key commands, draws them over the background, and
 * turns taps and key presses into calls to their actions. handleInput is the dispatcher. It checks
 * a pending tap against the soft-key strip, then two touch boxes at the top-left that toggle the
 * avatar view and chat, then the status-icon area. After that it checks key presses. Static fields
 * hold state shared by every layout, and the two static routines zero it and restore its load-time
 * values.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Layout2 {
	public MenuItem leftCommand;
    public MenuItem rightCommand;
    public MenuItem centerCommand;

	public void tick() {}
	public void onKey(int state) {}
	
	/**
	 * The background is drawn first so the commands are painted on top of it.
	 */
	public void paint(Graphics g) {
		main.Engine.drawBackground(g);
		
        main.Engine.ui.drawCommands(g, leftCommand, rightCommand, centerCommand);
	}

	/**
	 * Clears both pointer flags and closes text input before running the action, so later tap
	 * checks in the same handleInput pass see no pending tap. A null item or null action does
	 * nothing.
	 */
	private static void runCommand(MenuItem menuitem) {
		if (menuitem != null && menuitem.action != null) {
			main.Engine.pointerPending = false;
            main.Engine.pointerActive = false;
            main.Engine.closeInput();
            menuitem.action.perform();
        }
    }
	
	/**
	 * Remembers that the keyboard was showing when the avatar view was switched on, so the next
	 * toggle can show the keyboard again.
	 */
	public static boolean menuOpened = false;
    
	public void handleInput() {
        if (main.Engine.pointerPending) {
            // The soft-key strip spans the full width, from softkeys[0].y down for softkeyHeight
            // pixels. pressedCommand is expected to return 0, 1 or 2, and any other value is
            // ignored.
            if (main.Engine.pressedIn(0, main.Engine.softkeys[0].y, main.Engine.width - 1, main.Engine.softkeyHeight)) {
            	
            	switch(main.Engine.ui.pressedCommand()) {
				case 0: // left command
					runCommand(leftCommand);
					break;
					
				case 1: // right command
					runCommand(rightCommand);
                    // With no right command, a tap on the right slot falls back to the left
                    // command's action, but only while this layout is the active one.
                    // runCommand(null) above has already done nothing.
                    if(rightCommand == null && leftCommand != null && main.Engine.activeLayout == this)
                    {
                       leftCommand.action.perform();
                       main.Engine.pointerPending = false;
                    }
					break;
					
				case 2: // center command
					runCommand(centerCommand);
					break;
					
				default:
					break;
            	}
            	
            } 
            // Two touch-only 80x50 boxes sit side by side at the top-left: x 0 to 79 and x 80 to
            // 159.
            if (main.Engine.touchEnabled()) {
                if (main.Engine.tappedIn(0, 0, 80, 50)) {               	
                	// Trace: keyboard shown and avatar not loaded gives menuOpened = true,
                	// keyboard hidden, flag true. The next tap finds the flag true and menuOpened
                	// set, so it shows the keyboard and the flag goes false. menuOpened itself is
                	// never cleared here.
                	if(!unnamed.AvatarMenu2.hasAvatarLoaded) {
                		if(InputField.keyboardShown) {
                    		menuOpened = true;
                    		InputField.keyboardShown = false;
                    	}
                    }
                	else if(menuOpened)
                		InputField.keyboardShown = true;
                	
                	main.Engine.pointerPending = false;
                	unnamed.AvatarMenu2.hasAvatarLoaded = !unnamed.AvatarMenu2.hasAvatarLoaded;
                    // sizeChanged(0, 0) makes the canvas lay itself out again after the avatar
                    // flag flips.
                    main.Engine.canvas.sizeChanged(0, 0);
                    main.Engine.pointerActive = false;
                    
                }
                // The second box also toggles the avatar flag, sets slots[4] to 1 or 0 to match,
                // and reloads the canvas. On the room screen it also switches chat on, aimed at
                // the room, or switches it off.
                if(main.Engine.tappedIn(80, 0, 80, 50))
                {
                	if(!unnamed.AvatarMenu2.hasAvatarLoaded) {
                		unnamed.AvatarMenu2.hasAvatarLoaded = true;
                		unnamed.AvatarMenu2.getInstance().slots[4] = 1; 
                		main.Engine.canvas.reload();
                		main.Engine.avatarState.changed = true;
                		if(main.Engine.currentScreen == RoomHolder.getInstance()) {
                			Chat.getInstance().target = RoomHolder.getInstance();
                			Chat.active = true;
                		}
                		
                	} else {
                		unnamed.AvatarMenu2.hasAvatarLoaded = false;
                    	
                    	unnamed.AvatarMenu2.getInstance().slots[4] = 0;
                    	main.Engine.canvas.reload();
                    	
                    	if(main.Engine.currentScreen == RoomHolder.getInstance())
                    		Chat.active = false;
                    }
                	
                	main.Engine.pointerPending = false;
                	main.Engine.pointerActive = false;
                }
            }         
            // A 50x35 box just left of the status icon opens the room's menu. This only happens
            // while Screen.pendingCount is above 0 and the current screen is not the start, login,
            // load or friend-list screen.
            if(Screen.pendingCount > 0 && main.Engine.currentScreen != StartScreen.instance && 
            		main.Engine.currentScreen != LoginScreen.getInstance() && main.Engine.currentScreen != LoadScreen.instance 
            		&& main.Engine.currentScreen != FriendListScreen.instance &&
            		main.Engine.tappedIn(main.Engine.statusIcon.x - 50, main.Engine.statusIcon.y + 2, 50, 35)) {
        		RoomHolder.getInstance().menuCommand.action.perform();
            	main.Engine.pointerPending = false;
            	main.Engine.pointerActive = false;
            }
        }

        // Key 5 runs the right command. Without a right command on the active layout, it runs the
        // left command and returns.
        if (main.Engine.isKeyPressed(5)) {
        	if (rightCommand != null && rightCommand.action != null) {
                main.Engine.closeInput();
                rightCommand.action.perform();
            }
        	
        	if(rightCommand == null && leftCommand != null && main.Engine.activeLayout == this)
            {
               leftCommand.action.perform();
               return;
            }
        }
        else {
        	// Key 12 runs the left command. Otherwise key 13 runs the center command. When
        	// latchKeys is on, a latched key 13 also counts and is cleared first, so it fires only
        	// once.
        	if (main.Engine.isKeyPressed(12)) {
                if (leftCommand != null && leftCommand.action != null) {
                    leftCommand.action.perform();
                    return;
                }
            }
        	else if (main.Engine.latchKeys) {
                if ((main.Engine.isKeyPressed(13)) || main.Engine.latchedKeys[13]) {
                    main.Engine.latchedKeys[13] = false;
                    if (centerCommand != null && centerCommand.action != null) {
                        centerCommand.action.perform();
                        return;
                    }
                }
            } else if ((main.Engine.isKeyPressed(13)) && centerCommand != null && centerCommand.action != null) {
                centerCommand.action.perform();
                return;
            }
        }
    }
	
	public static int stateCode;
	public static int modeCode;
	public static int focusCode;
	public static int pendingCode;
	public static byte levelByte;
	public static byte phaseByte;
	public static byte turnByte;
	public static byte flagByte;
	public boolean dirty;
	
	static {
		CalraRel.classLoaded("od");
		stateCode = 1;
		menuOpened = false;
	}
	
	/**
	 * Zeroes every static field, including stateCode and menuOpened. Calling
	 * staticClinitSuperClone afterwards puts back stateCode 1, as a fresh class load would.
	 */
	public static void staticSuperCleaningRoutine() {
		stateCode = 0;
		modeCode = 0;
		focusCode = 0;
		pendingCode = 0;
		levelByte = 0;
		phaseByte = 0;
		turnByte = 0;
		flagByte = 0;
		menuOpened = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("od");
		stateCode = 1;
		menuOpened = false;
	}
}
