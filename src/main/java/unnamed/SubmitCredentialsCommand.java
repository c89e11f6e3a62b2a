/*
 * Sends the login form's username and password to the server. It shows the connecting state and
 * disables the form, then writes both values as UTF strings in one stream that is started with
 * code -30 and then flushed.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitCredentialsCommand implements Action3 {
    private LoginScreen form;

    static {
        CalraRel.classLoaded("zb");
    }

    SubmitCredentialsCommand(LoginScreen form) {
        this.form = form;
    }

    public final void run() {
        main.MessageStatusTwo.showConnecting();
        main.MessageStatusTwo.hideDialog();

        LoginScreen.setFormEnabled(this.form, false);
        PacketWriter3 writer = PacketSender4.getInstance();
        // Both fields are lowercased, so "Alice" and "alice" send the same login.
        String login = this.form.usernameField.getText().toLowerCase();
        String password = this.form.passwordField.getText().toLowerCase();
        String name = login;
        PacketWriter3 out = writer;
        writer.beginStream((byte) -30);
        out.writeUtf(name);
        out.writeUtf(password);
        // The form is left disabled here; this method never enables it again.
        out.flush();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zb");
    }

    public static void staticSuperCleaningRoutine() {}
}
