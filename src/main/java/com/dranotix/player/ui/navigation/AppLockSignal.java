package com.dranotix.player.ui.navigation;

import unnamed.SharedFlowFactory;
import unnamed.MutableEventFlow;
import unnamed.UnitValue;
import unnamed.EventStream;
import unnamed.Route;
import unnamed.ReadonlyEventStream;

public final class AppLockSignal {
   public static final AppLockSignal INSTANCE = new AppLockSignal();
   /**
    * Replay 1 with extra buffer 5 lets trigger emit without suspending, and a collector that
    * subscribes later still receives the latest signal.
    */
   private static final MutableEventFlow _events = SharedFlowFactory.mutableSharedFlow(1, 5, null);
   private static final EventStream events = new ReadonlyEventStream((Route)AppLockSignal._events);
   public static final int $stable = 8;

   private AppLockSignal() {
   }

   public final EventStream getEvents() {
      return events;
   }

   /**
    * The result of tryEmit is ignored, so a signal that cannot be buffered is dropped rather than
    * retried.
    */
   public final void trigger() {
      _events.tryEmit(UnitValue.INSTANCE);
   }
}
