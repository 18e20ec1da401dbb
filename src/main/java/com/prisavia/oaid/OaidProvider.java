package com.prisavia.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisavia.oaid.impl.asus.AsusOaidProvider;
import com.prisavia.oaid.impl.coolpad.CoolpadOaidProvider;
import com.prisavia.oaid.impl.coosea.CooseaOaidProvider;
import com.prisavia.oaid.impl.freeme.FreemeOaidProvider;
import com.prisavia.oaid.impl.honor.HonorOaidProvider;
import com.prisavia.oaid.impl.huawei.HuaweiOaidProvider;
import com.prisavia.oaid.impl.lenovo.LenovoOaidProvider;
import com.prisavia.oaid.impl.meizu.MeizuOaidProvider;
import com.prisavia.oaid.impl.nubia.NubiaOaidProvider;
import com.prisavia.oaid.impl.oppo.OppoOaidProvider;
import com.prisavia.oaid.impl.qiku.QikuOaidProvider;
import com.prisavia.oaid.impl.samsung.SamsungOaidProvider;
import com.prisavia.oaid.impl.vivo.VivoOaidProvider;
import com.prisavia.oaid.impl.xiaomi.XiaomiOaidProvider;
import com.prisavia.oaid.utils.RomUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * OAID 提供者, 用于获取 OAID
 */
public abstract class OaidProvider {
    /**
     * Retry delays are posted to the main thread; retryGetOaid then hands the work back to the
     * executor.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Executor executors;

    private OaidCallback callback;

    /**
     * Counts retries over this instance's whole lifetime and is never reset.
     */
    private int currentTimes = 0;

    protected Context context;

    /**
     * Reuses the context, executor and callback of the last getOaid call. Before any such call,
     * callback is null and nothing happens.
     */
    public static void restartOaid(OaidProvider provider){
        provider.retryGetOaid();
    }

    /**
     * Several families can match one device; for example, an Honor device gets both the Huawei and
     * the Honor provider. All of them are started together, so list order only sets the start
     * order.
     */
    public static Collection<? extends OaidProvider> getRomProviders(Context context) {
        List<OaidProvider> list = new ArrayList<>();
        // 华为系
        if (RomUtil.isHuawei() || RomUtil.isEmui() || RomUtil.isHonor()) {
            list.add(new HuaweiOaidProvider());
        }
        // 荣耀系
        if (RomUtil.isHonor() || RomUtil.isMagicOS()) {
            list.add(new HonorOaidProvider());
        }
        // Oppo 系
        if (RomUtil.isOppo() || RomUtil.isOnePlus() || RomUtil.isRealme() || RomUtil.isColorOS()) {
            list.add(new OppoOaidProvider());
        }
        // Vivo 系
        if (RomUtil.isVivo() || RomUtil.isIQOO() || RomUtil.isFuntouchOS()) {
            list.add(new VivoOaidProvider());
        }
        // 小米系
        if (RomUtil.isXiaomi() || RomUtil.isMiui() || RomUtil.isBlackShark() || RomUtil.isHyperOs()) {
            list.add(new XiaomiOaidProvider());
        }
        // 三星
        if (RomUtil.isSamsung()) {
            list.add(new SamsungOaidProvider());
        }
        // 魅族
        if (RomUtil.isMeizu()) {
            list.add(new MeizuOaidProvider());
        }
        // 联想
        if (RomUtil.isLenovo()) {
            list.add(new LenovoOaidProvider());
        }
        // Nubia
        if (RomUtil.isNubia()) {
            list.add(new NubiaOaidProvider());
        }
        // ASUS
        if (RomUtil.isASUS()) {
            list.add(new AsusOaidProvider());
        }
        // Freeme
        if (RomUtil.isFreeme()) {
            list.add(new FreemeOaidProvider());
        }
        // Coolpad
        if (RomUtil.isCoolpad(context)) {
            list.add(new CoolpadOaidProvider());
        }
        // CooSea
        if (RomUtil.isCoosea()) {
            list.add(new CooseaOaidProvider());
        }
        // 360 OS
        if (RomUtil.is360OS()) {
            list.add(new QikuOaidProvider());
        }
        return list;
    }

    /**
     * 重试获取 OAID
     */
    private void retryGetOaid() {
        getOaid(context, executors, callback);
    }

    /**
     * 获取 OAID
     *
     * @param executors 线程池(当获取失败时, 会再次在线程池中重试获取)
     * @param callback  回调
     */
    public void getOaid(Context context, Executor executors, OaidCallback callback) {
        if (callback == null) {
            // 没有回调的情况下, 直接返回, 不再继续获取
            return;
        }

        if (context == null) {
            // 无 Context 的情况下, 认为失败, 调用失败回调即可
            callback.onFailed(providerName(), PrisaviaOaid.FAILED, "context is null");
            return;
        }

        this.context = context;
        this.executors = executors;
        this.callback = callback;

        // 获取 OAID
        executors.execute(this::getOaidInternal);
    }

    /**
     * 如果获取 Oaid 不成功，继续重试
     */
    public final void onFailed(int code, String message) {
        // With the default of 3, a retry happens while currentTimes is 0 to 2. That gives three
        // retries after the first attempt, four attempts in all, each at least retryInterval
        // apart.
        if (currentTimes < retryTimes()) {
            currentTimes++;
            handler.postDelayed(this::retryGetOaid, retryInterval());
        } else {
            // Only this last failure's code and message reach the callback; earlier failures are
            // dropped.
            callback.onFailed(providerName(), code, message);
        }
    }


    /**
     * 获取成功后的回调
     */
    public final void onSuccess(String oaid) {
        // No validation happens here; PrisaviaOaidTask rejects illegal values.
        callback.onSuccess(providerName(), oaid);
    }

    /**
     * 获取最大重试次数 (第一次获取失败时, 重试的次数限制), 默认 3 次
     *
     * @return 最大重试次数
     */
    public int retryTimes() {
        return 3;
    }


    /**
     * 获取重试间隔 (第一次获取失败时, 两次重试的最小时间间隔), 默认 1000 毫秒
     *
     * @return 重试间隔
     */
    public long retryInterval() {
        return 1000;
    }

    /**
     * 提供者名称 (用于日志记录, 方便排查问题)
     *
     * @return 提供者名称
     */
    public abstract String providerName();

    /**
     * 获取 OAID
     */
    public abstract void getOaidInternal();
}
