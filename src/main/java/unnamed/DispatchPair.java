/*
 * Plain holder that pairs a Source3 hierarchy with its FlowSubscription owner.
 */
package unnamed;

public final class DispatchPair {
   public final Source3 hierarchy;
   public final FlowSubscription owner;

   public DispatchPair(Source3 hierarchy, FlowSubscription owner) {
      this.hierarchy = hierarchy;
      this.owner = owner;
   }
}
