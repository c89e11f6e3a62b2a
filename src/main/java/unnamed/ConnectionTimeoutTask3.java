/*
 * Runnable that waits 20 seconds, then checks the request's client. If it is still connecting, the
 * task closes its connection, sets the timed-out flag, clears both connection flags and runs the
 * listener's failure action. It sleeps, so it needs its own thread.
 */
package unnamed;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

final class ConnectionTimeoutTask3
	implements Runnable
{
	static
	{
		CalraRel.classLoaded("ot");
	}

	public final void run()
	{
		try
		{
			// An interrupt ends the wait early, and the connecting check then runs straight away.
			Thread.sleep(TIMEOUT_MILLIS);
		}
		catch (InterruptedException interruptedexception)
		{
		}
		if (this.link.client.connecting)
		{
			// Errors while closing are ignored so the flags are still reset and the failure action
			// still runs.
			try
			{
				((Connection) Connection2.getConnection(this.link.client)).close();
			}
			catch (Exception exception)
			{
			}
			Connection2.timedOut = true;
			this.link.client.connecting = false;
			this.link.client.connected = false;
			this.link.client.listener.failAction.perform();
		}
	}

	private ConnectRequest link;
	private static final long TIMEOUT_MILLIS = 20000L;

	ConnectionTimeoutTask3(ConnectRequest request)
	{
		link = request;
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ot");
	}
}
