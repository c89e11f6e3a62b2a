package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class ConnectTask
        implements Runnable
{

    private final String url;
    final NetworkConnection network;

    static
    {
        CalraRel.classLoaded("biz");
    }

    ConnectTask(NetworkConnection c, String url)
    {
        network = c;
        this.url = url;
    }

    public final void run()
    {
        NetworkConnection.ready = false;
        (new Thread(new ConnectionTimeoutTask(this))).start();
        network.connecting = true;
        Thread.currentThread().setPriority(1);
        network.connected = true;
        try
        {
            NetworkConnection.setSocket(network, (SocketConnection)Connector.open(url));
            NetworkConnection.setOutput(network, ((OutputConnection)NetworkConnection.getSocket(network)).openDataOutputStream());
            network.input = ((InputConnection)NetworkConnection.getSocket(network)).openDataInputStream();
            (new Thread(NetworkConnection.getSendQueue(network))).start();
            network.readerThread = new Thread(new PacketReader2(network));
            network.readerThread.start();
            network.timestamp = System.currentTimeMillis();
            NetworkConnection.sendMessage(network, new StreamPacket((byte) -27));
            network.connecting = false;
            return;
        }
        catch(Exception ex)
        {
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException ie) { }
            if (NetworkConnection.ready) {
            	return;
			}
            if(network.listener != null)
            {
                network.close3();
                network.listener.callback.run();
            }
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
