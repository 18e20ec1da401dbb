/*
 * Keeps a tree of PathNode objects recording which pointer-input nodes each pointer id hit, and
 * dispatches pointer events down that tree. updatePointerPath merges a new hit list into the tree
 * and reuses the longest prefix that matches existing children. dispatchEvent builds per-node
 * caches, then runs a main pass and a final pass over the root's children. While isDispatching is
 * set, removeNode and flushDeferredChanges only record their request, and dispatchEvent replays
 * those requests once its passes finish, so the tree is not edited in the middle of a dispatch.
 */
package unnamed;

import java.util.List;

public final class HitPathTracker {
   public final Coordinates owner;
   public final PathParent pathNodes;
   public boolean hasPendingRemoval;
   /**
    * Scratch map from pointer id to the path nodes hit in the latest updatePointerPath call; it is
    * cleared at the start of each call.
    */
   public final PointerNodeMap hitTestCache;
   /**
    * Input nodes whose removal was requested during dispatch, replayed in order afterwards.
    */
   public final NodeList pendingRemovals;
   public boolean isDispatching;
   public boolean hasDeferredUpdate;
   public boolean removalDeferred;

   public HitPathTracker(Coordinates owner) {
      this.owner = owner;
      this.pendingRemovals = new NodeList();
      this.pathNodes = new PathParent();
      this.hitTestCache = new PointerNodeMap(10);
   }

