package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

import unnamed.Action3;
import unnamed.Backdrop;
import unnamed.BaseScreen;
import unnamed.BaseScreen3;
import unnamed.FontRenderer;
import unnamed.GlobalState;
import unnamed.Layout;
import unnamed.MenuItem2;
import unnamed.ChatInputScreen;
import unnamed.ScrollableListView;
import unnamed.Point2;
import unnamed.Popup;
import unnamed.Session;
import unnamed.SettingsFlags;
import unnamed.SoftKeyRenderer;
import unnamed.IntroSound;
import unnamed.FloatingText3;
import unnamed.MenuItem2;
import unnamed.Scene;

/**
 * Copy B's canvas: screen size, fonts, key and pointer state, the current screen, the popup,
 * and the frame loop that drives them.
 */
public class MessageStatusTwo extends Canvas implements Runnable {
    public static MessageStatusTwo canvas;
    public static boolean running;
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int barHeight;
    public static int logoX;
    public static int logoY;
    public static int viewHeight;
    public static int marginX;
    public static int marginY;
    public static int uiMode;
    public static int renderMode;
    public static int frameCount;
    public static boolean flagOption;
    public static Object alert;
    public static String waitText;
    public static Point2 statusPosition;
    public static Backdrop backdrop = new Backdrop();
    public static Backdrop busyIndicator = backdrop;
    public static Backdrop highlight = backdrop;
    public static Backdrop boxRenderer = backdrop;
    /** Draws the titled panel of the menus and lists. */
    public static Backdrop listRenderer = backdrop;
    public static ScrollableListView menuPanel = new ScrollableListView();
    /** Where a grid menu is shown. */
    public static int menuPosition;
    /** The map the player is on, drawn under and over the map screen (the map screen's overlay). */
    public static GlobalState map = new GlobalState();
    public static IntroSound intro = new IntroSound();
    public static SettingsFlags settings = SettingsFlags.getInstance();
    public static Session panel;
    /** The frame around the chosen item of a shop. */
    public static Image itemFrame;
    public static BaseScreen currentScreen;
    public static Popup popup;
    public static BaseScreen3 dialog;
    /** What is shown over the screen besides the menu and the dialog: the server's group menu. */
    public static Object overlay;
    /** The text box of the open input dialog. */
    public static unnamed.TextBox3 textBox;
    /** The list and grid scroller of the screen that shows one. */
    public static unnamed.ScrollState scroller = new unnamed.ScrollState();
    /** The floating texts and tooltips drawn over the screen. */
    public static java.util.Vector widgets = new java.util.Vector();
    public static java.util.Vector floatingTexts = new java.util.Vector();
    public static int room;
    public static int sizeClass;
    public static int inputMode;
    public static int sessionState;
    public static boolean wideScreen;
    public static Point2[] toolbars;
    public static Point2 cornerPos;
    public static FontRenderer font;
    public static FontRenderer smallFont;
    public static SoftKeyRenderer renderer;
    /** The map shown by the farm. */
    public static Scene scene = new Scene();
    public static int loadStage;
    /** The screen drew the rising texts itself, over its map, this frame. */
    private static boolean messagesPainted;
    /** The game is played with the pointer rather than the keys. */
    public static boolean touchMode;
    public static int lastPointerX;
    public static MenuItem2 cancelButton = new MenuItem2(unnamed.Strings.cancel, new CancelPopupAction());
    /** Logical keys: 0-9 digits, 2 up, 4 left, 5 fire, 6 right, 8 down, 12 left soft key, 13 right soft key. */
    public static boolean[] keyStates = new boolean[14];
    public static boolean[] keyHeld = new boolean[14];
    /** Set when a key is let go; the screen that reads it clears it. */
    public static boolean[] keyReleased = new boolean[14];
    public static boolean[] keys = new boolean[14];
    private static boolean[] pendingKeys = new boolean[14];
    private static java.util.Vector pendingRaw = new java.util.Vector();
    private static java.util.Vector rawKeys = new java.util.Vector();
    public static boolean usesSoftKeys = true;
    public static boolean pointerDown;
    public static boolean tapPending;
    public static boolean pointerDragged;
    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;
    private static boolean pendingDown;
    private static boolean pendingUp;
    private static boolean pendingDrag;
    private static int pendingX;
    private static int pendingY;
    private static Popup smsPopup;
    private static String smsAddress;
    private static String smsText;

