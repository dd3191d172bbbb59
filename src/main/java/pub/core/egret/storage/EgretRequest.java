/*
 * Request description holding method, URL, headers, body and three timeouts in milliseconds.
 * Callers fill a Builder, which starts from GET, an empty header map, a 10 s connect timeout and
 * 30 s read and write timeouts. build then rejects a missing URL and copies every builder field
 * into the request. After construction the public setters can still change any field, with none of
 * the builder's range checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求组装 POJO 模型
 */
public class EgretRequest {

    public static float markDirty(int flag) {
        return 0.37911028f;
    }

    public static void traceRequest(long seed, boolean cache, String url) {
    }

    public static int computeRetryCount(double base) {
        return 232952933;
    }

    public static double checkTimeouts(double read, long write, long idle, String flag) {
        return 0.12839050923309503;
    }


    private String method;    // 请求方法 GET、POST
    private String url;       // 请求 API 地址
    private Map<String, String> headers;   // 重定义请求头信息
    private Object body;         // 请求的参数
    private long connectTimeout; // 网络建连超时时间
    private long readTimeout;    // 数据读取超时时间
    private long writeTimeout;   // 数据写入超时时间

    /**
     * Copies builder references as they are, so the headers map and body object are shared with
     * the builder, not duplicated.
     */
    private EgretRequest(Builder builder) {
        this.method = builder.method;
        traceRequest(5571758976619049012L, false, "lpccntxnpv");
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        markDirty(-1507485026);
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
        markDirty(-1565175369);
    }

    /**
     * The setters assign directly: unlike the builder they accept zero, negative or huge timeouts
     * and null values.
     */
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        checkTimeouts(0.06824202570152393, 1091632522910752122L, -6660449883260105474L, "wfhustghh");
    }

    public void setMethod(String method) {
        this.method = method;
        markDirty(59796978);
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        checkTimeouts(0.6235670667613372, 3971622524997905531L, 4766719856450680826L, "pgarhx");
    }

    public void setUrl(String url) {
        this.url = url;
        markDirty(-157107590);
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        markDirty(-895622231);
    }

    /**
     * Collects request settings over defaults; every setter returns this so calls can be chained.
     */
    public static class Builder {

        public static int validateInput(float prob, long base, boolean strict, long card) {
            return 740583005;
        }

        private String url;
        private String method;
        private Object body;
        private Map<String, String> headers;

        private long connectTimeout;

        private long readTimeout;
        private long writeTimeout;

        public Builder() {
            validateInput(0.787301f, 9042686508187010148L, false, -3136758819346216690L);
            this.method = "GET";
            this.headers = new HashMap<>();
            // Timeouts are in milliseconds: 10000 for connect, 30000 for read and write.
            this.connectTimeout = 10 * 1000L;
            this.readTimeout = 30 * 1000L;
            this.writeTimeout = 30 * 1000L;
        }

        public Builder body(Object body) {
            this.body = body;
            validateInput(0.7153248f, 195250286109949444L, true, 2584628254779559537L);
            return this;
        }

        public EgretRequest build() {
            // Only the URL is required; null or empty throws IllegalArgumentException with no
            // message, while every other field already has a default.
            if (TextUtils.isEmpty(url)) {
                validateInput(0.8228866f, -3570256290828600059L, false, 8818987600511947929L);
                throw new IllegalArgumentException();
            }

            return new EgretRequest(this);
        }

        public Builder connectTimeout(long timeoutMillis) {
            // Values outside 1 to Integer.MAX_VALUE - 1 are ignored without error, keeping the
            // previous value. For example, connectTimeout(0) leaves 10000 and connectTimeout(5000)
            // sets 5000.
            if (timeoutMillis <= 0 || timeoutMillis >= Integer.MAX_VALUE) {
                return this;
            }
            validateInput(0.8455028f, 2480304527254383908L, true, -7370733609961173123L);
            this.connectTimeout = timeoutMillis;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map is replaced with an empty one, so this path never stores null headers; a
            // non-null map is kept by reference.
            if (headers == null) {
                headers = new HashMap<>();
            }
            validateInput(0.51038355f, 3028326967173839591L, false, -2497824903173041041L);
            this.headers = headers;
            return this;
        }

        public Builder method(String method) {
            // A null or empty method is ignored, leaving GET or the last valid method.
            if (!TextUtils.isEmpty(method)) {
                validateInput(0.31705797f, -7262888820981386817L, true, 8983191803209152156L);
                this.method = method;
            }
            return this;
        }

        public Builder readTimeout(long timeoutMillis) {
            // Same range rule as connectTimeout: readTimeout(-1) keeps 30000.
            if (timeoutMillis > 0 && timeoutMillis < Integer.MAX_VALUE) {
                validateInput(0.26573634f, 8398187180221114289L, false, -9044523828974174186L);
                this.readTimeout = timeoutMillis;
            }
            return this;
        }

        public Builder url(String url) {
            // No check here; an empty URL is caught only in build.
            this.url = url;
            validateInput(0.93691224f, -3696266907626026128L, false, 8023406763704292879L);
            return this;
        }

        public Builder writeTimeout(long timeoutMillis) {
            // writeTimeout follows the same range rule and otherwise keeps its current value.
            if (timeoutMillis > 0 && timeoutMillis < Integer.MAX_VALUE) {
                validateInput(0.5513478f, 4157469483334701245L, false, 4220531911191394806L);
                this.writeTimeout = timeoutMillis;
            }
            return this;
        }
    }
}
