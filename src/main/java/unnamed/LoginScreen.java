package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

import main.MessageStatusTwo;

/** The login form: user name and password, log in on the left soft key and the menu on the right. */
public final class LoginScreen extends BaseScreen {
    private static LoginScreen instance;
    public static int stateHash;
    public static int sessionId;
    public TextBox3 usernameField;
    public TextBox3 passwordField;
    public String phoneNumber = "";
    public long connectTime;
    private TextBox3[] form;
    private int focus;
    private boolean enabled = true;

    static {
        CalraRel.classLoaded("LoginScreen");
    }

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    private LoginScreen() {
        usernameField = new TextBox3();
        passwordField = new TextBox3();
        passwordField.masked = true;
        form = new TextBox3[] { usernameField, passwordField };
        leftCommand = new MenuItem2(Strings.loginLabel, new SubmitCredentialsCommand(this));
        rightCommand = new MenuItem2(Strings.menuLabel, new LoginRefreshTask(this));
    }

    /** Empties the form and puts the cursor in the user name. */
    public final void reset() {
        usernameField.setText("");
        passwordField.setText("");
        setFocus(usernameField);
        enabled = true;
    }

    /** Leaves the splash: first the server is chosen, then the form shows. */
    public final void release() {
        hideScreen();
    }

    /** Shows the server list in place of the form. */
    public final void hideScreen() {
        MapScreen2.getInstance().enterFullScreen();
        MapScreen2.getInstance().parseTables();
    }

    /** Opens the menu of the login screen. */
    public final void refreshList() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.registerLabel, new LoginResetTask(this)));
        items.addElement(new MenuItem2(Strings.serverLabel, new LoginHideTask(this)));
        items.addElement(new MenuItem2(Strings.sendRequestLabel, new LoginInputTask(this)));
        items.addElement(new MenuItem2(Strings.callLabel, new CallPhoneCommand(this)));
        items.addElement(new MenuItem2(Strings.faqLabel, new OpenFaqCommand(this)));
        items.addElement(new MenuItem2(Strings.updateLabel, new OpenUpdateCheckCommand(this)));
        items.addElement(new MenuItem2(Strings.termsLabel, new OpenTermsCommand(this)));
        items.addElement(new MenuItem2(Strings.infoLabel, new ShowInfoCommand(this)));
        items.addElement(new MenuItem2(Strings.helpLabel, new ShowFormattedMessageCommand(this)));
        items.addElement(new MenuItem2(Strings.settingsTitle, new ResetStoreCommand(this)));
        items.addElement(new MenuItem2(Strings.exitLabel, new ShowMenuTask(this)));
        items.addElement(new MenuItem2(Strings.closeLabel, new LoginCloseTask(this)));
        MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    public final void closeScreen() {
        MessageStatusTwo.hideDialog();
    }

    /** Opens the form that registers a new account. */
    public final void resetForm() {
        Session.getInstance().openRegister();
    }

    /** After a registration: the new name goes into the form. */
    public final void updateLogin() {
        usernameField.setText(Session.registeredName);
        passwordField.setText("");
        setFocus(passwordField);
    }

    /** Sends a text typed in the request box. */
    public final void submitText(String text) {
        MessageStatusTwo.dialog = null;
        new SendStringRequestCommand(this, text).run();
    }

    public final void enterFullScreen() {
        int w = MessageStatusTwo.screenWidth - 40;
        usernameField.width = passwordField.width = w;
        usernameField.x = passwordField.x = 20;
        usernameField.y = MessageStatusTwo.centerY - usernameField.height - 10;
        passwordField.y = MessageStatusTwo.centerY + 20;
        super.enterFullScreen();
    }

    private void setFocus(TextBox3 field) {
        focus = field == passwordField ? 1 : 0;
        usernameField.setFocused(field == usernameField);
        passwordField.setFocused(field == passwordField);
    }

    /** Connects to the server chosen in the server list. */
    public final void connect() {
        String address = main.MidletRef.tableValues[MapScreen2.getInstance().selectedRow][MapScreen2.getInstance().screenMode - 1];
        int port = main.MidletRef.tableNumbers[MapScreen2.getInstance().selectedRow][MapScreen2.getInstance().screenMode - 1];
        NetworkConnection.getInstance().setListener(Session.getInstance());
        NetworkConnection.getInstance().connect("socket://" + address + ":" + port);
        enterFullScreen();
    }

    /** Shows the form again after its menu changed. */
    public final void refresh() {
        enterFullScreen();
    }

    public static void setFormEnabled(LoginScreen form, boolean on) {
        form.enabled = on;
    }

    /** While busy the form takes no input; when it is not, the wait for an answer is over. */
    public static void setBusy(LoginScreen form, boolean busy) {
        setFormEnabled(form, !busy);
        if (!busy) {
            MessageStatusTwo.hideWaiting();
        }
    }

    /** Typed characters go to the field with the cursor. */
    public final void onSize(int keyCode) {
        if (enabled) {
            focus = TextBox3.keyPressed(form, focus, keyCode);
        }
    }

    public final void handleInput() {
        if (MessageStatusTwo.tapPending) {
            if (MessageStatusTwo.inRect(usernameField.x, usernameField.y, usernameField.width, usernameField.height)) {
                setFocus(usernameField);
            } else if (MessageStatusTwo.inRect(passwordField.x, passwordField.y, passwordField.width, passwordField.height)) {
                setFocus(passwordField);
            }
        }
        if (enabled || MessageStatusTwo.isKeyPressed(13)) {
            super.handleInput();
        }
    }

    public final void update() {
    }

    public final void paintOverlay(Graphics g) {
        paintExtra(g);
        super.paintOverlay(g);
    }

    /** The form itself, which the settings panel also shows under it. */
    public final void paintExtra(Graphics g) {
        MessageStatusTwo.paintBackground(g);
        FontRenderer font = MessageStatusTwo.font;
        font.drawString(g, Strings.loginTitle, MessageStatusTwo.centerX, 20, 2);
        font.drawString(g, Strings.usernameLabel, usernameField.x, usernameField.y - font.getHeight() - 2, 0);
        font.drawString(g, Strings.passwordLabel, passwordField.x, passwordField.y - font.getHeight() - 2, 0);
        usernameField.paint(g);
        passwordField.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        stateHash = 0;
        sessionId = 0;
    }
}
