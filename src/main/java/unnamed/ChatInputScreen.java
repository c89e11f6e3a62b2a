/*
 * Keeps one chat input box near the bottom of the screen and decides when key presses reach it.
 * open() always passes the first key to the field and turns input on only if that key left some
 * text; after that, updateInput() forwards keys while input is on and turns it off once the text
 * is empty. The inputActive flag is static and shared by every caller. paintOverlay draws the base
 * layer first and the field on top of it. staticSuperCleaningRoutine drops the instance, so the
 * next getInstance() builds a new screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Lazy singleton holding the chat text input.
 */
public final class ChatInputScreen extends Layout {
    public static ChatInputScreen instance;
    public TextBox3 inputField;
    public static boolean inputActive;
    public TextCallback callback;
    long lastTick;

    static {
        CalraRel.classLoaded("bbq");
        inputActive = false;
    }

    /**
     * updateLayout must run before centering, because centering reads the width it sets: with
     * width = screenWidth - 10, x = 10 / 2 = 5 on any screen size.
     */
    protected ChatInputScreen() {
        leftCommand = new MenuItem2(Strings.chatLeftLabel, new AutoSaveTask(this));
        middleCommand = new MenuItem2(Strings.chatCenterLabel, new ClearInputAction(this));
        rightCommand = new MenuItem2(Strings.chatRightLabel, new ClearInputCommand(this));
        this.inputField = new TextBox3();
        this.inputField.framed = false;
        this.inputField.setFocused(true);
        updateLayout();
        this.inputField.x = (main.MessageStatusTwo.screenWidth - this.inputField.width) / 2;
        // Input is capped at 40 characters.
        this.inputField.setMaxLength(40);
    }

    /**
     * Places the input field near the bottom of the screen.
     */
    public final void updateLayout() {
        this.inputField.y = main.MessageStatusTwo.screenHeight - main.MessageStatusTwo.barHeight - this.inputField.height - 5;
        this.inputField.width = main.MessageStatusTwo.screenWidth - 10;
    }

    /**
     * The empty-text check runs even when input is off, so deleting the last character ends input
     * after the key that caused it.
     */
    public final void updateInput(int key) {
        if (inputActive) {
            this.inputField.keyPressed(key);
        }

        if (this.inputField.getText().equals("")) {
            inputActive = false;
        }
    }

    /**
     * Builds the screen on first use and returns the same object on every later call until
     * staticSuperCleaningRoutine clears it.
     */
    public static ChatInputScreen getInstance() {
        return instance == null ? (instance = new ChatInputScreen()) : instance;
    }

    /**
     * Does nothing while a popup is showing. The callback is stored only when the key produced
     * text, so a key that leaves the field empty keeps the previous callback.
     */
    public final void open(int key, TextCallback callback) {
        if (main.MessageStatusTwo.popup != null) {
            return;
        }
        this.inputField.keyPressed(key);
        if (!this.inputField.getText().equals("")) {
            this.callback = callback;
            inputActive = true;
        }
    }

    public final void dispose() {
        this.inputField.release();
        super.dispose();
    }

    public final void paintOverlay(Graphics graphics) {
        super.paintOverlay(graphics);
        this.inputField.paint(graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbq");
        inputActive = false;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        inputActive = false;
    }
}
