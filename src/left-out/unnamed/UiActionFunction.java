/*
 * Runs one of several parameterless actions, chosen by kind, against a receiver held by the base
 * class, and returns the action's result, Unit or null. Content-capture setup for a View, a value
 * provider's result and a focus target's resolution each take a single step. The focus
 * invalidation branch walks from the focus owner's active node up through its ancestors, sends
 * each pending focus-event node its new state, resets the root when nothing is focused, and
 * empties both pending sets so another pass can be scheduled. Any kind without a case returns
 * null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.dranotix.player.ui.lock.PinSettingsViewModel;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.vip.VipViewModel;
/**
 * Here: the library cases of this R8-merged function-reference class (src/main/java/unnamed/UiActionFunction.java keeps
 * the app's: AppNavigator::goBack, the PIN settings clear steps and the VIP page's dismiss/toggle actions). Case 0 is
 * Compose UI's content-capture setup of a View (API 29/30), case 2 a value provider's provide(), case 5 Compose UI's
 * focus invalidation pass (FocusInvalidationManager) and case 6 a focus target's resolution. The real libraries bring
 * their own, so this part is not built.
 */
public final class UiActionFunction extends FunctionReferenceBase implements Function0 {
   /**
    * Set once by the constructor and switched on in invoke. Kinds 1, 3 and 4, like any other value
    * without a case, make invoke return null.
    */
   public final int kind;

   public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      // The base constructor takes the same values in a different order (flags before owner,
      // receiver after owner), so callers must follow this constructor's order.
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Only kind 5 returns this Unit. The other branches return their own value or null.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            View view = (View) this.receiver;
            // On API 30 and up the view is marked before its session is looked up. On API 29 only
            // the lookup runs, and below 29 the result is null.
            if (Build.VERSION.SDK_INT >= 30) {
               ViewCaptureApi30.markImportant(view);
            }

            if (Build.VERSION.SDK_INT >= 29) {
               ContentCaptureSession session = ViewCaptureApi29.sessionOf(view);
               if (session != null) {
                  // A Listener is returned only when the view has a content-capture session.
                  // Otherwise the result is null.
                  return new Listener(session, view);
               }
            }

            return null;
         }
         case 2: {
            return ((ValueProvider) this.receiver).provide();
         }
         case 5: {
            FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
            NodeSet targetNodes = invalidator.targetNodes;
            NodeSet eventNodes = invalidator.eventNodes;
            FocusOwnerState focusOwner = invalidator.focusOwner;
            FocusTarget activeNode = focusOwner.activeNode;
            FocusState inactive = FocusState.Inactive;
            // With no focused node, every pending event node is told it is inactive.
            if (activeNode == null) {
               Object[] elements = eventNodes.elements;
               long[] metadata = eventNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // scan the set's control bytes group by group for occupied slots
                  while (true) {
                     long control = metadata[group];
                     // A group is skipped when every byte has its top bit set and bit 6 clear.
                     // Inside a group, a byte below 128 marks a filled slot, whose element sits at
                     // group × 8 + slot.
                     if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group except the last is read as 8 slots, and the last as 7. With
                        // lastGroup 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7, and
                        // the short group ends the scan.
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
               // An active node that is no longer attached skips all event notification, leaving
               // only the root check and the clearing below. An attached active node is
               // invalidated only if it was queued itself, and this happens before its state is
               // read.
               if (targetNodes.contains(activeNode)) {
                  activeNode.invalidateFocus();
               }
               FocusState activeState = activeNode.getFocusState();
               if (!activeNode.node.attached) {
                  Preconditions.throwIllegalState("visitAncestors called on an unattached node");
               }
               InputNode ancestor = activeNode.node;
               TreeNode layoutNode = NodeLookup.requireLayoutNode(activeNode);
               int focusTargetCount = 0;
               while (layoutNode != null) {
                  // The 0x1400 mask covers both bits tested per node. A layout node whose chain
                  // head shows neither bit among its children is passed over without visiting its
                  // nodes.
                  if ((layoutNode.chain.head.childKindSet & 0x1400) != 0) {
                     for (; ancestor != null; ancestor = ancestor.parent) {
                        int kindSet = ancestor.kindSet;
                        if ((kindSet & 0x1400) != 0) {
                           if ((kindSet & 0x400) != 0) {
                              // The count of focus targets (bit 0x400) starts with the active
                              // node's own node. Event nodes met while the count is at most 1 get
                              // the active state; those met after a second target get
                              // ActiveParent.
                              focusTargetCount++;
                           }
                           if (ancestor instanceof FocusEventNode && eventNodes.contains(ancestor)) {
                              if (focusTargetCount <= 1) {
                                 ((FocusEventNode) ancestor).onFocusEvent(activeState);
                              } else {
                                 ((FocusEventNode) ancestor).onFocusEvent(FocusState.ActiveParent);
                              }
                              // Each notified node is removed from the set, so the Inactive sweep
                              // that follows does not overwrite its state.
                              eventNodes.remove(ancestor);
                           }
                        }
                     }
                  }
                  layoutNode = layoutNode.getParentNode();
                  if (layoutNode != null) {
                     ModifierChain chain = layoutNode.chain;
                     if (chain != null) {
                        // Moving up to a parent layout node restarts the walk at the tail of that
                        // node's chain. Without a chain, the walk continues with no node to visit.
                        ancestor = chain.tail;
                        continue;
                     }
                  }
                  ancestor = null;
               }
               // This sweep reaches only event nodes not already handled on the ancestor path, and
               // tells each of them it is inactive.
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
            // The root is reset when no node is focused or when the root itself reports Inactive.
            if (focusOwner.activeNode == null || focusOwner.rootNode.getFocusState() == inactive) {
               focusOwner.resetRootFocus();
            }
            targetNodes.clear();
            eventNodes.clear();
            // Clearing both sets and the scheduled flag lets the next change queue a fresh pass.
            invalidator.scheduled = false;
            return unit;
         }
         case 6: {
            return FocusTarget.resolve(((FocusNodeHolder) this.receiver).target);
         }
      }
      return null;
   }
}
