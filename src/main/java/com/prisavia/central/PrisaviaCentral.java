/*
 * Starts the SDK and exposes a few of its shared parameters. Only the first accepted call to init
 * does any work. That call sets a one-time flag, gives WebView a per-process data directory in
 * secondary processes on Android 9 and later, then initialises utilities, logging, the central
 * parameter store, compliance, NTP, auth and remote config, in that order. The parameter store
 * gets two channel hooks that run in order: the first replaces an empty or "UP"-prefixed channel
 * with the auth module's current channel, and the shared ParamUpdateHook then overrides the result
 * whenever updateChannel has stored a non-empty value. The getters delegate to
 * PrisaviaCentralParams, so they throw until init has run.
 */
package com.prisavia.central;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.config.PrisaviaConfig;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.ntp.PrisaviaNtp;
import com.prisavia.utils.PrisaviaUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.util.Locale;
import java.util.concurrent.Executors;

public class PrisaviaCentral {

    /**
     * Set under the class lock before any initialisation step runs, so a concurrent or later init
     * returns at once, even while the first call is still working.
     */
    private static volatile boolean isInit;

    /**
     * One shared instance, added as the last channel hook in initCentralParams, so updateChannel
     * changes what getChannel returns from then on without another init.
     */
    private static final ParamUpdateHook paramUpdateHook = new ParamUpdateHook();

    /**
     * From API 28, WebView needs a separate data directory in each process, so each secondary
     * process gets a suffix taken from its own name. The main process, or one whose name can't be
     * read, keeps the default directory.
     */
    private static void fixMultiProcessWebView(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            if (!isMainProcess(context)) {
                String processName = getProcessName(Process.myPid());
                if (!TextUtils.isEmpty(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }

    public static int getAppId() {
        return PrisaviaCentralParams.getAppId();
    }

    public static String getChannel() {
        return PrisaviaCentralParams.getChannel();
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and trims it, which also strips the trailing NUL
     * characters that cmdline uses as terminators. An empty file gives null, and any read error is
     * printed and gives null.
     */
    private static String getProcessName(int pid) {
        try (Reader fileReader = new FileReader("/proc/" + pid + "/cmdline");
             BufferedReader reader = new BufferedReader(fileReader)) {
            String processName = reader.readLine();
            if (processName != null) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    public static int getTgPlatform() {
        return PrisaviaCentralParams.getTgPlatform();
    }

    /**
     * A null context or config throws and leaves the flag unset, so a later valid call can
     * still initialise. After one accepted call, later calls are ignored even with a different
     * config.
     */
    public static void init(Context context, PrisaviaCentralConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }

        // The flag is claimed before the steps below run, so if one of them throws, later calls
        // still return early and never retry.
        synchronized (PrisaviaCentral.class) {
            if (isInit) {
                return;
            }
            isInit = true;
        }

        fixMultiProcessWebView(context);

        PrisaviaUtils.init(context);

        PrisaviaLog.logEnable(config.isDebug());
        // Modules initialised after this line can read PrisaviaCentralParams, whose getters throw
        // until this call completes.
        initCentralParams(context, config);
        PrisaviaCompliance.init(
                context,
                config.getAppKey(),
                config.getCentralServer(),
                config.getComplianceStrategy(),
                config.isDebug()
        );

        PrisaviaNtp.init(context);
        PrisaviaAuth.init();
        PrisaviaConfig.getInstance().init();
    }

    /**
     * 初始化中台参数设置
     *
     * @param context 上下文
     * @param config  初始化配置
     */
    private static void initCentralParams(Context context, PrisaviaCentralConfig config) {
        // A config without an executor gets a new cached thread pool here, so
        // PrisaviaCentralParams.getExecutorService never returns a null that came from an unset
        // config.
        PrisaviaCentralParams.config(context)
                .appKey(config.getAppKey())
                .centralServer(config.getCentralServer())
                .debug(config.isDebug())
                .appId(config.getAppId())
                .tgPlatform(config.getTgPlatform())
                .channel(config.getChannel())
                .executorService(config.getExecutorService() == null
                        ? Executors.newCachedThreadPool()
                        : config.getExecutorService())
                .enableCrypto(config.enableCrypto())
                .addHook(new IPrisaviaCentralParamsHook() {
                    @Override
                    public String getChannel(String channel) {
                        // A null or empty configured channel is replaced by PrisaviaAuth's current
                        // channel, which may itself be null.
                        if (channel == null || channel.isEmpty()) {
                            return PrisaviaAuth.getCurrentChannel();
                        }
                        String curChannel = PrisaviaAuth.getCurrentChannel();
                        // The prefix test ignores case. For example, a configured "up01" with
                        // current channel "c2" returns "c2", while with no current channel it
                        // stays "up01".
                        if (channel.toUpperCase(Locale.getDefault()).startsWith("UP") && !TextUtils.isEmpty(curChannel)) {
                            channel = curChannel;
                        }
                        return channel;
                    }
                })
                .addHook(paramUpdateHook)
                .init();
    }

    private static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(Process.myPid());
        // A process name that can't be read counts as the main process, so fixMultiProcessWebView
        // then leaves the data directory alone.
        return processName == null || processName.equals(packageName);
    }

    public static boolean isPolicyGranted() {
        return PrisaviaCompliance.isPolicyGranted();
    }

    public static void onPolicyGrant(boolean isGranted) {
        PrisaviaCompliance.savePolicyGrant(isGranted);
    }

    /**
     * 设置中台的渠道参数
     *
     * <p>这个方法用于更新中台的渠道参数，您可以在应用程序的适当位置调用此方法以更新渠道信息。</p>
     *
     * @param channel 更新后的渠道值。
     */
    public static void updateChannel(String channel) {
        // A null or empty value clears the override, and getChannel falls back to the configured
        // or first-hook-adjusted channel.
        paramUpdateHook.updateChannel = channel;
    }

    /**
     * Overrides only the channel; the other parameters pass through unchanged by the interface's
     * default methods.
     */
    public static class ParamUpdateHook implements IPrisaviaCentralParamsHook {
        public String updateChannel;

        /**
         * Private, so the one shared instance above is the only one.
         */
        private ParamUpdateHook() {
        }

        @Override
        public String getChannel(String channel) {
            if (TextUtils.isEmpty(updateChannel)) {
                return channel;
            }
            return updateChannel;
        }
    }

}
