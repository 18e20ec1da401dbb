/*
 * Queues item animations for holders and tears them down. a records change or move requests after
 * setting each view at its start offset. d ends everything queued or running for one holder, e
 * ends all of it, and f reports whether any of the eleven lists still holds anything. Ending a
 * queued entry removes it and passes its holder to c.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class RecyclerItemAnimator extends androidx.recyclerview.widget.e {
    /**
     * The pending lists hold queued work: holders for removals and additions, MoveInfo entries for
     * moves and ChangeInfo entries for changes.
     */
    public ArrayList pendingRemovals = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingChanges = new ArrayList();
    /**
     * Each entry of these three lists is a batch, an ArrayList of holders, MoveInfo or ChangeInfo.
     * d and e remove entries from batches.
     */
    public ArrayList additionsLists = new ArrayList();
    public ArrayList movesLists = new ArrayList();
    public ArrayList changesLists = new ArrayList();
    /**
     * Holders listed here are dropped by d and have their view animations cancelled by e.
     */
    public ArrayList addAnimations = new ArrayList();
    public ArrayList moveAnimations = new ArrayList();
    public ArrayList removeAnimations = new ArrayList();
    public ArrayList changeAnimations = new ArrayList();
    /**
     * Static, so every instance shares it. prepareForAnimation fills it on first use.
     */
    public static TimeInterpolator defaultInterpolator;
    public boolean animationsPending = false;

    /**
     * Walks backwards cancelling each holder's view animation. The holders stay in the list.
     */
    public static void cancelAll(ArrayList viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            ((androidx.recyclerview.widget.j) viewHolders.get(i)).itemView.animate().cancel();
        }
    }

    // Queues a change animation between two holders, or a move when both are the same holder
    @Override
    public final boolean a(androidx.recyclerview.widget.j oldHolder, androidx.recyclerview.widget.j newHolder, HolderPosition preInfo, HolderPosition postInfo) {
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;

        int newLeft, newTop;
        // An ignored new holder keeps the pre-layout position as its target, so the change carries
        // no layout offset.
        if (newHolder.shouldIgnore()) {
            newLeft = preInfo.left;
            newTop = preInfo.top;
        } else {
            newLeft = postInfo.left;
            newTop = postInfo.top;
        }

        if (oldHolder == newHolder) {
            // Single holder animation (e.g. item only changes its own position)
            return animateMoveImpl(oldHolder, oldLeft, oldTop, newLeft, newTop);
        }

        // Read before prepareForAnimation because its call to d can zero translation and reset
        // alpha. They are written back right after so the old view keeps its drawn place and
        // opacity.
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();

        prepareForAnimation(oldHolder);

        // This is the offset of the new view from where the old one is drawn. For example, oldLeft
        // 0, newLeft 100 and old translationX 20 give deltaX 80, and translating the new view by
        // -80 shows it at 20.
        int deltaX = (int) (newLeft - oldLeft - prevTranslationX);
        int deltaY = (int) (newTop - oldTop - prevTranslationY);

        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);

        prepareForAnimation(newHolder);
        newHolder.itemView.setTranslationX(-deltaX);
        newHolder.itemView.setTranslationY(-deltaY);
        newHolder.itemView.setAlpha(0f);

        ChangeInfo change = new ChangeInfo();
        change.oldHolder = oldHolder;
        change.newHolder = newHolder;
        change.fromX = oldLeft;
        change.fromY = oldTop;
        change.toX = newLeft;
        change.toY = newTop;
        pendingChanges.add(change);
        return true;
    }

    // Ends every pending or running animation of one holder
    @Override
    public final void d(androidx.recyclerview.widget.j item) {
        ArrayList originalAdditions = additionsLists;
        ArrayList originalMoves = movesLists;
        ArrayList originalChanges = changesLists;

        View view = item.itemView;
        // Stops the view's running animation before its properties are reset below.
        view.animate().cancel();

        // Remove from pending moves
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) pendingMoves.get(i);
            // Every matching entry is removed, not only the first.
            if (moveInfo.holder == item) {
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                c(item);
                pendingMoves.remove(i);
            }
        }

        // Handle pending changes
        endChangeAnimations(pendingChanges, item);

        // Handle pending removals
        if (pendingRemovals.remove(item)) {
            view.setAlpha(1f);
            c(item);
        }

        // Handle pending additions
        if (pendingAdditions.remove(item)) {
            view.setAlpha(1f);
            c(item);
        }

        // Handle running batches and drop the emptied ones
        for (int i = originalChanges.size() - 1; i >= 0; i--) {
            ArrayList batch = (ArrayList) originalChanges.get(i);
            endChangeAnimations(batch, item);
            if (batch.isEmpty()) {
                originalChanges.remove(i);
            }
        }

        for (int i = originalMoves.size() - 1; i >= 0; i--) {
            ArrayList batch = (ArrayList) originalMoves.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) batch.get(j);
                if (moveInfo.holder == item) {
                    view.setTranslationY(0f);
                    view.setTranslationX(0f);
                    c(item);
                    batch.remove(j);
                    if (batch.isEmpty()) {
                        originalMoves.remove(i);
                    }
                    // Only the first match in each batch is ended before moving to the next batch.
                    break;
                }
            }
        }

        for (int i = originalAdditions.size() - 1; i >= 0; i--) {
            ArrayList batch = (ArrayList) originalAdditions.get(i);
            // ArrayList.remove(Object) drops only the first occurrence in each batch.
            if (batch.remove(item)) {
                view.setAlpha(1f);
                c(item);
                if (batch.isEmpty()) {
                    originalAdditions.remove(i);
                }
            }
        }

        // Only list membership changes here. The view's animation was already cancelled above.
        removeAnimations.remove(item);
        addAnimations.remove(item);
        changeAnimations.remove(item);
        moveAnimations.remove(item);

        // Dispatch finish if no animations running
        dispatchFinishedWhenDone();
    }

    // Ends all pending and running animations
    @Override
    public final void e() {
        // End all moves
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo item = (MoveInfo) pendingMoves.get(i);
            View view = item.holder.itemView;
            view.setTranslationY(0f);
            view.setTranslationX(0f);
            c(item.holder);
            pendingMoves.remove(i);
        }

        // End all removals
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            // Removals get no property reset here, while additions are restored to alpha 1.
            androidx.recyclerview.widget.j item = (androidx.recyclerview.widget.j) pendingRemovals.get(i);
            c(item);
            pendingRemovals.remove(i);
        }

        // End all additions
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            androidx.recyclerview.widget.j item = (androidx.recyclerview.widget.j) pendingAdditions.get(i);
            View view = item.itemView;
            view.setAlpha(1f);
            c(item);
            pendingAdditions.remove(i);
        }

        // End all changes
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo change = (ChangeInfo) pendingChanges.get(i);
            if (change.oldHolder != null) {
                endChangeAnimation(change, change.oldHolder);
            }
            if (change.newHolder != null) {
                endChangeAnimation(change, change.newHolder);
            }
        }
        // Cleared after the loop, because the loop itself removes nothing.
        pendingChanges.clear();

        // With nothing batched or running left, e returns here and skips the AnimationCallbacks
        // step at the end.
        if (!f()) {
            return;
        }

        // Cancel any running batches
        for (int i = movesLists.size() - 1; i >= 0; i--) {
            ArrayList batch = (ArrayList) movesLists.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) batch.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                c(moveInfo.holder);
                batch.remove(j);
                if (batch.isEmpty()) {
                    movesLists.remove(batch);
                }
            }
        }

        for (int i = additionsLists.size() - 1; i >= 0; i--) {
            ArrayList batch = (ArrayList) additionsLists.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                androidx.recyclerview.widget.j item = (androidx.recyclerview.widget.j) batch.get(j);
                View view = item.itemView;
                view.setAlpha(1f);
                c(item);
                batch.remove(j);
                if (batch.isEmpty()) {
                    additionsLists.remove(batch);
                }
            }
        }

        for (int i = changesLists.size() - 1; i >= 0; i--) {
            ArrayList batch = (ArrayList) changesLists.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                ChangeInfo change = (ChangeInfo) batch.get(j);
                if (change.oldHolder != null) {
                    endChangeAnimation(change, change.oldHolder);
                }
                if (change.newHolder != null) {
                    endChangeAnimation(change, change.newHolder);
                }
                if (batch.isEmpty()) {
                    changesLists.remove(batch);
                }
            }
        }

        // Cancel all running animators
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);

        // Notify the finished listeners
        ArrayList listeners = b;
        // With b empty nothing is dispatched. Otherwise the first element is dereferenced and
        // AnimationCallbacks.onAnimationsFinished runs once, not once per element.
        if (listeners.size() <= 0) {
            listeners.clear();
            return;
        }
        listeners.get(0).getClass();
        AnimationCallbacks.onAnimationsFinished();
    }

    // True while any animation is pending or running
    @Override
    public final boolean f() {
        // All eleven lists count, so dispatchFinishedWhenDone waits until every pending, batched
        // and running list is empty.
        return !pendingAdditions.isEmpty()
                || !pendingChanges.isEmpty()
                || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty()
                || !moveAnimations.isEmpty()
                || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty()
                || !changeAnimations.isEmpty()
                || !movesLists.isEmpty()
                || !additionsLists.isEmpty()
                || !changesLists.isEmpty();
    }

    /**
     * Translates the view back to its start and queues a MoveInfo. It returns false and queues
     * nothing when the distance is zero.
     */
    public final boolean animateMoveImpl(androidx.recyclerview.widget.j holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation starts the move where the view is drawn. For example,
        // fromX 0 with translationX 10 and toX 50 gives deltaX 40, and translationX -40 shows the
        // view at 10.
        fromX += (int) view.getTranslationX();
        fromY += (int) holder.itemView.getTranslationY();
        prepareForAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;

        if (deltaX == 0 && deltaY == 0) {
            c(holder);
            return false;
        }

        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }

        MoveInfo move = new MoveInfo();
        move.holder = holder;
        move.fromX = fromX;
        move.fromY = fromY;
        move.toX = toX;
        move.toY = toY;
        pendingMoves.add(move);
        return true;
    }

    /**
     * Uses the same check of b as the end of e, but only once f reports every list empty.
     */
    public final void dispatchFinishedWhenDone() {
        if (!f()) {
            ArrayList listeners = b;
            if (listeners.size() <= 0) {
                listeners.clear();
                return;
            }
            listeners.get(0).getClass();
            AnimationCallbacks.onAnimationsFinished();
        }
    }

    /**
     * Walks backwards so a removal does not skip the next entry. An entry leaves the list only
     * once both its holders are cleared.
     */
    public final void endChangeAnimations(ArrayList infos, androidx.recyclerview.widget.j item) {
        for (int i = infos.size() - 1; i >= 0; i--) {
            ChangeInfo info = (ChangeInfo) infos.get(i);
            if (endChangeAnimation(info, item) && info.oldHolder == null && info.newHolder == null) {
                infos.remove(info);
            }
        }
    }

    /**
     * Clears whichever slot holds item, checking newHolder first, then resets alpha to 1 and
     * translation to 0 and passes item to c. It returns false and changes nothing when item is in
     * neither slot.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, androidx.recyclerview.widget.j item) {
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == item) {
            changeInfo.oldHolder = null;
        } else {
            return false;
        }

        View view = item.itemView;
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        c(item);
        return true;
    }

    public final void prepareForAnimation(androidx.recyclerview.widget.j holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(defaultInterpolator);
        // Ends any queued or running work for the holder before new work is set up. Callers rely
        // on this to clear earlier offsets.
        d(holder);
    }
}