    static {
        CalraRel.classLoaded("main.m");
    }

    public MessageStatusTwo() {
        setFullScreenMode(true);
        canvas = this;
        font = new FontRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        smallFont = new FontRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        renderer = new SoftKeyRenderer();
        unnamed.ImageLoader2.open(unnamed.Strings.imagePack);
        itemFrame = unnamed.ImageLoader2.loadImage("if");
        unnamed.ImageLoader2.close();
        layoutScreen(getWidth(), getHeight());
    }

    /** Lays the screen out for its size; the boot screen waits for this before it goes on. */
    public void show(int index) {
        layoutScreen(getWidth(), getHeight());
        unnamed.BootScreen.loaded = false;
        if (index == 8) {
            // the portal's hub, which the farm goes back to
            unnamed.GlobalState.state = 0;
            unnamed.Session.getInstance().openHub();
            hideWaiting();
        }
    }

    private static void layoutScreen(int w, int h) {
        screenWidth = w;
        screenHeight = h;
        centerX = w / 2;
        menuPosition = centerX;
        centerY = h / 2;
        barHeight = font.getHeight() + 6;
        viewHeight = h - barHeight;
        Layout.fontHeight = font.getHeight();
        BaseScreen.spacing = font.getHeight() + 8;
        statusPosition = new Point2(w - 2, 2, 1);
        logoX = centerX;
        logoY = centerY - 20;
        toolbars = new Point2[] { new Point2(0, h - barHeight) };
        cornerPos = new Point2(w, 0);
        wideScreen = w >= 320;
    }

    public void sizeChanged(int w, int h) {
        layoutScreen(getWidth(), getHeight());
    }

    /** Lays the screen out again, as after a change of size or settings. */
    public static void refresh() {
        layoutScreen(canvas.getWidth(), canvas.getHeight());
    }

    public static void applySettings() {
        refresh();
    }

    public static int dragDeltaX() {
        return pointerX - pressX;
    }

    public static int dragDeltaY() {
        return pointerY - pressY;
    }

    public static boolean isBadgeVisible() {
        return true;
    }

    public static void showWaiting(String text) {
        waitText = text;
    }

    public static void showConnecting() {
        showWaiting(unnamed.Strings.connectingText);
    }

    public static void hideWaiting() {
        waitText = null;
    }

    /** Closes the menu list. */
    public static void hideDialog() {
        menuPanel.showing = false;
    }

    /** Closes the dialog and the popup over the screen, so that the screen under them shows again. */
    public static void refreshScreen() {
        dialog = null;
        popup = null;
    }

    /** Closes the popup and the menu and waits for the answer to a request. */
    public static void clearScreen() {
        popup = null;
        hideDialog();
        showWaiting(unnamed.Strings.waitText);
    }

    public static void resetInput() {
        for (int i = 0; i < 14; i++) {
            keys[i] = false;
        }
        pointerDown = false;
        tapPending = false;
        pointerDragged = false;
    }

    public static boolean isKeyPressed(int key) {
        return keys[key];
    }

