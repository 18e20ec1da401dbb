package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

import com.dranotix.player.ui.content.PrivateVideoListViewModel;
import com.dranotix.player.ui.home.HomeViewModel;
import com.dranotix.player.ui.icon.IconSwitcherViewModel;
import com.dranotix.player.ui.lock.LockViewModel;
import com.dranotix.player.ui.lock.PinSettingsViewModel;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.PrivateVideoList;
import com.dranotix.player.ui.navigation.VaultFolderList;
import com.dranotix.player.ui.navigation.VaultType;
import com.dranotix.player.ui.navigation.WebContent;
import com.dranotix.player.ui.profile.ProfileViewModel;
import com.dranotix.player.ui.splash.SplashViewModel;

import java.util.ArrayList;
import java.util.List;

// Two-argument lambda whose body is selected by kind.
public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ScreenContentLambda2(int unusedKind, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public ScreenContentLambda2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Always builds kind 26; the Function1 goes into arg2 and the Function0 into arg1, and case 26
     * reads them back in that order.
     */
    public ScreenContentLambda2(Function1 arg2, Function0 arg1, int unused) {
        kind = 26;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Meaning of first and second varies by kind; each case casts them itself, so a mismatched
        // kind fails with a ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        q22 companion = q22.b;
        // Compared by identity with the value read from a composer slot; a match means the slot
        // holds nothing yet, so a fresh value is built and stored.
        t3 sentinel = q20.a;
        // Shared by case 13 as the zero flag and by case 25 as the loop start, so it has to stay 0
        // here.
        int index = 0;
        Object arg1Value = this.arg1;
        Object arg2Value = this.arg2;
        switch (kind) {
            case 0:
                {
                    t22 modifier = (t22) arg1Value;
                    Function1 block = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    j84.c(modifier, block, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 1:
                {
                    Options options = (Options) arg1Value;
                    Bounds bounds = (Bounds) arg2Value;
                    int position = (Integer) first;
                    // Only d20, ty2 and gw2 are handled; other event types are ignored.
                    if (second instanceof d20) {
                        d20 event = (d20) second;
                        options.f.c(event);
                    } else if (second instanceof ty2) {
                        ty2 change = (ty2) second;
                        // A ty2 whose a is an x20 is dropped entirely, with neither b30.g nor
                        // options.e run.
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
            case 2:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    qb0.a(navigator, action, composer, ComposeUtils.M(1));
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
                    et0 source = (et0) arg1Value;
                    Function1 block = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CoroutineLauncher.M(source, block, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 6:
                {
                    MutableState3 state = (MutableState3) arg1Value;
                    AppNavigator navigator = (AppNavigator) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Only the low two bits matter: 2 gives false, while 0, 1 or 3 give true. For
                    // example, 6 & 3 is 2, so shouldRun is false.
                    boolean shouldRun = (changed & 3) != 2;
                    a30 composerImpl = (a30) composer;
                    // When Q returns false, the else branch calls T() instead of emitting content.
                    if (composerImpl.Q(changed & 1, shouldRun)) {
                        boolean changedState = composerImpl.f(state) | composerImpl.h(navigator);
                        Object value = composerImpl.L();
                        // The lambda is rebuilt only when state or navigator changed or the slot
                        // is empty; otherwise the same instance is reused.
                        if (changedState || value == sentinel) {
                            value = new at0(navigator, state, 0);
                            composerImpl.j0(value);
                        }
                        Mapping.e((Function0) value, null, false, null, null, null, FlowUtils.h, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 7:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    Function1 navigate = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    a30 composerImpl = (a30) composer;
                    if (composerImpl.Q(changed & 1, shouldRun)) {
                        // Fills the available space and applies sa4.y; the two numbers give the
                        // padding in dp.
                        t22 padded = androidx.compose.foundation.layout.a.j(sa4.G(androidx.compose.foundation.layout.c.c, sa4.y(composerImpl)), 16.0F, 12.0F);
                        hz measurePolicy = gz.a(new gh(16.0F, true, new ScreenContent(0)), d94.x, composerImpl, 6);
                        // Folds the 64-bit value into an int by xor of its halves. For example,
                        // 0x0000000100000002L hashes to 1 ^ 2 = 3.
                        int compositeKey = Long.hashCode(composerImpl.T);
                        jj2 localMap = composerImpl.l();
                        t22 rootModifier = FlowHelpers.N(composerImpl, padded);
                        o20.D.getClass();
                        u30 ctor = n20.b;
                        // Everything up to q(true) belongs to the node opened here. k(ctor) runs
                        // when S is true, otherwise m0().
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(ctor);
                        } else {
                            composerImpl.m0();
                        }
                        StreamUtils.D(composerImpl, n20.f, measurePolicy);
                        StreamUtils.D(composerImpl, n20.e, localMap);
                        hd setter = n20.g;
                        // The key is rewritten when S is true or when the stored value differs, so
                        // an unchanged key costs no write.
                        if (composerImpl.S || !ObjectUtils.i(composerImpl.L(), compositeKey)) {
                            zy.q(compositeKey, composerImpl, compositeKey, setter);
                        }
                        StreamUtils.D(composerImpl, n20.d, rootModifier);
                        boolean changedNav = composerImpl.h(navigator);
                        Object value = composerImpl.L();
                        if (changedNav || value == sentinel) {
                            value = new zf(navigator, 3);
                            composerImpl.j0(value);
                        }
                        FlowUtils.c((Function0) value, composerImpl, 0);
                        // Each card's click action is the Function0 that navigate returns for that
                        // destination: video folders, photo folders, then the private video list.
                        FlowUtils.e(lt2.home_card_video_bg, lt2.home_card_video_icon, j84.N(hu2.home_card_video_title, composerImpl), j84.N(hu2.home_card_video_sub, composerImpl), (Function0) navigate.invoke(new VaultFolderList(VaultType.VIDEO)), v94.videoCardContent, composerImpl, 196608);
                        FlowUtils.e(lt2.home_card_album_bg, lt2.home_card_album_icon, j84.N(hu2.home_card_photo_title, composerImpl), j84.N(hu2.home_card_photo_sub, composerImpl), (Function0) navigate.invoke(new VaultFolderList(VaultType.PHOTO)), v94.photoCardContent, composerImpl, 196608);
                        FlowUtils.e(lt2.home_card_content_bg, lt2.home_card_content_icon, j84.N(hu2.home_card_content_title, composerImpl), j84.N(hu2.home_card_content_sub, composerImpl), (Function0) navigate.invoke(PrivateVideoList.INSTANCE), v94.privateContentCardContent, composerImpl, 196608);
                        FlowUtils.p(0, composerImpl);
                        FlowUtils.o(navigate, composerImpl, 0);
                        // Adds a 4 dp gap after the cards, still inside the node.
                        ObjectUtils.b(composerImpl, androidx.compose.foundation.layout.c.d(companion, 4.0F));
                        composerImpl.q(true);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 8:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    HomeViewModel model = (HomeViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    FlowUtils.f(navigator, model, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 9:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    IconSwitcherViewModel model = (IconSwitcherViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ExceptionHelper.b(navigator, model, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 10:
                {
                    xn1 item = (xn1) arg1Value;
                    ao1 handler = (ao1) arg2Value;
                    qj3 eventSource = (qj3) first;
                    k50 context = (k50) second;
                    // Unlike the other kinds, this returns the handler's result rather than Unit.
                    return handler.a(new bo1(item, eventSource), context.a);
                }
            case 11:
                {
                    Function0 action = (Function0) arg1Value;
                    LockViewModel model = (LockViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    b84.g(action, model, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 12:
                {
                    rx2 state = (rx2) arg1Value;
                    jf0 holder = (jf0) arg2Value;
                    float current = (Float) first;
                    ((Float) second).getClass();
                    // state.a keeps the last applied position, and only the consumed step is
                    // added. For example, with a = 10 and current = 15, delta is 5; if 3 is
                    // consumed, a becomes 13, and the next call at 15 sees a delta of 2.
                    float delta = current - state.a;
                    float step = ((CoroutineScope2) holder.b).a(delta);
                    state.a += step;
                    return unit;
                }
            case 13:
                {
                    Cache cache = (df0) arg1Value;
                    Flow2 state = (MutableState3) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int runFlag = (changed & 3) != 2 ? 1 : index;
                    int groupFlag = changed & 1;
                    a30 composerImpl = (a30) composer;
                    if (composerImpl.Q(groupFlag, runFlag != 0)) {
                        // k() is shifted to a one-based number. For example, k() = 0 with 5
                        // entries gives 1 and 5 as the arguments.
                        String label = j84.O(hu2.vault_photo_index_label, new Object[]{cache.k() + 1, ((Setting) state.getValue()).a.size()}, composerImpl);
                        long color = uy.g;
                        rq3 style = ((hv3) composerImpl.j(iv3.a)).k;
                        wp3.b(label, androidx.compose.foundation.layout.a.j(companion, 12.0F, 4.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 432, 0, 65528);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 14:
                {
                    Function0 action = (Function0) arg1Value;
                    Modifier2 modifier = (Modifier2) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CoroutineLauncher.H(action, modifier, composer, ComposeUtils.M(49));
                    return unit;
                }
            case 15:
                {
                    Function0 action = (Function0) arg1Value;
                    PinSettingsViewModel model = (PinSettingsViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    z74.m(action, model, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 16:
                {
                    PinSettingsState state = (PinSettingsState) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    z74.h(state, action, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 17:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    PrivateVideoListViewModel model = (PrivateVideoListViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    hk1.n(navigator, model, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 18:
                {
                    oq2 state = (oq2) arg1Value;
                    Function0 action = (Function0) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    hk1.r(state, action, composer, ComposeUtils.M(1));
                    return unit;
                }
            case 19:
                {
                    AppNavigator navigator = (AppNavigator) arg1Value;
                    ProfileViewModel model = (ProfileViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ProfileComponents.ProfileContent(navigator, model, composer, ComposeUtils.M(1));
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
            case 21:
                {
                    ExoPlayer player = (ExoPlayer) arg1Value;
                    // Each of the three cached lambdas below is rebuilt only when its own key
                    // changes (player, player, navigator).
                    AppNavigator navigator = (AppNavigator) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int groupFlag = changed & 1;
                    a30 composerImpl = (a30) composer;
                    if (composerImpl.Q(groupFlag, shouldRun)) {
                        FillElement fillElement = androidx.compose.foundation.layout.c.c;
                        ko alignment = d94.l;
                        kx1 measurePolicy = aq.d(alignment, false);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        jj2 localMap = composerImpl.l();
                        t22 modifier = FlowHelpers.N(composerImpl, fillElement);
                        o20.D.getClass();
                        u30 ctor = n20.b;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(ctor);
                        } else {
                            composerImpl.m0();
                        }
                        StreamUtils.D(composerImpl, n20.f, measurePolicy);
                        StreamUtils.D(composerImpl, n20.e, localMap);
                        hd setter = n20.g;
                        if (composerImpl.S || !ObjectUtils.i(composerImpl.L(), compositeKey)) {
                            zy.q(compositeKey, composerImpl, compositeKey, setter);
                        }
                        StreamUtils.D(composerImpl, n20.d, modifier);
                        boolean changedPlayer = composerImpl.h(player);
                        Object factoryValue = composerImpl.L();
                        if (changedPlayer || factoryValue == sentinel) {
                            factoryValue = new wt0(player, 7);
                            composerImpl.j0(factoryValue);
                        }
                        Function1 factory = (Function1) factoryValue;
                        boolean changedPlayerUpdate = composerImpl.h(player);
                        Object updateValue = composerImpl.L();
                        if (changedPlayerUpdate || updateValue == sentinel) {
                            updateValue = new wt0(player, 8);
                            composerImpl.j0(updateValue);
                        }
                        androidx.compose.ui.viewinterop.a.a(factory, fillElement, (Function1) updateValue, composerImpl, 48, 0);
                        boolean changedNav = composerImpl.h(navigator);
                        Object goBackValue = composerImpl.L();
                        if (changedNav || goBackValue == sentinel) {
                            y6 goBackRef = new y6(0, navigator, AppNavigator.class, "goBack", "goBack()V", 0, 14);
                            composerImpl.j0(goBackRef);
                            goBackValue = goBackRef;
                        }
                        // The back button is aligned like the box content, padded 8 dp, and drawn
                        // on a background at 0.4 alpha.
                        qb0.b((Function0) (oj1) goBackValue, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a(companion, alignment), 8.0F), ColorOps.b(ColorOps.b, 0.4F), f23.a), false, null, ExceptionHelper.g, composerImpl, 196608, 28);
                        composerImpl.q(true);
                    } else {
                        composerImpl.T();
                    }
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
            case 23:
                {
                    Function0 action = (Function0) arg1Value;
                    SplashViewModel model = (SplashViewModel) arg2Value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    z74.o(action, model, composer, ComposeUtils.M(1));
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
                    if (range != null) {
                        long start = range.a;
                        ya2 layout = holder.b;
                        // The high 32 bits of start hold one offset and the low 32 bits the other;
                        // both go through layout.j and are repacked. For example,
                        // 0x0000000500000009 maps offsets 5 and 9.
                        long packed = b84.i(layout.j((int) (start >> 32)), layout.j((int) (start & 4294967295L)));
                        rangeValue = new jq3(packed);
                    } else {
                        rangeValue = null;
                    }
                    nl2 manager = holder.i;
                    ul invoker = new ul(holder, scope, context, 14);
                    fi3 tag = pl2.a;
                    // Below API 28, or with no text, range or manager, only the default items are
                    // added, followed by z74.B when text and range both exist.
                    if (Build.VERSION.SDK_INT < 28 || text == null || rangeValue == null || manager == null || !(manager instanceof nl2)) {
                        invoker.invoke(builder);
                        if (text != null && rangeValue != null) {
                            z74.B(builder, context, booleanValue, text, rangeValue.a);
                        }
                    } else {
                        long packedRange = rangeValue.a;
                        Object token = manager.h;
                        ReentrantLockImpl lock = manager.e;
                        // Never waits for the lock: if it is held, classification stays null and
                        // only the default items appear.
                        if (lock.tryLock(null)) {
                            bn3 value = (bn3) ((ReadableState) manager.g).getValue();
                            // The cached classification is used only when both its range and its
                            // text match the current selection.
                            classification = value != null && jq3.b(packedRange, value.b) && ObjectUtils.i(text, value.a) ? value.c : null;
                            lock.unlock(null);
                        }
                        if (classification == null) {
                            invoker.invoke(builder);
                        } else {
                            // Ordering rule: the first action, or else an icon/label item with a
                            // target under index -1, goes in before the default items. Any later
                            // actions follow them.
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
                            // Starts at 0 because index was initialised there; index 0 is skipped
                            // since it was added above.
                            for (; index < size; index++) {
                                RemoteAction action = actions.get(index);
                                if (index > 0) {
                                    qn3 qn = new qn3(token, classification, index);
                                    builder.a.a(qn);
                                }
                            }
                        }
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
            case 27:
                {
                    ArrayList list = (ArrayList) arg1Value;
                    Function1 onSelect = (Function1) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int groupFlag = changed & 1;
                    a30 composerImpl = (a30) composer;
                    if (composerImpl.Q(groupFlag, shouldRun)) {
                        if (list.isEmpty()) {
                            // Each branch opens its own group key and closes it with q(false);
                            // keep the keys distinct.
                            composerImpl.Z(-704802375);
                            wp3.b(j84.N(hu2.vault_move_no_targets, composerImpl), null, uy.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.Z(-704594148);
                            gh paddingValues = new gh(8.0F, true, new ScreenContent(0));
                            boolean changedSelect = composerImpl.h(list) | composerImpl.f(onSelect);
                            Object selectValue = composerImpl.L();
                            // The select lambda is rebuilt only when list or onSelect changed or
                            // the slot is empty.
                            if (changedSelect || selectValue == sentinel) {
                                selectValue = new fq3(8, list, onSelect);
                                composerImpl.j0(selectValue);
                            }
                            FlowUtils.g(24576, 495, null, null, paddingValues, composerImpl, null, (Function1) selectValue, null, null, null, false);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            default:
                {
                    WebContent content = (WebContent) arg1Value;
                    AppNavigator navigator = (AppNavigator) arg2Value;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int groupFlag = changed & 1;
                    a30 composerImpl = (a30) composer;
                    if (composerImpl.Q(groupFlag, shouldRun)) {
                        long contentColor;
                        // uy.g is passed twice as contentColor; the two f94.w keys stay fixed
                        // across recompositions.
                        yf.b(f94.w(114311480, new fa(25, content), composerImpl), null, f94.w(-671686410, new zs0(navigator, 8, (byte) 0), composerImpl), null, 0.0F, null, ComposeUtils.J(uy.c, contentColor = uy.g, contentColor, 0L, composerImpl, 18), composerImpl, 390, 186);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
        }
    }
}
