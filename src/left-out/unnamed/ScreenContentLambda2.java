/*
 * A two-argument function whose kind selects one body. Each body reads its fixed inputs from arg1
 * and arg2 and its per-call inputs from the two invoke arguments. Most kinds take a composer and a
 * boxed int, forward the stored values to one composable call and return unit. Kind 1 routes an
 * event by its runtime type, and kind 10 returns its handler's result. Kind 12 moves a stored
 * float by the amount another call reports, and kind 25 fills a context-menu builder, adding
 * text-classifier entries when a matching classification is cached. A kind with no branch returns
 * null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;


import java.util.ArrayList;
import java.util.List;

/**
 * Here: the library branches of this R8-merged lambda class (src/main/java/unnamed/ScreenContentLambda2.java
 * keeps the app's bodies). Kinds 1, 10 and 12 are pointer, event and scroll handlers, kind 25 is
 * foundation's text context menu (text-classifier actions). Kinds 0, 3, 4, 5, 14, 20, 22, 24 and 26 are
 * restart lambdas of composables that are not the app's: unlike the app's restart kinds (2, 8, 9, 11,
 * 15-19, 23), which all pass an app type (the navigator, an app view model or screen state), they pass
 * only library or unknown types (modifiers, content lambdas, a Drawable, R8 types defined nowhere),
 * their callees are R8-merged members next to library code (j84.N = stringResource, b84.i, z74.B),
 * and no app code builds these kinds (the kind-26 constructor below included). The real libraries bring
 * their own, so this part is not built.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Set to 26 by the constructor below and switched on by every invoke call.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The int argument is ignored. The first parameter lands in arg2 and the second in arg1, and
     * case 26 reads them back in that crossed order.
     */
    public ScreenContentLambda2(Function1 arg2, Function0 arg1, int unused) {
        kind = 26;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Used only as the loop counter over classification actions in kind 25.
        int index = 0;
        Object arg1Value = this.arg1;
        Object arg2Value = this.arg2;
        switch (kind) {
            case 0:
                {
                    // The getClass call below only forces the boxed int to be non-null and its
                    // value is unused. The stored pair then goes straight to the call with
                    // ComposeUtils.M(1).
                    t22 modifier = (t22) arg1Value;
                    Function1 block = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    j84.c(modifier, block, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 1:
                {
                    // first is a position and second an event, and at most one of the three type
                    // checks applies. A d20 goes to options.f without the bounds. A ty2 whose
                    // field a is an x20 is dropped, and any other ty2 goes to b30.g and then
                    // options.e. A gw2 goes to b30.g and then has c() called. Any other type is
                    // ignored.
                    Options options = (Options) arg1Value;
                    Bounds bounds = (Bounds) arg2Value;
                    int position = (Integer) first;
                    if (second instanceof d20) {
                        d20 event = (d20) second;
                        options.f.c(event);
                    } else if (second instanceof ty2) {
                        ty2 change = (ty2) second;
                        if (!(change.a instanceof x20)) {
                            b30.g(bounds, position, second);
                            options.e(change);
                        }
                    } else if (second instanceof gw2) {
                        b30.g(bounds, position, second);
                        ((gw2) second).c();
                    }
                    return unit;
                }
            case 3:
                {
                    q60 owner = (q60) arg1Value;
                    o60 value = (o60) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    owner.a(value, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 4:
                {
                    mn definition = (mn) arg1Value;
                    en3 data = (en3) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ag0.a(definition, data, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 5:
                {
                    // Same pattern as kind 0, with CoroutineLauncher.M as the callee.
                    et0 source = (et0) arg1Value;
                    Function1 block = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CoroutineLauncher.M(source, block, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 10:
                {
                    // The only kind here that returns its callee's result rather than unit. The
                    // item and event source are wrapped together in a bo1 first.
                    xn1 item = (xn1) arg1Value;
                    ao1 handler = (ao1) arg2Value;
                    qj3 eventSource = (qj3) first;
                    k50 context = (k50) second;
                    return handler.a(new bo1(item, eventSource), context.a);
                }
            case 12:
                {
                    rx2 state = (rx2) arg1Value;
                    jf0 holder = (jf0) arg2Value;
                    float current = (Float) first;
                    ((Float) second).getClass();
                    // Stored 10 and new 25 give a delta of 15. If the call returns 15, the stored
                    // value becomes 25. If it returns 6, it becomes 16, and the next call measures
                    // the remaining gap of 9.
                    float delta = current - state.a;
                    float step = ((CoroutineScope2) holder.b).a(delta);
                    state.a += step;
                    return unit;
                }
            case 14:
                {
                    // Same pattern as kind 0, but with ComposeUtils.M(49).
                    Function0 action = (Function0) arg1Value;
                    Modifier2 modifier = (Modifier2) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CoroutineLauncher.H(action, modifier, composer, ComposeUtils.M(49));
                    return unit;
                }
            case 20:
                {
                    at2 config = (at2) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    j84.g(config, action, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 22:
                {
                    t22 modifier = (t22) arg1Value;
                    Modifier2 modifier2 = (Modifier2) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    j84.h(modifier, modifier2, composer, ComposeUtils.M(49));
                    return unit;
                }
            case 24:
                {
                    d94 owner = (d94) arg1Value;
                    Drawable drawable = (Drawable) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    owner.i(drawable, composer, ComposeUtils.M(49));
                    return unit;
                }
            case 25:
                {
                    // Fills the text context menu, adding text classifier actions when a classification is cached.
                    Holder holder = (Holder) arg1Value;
                    // Before any menu work, the boolean state is read and the selection text and
                    // range are taken. Both of those are null when their source is null.
                    l80 scope = (l80) arg2Value;
                    cn3 builder = (cn3) first;
                    Context context = (Context) second;
                    boolean booleanValue = (Boolean) ((ReadableState) holder.l).getValue();
                    ze selection = holder.l();
                    TextClassification classification = null;
                    String text;
                    if (selection != null) {
                        text = selection.b;
                    } else {
                        text = null;
                    }
                    jq3 range = holder.v;
                    jq3 rangeValue;
                    // The high 32 bits and the low 32 bits of the range each go through layout.j
                    // separately and are packed again by b84.i. For example, (5 << 32) | 9 sends 5
                    // and 9.
                    if (range != null) {
                        long start = range.a;
                        ya2 layout = holder.b;
                        long packed = b84.i(layout.j((int) (start >> 32)), layout.j((int) (start & 4294967295L)));
                        rangeValue = new jq3(packed);
                    } else {
                        rangeValue = null;
                    }
                    nl2 manager = holder.i;
                    ul invoker = new ul(holder, scope, context, 14);
                    fi3 tag = pl2.a;
                    // Plain path: below API 28, or with no text, range or manager, only the
                    // invoker's items are added. z74.B follows only when both text and range
                    // exist.
                    if (Build.VERSION.SDK_INT < 28 || text == null || rangeValue == null || manager == null || !(manager instanceof nl2)) {
                        invoker.invoke(builder);
                        if (text != null && rangeValue != null) {
                            z74.B(builder, context, booleanValue, text, rangeValue.a);
                        }
                    } else {
                        long packedRange = rangeValue.a;
                        Object token = manager.h;
                        ReentrantLockImpl lock = manager.e;
                        // tryLock does not wait. If it fails, classification stays null and the
                        // menu gets only the invoker's items plus z74.B. The cached value is used
                        // only when both its range and its text match the current ones, and the
                        // lock is released right after that check.
                        if (lock.tryLock(null)) {
                            bn3 value = (bn3) ((ReadableState) manager.g).getValue();
                            classification = value != null && jq3.b(packedRange, value.b) && ObjectUtils.i(text, value.a) ? value.c : null;
                            lock.unlock(null);
                        }
                        if (classification == null) {
                            invoker.invoke(builder);
                        } else {
                            // With actions, the entry for index 0 goes first. Without actions, an
                            // entry with index -1 is added only when there is an icon or label and
                            // also an intent or click listener. The invoker's items come next.
                            if (!classification.getActions().isEmpty()) {
                                qn3 qn = new qn3(token, classification, 0);
                                builder.a.a(qn);
                            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                                qn3 qn = new qn3(token, classification, -1);
                                builder.a.a(qn);
                            }
                            invoker.invoke(builder);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // Adds one entry per action from index 1 onward. Three actions give
                            // entry 0, then the invoker's items, then entries 1 and 2.
                            for (; index < size; index++) {
                                RemoteAction action = actions.get(index);
                                if (index > 0) {
                                    qn3 qn = new qn3(token, classification, index);
                                    builder.a.a(qn);
                                }
                            }
                        }
                        // Runs after the classified outcome and after the outcome where the lock
                        // was unavailable or the cached classification did not match.
                        z74.B(builder, context, booleanValue, text, rangeValue.a);
                    }
                    return unit;
                }
            case 26:
                {
                    Function1 block = (Function1) arg2Value;
                    Function0 action = (Function0) arg1Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    FlowHelpers.b(block, action, composer, ComposeUtils.M(1));
                    return unit;
                }
        }
        // Kinds with no branch, such as 2 or 6, return null.
        return null;
    }
}
