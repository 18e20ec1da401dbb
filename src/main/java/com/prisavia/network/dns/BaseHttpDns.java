/*
 * Resolves host names over HTTP by querying a JSON DNS service whose URL subclasses build in
 * getServiceUrl, and caches the returned addresses per domain. lookup first asks lookupFromCache,
 * which drops expired entries; only when that gives nothing does it call sendGetRequest, parse the
 * reply into DnsResponse and Answer objects and store each answer through cacheLookup. Expiry
 * times come from SystemClock.elapsedRealtime, so they count from boot and ignore wall-clock
 * changes. The two cache methods share the map under the instance lock, but lookup itself is not
 * synchronized, so concurrent misses for one domain each query the service.
 */
package com.prisavia.network.dns;

import android.os.SystemClock;

import com.prisavia.logging.PrisaviaLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Dns;

/**
 * 抽象的 HTTP DNS 基类。用以自定义 DNS 解析和缓存。
 */
abstract class BaseHttpDns implements Dns {

    /**
     * 获取 DNS 查询的 URL。
     *
     * @param domain 要查询的域名
     * @return 构建的 URL
     */
    public abstract String getServiceUrl(String domain);

    /**
     * HTTP DNS 缓存。
     * key 为域名，value 为对应的 Cache 包含属性 ip 和 expires。
     */
    private final Map<String, List<DnsCache>> dnsCache = new HashMap<>();

    /**
     * DNS 缓存信息
     */
    public static class DnsCache {
        /**
         * Textual address from the answer's data field; it is parsed again with
         * InetAddress.getByName on every cache hit.
         */
        private String ip;
        /**
         * Copied from Answer.expires, in elapsedRealtime milliseconds.
         */
        private long expires;

        private DnsCache() {
        }

        private boolean isExpired() {
            // With >=, an answer whose TTL was 0 or missing counts as expired on its first check.
            return SystemClock.elapsedRealtime() >= expires;
        }
    }


    public static class DnsResponse {
        /**
         * Defaults to 0 when the key is absent, which lookup treats as success.
         */
        private int status;
        private List<BaseHttpDns.Answer> answers;

        private DnsResponse() {
        }

        /**
         * 从 JSON 对象创建 DnsResponse 实例
         *
         * @param json 输入的 JSON 对象
         * @return 创建的 DnsResponse 实例
         */
        private static DnsResponse fromJson(JSONObject json) {
            if (json == null) {
                return null;
            }
            DnsResponse response = new DnsResponse();
            response.status = json.optInt("Status");
            JSONArray answer = json.optJSONArray("Answer");
            if (answer != null) {
                response.answers = new ArrayList<>();
                for (int i = 0; i < answer.length(); i++) {
                    // A non-object element yields a null Answer, which later fails in lookup and
                    // aborts the whole lookup.
                    response.answers.add(BaseHttpDns.Answer.fromJson(answer.optJSONObject(i)));
                }
            }
            return response;
        }
    }


    public static class Answer {
        private String name;
        private int ttl;
        private String type;
        private String data;
        private long expires;

        private Answer() {
        }

        /**
         * 从 JSON 对象创建 Answer 实例
         *
         * @param json 输入的 JSON 对象
         * @return 创建的 Answer 实例
         */
        private static Answer fromJson(JSONObject json) {
            if (json == null) {
                return null;
            }
            Answer answer = new Answer();
            answer.name = json.optString("name");
            answer.ttl = json.optInt("TTL");
            answer.type = json.optString("type");
            answer.data = json.optString("data");
            // The 1000L keeps the product in long arithmetic; for example, TTL 300 parsed at
            // 10,000 ms gives expires 310,000.
            answer.expires = SystemClock.elapsedRealtime() + answer.ttl * 1000L;
            return answer;
        }
    }

