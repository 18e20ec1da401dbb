/*
 * Persists analytics events in a single SQLite table and reads them back as EventBean objects. A
 * process-wide singleton wraps the database. Writes requested on the main thread go to the shared
 * executor and run later; writes from other threads run inline, and each write path holds the
 * class-level lock, so only one runs at a time. Rows move through a send flag: insert leaves it 0,
 * queryBySent picks rows by flag oldest first, updateSent sets it to 1 by id, and removeSendEvent
 * deletes flagged rows. Database errors are logged and swallowed, and callers get an empty list,
 * null or false instead.
 */
package com.prisavia.analytics.core.report.db;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.text.TextUtils;

import com.prisavia.analytics.debug.PrisaviaAnalyticsDebugger;
import com.prisavia.analytics.utils.GsonHolder;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.logging.PrisaviaLog;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

public class EventDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "prisavia_analytics.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, so onCreate must
     * stay in step with the columns the upgrade steps add.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * volatile so the double-checked getInstance never hands another thread a partly constructed
     * helper.
     */
    private static volatile EventDatabaseHelper instance;
    private static final String TABLE_NAME = "prisavia_event";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_LAUNCH_ID = "launch_id";
    private static final String COLUMN_SESSION_ID = "session_id";
    private static final String COLUMN_EVENT = "event";
    private static final String COLUMN_PROPERTIES = "properties";
    private static final String COLUMN_NTP_TIME = "ntp_time";
    private static final String COLUMN_LOCAL_TIME = "local_time";
    private static final String COLUMN_ELAPSED_TIME = "elapsed_time";

    /**
     * 0 means pending and 1 means sent; inserts rely on the column default for 0, and updateSent
     * is what writes 1.
     */
    private static final String COLUMN_SEND = "send";
    private static final String COLUMN_IS_AD = "is_ad";
    private static final String COLUMN_EVENT_TYPE = "event_type";

    private final Gson gson = GsonHolder.getGson();
    private final ExecutorService executorService;

    /**
     * The context and executor are read from PrisaviaCentralParams only here, on the first
     * getInstance call, so both must be set before then.
     */
    private EventDatabaseHelper() {
        super(PrisaviaCentralParams.getContext(), DATABASE_NAME, null, DATABASE_VERSION);
        executorService = PrisaviaCentralParams.getExecutorService();
    }

    /**
     * Double-checked locking: the class monitor is taken only while no instance exists yet.
     */
    public static EventDatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (EventDatabaseHelper.class) {
                if (instance == null) {
                    instance = new EventDatabaseHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Calls from the main thread return before the SQL runs, so the caller cannot assume the write
     * is done; calls from other threads block until it finishes.
     */
    private void executeWriteSQL(String sql) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            executorService.execute(() -> executeWriteSqlLocked(sql));
        } else {
            executeWriteSqlLocked(sql);
        }
    }

    private void executeWriteSQL(String sql, Object[] args) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            executorService.execute(() -> executeWriteSqlWithArgsLocked(sql, args));
        } else {
            executeWriteSqlWithArgsLocked(sql, args);
        }
    }

    /**
     * A null bean is ignored. Properties become JSON on the calling thread, so a Gson IOException
     * reaches the caller as JsonIOException and nothing is written.
     */
    public void insert(EventBean eventBean) {
        if (eventBean == null) {
            return;
        }
        JsonObject properties = eventBean.getProperties();
        String jsonProperties;
        // A null properties object is stored as an empty string, which getEventBean turns back
        // into null.
        if (properties == null) {
            jsonProperties = "";
        } else {
            StringWriter writer = new StringWriter();
            try {
                // Serializing before any hand-off means the stored JSON reflects the properties at
                // call time, even if the object changes before a deferred write runs.
                gson.toJson(properties, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            jsonProperties = writer.toString();
        }

        // Same thread rule as executeWriteSQL: deferred when on the main looper, inline otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            executorService.execute(() -> insertEventRowLocked(eventBean, jsonProperties));
        } else {
            insertEventRowLocked(eventBean, jsonProperties);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // launch_id, session_id and event are NOT NULL, so a bean missing any of them fails inside
        // insertEventRowLocked and the failure is only logged.
        String createTableSQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_LAUNCH_ID + " TEXT NOT NULL," +
                COLUMN_SESSION_ID + " TEXT NOT NULL," +
                COLUMN_EVENT + " TEXT NOT NULL," +
                COLUMN_PROPERTIES + " TEXT," +
                COLUMN_NTP_TIME + " INTEGER NOT NULL," +
                COLUMN_LOCAL_TIME + " INTEGER NOT NULL," +
                COLUMN_ELAPSED_TIME + " INTEGER NOT NULL," +
                COLUMN_SEND + " INTEGER NOT NULL DEFAULT 0," +
                COLUMN_IS_AD + " INTEGER NOT NULL DEFAULT 0," +
                COLUMN_EVENT_TYPE + " INTEGER NOT NULL DEFAULT 0);";
        db.execSQL(createTableSQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step applies to every older version: a version 1 database gets both columns, a
        // version 2 database gets only event_type, and existing rows get 0 in each.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_IS_AD + " INTEGER NOT NULL DEFAULT 0");
        }
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_EVENT_TYPE + " INTEGER NOT NULL DEFAULT 0");
        }
    }

    private void executeWriteSqlLocked(String sql) {
        // This is the same monitor used by getInstance creation, insertEventRowLocked, eventExists
        // and queryNtpTimeByLaunchId.
        synchronized (EventDatabaseHelper.class) {
            try {
                getWritableDatabase().execSQL(sql);
            } catch (Exception e) {
                PrisaviaLog.e("EventDatabaseHelper", "executeSQL error: %s", e, e.getMessage());
            }
        }
    }

    private void executeWriteSqlWithArgsLocked(String sql, Object[] args) {
        synchronized (EventDatabaseHelper.class) {
            try {
                getWritableDatabase().execSQL(sql, args);
            } catch (Exception e) {
                PrisaviaLog.e("EventDatabaseHelper", "executeSQL error: %s", e, e.getMessage());
            }
        }
    }

    private void insertEventRowLocked(EventBean eventBean, String jsonProperties) {
        synchronized (EventDatabaseHelper.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                // _id and send are left out, so SQLite assigns a new _id and send takes its
                // default of 0; a bean's own id and sent values are never stored.
                String sql = "INSERT INTO " + TABLE_NAME
                        + " (" + COLUMN_LAUNCH_ID
                        + ", " + COLUMN_SESSION_ID
                        + ", " + COLUMN_EVENT
                        + ", " + COLUMN_PROPERTIES
                        + ", " + COLUMN_NTP_TIME
                        + ", " + COLUMN_LOCAL_TIME
                        + ", " + COLUMN_ELAPSED_TIME
                        + ", " + COLUMN_IS_AD
                        + ", " + COLUMN_EVENT_TYPE
                        + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
                db.execSQL(sql, new Object[]{
                        eventBean.getLaunchId(),
                        eventBean.getSessionId(),
                        eventBean.getEvent(),
                        jsonProperties,
                        eventBean.getNtpTime(),
                        eventBean.getLocalTime(),
                        eventBean.getElapsedTime(),
                        eventBean.isAd() ? 1 : 0,
                        eventBean.getEventType(),
                });

                // Queried on the same connection while the class lock is still held, so it returns
                // the _id of the row just inserted. That id is reported to the debugger under the
                // bean's temporary id, and only when a temporary id exists.
                Cursor cursor = db.rawQuery("SELECT last_insert_rowid()", null);
                if (cursor != null && cursor.moveToFirst()) {
                    long rowId = cursor.getLong(0);
                    cursor.close();
                    if (eventBean.getTempId() != null) {
                        PrisaviaAnalyticsDebugger.getInstance().onEventInserted(eventBean.getTempId(), rowId);
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                PrisaviaLog.e("EventDatabaseHelper", "insert error: %s", e, e.getMessage());
            }
        }
    }

    /**
     * Counts a bean as present when any row shares its launch id, session id and event name; times
     * and properties are not compared, and an error counts as absent.
     */
    private boolean eventExists(EventBean eventBean) {
        synchronized (EventDatabaseHelper.class) {
            try {
                String selection = COLUMN_LAUNCH_ID + " = ? AND " +
                        COLUMN_SESSION_ID + " = ? AND " +
                        COLUMN_EVENT + " = ?";
                String[] selectionArgs = {
                        eventBean.getLaunchId(),
                        eventBean.getSessionId(),
                        eventBean.getEvent()
                };
                SQLiteDatabase db = getReadableDatabase();
                try (Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, null)) {
                    if (cursor != null && cursor.getCount() > 0) {
                        return true;
                    }
                }
            } catch (Exception e) {
                PrisaviaLog.e("EventDatabaseHelper", "eventExists error: %s", e, e.getMessage());
                return false;
            }
            return false;
        }
    }

    /**
     * Returns up to limit rows with the given send flag, lowest _id first. No match or any error
     * gives an empty list. Unlike eventExists and queryNtpTimeByLaunchId, this method does not
     * take the class lock.
     */
    public List<EventBean> queryBySent(boolean sentState, int limit) {
        try {
            String selection = COLUMN_SEND + " = ?";
            String[] selectionArgs = {sentState ? "1" : "0"};
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null,
                    COLUMN_ID + " ASC", String.valueOf(limit))) {
                if (cursor != null && cursor.getCount() != 0) {
                    ArrayList<EventBean> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(getEventBean(cursor));
                    }
                    return result;
                }
                return Collections.emptyList();
            }
        } catch (Exception e) {
            PrisaviaLog.e("EventDatabaseHelper", "queryBySent error: %s", e, e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * Returns the newest row of that launch whose ntp_time is above 0, or null when no row matches
     * or the query fails.
     */
    public EventBean queryNtpTimeByLaunchId(String launchId) {
        synchronized (EventDatabaseHelper.class) {
            try {
                String selection = COLUMN_LAUNCH_ID + " = ? AND " + COLUMN_NTP_TIME + " > 0";
                String[] selectionArgs = {launchId};
                SQLiteDatabase db = getReadableDatabase();

                try (Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, COLUMN_ID + " DESC", "1")) {
                    if (cursor != null && cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        return getEventBean(cursor);
                    }
                }
            } catch (Exception e) {
                PrisaviaLog.e("EventDatabaseHelper", "queryNtpTimeByLaunchId error: %s", e, e.getMessage());
            }
            return null;
        }
    }

    /**
     * Suppresses the lint warning that getColumnIndex may return -1; every column looked up here
     * is created by onCreate or added by onUpgrade.
     */
    @SuppressLint("Range")
    private EventBean getEventBean(Cursor cursor) {
        String json = cursor.getString(cursor.getColumnIndex(COLUMN_PROPERTIES));
        JsonObject properties = null;
        // Treats null and the empty string written by insert the same way, giving null properties.
        if (!TextUtils.isEmpty(json)) {
            properties = gson.fromJson(json, JsonObject.class);
        }
        return new EventBean.Builder()
                .setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)))
                .setLaunchId(cursor.getString(cursor.getColumnIndex(COLUMN_LAUNCH_ID)))
                .setSessionId(cursor.getString(cursor.getColumnIndex(COLUMN_SESSION_ID)))
                .setEvent(cursor.getString(cursor.getColumnIndex(COLUMN_EVENT)))
                .setProperties(properties)
                .setNtpTime(cursor.getLong(cursor.getColumnIndex(COLUMN_NTP_TIME)))
                .setLocalTime(cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME)))
                .setElapsedTime(cursor.getLong(cursor.getColumnIndex(COLUMN_ELAPSED_TIME)))
                .setSent(cursor.getInt(cursor.getColumnIndex(COLUMN_SEND)) == 1)
                .setIsAd(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_AD)) == 1)
                .setEventType(cursor.getInt(cursor.getColumnIndex(COLUMN_EVENT_TYPE)))
                .build();
    }

    /**
     * Goes through executeWriteSQL, so when called from the main thread the delete happens later
     * on the executor.
     */
    public void removeSendEvent() {
        executeWriteSQL("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_SEND + " = 1");
    }

    public void updateSent(List<EventBean> beanList) {
        // The early return also keeps the statement from ending as IN ().
        if (beanList == null || beanList.isEmpty()) {
            return;
        }
        // Ids are longs, so the list holds only numbers and commas; beans with ids 4, 7 and 9 give
        // IN (4,7,9).
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < beanList.size(); i++) {
            ids.append(beanList.get(i).getId());
            if (i != beanList.size() - 1) {
                ids.append(",");
            }
        }
        executeWriteSQL("UPDATE " + TABLE_NAME + " SET " + COLUMN_SEND + " = 1 WHERE " + COLUMN_ID + " IN (" + ids + ")");
    }

    /**
     * Re-inserts each event that eventExists does not match; each copy gets a fresh _id and send
     * 0. A null list throws NullPointerException in the loop.
     */
    public void backupUnsentEvent(List<EventBean> unsentEvents) {
        for (EventBean bean : unsentEvents) {
            if (eventExists(bean)) {
                continue;
            }
            insert(bean);
        }
    }
}
