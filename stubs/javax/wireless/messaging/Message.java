/*
 * Stand-in for the Wireless Messaging API (WMA, javax.wireless.messaging), which no package
 * registry serves: only the members the game calls.
 */
package javax.wireless.messaging;

public interface Message {
    void setAddress(String address);
}