    /**
     * 向指定的 URL 发送 GET 请求并获取响应
     *
     * @param url 服务端地址
     * @return 服务端响应的文本
     * @throws Exception 如果请求失败或响应码不是 200
     */
    private String sendGetRequest(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Requests the JSON DNS format; connect and read timeouts are 5,000 ms each.
        connection.setRequestProperty("Accept", "application/dns-json");
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            connection.connect();

            if (connection.getResponseCode() == 200) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    StringBuilder result = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so lines are joined with nothing between them,
                    // which JSON parsing tolerates; the reader uses the platform default charset.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    return result.toString();
                }
            } else {
                // Any status other than 200 fails with the code in the message; disconnect runs in
                // the finally block either way.
                throw new Exception("HTTP response code: " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * 执行 DNS 查询并返回 IP 地址列表
     *
     * @param domain 要查询的域名
     * @return 查询到的 IP 地址列表
     * @throws UnknownHostException 如果查询失败
     */
    @Override
    public final List<InetAddress> lookup(String domain) throws UnknownHostException {
        // 先从缓存中查询
        List<InetAddress> cache = lookupFromCache(domain);
        // lookupFromCache returns an empty list when every entry has expired or failed to parse,
        // and that also falls through to the network.
        if (cache != null && !cache.isEmpty()) {
            return cache;
        }
        // 缓存未命中，从网络获取
        String url = getServiceUrl(domain);
        try {
            String response = sendGetRequest(url);
            PrisaviaLog.d("HttpDns", "Lookup from " + url + " response: " + response);

            // 此处使用 JSON 解析服务器响应
            JSONObject jsonObject = new JSONObject(response);
            // 使用 JSON 解析器将 JSON 映射为 DnsResponse 对象
            DnsResponse dnsResponse = DnsResponse.fromJson(jsonObject);
            if (dnsResponse == null) {
                throw new UnknownHostException("Lookup from " + url + " failed: response is null");
            }
            // 检查 dnsResponse 对象，确保是有效的回应
            if (dnsResponse.status != 0) {
                throw new UnknownHostException("Lookup from " + url + " failed: status is " + dnsResponse.status);
            }
            if (dnsResponse.answers == null || dnsResponse.answers.isEmpty()) {
                throw new UnknownHostException("Lookup from " + url + " failed: no answer");
            }
            List<InetAddress> result = new ArrayList<>(dnsResponse.answers.size());
            // Answers are cached as they are parsed, so if a later answer fails, the earlier ones
            // stay cached even though the call throws.
            for (Answer answer : dnsResponse.answers) {
                try {
                    result.add(InetAddress.getByName(answer.data));
                    cacheLookup(domain, answer);
                } catch (Exception e) {
                    throw new UnknownHostException("Lookup from " + url + " failed: " + e.getMessage());
                }
            }
            if (result.isEmpty()) {
                throw new UnknownHostException("Lookup from " + url + " failed: no valid answer");
            }
            return result;
        } catch (Exception e) {
            // Every failure, including the UnknownHostExceptions thrown above, ends here and is
            // rethrown as a new UnknownHostException whose message repeats the URL prefix.
            throw new UnknownHostException("Lookup from " + url + " failed: " + e.getMessage());
        }
    }

    /**
     * 将查询到的 DNS 结果缓存
     *
     * @param domain 域名
     * @param answer 查询到的 DNS 结果
     */
    private synchronized void cacheLookup(String domain, Answer answer) {
        // Entries are appended, never replaced, so a domain gathers one entry per answer per
        // network lookup until they expire; the list stays in the map even once it is empty.
        List<DnsCache> caches = dnsCache.get(domain);
        if (caches == null) {
            caches = new ArrayList<>();
            dnsCache.put(domain, caches);
        }
        DnsCache cache = new DnsCache();
        cache.ip = answer.data;
        cache.expires = answer.expires;
        caches.add(cache);
    }

    /**
     * 从缓存中获取 DNS 查询结果
     *
     * @param host 要查询的域名
     * @return 查询到的 IP 地址列表，如果缓存未命中，返回null
     */
    private synchronized List<InetAddress> lookupFromCache(String host) {
        List<DnsCache> caches = dnsCache.get(host);
        if (caches == null) {
            return null;
        }
        List<InetAddress> result = new ArrayList<>();
        Iterator<DnsCache> iterator = caches.iterator();
        while (iterator.hasNext()) {
            DnsCache cache = iterator.next();
            // Removing through the iterator drops the expired entry without a
            // ConcurrentModificationException.
            if (cache.isExpired()) {
                iterator.remove();
                continue;
            }
            try {
                // An entry whose ip fails to parse is skipped but kept, so it is tried again on
                // each hit until it expires.
                result.add(InetAddress.getByName(cache.ip));
            } catch (Exception e) {
                // 忽略异常
            }
        }
        return result;
    }
}
