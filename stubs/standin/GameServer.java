/*
 * Stand-in for the game server: a plain local server that speaks the client's framing and
 * answers the account requests (log in, register, text request, support number). It is not
 * the real server.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Local server for runs and tests. A frame is [cmd: signed byte][len: unsigned 16-bit][payload].
 * The handshake key it sends is the single byte 0, so no XOR is ever applied.
 */
public class GameServer {
    /** Default port of {@link #main}. */
    public static final int DEFAULT_PORT = 19090;
    /** Default support number answered to cmd 5. */
    public static final String DEFAULT_SUPPORT_NUMBER = "19001000";

    static final int CMD_HELLO = -27;
    static final int CMD_LOGIN = -30;
    static final int CMD_REGISTER = -31;
    static final int CMD_TEXT = 4;
    static final int CMD_SUPPORT = 5;

    // Answers in Vietnamese, as Unicode escapes so the file is plain ASCII.
    static final String MSG_BAD_LOGIN = // wrong user name or password
            "Sai t\u00ean \u0111\u0103ng nh\u1eadp ho\u1eb7c m\u1eadt kh\u1ea9u.";
    static final String MSG_NAME_TAKEN = // user name already taken
            "T\u00ean \u0111\u0103ng nh\u1eadp \u0111\u00e3 c\u00f3 ng\u01b0\u1eddi d\u00f9ng.";
    static final String MSG_EMPTY = // enter both name and password
            "H\u00e3y nh\u1eadp \u0111\u1ee7 t\u00ean v\u00e0 m\u1eadt kh\u1ea9u.";
    static final String MSG_REGISTERED = // registered, now log in
            "\u0110\u0103ng k\u00fd th\u00e0nh c\u00f4ng. H\u00e3y \u0111\u0103ng nh\u1eadp.";
    static final String MSG_RECEIVED = "\u0110\u00e3 nh\u1eadn y\u00eau c\u1ea7u: "; // request received

    /** One registered account. */
    public static final class Account {
        public final int id;
        public final String name;
        final String password;

        Account(int id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
        }
    }

    /** One connected phone: its output and the account that logged in on it. */
    public static final class Client {
        final DataOutputStream out;
        public Account account;

        Client(DataOutputStream out) {
            this.out = out;
        }

        /** Sends one frame to this phone; other connections' threads may send to it too. */
        public void send(int cmd, byte[] payload) throws IOException {
            synchronized (out) {
                GameServer.send(out, cmd, payload);
            }
        }
    }

    /** A part of the portal (the lobby, the town, the farm, ...): answers the messages it knows, or returns false. */
    public interface Part {
        boolean handle(GameServer server, Client client, int cmd, DataInputStream in) throws IOException;

        /** The phone has gone: the part lets go of it as if it had left. */
        default void closed(GameServer server, Client client) throws IOException {
        }
    }

    private final ServerSocket serverSocket;
    private final String supportNumber;
    private final Map<String, Account> accounts = new HashMap<String, Account>();
    /** The phones connected now. */
    public final List<Client> clients = new CopyOnWriteArrayList<Client>();
    private final List<Part> parts = new ArrayList<Part>();
    private final Farm farm = new Farm();
    private int nextId = 1;
    private Thread acceptThread;

    private GameServer(ServerSocket serverSocket, String supportNumber) throws IOException {
        this.serverSocket = serverSocket;
        this.supportNumber = supportNumber;
        parts.add(new Town());
        parts.add(new Lobby());
        parts.add(new Social());
        parts.add(farm);
        parts.add(new Shop());
    }

    /** Binds 127.0.0.1:port (0 = any free port) and accepts connections in the background. */
    public static GameServer start(int port) throws IOException {
        return start(port, DEFAULT_SUPPORT_NUMBER);
    }

