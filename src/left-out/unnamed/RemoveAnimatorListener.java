/*
 * Listens to a view property animation for one holder and cleans up after it. On cancel it zeroes
 * the item view's translation, touching only the axes whose stored translate value is nonzero. On
 * end it detaches itself from the animator, then reports the holder as finished and removes it
 * from the owner's pendingAlphas before asking the owner to dispatch.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.j;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {

    public final RecyclerItemAnimator owner;

    public final j holder;

    public final int translateX;

    public final View itemView;

    public final int translateY;

    public final ViewPropertyAnimator animator;

    public RemoveAnimatorListener(final RecyclerItemAnimator owner, final j holder, final int translateX, final View itemView, final int translateY, final ViewPropertyAnimator animator) {
        super();
        this.owner = owner;
        this.holder = holder;
        this.translateX = translateX;
        this.itemView = itemView;
        this.translateY = translateY;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        if (this.translateX != 0) {
            this.itemView.setTranslationX(0.0f);
        }
        if (this.translateY != 0) {
            this.itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(final Animator listener) {
        // Clearing the listener first stops this listener from firing again on a later animation
        // that reuses the same ViewPropertyAnimator.
        this.animator.setListener(null);
        final RecyclerItemAnimator owner = this.owner;
        final j handleRemoveFinished = this.holder;
        owner.finishAnimation(handleRemoveFinished);
        // The holder leaves pendingAlphas before dispatchFinishedWhenDone runs, so that call sees
        // the list without it.
        owner.pendingAlphas.remove(handleRemoveFinished);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.owner.getClass();
    }

}
