/*
 * Callback that receives a single String through accept.
 */
package unnamed;

public interface TextCallback {
    public void accept(String text);
}
