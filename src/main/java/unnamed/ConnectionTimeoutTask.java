/*
 * Runnable watchdog for a connection attempt. After a fixed wait it checks whether the attempt is
 * still pending; if so, it closes the socket, resets the connection flags and runs the listener's
 * callback.
 */
package unnamed;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

final class ConnectionTimeoutTask implements Runnable {
 private ConnectTask task;

 static {
  CalraRel.classLoaded("bhm");
 }

 ConnectionTimeoutTask(ConnectTask connectTask) {
  this.task = connectTask;
 }
 @Override
 public final void run() {
  // Abort the connection attempt if it is still pending after 20 seconds
  try {
   // An interrupt only ends the wait early and is ignored, so the pending check below still runs.
   Thread.sleep(20000L);
  } catch (InterruptedException interruptedException) {
  }
  if (this.task.network.connecting) {
   try {
    ((Connection) NetworkConnection.getSocket(this.task.network)).close();
   } catch (Exception exception) {
   }
   // Reached even when close() threw, so the flags are reset and the callback runs regardless.
   NetworkConnection.ready = true;
   this.task.network.connecting = false;
   this.task.network.connected = false;
   this.task.network.listener.callback.run();
  }
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bhm");
 }

 public static void staticSuperCleaningRoutine() {
 }
}
