/*
 * Feeds the debug window's RecyclerView from a master list of DebugEvents, newest first, and a
 * filtered list that the rows actually show. Changes to the list, the search query or the status
 * filter go through applyFilters, which rebuilds the filtered list and remaps which rows are
 * expanded; updateStatus also reruns it so a status filter stays accurate. Rows toggle expansion
 * on a header tap and copy a text summary of the event on a long press. The count getters read the
 * unfiltered list.
 */
package com.prisavia.analytics.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.analytics.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * RecyclerView 适配器
 * <p>
 * 功能：
 * 1. 事件列表展示
 * 2. 单个事件展开/折叠
 * 3. 事件参数格式化
 * 4. 搜索过滤
 * 5. 状态过滤
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.EventViewHolder> {

    //region 私有字段

    private final List<DebugEvent> allEvents = new ArrayList<>();
    private final List<DebugEvent> filteredEvents = new ArrayList<>();
    /**
     * Keys are positions in filteredEvents; applyFilters moves them so they follow their events.
     */
    private final SparseBooleanArray expandedPositions = new SparseBooleanArray();
    /**
     * Formats timestamps as hours, minutes and seconds in the device locale, for both rows and
     * copied text.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Kept trimmed and never null; empty means no filtering by name.
     */
    private String searchQuery = "";
    /**
     * Null shows events of every status.
     */
    private DebugEvent.EventStatus statusFilter = null;

    //endregion

    private void applyFilters() {
        // Identity-based set, so expansion follows the exact DebugEvent objects across the rebuild
        // rather than equal ones.
        Set<DebugEvent> expandedEvents = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int i = 0; i < expandedPositions.size(); i++) {
            int pos = expandedPositions.keyAt(i);
            // Only positions still inside the old filtered list are mapped back to events; any
            // others are dropped.
            if (expandedPositions.valueAt(i) && pos >= 0 && pos < filteredEvents.size()) {
                expandedEvents.add(filteredEvents.get(pos));
            }
        }
        expandedPositions.clear();
        filteredEvents.clear();
        for (DebugEvent event : allEvents) {
            // Case-insensitive substring match on the event name; events with a null name are
            // hidden while a query is set.
            if (!searchQuery.isEmpty()) {
                String eventName = event.getEventName();
                if (eventName == null || !eventName.toLowerCase(Locale.getDefault())
                        .contains(searchQuery.toLowerCase(Locale.getDefault()))) {
                    continue;
                }
            }
            if (statusFilter != null && event.getStatus() != statusFilter) {
                continue;
            }
            filteredEvents.add(event);
            if (expandedEvents.contains(event)) {
                // Records the event's new position, e.g. an expanded event at row 3 becomes row 4
                // after addEvent puts a new matching event at the head.
                expandedPositions.put(filteredEvents.size() - 1, true);
            }
        }
        // Full refresh, since any number of rows may have shifted, appeared or gone.
        notifyDataSetChanged();
    }

    private String buildCopyText(DebugEvent event) {
        String time = timeFormat.format(new Date(event.getTimestamp()));
        String params = formatParamsMultiLine(event.getEventParams());
        String statusText = event.getStatusText();
        return "Event: " + event.getEventName() + "\n" +
                "Status: " + statusText + "\n" +
                "Time: " + time +
                "\nParams:\n" + params;
    }

    public void addEvent(DebugEvent event) {
        // Index 0 keeps the newest event first, the same order the cache uses.
        allEvents.add(0, event);
        applyFilters();
    }

    public void clear() {
        allEvents.clear();
        filteredEvents.clear();
        expandedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts over all events, ignoring search and status filters, as the other count getters do.
     */
    public int getFailedCount() {
        int count = 0;
        for (DebugEvent event : allEvents) {
            if (event.getStatus() == DebugEvent.EventStatus.FAILED) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return filteredEvents.size();
    }

    public int getPendingCount() {
        int count = 0;
        for (DebugEvent event : allEvents) {
            if (event.getStatus() == DebugEvent.EventStatus.PENDING) {
                count++;
            }
        }
        return count;
    }

    public DebugEvent.EventStatus getStatusFilter() {
        return statusFilter;
    }

    public int getSuccessCount() {
        int count = 0;
        for (DebugEvent event : allEvents) {
            if (event.getStatus() == DebugEvent.EventStatus.SUCCESS) {
                count++;
            }
        }
        return count;
    }

    public int getTotalCount() {
        return allEvents.size();
    }

    private String formatParamsMultiLine(String paramsJson) {
        // Null, empty or empty-object text gets the no-parameters label.
        if (paramsJson == null || paramsJson.isEmpty() || "{}".equals(paramsJson)) {
            return "(无参数)";
        }

        try {
            JSONObject jsonObject = new JSONObject(paramsJson);
            Iterator<String> keys = jsonObject.keys();
            StringBuilder builder = new StringBuilder();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);

                if (builder.length() > 0) {
                    builder.append("\n");
                }
                // One line per key as key: value, e.g. {"a":1,"b":"x"} yields the lines a: 1 and
                // b: x.
                builder.append(key).append(": ").append(value);
            }

            // Input that parses but has no keys, such as an object written with spaces, falls back
            // to the raw text, as does anything that fails to parse.
            return builder.length() > 0 ? builder.toString() : paramsJson;
        } catch (Exception e) {
            return paramsJson;
        }
    }

    public void removeOldest() {
        if (!allEvents.isEmpty()) {
            // The last element is the oldest event; refiltering then remaps positions and
            // expansion.
            allEvents.remove(allEvents.size() - 1);
            applyFilters();
        }
    }

    public void restoreEvents(List<DebugEvent> events) {
        allEvents.clear();
        allEvents.addAll(events);
        // Expansion is cleared first, so applyFilters has nothing to carry over and restored rows
        // start collapsed.
        expandedPositions.clear();
        applyFilters();
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query == null ? "" : query.trim();
        applyFilters();
    }

    public void setStatusFilter(DebugEvent.EventStatus status) {
        this.statusFilter = status;
        applyFilters();
    }

    /**
     * Only the stored id changes; there is no refilter or redraw, since rows and copied text do
     * not show the database id.
     */
    public void updateDatabaseId(String tempId, long dbId) {
        for (DebugEvent event : allEvents) {
            if (tempId!=null&&tempId.equals(event.getTempId())) {
                event.setDatabaseId(dbId);
                break;
            }
        }
    }

    public void updateStatus(String tempId, long dbId, DebugEvent.EventStatus status) {
        // Same matching as the cache: the first event, newest first, matching a positive dbId or
        // the tempId.
        for (DebugEvent event : allEvents) {
            if (dbId > 0 && event.getDatabaseId() == dbId) {
                event.setStatus(status);
                break;
            } else if (tempId!=null&&tempId.equals(event.getTempId())) {
                event.setStatus(status);
                break;
            }
        }
        // 重新应用过滤器，以便状态过滤能正确工作
        applyFilters();
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.debug_event_item, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        DebugEvent event = filteredEvents.get(position);
        // Expansion is looked up by position; applyFilters keeps positions matched to events.
        boolean isExpanded = expandedPositions.get(position, false);
        holder.bind(event, isExpanded);

        holder.eventHeader.setOnClickListener(v -> {
            // Reads the position at tap time, because the bound position can be stale after
            // inserts or filtering; NO_POSITION means the row has no current position.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;

            boolean currentExpanded = expandedPositions.get(adapterPosition, false);
            expandedPositions.put(adapterPosition, !currentExpanded);
            // Rebinds only this row, so bind redraws its indicator and detail visibility.
            notifyItemChanged(adapterPosition);
        });

        holder.itemView.setOnLongClickListener(v -> {
            // Uses the event captured when this row was last bound.
            String copyText = buildCopyText(event);
            Context context = v.getContext();
            ClipboardManager clipboardManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData clipData = ClipData.newPlainText("event", copyText);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            }
            // Returning true consumes the long press, so it does not also count as a click.
            return true;
        });
    }

    /**
     * Caches the item view's child views; bind fills them from one DebugEvent and its expanded
     * flag.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        final View eventHeader;
        final View eventDetail;
        final TextView statusIcon;
        final TextView eventName;
        final TextView eventTime;
        final TextView expandIndicator;
        final TextView eventParams;
        final TextView uploadStatus;

        public EventViewHolder(View itemView) {
            super(itemView);
            eventHeader = itemView.findViewById(R.id.event_header);
            eventDetail = itemView.findViewById(R.id.event_detail);
            statusIcon = itemView.findViewById(R.id.status_icon);
            eventName = itemView.findViewById(R.id.event_name);
            eventTime = itemView.findViewById(R.id.event_time);
            expandIndicator = itemView.findViewById(R.id.expand_indicator);
            eventParams = itemView.findViewById(R.id.event_params);
            uploadStatus = itemView.findViewById(R.id.upload_status);
        }

        public void bind(DebugEvent event, boolean isExpanded) {
            // 设置状态图标
            statusIcon.setText(event.getStatusIcon());

            // 设置事件名称
            eventName.setText(event.getEventName());

            // 设置时间
            String time = timeFormat.format(new Date(event.getTimestamp()));
            eventTime.setText(time);

            // 设置展开指示符
            expandIndicator.setText(isExpanded ? "▲" : "▼");

            // 设置详情可见性
            eventDetail.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            // Detail text is filled only when expanded; collapsed rows hide the whole detail view,
            // so text left over from a recycled row is never visible.
            if (isExpanded) {
                String paramsJson = event.getEventParams();
                // Hides the parameter view for the same empty cases that formatParamsMultiLine
                // labels as having no parameters.
                if (paramsJson == null || paramsJson.isEmpty() || "{}".equals(paramsJson)) {
                    eventParams.setVisibility(View.GONE);
                } else {
                    eventParams.setVisibility(View.VISIBLE);
                    String formattedParams = formatParamsMultiLine(paramsJson);
                    eventParams.setText(formattedParams);
                }
                uploadStatus.setText(event.getStatusText());
            }
        }
    }
}
