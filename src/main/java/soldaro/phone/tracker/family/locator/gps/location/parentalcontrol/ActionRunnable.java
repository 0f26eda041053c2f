/*
 * Wraps a target and a mode so one deferred call can be posted as a Runnable. When run, mode 0
 * passes the target to the static f, and any other mode passes it to g.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ActionRunnable implements Runnable {
   public ActionRunnable(com.applovin.impl.y4 target, int i) {
      this.mode = i;
      this.target = target;
   }
   
   public final int mode;
   public final com.applovin.impl.y4 target;

   @Override
   public final void run(){
      switch (mode){
         case 0:
            com.applovin.impl.y4.f(this.target);
            return;
         default:
            com.applovin.impl.y4.g(this.target);
            return;
      }
   }
}
