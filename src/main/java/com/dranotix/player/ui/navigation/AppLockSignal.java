/*
 * Process-wide lock signal: trigger() emits Unit into one shared flow, and collectors read it
 * through getEvents().
 */
package com.dranotix.player.ui.navigation;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class AppLockSignal {
   public static final AppLockSignal INSTANCE = new AppLockSignal();
   /**
    * Replay 1 lets a collector that subscribes after a trigger still receive the latest one. Five
    * extra slots buffer bursts.
    */
   private static final MutableSharedFlow<Unit> _events = SharedFlowKt.MutableSharedFlow(1, 5, BufferOverflow.SUSPEND);
   private static final SharedFlow<Unit> events = FlowKt.asSharedFlow(AppLockSignal._events);
   public static final int $stable = 8;

   private AppLockSignal() {
   }

   public final SharedFlow<Unit> getEvents() {
      return events;
   }

   public final void trigger() {
      // tryEmit never suspends, so trigger works outside coroutines. When every buffer slot is
      // held by slow collectors, it returns false and this trigger is not delivered.
      _events.tryEmit(Unit.INSTANCE);
   }
}