    /** Same as {@link #start(int)}, with the support number to answer. */
    public static GameServer start(int port, String supportNumber) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        final GameServer server = new GameServer(ss, supportNumber);
        server.acceptThread = daemon("standin-accept", new Runnable() {
            public void run() {
                server.acceptLoop();
            }
        });
        return server;
    }

    /** The port actually bound. */
    public int getPort() {
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return; // stopped
            }
            daemon("standin-conn", new Runnable() {
                public void run() {
                    serve(socket);
                }
            });
        }
    }

    private static Thread daemon(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** Reads frames until the client closes the socket. */
    private void serve(Socket socket) {
        boolean keySent = false;
        Client client = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            client = new Client(new DataOutputStream(s.getOutputStream()));
            clients.add(client);
            while (true) {
                int cmd = in.readByte(); // EOFException once the client closes
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                log("<- " + cmd + " (" + payload.length + " bytes)");
                if (cmd == CMD_HELLO) {
                    if (!keySent) {
                        keySent = true;
                        client.send(CMD_HELLO, new byte[] {1, 0});
                    }
                    continue;
                }
                try {
                    handle(client, cmd, new DataInputStream(new ByteArrayInputStream(payload)));
                } catch (EOFException | UTFDataFormatException e) {
                    log("bad payload for " + cmd);
                }
            }
        } catch (IOException e) {
            // client closed or reset the connection: end quietly
        } finally {
            clients.remove(client);
            for (Part part : parts) {
                try {
                    if (client != null && client.account != null) {
                        part.closed(this, client);
                    }
                } catch (IOException e) {
                    log("closing: " + e);
                }
            }
        }
    }

    /** Answers one message: the account requests here, the rest in the parts; unknown commands are ignored. */
    private void handle(Client client, int cmd, DataInputStream p) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(buf);
        int answer = cmd;
        switch (cmd) {
            case CMD_LOGIN: {
                String user = p.readUTF().toLowerCase(Locale.ROOT);
                String password = p.readUTF();
                Account a;
                synchronized (accounts) {
                    a = accounts.get(user);
                }
                if (a == null || !a.password.equals(password)) {
                    w.writeByte(0);
                    w.writeUTF(MSG_BAD_LOGIN);
                } else {
                    client.account = a;
                    w.writeByte(1);
                    w.writeInt(a.id);
                    w.writeUTF(a.name);
                }
                break;
            }
            case CMD_REGISTER: {
                String user = p.readUTF().toLowerCase(Locale.ROOT);
                String password = p.readUTF();
                String reason = register(user, password);
                w.writeByte(reason == null ? 1 : 0);
                w.writeUTF(reason == null ? MSG_REGISTERED : reason);
                break;
            }
            case CMD_TEXT:
                w.writeUTF(MSG_RECEIVED + p.readUTF());
                break;
            case CMD_SUPPORT:
                w.writeUTF(supportNumber);
                break;
            default:
                if (cmd == 9 || cmd == 11) {
                    farm.closed(this, client); // off to the game portal or the town: the farm it left is told no more
                }
                for (Part part : parts) {
                    if (part.handle(this, client, cmd, p)) {
                        return;
                    }
                }
                return;
        }
        client.send(answer, buf.toByteArray());
    }

    /** Creates the account; returns null on success, else the reason it was refused. */
    private String register(String user, String password) {
        if (user.length() == 0 || password.length() == 0) {
            return MSG_EMPTY;
        }
        synchronized (accounts) {
            if (accounts.containsKey(user)) {
                return MSG_NAME_TAKEN;
            }
            accounts.put(user, new Account(nextId++, user, password));
        }
        return null;
    }

    /** Builds a payload with the writer and sends it. */
    public interface Payload {
        void write(DataOutputStream w) throws IOException;
    }

    public static byte[] payload(Payload body) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        body.write(new DataOutputStream(buf));
        return buf.toByteArray();
    }

    /** Writes one frame and flushes it. */
    private static void send(DataOutputStream out, int cmd, byte[] payload) throws IOException {
        if (payload.length > 0xFFFF) {
            throw new IOException("frame too long: " + payload.length);
        }
        out.writeByte(cmd);
        out.writeShort(payload.length);
        out.write(payload);
        out.flush();
        log("-> " + cmd + " (" + payload.length + " bytes)");
    }

    private static void log(String line) {
        System.out.println("standin: " + line);
    }

    /** Runs the stand-in on args[0] or port 19090 until the process is killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        GameServer server = start(port);
        log("listening on 127.0.0.1:" + server.getPort());
        server.acceptThread.join();
    }
}
