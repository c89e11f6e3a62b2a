package unnamed;

/** A handler of the server's messages for one part of the portal: the lobby, a game, the map or the farm. */
public interface PacketListener {
    void handlePacket(StreamPacket packet);
}
