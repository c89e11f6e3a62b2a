package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

final class ConnectThread
        implements Runnable
{

    private final String url;
    final NetworkClient owner;

    static
    {
        CalraRel.classLoaded("biz");
    }

    ConnectThread(NetworkClient c, String url)
    {
        owner = c;
        this.url = url;
    }

    public final void run()
    {
        NetworkClient.debugFlag = false;
        (new Thread(new SendThread(this))).start();
        owner.connecting = true;
        Thread.currentThread().setPriority(1);
        owner.connected = true;
        try
        {
            NetworkClient.setSocket(owner, (SocketConnection)Connector.open(url));
            NetworkClient.setOutputStream(owner, ((OutputConnection)NetworkClient.getSocket(owner)).openDataOutputStream());
            owner.inputStream = ((InputConnection)NetworkClient.getSocket(owner)).openDataInputStream();
            (new Thread(NetworkClient.createSender(owner))).start();
            owner.readThread = new Thread(new PacketReader(owner));
            owner.readThread.start();
            owner.lastActivity = System.currentTimeMillis();
            NetworkClient.send(owner, new RecordStream((byte) -27));
            owner.connecting = false;
            return;
        }
        catch(Exception ex)
        {
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException ie) { }
            if (NetworkClient.debugFlag) {
            	return;
			}
            if(owner.listener != null)
            {
                owner.close2();
                owner.listener.handler.onDisconnect();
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
