/*
 * Runnable watchdog for a ConnectThread's client. It waits, then resets the client's connection
 * flags only if it still reports connecting, and runs the listener's action so the waiting UI can
 * react.
 */
package unnamed;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

final class ConnectionTimeoutTask2 implements Runnable {
   private ConnectThread owner;

   static {
      CalraRel.classLoaded("byv");
   }

   ConnectionTimeoutTask2(ConnectThread owner) {
      this.owner = owner;
   }

   // gives up on a connection attempt that is still pending after 20 seconds
   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
      }

      // The flag is read after the wait, so a connection that finished in time is left alone.
      if (this.owner.owner.connecting) {
         // Closes the connection that NetworkClient.openConnection returns for the client. Any
         // failure is ignored, so the flag reset below always runs.
         try {
            ((Connection)NetworkClient.openConnection(this.owner.owner)).close();
         } catch (Exception e) {
         }

         NetworkClient.debugFlag = true;
         this.owner.owner.connecting = false;
         this.owner.owner.connected = false;
         this.owner.owner.listener.action.execute();
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
