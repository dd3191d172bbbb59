/*
 * Holds three request timeouts in milliseconds and compares them by value, which lets
 * EgretHttpClient tell default requests from custom ones and reuse a cached client.
 */
package app.http;

import java.util.Objects;

/**
 * 请求超时时间配置
 *
 */
public class TimeoutConfig {
    /**
     * 连接超时时长  ms
     */
    private long connectTimeout;
    /**
     * 读取超时时长  ms
     */
    private long readTimeout;
    /**
     * 写入超时时长  ms
     */
    private long writeTimeout;

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance never equals null or a subclass instance, even
        // with the same three values.
        if (o == null || getClass() != o.getClass()) return false;
        TimeoutConfig that = (TimeoutConfig) o;
        return connectTimeout == that.connectTimeout &&
                readTimeout == that.readTimeout &&
                writeTimeout == that.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Matches equals, and the setters change both, so a config must not be mutated while
        // cached or used as a key.
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }
}