    public static boolean inRect(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static boolean inRectDown(int x, int y, int w, int h) {
        return pointerDown && inRect(x, y, w, h);
    }

    public static boolean isMenuOpen() {
        return menuPanel.showing;
    }

    /** Lets a drawing reach the whole screen again, where it stands translated. */
    public static void resetClip(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    /** Undoes a screen's translation and clip, so that the soft keys and overlays are drawn on the whole screen. */
    public static void resetGraphics(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    /** Paints the plain background that every screen and popup is drawn on. */
    public static void paintBackground(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    public static void showLoading() {
        showWaiting(unnamed.Strings.loadingText);
    }

    public static void hideLoading() {
        hideWaiting();
    }

    /** Input goes on: the keys pressed while a message was shown are forgotten. */
    public static void resume() {
        resetInput();
    }

    /** A text that rises over the map at a point of it. */
    public static void showFloatingText(String text, int x, int y, int speed, int font, int delay) {
        floatingTexts.addElement(new FloatingText3(x, y, text, speed, font, delay));
    }

    /** A number (none when 0) and a picture that rise over the map at a point of it. */
    public static void showFloatingAmount(int amount, int x, int y, int speed, Image image, int delay) {
        floatingTexts.addElement(new FloatingText3(x, y, amount, speed, image, delay));
    }

    /** The rising texts drawn by a screen over its map, where they were placed; the canvas then draws them no more. */
    public static void paintMessages(Graphics g) {
        for (int i = 0; i < floatingTexts.size(); i++) {
            ((FloatingText3) floatingTexts.elementAt(i)).draw(g);
        }
        messagesPainted = true;
    }

    /** A message with a command a soft key: the first on the left, a middle one on fire, the last on the right. */
    public static void showDialog(String text, Vector commands) {
        popup = new Popup(text, null, null);
        popup.leftCommand = choice((MenuItem2) commands.elementAt(0));
        if (commands.size() > 2) {
            popup.middleCommand = choice((MenuItem2) commands.elementAt(1));
        }
        popup.rightCommand = choice((MenuItem2) commands.elementAt(commands.size() - 1));
    }

    private static MenuItem2 choice(MenuItem2 command) {
        return new MenuItem2(command.label, new unnamed.DialogChoice(command.action));
    }

    /** A price in each currency, each a command; a cancel closes it. */
    public static void showPriceChoice(int first, int second, Action3 payFirst, Action3 paySecond, Action3 cancel) {
        Vector commands = new Vector();
        commands.addElement(new MenuItem2(formatPrice(first) + unnamed.Strings.priceSuffix, payFirst));
        commands.addElement(new MenuItem2(formatPrice(second) + unnamed.Strings.secondPriceSuffix, paySecond));
        commands.addElement(new MenuItem2(unnamed.Strings.cancel, cancel));
        showDialog(unnamed.Strings.priceLabel, commands);
    }

    public static String formatPrice(int price) {
        return formatAmount(price);
    }

    /** The two prices of an item of the store. */
    public static String formatSize(int first, int second, boolean both) {
        return formatPrice(first) + unnamed.Strings.priceSuffix + " / " + formatPrice(second) + unnamed.Strings.secondPriceSuffix;
    }

    /** Closes the popup and the menu. */
    public static void closePopup() {
        popup = null;
        dialog = null;
        hideDialog();
    }

    /** Closes the input dialog. */
    public static void hideInput() {
        dialog = null;
    }

    /** An amount of money as the tables show it: 1.500.000 */
    public static String formatAmount(int amount) {
        String digits = String.valueOf(Math.abs(amount));
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                text.append('.');
            }
            text.append(digits.charAt(i));
        }
        return (amount < 0 ? "-" : "") + text.toString();
    }

    public static void showMessage(String text) {
        popup = new Popup(text, new ClosePopupAction(), null);
    }

    /** A message whose OK runs the action. */
    public static void showMessage(String text, Action3 then) {
        popup = new Popup(text, new ProceedAction(), null);
        popup.action = then;
    }

    public static void showConfirm(String text, Action3 action) {
        popup = new Popup(text, new ProceedAction(), new DeclinePopupAction());
        popup.action = action;
    }

    /** A price in the two currencies, -1 where it is not sold for one; with the units when asked. */
    public static String formatRange(int first, int second, boolean units) {
        String s = "";
        if (first != -1) {
            s = first + (units ? " " + unnamed.Strings.firstCurrency : "");
        }
        if (second != -1) {
            s += (s.length() > 0 ? " / " : "") + second + (units ? " " + unnamed.Strings.secondCurrency : "");
        }
        return s;
    }

    /** Asks which currency to pay with: the first price, the second price (those that are not -1), or neither. */
    public static void showConfirm(int first, int second, Action3 payFirst, Action3 paySecond, Action3 cancel) {
        java.util.Vector items = new java.util.Vector();
        if (first != -1) {
            items.addElement(new MenuItem2(formatRange(first, -1, true), payFirst));
        }
        if (second != -1) {
            items.addElement(new MenuItem2(formatRange(-1, second, true), paySecond));
        }
        items.addElement(new MenuItem2(unnamed.Strings.cancel, cancel));
        showMenu(unnamed.Strings.buyTitle, items);
    }

    /** A menu of the items under a question or title. */
    public static void showMenu(String title, java.util.Vector items) {
        menuPanel.showList(items, 0);
        menuPanel.title = title;
    }

    /** An amount in each of the two currencies. */
    public static String formatCoords(int first, int second, boolean signed) {
        return (signed && first > 0 ? "+" : "") + first + " " + unnamed.Strings.currencyNames[0] + ", "
                + (signed && second > 0 ? "+" : "") + second + " " + unnamed.Strings.currencyNames[1];
    }

    /** The player's name and money, along the top of the screen. */
    public static void paintStatus(Graphics g) {
        resetGraphics(g);
        smallFont.drawString(g, MidletRef.player.name + ": " + formatCoords(MidletRef.player.resources[0], MidletRef.player.resources[2], false), 2, 2, 0);
    }

    /** Seconds since the phone started counting. */
    public static int currentTime() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /** Offers to buy by SMS: OK sends the text to the number. */
    public static void showSms(String prompt, String number, String text) {
        popup = smsPopup = new Popup(prompt, new ProceedAction(), new DeclinePopupAction());
        smsAddress = "sms://" + number;
        smsText = text;
    }

    /** Runs the confirmed action of the open popup and closes it; the SMS offer sends its text on a thread of its own. */
    public static void proceed() {
        Popup open = popup;
        popup = null;
        if (open != null && open == smsPopup) {
            smsPopup = null;
            new Thread(new SmsSendTask(smsAddress, smsText)).start();
        } else if (open != null && open.action != null) {
            open.action.run();
        }
    }

    /** A text that rises from (x, y) after the delay. */
    public static void addFloatingText(String text, int x, int y, int speed, int font, int delay) {
        floatingTexts.addElement(new unnamed.FloatingText3(x, y, text, speed, font, delay));
    }

    /** An image with an amount that rises from (x, y) after the delay. */
    public static void addFloatingImage(int amount, int x, int y, int speed, Image image, int delay) {
        floatingTexts.addElement(new unnamed.FloatingText3(x, y, amount, speed, image, delay));
    }

    /** Draws the rising texts where a screen wants them under what it paints next. */
    public static void paintFloating(Graphics g) {
        for (int i = 0; i < floatingTexts.size(); i++) {
            ((unnamed.FloatingText3) floatingTexts.elementAt(i)).draw(g);
        }
    }

    private static int logicalKey(int keyCode, int gameAction) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        if (keyCode == -6) {
            return 12;
        }
        if (keyCode == -7) {
            return 13;
        }
        switch (gameAction) {
        case UP:
            return 2;
        case LEFT:
            return 4;
        case FIRE:
            return 5;
        case RIGHT:
            return 6;
        case DOWN:
            return 8;
        }
        return -1;
    }

    protected void keyPressed(int keyCode) {
        int key = logicalKey(keyCode, safeGameAction(keyCode));
        synchronized (pendingKeys) {
            pendingRaw.addElement(new Integer(keyCode));
        }
        if (key >= 0) {
            synchronized (pendingKeys) {
                pendingKeys[key] = true;
            }
            keyStates[key] = true;
        }
    }

    protected void keyReleased(int keyCode) {
        int key = logicalKey(keyCode, safeGameAction(keyCode));
        if (key >= 0) {
            keyStates[key] = false;
            keyReleased[key] = true;
        }
    }

    private int safeGameAction(int keyCode) {
        try {
            return getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    protected void pointerPressed(int x, int y) {
        synchronized (pendingKeys) {
            pendingDown = true;
            pendingX = x;
            pendingY = y;
        }
    }

    protected void pointerDragged(int x, int y) {
        synchronized (pendingKeys) {
            pendingDrag = true;
            pendingX = x;
            pendingY = y;
        }
    }

    protected void pointerReleased(int x, int y) {
        synchronized (pendingKeys) {
            pendingUp = true;
            pendingX = x;
            pendingY = y;
        }
    }

    /** Takes the input that arrived since the last frame. */
    private static void latchInput() {
        synchronized (pendingKeys) {
            for (int i = 0; i < 14; i++) {
                keys[i] = pendingKeys[i];
                if (pendingKeys[i]) {
                    keyHeld[i] = true;
                }
                pendingKeys[i] = false;
            }
            if (pendingDown) {
                pointerDown = true;
                pressX = pendingX;
                pressY = pendingY;
            }
            tapPending = pendingUp;
            pointerDragged = pendingDrag;
            if (pendingDown || pendingUp || pendingDrag) {
                pointerX = pendingX;
                pointerY = pendingY;
            }
            pendingDown = pendingUp = pendingDrag = false;
            for (int i = 0; i < pendingRaw.size(); i++) {
                rawKeys.addElement(pendingRaw.elementAt(i));
            }
            pendingRaw.removeAllElements();
        }
    }

    /** One frame: input to the popup or dialog, else to the screen; then update; then paint. */
    public static void frame() {
        latchInput();
        if (popup != null) {
            popup.handleInput();
        } else if (menuPanel.showing) {
            menuPanel.handleInput();
        } else if (dialog != null) {
            for (int i = 0; i < rawKeys.size(); i++) {
                dialog.handleKey(((Integer) rawKeys.elementAt(i)).intValue());
            }
            dialog.handleInput();
        } else if (ChatInputScreen.inputActive) {
            for (int i = 0; i < rawKeys.size(); i++) {
                ChatInputScreen.getInstance().updateInput(((Integer) rawKeys.elementAt(i)).intValue());
            }
            ChatInputScreen.getInstance().handleInput();
        } else if (currentScreen != null) {
            for (int i = 0; i < rawKeys.size(); i++) {
                currentScreen.onSize(((Integer) rawKeys.elementAt(i)).intValue());
                currentScreen.onCommand(((Integer) rawKeys.elementAt(i)).intValue());
            }
            currentScreen.handleInput();
        }
        if (scroller.active && popup == null && !menuPanel.showing) {
            scroller.update();
            scroller.animateScroll();
        }
        rawKeys.removeAllElements();
        if (currentScreen != null) {
            currentScreen.update();
        }
        if (dialog != null) {
            dialog.update();
        }
        if (menuPanel.showing) {
            menuPanel.updateScroll();
        }
        for (int i = floatingTexts.size() - 1; i >= 0; i--) {
            ((unnamed.FloatingText3) floatingTexts.elementAt(i)).update();
        }
        for (int i = 0; i < 14; i++) {
            keys[i] = false;
        }
        pointerDown = false;
        tapPending = false;
        pointerDragged = false;
        frameCount++;
    }

    public void run() {
        running = true;
        while (running) {
            long start = System.currentTimeMillis();
            try {
                frame();
            } catch (Exception e) {
                e.printStackTrace();
            }
            repaint();
            serviceRepaints();
            long wait = 50 - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 5 ? wait : 5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(Graphics g) {
        BaseScreen screen = currentScreen;
        if (screen == null) {
            paintBackground(g);
            return;
        }
        messagesPainted = false;
        screen.paintOverlay(g);
        resetGraphics(g);
        for (int i = 0; i < floatingTexts.size() && !messagesPainted; i++) {
            ((unnamed.FloatingText3) floatingTexts.elementAt(i)).draw(g);
        }
        if (ChatInputScreen.inputActive) {
            ChatInputScreen.getInstance().paintOverlay(g);
        }
        if (dialog != null) {
            dialog.paint(g);
        }
        if (menuPanel.showing) {
            menuPanel.paint(g);
        }
        if (popup != null) {
            popup.paintOverlay(g);
        }
        if (waitText != null) {
            font.drawString(g, waitText, centerX, centerY, 2);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.m");
    }

    public static void staticSuperCleaningRoutine() {
        canvas = null;
        currentScreen = null;
        popup = null;
        dialog = null;
    }
}
