/*
 * Obtains the current time from NTP servers over UDP and anchors it to the monotonic
 * elapsed-realtime counter, so later reads add the ticks that have passed since the sync.
 * Construction runs startSync at once. startSync first tries a result cached in private
 * preferences for the same boot session, and otherwise queues one query per SERVERS entry on an
 * executor. Each query resolves the host, exchanges a 48-byte packet and validates it. The first
 * success stores the sync under the ready lock, persists it and notifies the listener. A status
 * array shared by one dispatch lets the query that completes the all-failed state report it once.
 */
package com.prisavia.ntp.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import com.prisavia.logging.PrisaviaLog;
import com.prisavia.ntp.PrisaviaNtpClient;
import com.prisavia.ntp.strings.StringDecoder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class SntpClient implements PrisaviaNtpClient {
  private static final int NTP_PORT = 123;
  private static final int NTP_PACKET_LENGTH = 48;
  /**
   * Seconds from the NTP epoch (1900) to the Unix epoch (1970): 70 years of 365 days plus 17 leap
   * days gives 25567 days, times 86400 is 2208988800.
   */
  private static final long NTP_EPOCH_OFFSET = (70L * 365 + 70 / 4) * 86400L;
  /**
   * Byte offsets of the 8-byte transmit, receive and originate timestamps within the 48-byte
   * packet.
   */
  private static final int TRANSMIT_OFFSET = 40;
  private static final int RECEIVE_OFFSET = 32;
  private static final int ORIGINATE_OFFSET = 24;
  private static final int MODE_CLIENT = 3;
  private static final int MODE_SERVER = 4;
  private static final int MODE_BROADCAST = 5;
  private static final int VERSION_NUMBER = 3;
  private static final int LEAP_ALARM = 3;
  private static final int MIN_STRATUM = 0;
  private static final int MAX_STRATUM = 15;
  private static final String LOG_TAG;
  private static final String KEY_CORRECTED_TIME;
  private static final String KEY_ELAPSED_REALTIME;
  private static final String KEY_DELAY;
  private static final String KEY_BOOT_TIME;
  /**
   * syncStarted makes the server dispatch happen once, ready marks that a sync result is held, and
   * failed lets onAllFailed fire at most once; each is also used as a monitor.
   */
  private final AtomicBoolean syncStarted = new AtomicBoolean(false);
  private final AtomicBoolean ready = new AtomicBoolean(false);
  private final AtomicBoolean failed = new AtomicBoolean(false);
  private final SharedPreferences prefs;

  static {
    KEY_CORRECTED_TIME = StringDecoder.decode(new byte[] {

    }, new byte[] {

    });
    KEY_ELAPSED_REALTIME = StringDecoder.decode(new byte[] {

    }, new byte[] {

    });
    KEY_DELAY = StringDecoder.decode(new byte[] {

    }, new byte[] {

    });
    KEY_BOOT_TIME = StringDecoder.decode(new byte[] {

    }, new byte[] {

    });
    LOG_TAG = StringDecoder.decode(new byte[] {

    }, new byte[] {

    });
  }

  private static final String[] SERVERS = new String[] {


  };
  /**
   * -1 means no sync is held; ready is set only after all three are assigned, inside the ready
   * lock in queryServer.
   */
  private long syncedWallMillis = -1L;
  private long syncedElapsedMillis = -1L;
  private long roundTripDelay = -1L;
  private Executor executor;
  private final Listener listener;

  private SntpClient(Context context, Listener listener) {
    this.listener = listener;
    this.prefs =
        context.getSharedPreferences(
            StringDecoder.decode(
                new byte[] {

                }, new byte[] {

                }),
            Context.MODE_PRIVATE);

    startSync();
  }

  /**
   * Returns true when this query stored a sync or one was already held. Any exception, including a
   * socket timeout or a failed header or originate check, is logged and yields false rather than
   * being thrown.
   */
  private boolean queryServer(InetAddress serverAddress, int attemptTimeoutMs) {
    boolean resultStatus = false;
    try (DatagramSocket socket = new DatagramSocket()) {
      socket.setSoTimeout(attemptTimeoutMs);
      byte[] buf = new byte[NTP_PACKET_LENGTH];
      DatagramPacket request = new DatagramPacket(buf, buf.length, serverAddress, NTP_PORT);
      // Mode 3 goes in bits 0-2 and version 3 in bits 3-5: 3 | 24 = 27 (0x1B).
      buf[0] = MODE_CLIENT | VERSION_NUMBER << 3;
      final long requestTimeMillis = System.currentTimeMillis();
      final long requestTicks = SystemClock.elapsedRealtime();
      writeTimestamp(buf, TRANSMIT_OFFSET, requestTimeMillis);
      // The copy is needed because buf is reused for the response, and receive overwrites it.
      final byte[] requestTimestamp = Arrays.copyOfRange(buf, TRANSMIT_OFFSET, TRANSMIT_OFFSET + 8);

      // Skips the network exchange when another server or the cache has already produced a sync.
      synchronized (ready) {
        if (ready.get()) {
          return true;
        }
      }

      // Send request
      socket.send(request);

      // Read response
      DatagramPacket response = new DatagramPacket(buf, buf.length);
      socket.receive(response);
      final long responseTicks = SystemClock.elapsedRealtime();
      final long roundTripDelay = responseTicks - requestTicks;
      // Local wall time at receipt is derived from the monotonic round trip instead of a second
      // wall-clock read, so a clock change during the exchange does not skew it.
      final long responseTimeMillis = requestTimeMillis + roundTripDelay;
      final byte header = buf[0];
      final byte mode = (byte) (header & 0x7);
      final byte leap = (byte) (header >> 6 & 0x3);
      final int stratum = buf[1] & 0xFF;
      final long originateTime = readTimestamp(buf, ORIGINATE_OFFSET);
      final long receiveTime = readTimestamp(buf, RECEIVE_OFFSET);
      final long transmitTime = readTimestamp(buf, TRANSMIT_OFFSET);
      validateHeader(leap, mode, stratum, transmitTime);
      // A reply to this request echoes the request's transmit timestamp as its originate timestamp.
      if (!Arrays.equals(requestTimestamp, Arrays.copyOfRange(buf, ORIGINATE_OFFSET, ORIGINATE_OFFSET + 8))) {
        throw new NtpException("originate timestamp does not match the request");
      }
      final long serverDurationMillis = transmitTime - receiveTime;
      final long delay = roundTripDelay - serverDurationMillis;
      final long offsetTime = transmitTime - responseTimeMillis;
      // Standard NTP offset ((T2-T1)+(T3-T4))/2 in milliseconds. Example: request at 1000 with a
      // round trip of 100 gives a response at 1100. With server receive 1550 and transmit 1560,
      // offsetTime is 460 and receive minus originate is 550, so the offset is 505. The delay is
      // 100-10 = 90, and the stored time is 1100+505 = 1605.
      final long clockOffset = (offsetTime + (receiveTime - originateTime)) / 2;

      // Re-checked under the lock so that when queries finish together, only the first stores its
      // result, persists it and calls the listener.
      synchronized (ready) {
        if (ready.get()) {
          return true;
        }
        this.syncedWallMillis = responseTimeMillis + clockOffset;
        this.syncedElapsedMillis = responseTicks;
        this.roundTripDelay = delay;
        ready.set(true);
      }

      // Save to prefs
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putLong(KEY_CORRECTED_TIME, this.syncedWallMillis);
      editor.putLong(KEY_ELAPSED_REALTIME, this.syncedElapsedMillis);
      editor.putLong(KEY_DELAY, this.roundTripDelay);
      // Boot time is saved so restoreFromCache can tell whether the stored elapsed-realtime anchor
      // still belongs to the current boot.
      editor.putLong(KEY_BOOT_TIME, bootTimeMillis());
      editor.apply();

      listener.onSynced();

      logDebug(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              }),
          serverAddress,
          this.roundTripDelay,
          now());

      resultStatus = true;
    } catch (Exception e) {
      logError(StringDecoder.decode(
          new byte[] {

          }, new byte[] {

          }),
          e.getMessage());
    }

    return resultStatus;
  }

  /**
   * Status bytes are 0 for pending, 1 for succeeded and -1 for failed. Each worker writes only its
   * own index, then scans the whole array under its monitor.
   */
  private void storeServerResult(int index, byte[] serverStatus) {
    boolean ok = resolveAndQuery(SERVERS[index], 15 * 1000);
    serverStatus[index] = (byte) (ok ? 1 : -1);

    synchronized (serverStatus) {
      boolean hasSuccess = false;
      for (byte b : serverStatus) {
        // A success or a still-pending server means failure is not final yet; only an array of all
        // -1 gets past this loop.
        if (b != -1) {
          hasSuccess = true;
          break;
        }
      }
      if (hasSuccess) {
        return;
      }

      // Every server has failed (none succeeded or is still pending): report the failure once
      synchronized (failed) {
        if (this.failed.compareAndSet(false, true)) {
          this.listener.onAllFailed();
        }
      }
    }
  }

  /**
   * Attempts to load the sync data from previous invocations of the app.
   *
   * <p>The data is only loaded if it was saved in the same 'boot session'.
   */
  private void restoreFromCache() {
    long bootTime = prefs.getLong(KEY_BOOT_TIME, -1);
    // Boot time is wall clock minus elapsed realtime, which stays nearly constant within one boot.
    // A difference over 10 s means a reboot or a wall-clock jump, so the cache is cleared.
    if (bootTime == -1 || Math.abs(bootTime - bootTimeMillis()) > 10_000) {
      logDebug(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              }));

      prefs.edit().clear().apply();
      return;
    }

    this.syncedWallMillis = prefs.getLong(KEY_CORRECTED_TIME, -1);
    this.syncedElapsedMillis = prefs.getLong(KEY_ELAPSED_REALTIME, -1);
    this.roundTripDelay = prefs.getLong(KEY_DELAY, -1);

    // Any missing value leaves ready false, so startSync goes on to query the servers.
    if (syncedWallMillis == -1
        || syncedElapsedMillis == -1
        || roundTripDelay == -1) {
      return;
    }

    synchronized (ready) {
      this.ready.set(true);
    }

    logDebug(
        StringDecoder.decode(
            new byte[] {

            }, new byte[] {

            }),
        roundTripDelay,
        now());
  }

  /**
   * Order matters here: cache first, then the ready check, then a one-time dispatch guarded by
   * syncStarted, so repeated calls never queue a second round of queries.
   */
  public void startSync() {
    // load from cache if available
    restoreFromCache();

    synchronized (ready) {
      if (ready.get()) {
        return;
      }
    }

    synchronized (syncStarted) {
      if (!syncStarted.compareAndSet(false, true)) {
        return;
      }

      // One status array per dispatch, shared by all its tasks; its zeroed entries start every
      // server as pending.
      byte[] serverStatus = new byte[SERVERS.length];

      for (int i = 0; i < SERVERS.length; i++) {
        int index = i;
        getExecutor().execute(() -> dispatchServerResult(this, index, serverStatus));
      }
    }
  }

  public boolean isFailed() {
    synchronized (failed) {
      return failed.get();
    }
  }

  @Override
  public boolean isReady() {
    synchronized (ready) {
      return ready.get();
    }
  }

  /**
   * Returns the current time.
   *
   * @return time computed from the NTP server response once synced; before that the GNSS or
   *     network clock where available, otherwise -1.
   */
  @Override
  public long now() {
    // Before a sync, the platform clocks are tried; a missing clock or an older SDK falls through
    // to -1.
    if (!isReady()) {
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          return android.os.SystemClock.currentGnssTimeClock().millis();
        }
      } catch (Exception ignored) {}

      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          return android.os.SystemClock.currentNetworkTimeClock().millis();
        }
      } catch (Exception ignored) {}

    }
    // Adds the monotonic ticks since the sync to the synced wall time: synced at 1605 with ticks
    // 5000, and ticks now 7000, gives 3605.
    return isReady() ? syncedWallMillis + (SystemClock.elapsedRealtime() - syncedElapsedMillis) : -1;
  }

  /** Reads an unsigned 32 bit big endian number from the given offset in the buffer. */
  private long read32(byte[] buffer, int offset) {
    // Example: byte 0xF0 is -16 in Java; 0xF0 & 0x7F = 0x70 = 112, and adding 128 gives 240.
    byte b0 = buffer[offset];
    byte b1 = buffer[offset + 1];
    byte b2 = buffer[offset + 2];
    byte b3 = buffer[offset + 3];

    // convert signed bytes to unsigned values
    int i0 = ((b0 & 0x80) == 0x80 ? (b0 & 0x7F) + 0x80 : b0);
    int i1 = ((b1 & 0x80) == 0x80 ? (b1 & 0x7F) + 0x80 : b1);
    int i2 = ((b2 & 0x80) == 0x80 ? (b2 & 0x7F) + 0x80 : b2);
    int i3 = ((b3 & 0x80) == 0x80 ? (b3 & 0x7F) + 0x80 : b3);

    // Widening to long before shifting keeps a top byte of 128 or more from turning the result
    // negative, as it would in int arithmetic.
    return ((long) i0 << 24) + ((long) i1 << 16) + ((long) i2 << 8) + (long) i3;
  }

  /**
   * Reads the NTP time stamp at the given offset in the buffer and returns it as a system time
   * (milliseconds since January 1, 1970).
   */
  private long readTimestamp(byte[] buffer, int offset) {
    long seconds = read32(buffer, offset);
    long fraction = read32(buffer, offset + 4);
    // Special case: zero means zero.
    if (seconds == 0 && fraction == 0) {
      return 0;
    }

    // The fraction counts units of 1/2^32 second: 0x80000000 * 1000 / 2^32 = 500 ms, and the
    // integer division truncates.
    return ((seconds - NTP_EPOCH_OFFSET) * 1000)
        + ((fraction * 1000L) / 0x100000000L);
  }

  private synchronized long bootTimeMillis() {
    return System.currentTimeMillis() - SystemClock.elapsedRealtime();
  }

  private void logError(String msg, Object... args) {
    PrisaviaLog.e(LOG_TAG, msg, args);
  }

  /**
   * Rejects a leap indicator of 3 (clock not synchronized), any mode other than server or
   * broadcast, a stratum of 0 or above 15, and a zero transmit timestamp.
   */
  private static void validateHeader(byte leapIndicator, byte mode, int stratum, long transmitTime)
      throws NtpException {
    if (leapIndicator == LEAP_ALARM) {
      throw new NtpException(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              }));
    }

    if (mode != MODE_SERVER && mode != MODE_BROADCAST) {
      throw new NtpException(
          StringDecoder.decode(new byte[] {

          }, new byte[] {

          })
              + mode);
    }

    if (stratum == 0 || stratum > MAX_STRATUM) {
      throw new NtpException(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              })
              + stratum);
    }

    if (transmitTime == 0) {
      throw new NtpException(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              }));
    }
  }

  private void onServerResult(int index, byte[] result) {
    storeServerResult(index, result);
  }

  private void logDebug(String msg, Object... args) {
    PrisaviaLog.d(LOG_TAG, msg, args);
  }

  /** Exception indicating that an issue occurred while querying an NTP server. */
  public static class NtpException extends Exception {
    public NtpException(String s) {
      super(s);
    }
  }

  public interface Listener {
    void onSynced();

    void onAllFailed();
  }

  private Executor getExecutor() {
    // Lazily creates a fixed pool with half as many threads as servers, at least one, so with
    // several servers some queries wait for a free thread.
    return this.executor == null ? (this.executor = Executors.newFixedThreadPool(Math.max(1, SERVERS.length / 2))) : this.executor;
  }

  /**
   * DNS failures are caught and logged here, giving false just like a failed query.
   */
  private boolean resolveAndQuery(String host, int timeoutMs) {
    // Resolve DNS
    try {
      return queryServer(InetAddress.getByName(host), timeoutMs);
    } catch (Exception e) {
      logError(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              }),
          e.getMessage());
    }
    return false;
  }

  /**
   * A null context is rejected before the constructor runs, because the constructor starts syncing
   * at once.
   */
  public static SntpClient create(Context context, Listener listener) {
    if (context == null) {
      throw new IllegalStateException(
          StringDecoder.decode(
              new byte[] {

              }, new byte[] {

              }));
    }
    return new SntpClient(context, listener);
  }

  /**
   * Static entry point for the dispatched tasks; it only forwards to onServerResult.
   */
  public static void dispatchServerResult(
      SntpClient callback, int serverIndex, byte[] serverStatus) {
    callback.onServerResult(serverIndex, serverStatus);
  }

  public void setExecutor(Executor executor) {
    this.executor = executor;
  }

  private void writeTimestamp(byte[] buffer, int offset, long timeMillis) {
    // A zero time encodes as eight zero bytes, matching readTimestamp, which reads zero as zero.
    if (timeMillis == 0L) {
      Arrays.fill(buffer, offset, offset + 8, (byte) 0);
      return;
    }

    // 1. 秒部分（32位，大端序）
    long seconds = timeMillis / 1000;
    long ntpSeconds = seconds + NTP_EPOCH_OFFSET;
    buffer[offset] = (byte) (ntpSeconds >> 24);
    buffer[offset + 1] = (byte) (ntpSeconds >> 16);
    buffer[offset + 2] = (byte) (ntpSeconds >> 8);
    buffer[offset + 3] = (byte) ntpSeconds;

    // 2. 小数部分（32位，大端序）
    long millis = timeMillis - seconds * 1000;
    // Example: 1500 ms gives seconds 1 and millis 500, so the fraction is 500 * 2^32 / 1000 =
    // 0x80000000 and byte 4 becomes 0x80.
    long fraction = (millis * 0x100000000L) / 1000;

    buffer[offset + 4] = (byte) (fraction >> 24);
    buffer[offset + 5] = (byte) (fraction >> 16);
    buffer[offset + 6] = (byte) (fraction >> 8);
    // lowest byte is filled with a random value
    buffer[offset + 7] = (byte) (Math.random() * 255.0);
  }
}
