/*
 * A no-argument function bound to a receiver, where kind picks the action that invoke runs.
 * Navigation kinds call goBack on an AppNavigator, and the others update the state flow of a
 * PIN-settings or VIP view model. Each state update uses a compare-and-set retry loop, so a
 * concurrent change to the flow is not overwritten with a stale copy. Each case casts the receiver
 * directly, so its type must match the kind.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.dranotix.player.ui.lock.PinSettingsViewModel;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.vip.VipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiActionFunction extends FunctionReferenceImpl implements Function0 {
   /**
    * Selects the branch taken in invoke; it is fixed at construction and separate from the
    * reference's arity and flags.
    */
   public final int kind;

   public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Kinds 1, 3, 4, 7, 8, 13, 14 and any kind not listed here go back; a receiver of another
      // type throws ClassCastException.
      switch (this.kind) {
         case 1: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 3: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 4: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 7: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 8: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 9: {
            MutableStateFlow flow = ((PinSettingsViewModel) this.receiver).stateFlow;
            PinSettingsState state = (PinSettingsState) flow.getValue();
            // Only a current step of INPUT_OLD moves on to CLEAR_CONFIRM; any other step leaves
            // the flow untouched.
            if (state.step == PinStep.INPUT_OLD) {
               // If compareAndSet fails because another writer changed the value, the loop reads
               // the state again and retries with a fresh copy.
               do {
                  state = (PinSettingsState) flow.getValue();
               } while (!flow.compareAndSet(state, state.atStep(PinStep.CLEAR_CONFIRM)));
            }

            return unit;
         }
         // Kinds 10 and 12 both reset the step to INPUT_OLD from whatever step is current.
         case 10: {
            MutableStateFlow flow = ((PinSettingsViewModel) this.receiver).stateFlow;
            PinSettingsState state;
            do {
               state = (PinSettingsState) flow.getValue();
            } while (!flow.compareAndSet(state, state.atStep(PinStep.INPUT_OLD)));

            return unit;
         }
         case 11: {
            PinSettingsViewModel viewModel = (PinSettingsViewModel) this.receiver;
            // getClass throws NullPointerException on a null receiver before confirmClear runs.
            viewModel.getClass();
            viewModel.confirmClear();
            return unit;
         }
         case 12: {
            MutableStateFlow flow = ((PinSettingsViewModel) this.receiver).stateFlow;
            PinSettingsState state;
            do {
               state = (PinSettingsState) flow.getValue();
            } while (!flow.compareAndSet(state, state.atStep(PinStep.INPUT_OLD)));

            return unit;
         }
         case 13: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 14: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         // Flips checked by passing its negation to copy, along with a numeric argument that
         // differs from the one used by kinds 16 to 18.
         case 15: {
            MutableStateFlow flow = ((VipViewModel) this.receiver).uiStateMutable;
            VipUiState state;
            do {
               state = (VipUiState) flow.getValue();
            } while (!flow.compareAndSet(state, VipUiState.copy(state, false, null, null, 0, false, false, null, null, !state.checked, false, false, null, null, false, 16127)));

            return unit;
         }
         // Kinds 16, 17 and 18 differ only in the numeric argument passed to copy; the other
         // arguments are the same default values.
         case 16: {
            MutableStateFlow flow = ((VipViewModel) this.receiver).uiStateMutable;
            VipUiState state;
            do {
               state = (VipUiState) flow.getValue();
            } while (!flow.compareAndSet(state, VipUiState.copy(state, false, null, null, 0, false, false, null, null, false, false, false, null, null, false, 15871)));

            return unit;
         }
         case 17: {
            MutableStateFlow flow = ((VipViewModel) this.receiver).uiStateMutable;
            VipUiState state;
            do {
               state = (VipUiState) flow.getValue();
            } while (!flow.compareAndSet(state, VipUiState.copy(state, false, null, null, 0, false, false, null, null, false, false, false, null, null, false, 14335)));

            return unit;
         }
         case 18: {
            MutableStateFlow flow = ((VipViewModel) this.receiver).uiStateMutable;
            VipUiState state;
            do {
               state = (VipUiState) flow.getValue();
            } while (!flow.compareAndSet(state, VipUiState.copy(state, false, null, null, 0, false, false, null, null, false, false, false, null, null, false, 15359)));

            return unit;
         }
         default: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
      }
   }
}
