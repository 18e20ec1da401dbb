package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.dranotix.player.ui.lock.PinSettingsViewModel;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.vip.VipViewModel;

/**
 * A single Function0 whose action is picked by kind. The receiver is cast to a different type per
 * case, and any unknown kind calls goBack.
 */
public final class UiActionFunction extends FunctionReferenceBase implements Function0 {
   public final int kind;

   public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      this.kind = kind;
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            View view = (View) this.receiver;
            // Each API call is guarded by its SDK level. The result is a Listener only on API 29
            // or later with a non-null session, otherwise null.
            if (Build.VERSION.SDK_INT >= 30) {
               ViewCaptureApi30.markImportant(view);
            }

            if (Build.VERSION.SDK_INT >= 29) {
               ContentCaptureSession session = ViewCaptureApi29.sessionOf(view);
               if (session != null) {
                  return new Listener(session, view);
               }
            }

            return null;
         }
         case 1: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 2: {
            return ((ValueProvider) this.receiver).provide();
         }
         case 3: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 4: {
            ((AppNavigator) this.receiver).goBack();
            return unit;
         }
         case 5: {
            FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
            NodeSet targetNodes = invalidator.targetNodes;
            NodeSet eventNodes = invalidator.eventNodes;
            FocusOwnerState focusOwner = invalidator.focusOwner;
            FocusTarget activeNode = focusOwner.activeNode;
            FocusState inactive = FocusState.Inactive;
            // With no active focus node, every pending event node is told it is Inactive.
            if (activeNode == null) {
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // scan the set's control bytes group by group for occupied slots
                  while (true) {
                     long control = metadata[group];
                     // Same group scan as the map scan: only occupied slots are visited, and the
                     // last group covers 7 slots.
                     if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           if ((control & 0xffL) < 128L) {
                              ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                           }
                           control >>= 8;
                        }
                        if (slots != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            } else if (activeNode.attached) {
               // Focus is invalidated only if the active node was among the target nodes.
               if (targetNodes.contains(activeNode)) {
                  activeNode.invalidateFocus();
               }
               FocusState activeState = activeNode.getFocusState();
               // Throws before the ancestor walk if the active node is not attached.
               if (!activeNode.node.attached) {
                  Preconditions.throwIllegalState("visitAncestors called on an unattached node");
               }
               InputNode ancestor = activeNode.node;
               TreeNode layoutNode = NodeLookup.requireLayoutNode(activeNode);
               int focusTargetCount = 0;
               while (layoutNode != null) {
                  // Layout nodes whose chain head has none of the 0x1400 bits are skipped without
                  // walking their modifiers.
                  if ((layoutNode.chain.head.childKindSet & 0x1400) != 0) {
                     for (; ancestor != null; ancestor = ancestor.parent) {
                        int kindSet = ancestor.kindSet;
                        if ((kindSet & 0x1400) != 0) {
                           if ((kindSet & 0x400) != 0) {
                              // Counts ancestors with bit 0x400. Only the nearest one passes on
                              // the active node's own state; those above it report ActiveParent.
                              focusTargetCount++;
                           }
                           if (ancestor instanceof FocusEventNode && eventNodes.contains(ancestor)) {
                              if (focusTargetCount <= 1) {
                                 ((FocusEventNode) ancestor).onFocusEvent(activeState);
                              } else {
                                 ((FocusEventNode) ancestor).onFocusEvent(FocusState.ActiveParent);
                              }
                              // Removed after notifying, so each event node gets exactly one event
                              // in this pass.
                              eventNodes.remove(ancestor);
                           }
                        }
                     }
                  }
                  // Continues from the parent layout node's chain tail. If there is no parent or
                  // no chain, ancestor becomes null and the inner loop does nothing.
                  layoutNode = layoutNode.getParentNode();
                  if (layoutNode != null) {
                     ModifierChain chain = layoutNode.chain;
                     if (chain != null) {
                        ancestor = chain.tail;
                        continue;
                     }
                  }
                  ancestor = null;
               }
               // Event nodes not found on the ancestor path are still in the set and are told they
               // are Inactive.
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // notify the remaining event nodes that they are inactive
                  while (true) {
                     long control = metadata[group];
                     if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           if ((control & 0xffL) < 128L) {
                              ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                           }
                           control >>= 8;
                        }
                        if (slots != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            }
            // The root is reset when there is no active node or the root itself is inactive.
            if (focusOwner.activeNode == null || focusOwner.rootNode.getFocusState() == inactive) {
               focusOwner.resetRootFocus();
            }
            // Both sets are emptied and scheduled is reset last, after all events have been sent.
            targetNodes.clear();
            eventNodes.clear();
            invalidator.scheduled = false;
            return unit;
         }
         case 6: {
            return FocusTarget.resolve(((FocusNodeHolder) this.receiver).target);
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
            // The stage is checked once, and the compareAndSet loop retries the copy until no
            // concurrent update interferes.
            if (state.stage == PinInputStage.NEW) {
               do {
                  state = (PinSettingsState) flow.getValue();
               } while (!flow.compareAndSet(state, PinSettingsState.copy(state, PinInputStage.CLEAR_CONFIRM, null, null, null, 26)));
            }

            return unit;
         }
         case 10: {
            MutableStateFlow flow = ((PinSettingsViewModel) this.receiver).stateFlow;
            PinSettingsState state;
            do {
               state = (PinSettingsState) flow.getValue();
            } while (!flow.compareAndSet(state, PinSettingsState.copy(state, PinInputStage.NEW, null, null, null, 26)));

            return unit;
         }
         case 11: {
            PinSettingsViewModel viewModel = (PinSettingsViewModel) this.receiver;
            viewModel.getClass();
            // Launches PinSettingsUpdate in the view model's scope.
            CoroutineLauncher.launch(FlowHelpers.scopeOf(viewModel), null, null, new PinSettingsUpdate(viewModel, null, 1), 3);
            return unit;
         }
         case 12: {
            MutableStateFlow flow = ((PinSettingsViewModel) this.receiver).stateFlow;
            PinSettingsState state;
            do {
               state = (PinSettingsState) flow.getValue();
            } while (!flow.compareAndSet(state, PinSettingsState.copy(state, PinInputStage.NEW, null, null, null, 26)));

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
         case 15: {
            MutableStateFlow flow = ((VipViewModel) this.receiver).uiStateMutable;
            VipUiState state;
            do {
               state = (VipUiState) flow.getValue();
            } while (!flow.compareAndSet(state, VipUiState.copy(state, false, null, null, 0, !state.checked, false, null, null, false, false, false, null, null, false, 16367)));

            return unit;
         }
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