   public final void updatePointerPath(long pointerId, List pointerInputNodes, boolean prune) {
      PointerNodeMap hitNodes = this.hitTestCache;
      hitNodes.clear();
      int size = pointerInputNodes.size();
      PathParent parent;
      PathParent root = parent = this.pathNodes;
      boolean merging = true;
      for(int index = 0; index < size; ++index) {
         InputNode inputNode = (InputNode)pointerInputNodes.get(index);
         // Detached nodes are skipped and parent stays the same, so the next attached node hangs
         // under the last attached one.
         if(inputNode.attached) {
            inputNode.detachListener = new IndexedAction(7, this, inputNode);
            PathNode node;
            found: {
               // Reuse goes on only while every earlier node matched an existing child. For
               // example, with a path A→B already in the tree, the list A, B, C reuses A and B and
               // adds C under B, while A, D, B reuses A and then creates a new D and a new B.
               if(merging) {
                  NodeVector children = parent.children;
                  Object[] content = children.content;
                  int count = children.size;
                  int childIndex = 0;
                  Object candidate;
                  while(true) {
                     if(childIndex >= count) {
                        candidate = null;
                        break;
                     }

                     candidate = content[childIndex];
                     if(KsChannelCache.areEqual(((PathNode)candidate).modifierNode, inputNode)) {
                        break;
                     }

                     ++childIndex;
                  }

                  node = (PathNode)candidate;
                  if(node != null) {
                     // A reused node is marked and gains this pointer id.
                     node.marked = true;
                     node.pointerIds.add(pointerId);
                     Object nodes = hitNodes.get(pointerId);
                     if(nodes == null) {
                        nodes = new NodeList();
                        hitNodes.put(pointerId, nodes);
                     }

                     ((NodeList)nodes).add(node);
                     break found;
                  }

                  // After the first miss, every later node is created new, even if a matching
                  // child exists deeper in the tree.
                  merging = false;
               }

               node = new PathNode(inputNode);
               node.pointerIds.add(pointerId);
               Object nodes = hitNodes.get(pointerId);
               if(nodes == null) {
                  nodes = new NodeList();
                  hitNodes.put(pointerId, nodes);
               }

               ((NodeList)nodes).add(node);
               parent.children.add(node);
            }

            parent = node;
         }
      }

      // For every pointer id in the cache, each root child gets removeInvalidPointers with that id
      // and the nodes it hit.
      if(prune) {
         long[] keys = hitNodes.keys;
         Object[] values = hitNodes.values;
         long[] metadata = hitNodes.metadata;
         int lastGroup = metadata.length - 2;
         if(lastGroup >= 0) {
            int group = 0;
            // scan the map's control bytes group by group for occupied slots
            while(true) {
               long control = metadata[group];
               if((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                  // Groups before lastGroup scan 8 slots and lastGroup scans 7. For group ==
                  // lastGroup the difference is 0, its complement is negative and the shift gives
                  // 1; an earlier group gives a negative difference, a non-negative complement and
                  // 0.
                  int slots = 8 - (~(group - lastGroup) >>> 31);
                  for(int slot = 0; slot < slots; ++slot) {
                     // A control byte below 128 marks a filled entry; shifting control right by 8
                     // after each slot brings the next slot's byte down.
                     if((0xffL & control) < 128L) {
                        int entry = (group << 3) + slot;
                        long id = keys[entry];
                        NodeList nodes = (NodeList)values[entry];
                        NodeVector children = root.children;
                        Object[] content = children.content;
                        int count = children.size;
                        for(int childIndex = 0; childIndex < count; ++childIndex) {
                           ((PathNode)content[childIndex]).removeInvalidPointers(id, nodes);
                        }
                     }

                     control >>= 8;
                  }

                  // A group with fewer than 8 slots is the last one, so the scan ends there.
                  if(slots != 8) {
                     return;
                  }
               }

               if(group == lastGroup) {
                  return;
               }

               ++group;
            }
         }
      }

   }

   public final boolean dispatchEvent(PointerInputEvent event, boolean isInBounds) {
      ChangeMap changes = (ChangeMap)event.changes;
      Coordinates coordinates = this.owner;
      PathParent root = this.pathNodes;
      // When buildCache returns false, no pass runs and the event counts as unhandled.
      if(!root.buildCache(changes, coordinates, event, isInBounds)) {
         return false;
      } else {
         NodeVector children = root.children;
         boolean result = true;
         // Set only after buildCache and kept through both passes and cleanUp; removal or flush
         // requests made in this window are queued.
         this.isDispatching = true;
         Object[] content = children.content;
         int count = children.size;
         boolean dispatched = false;

         for(int index = 0; index < count; ++index) {
            if(((PathNode)content[index]).dispatchMainPass(event, isInBounds)) {
               dispatched = true;
            }
         }

         // Size and content are read again before the final pass rather than reusing what the
         // first pass read.
         count = children.size;
         Object[] finalContent = children.content;
         boolean finished = false;

         for(int index = 0; index < count; ++index) {
            if(((PathNode)finalContent[index]).dispatchFinalPass(event)) {
               finished = true;
            }
         }

         root.cleanUp(event);
         // The result is false only when neither pass reported true.
         if(!finished && !dispatched) {
            result = false;
         }

         this.isDispatching = false;
         // Deferred removals run after isDispatching is cleared, so each removeNode call now edits
         // the tree directly.
         if(this.removalDeferred) {
            this.removalDeferred = false;
            NodeList removals = this.pendingRemovals;
            int removalCount = removals.size;

            for(int index = 0; index < removalCount; ++index) {
               this.removeNode((InputNode)removals.get(index));
            }

            removals.clear();
         }

         if(this.hasDeferredUpdate) {
            this.hasDeferredUpdate = false;
            this.flushDeferredChanges();
         }

         if(this.hasPendingRemoval) {
            this.hasPendingRemoval = false;
            root.children.clear();
         }

         return result;
      }
   }

   public final void flushDeferredChanges() {
      // During dispatch the flush is only flagged, and dispatchEvent calls this method again after
      // its passes.
      if(this.isDispatching) {
         this.hasDeferredUpdate = true;
      } else {
         PathParent root = this.pathNodes;
         NodeVector children = root.children;
         int count = children.size;
         Object[] content = children.content;

         for(int index = 0; index < count; ++index) {
            ((PathNode)content[index]).cancel();
         }

         // While a removal is pending, clearing the children is left to the end of the next
         // dispatchEvent.
         if(this.hasPendingRemoval) {
            this.hasPendingRemoval = true;
         } else {
            root.children.clear();
         }
      }
   }

   public final void removeNode(InputNode inputNode) {
      if(this.isDispatching) {
         this.removalDeferred = true;
         this.pendingRemovals.add(inputNode);
      } else {
         // Depth-first walk that starts at the root, using an explicit stack stored on the root
         // and reused between calls.
         PathParent root = this.pathNodes;
         NodeList stack = root.removalStack;
         stack.clear();
         stack.add(root);

         while(stack.isNotEmpty()) {
            PathParent parent = (PathParent)stack.removeAt(stack.size - 1);
            int index = 0;

            while(true) {
               NodeVector children = parent.children;
               if(index >= children.size) {
                  break;
               }

               PathNode child = (PathNode)children.content[index];
               // A matching child is cancelled and removed along with its subtree, because it is
               // never pushed; index moves forward only past children that are kept.
               if(KsChannelCache.areEqual(child.modifierNode, inputNode)) {
                  parent.children.remove(child);
                  child.cancel();
               } else {
                  stack.add(child);
                  ++index;
               }
            }
         }
      }

   }
}
