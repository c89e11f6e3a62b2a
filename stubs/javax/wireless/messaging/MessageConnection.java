/*
 * Stand-in for the Wireless Messaging API (WMA, javax.wireless.messaging), which no package
 * registry serves: only the members the game calls.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message message) throws IOException;
}
