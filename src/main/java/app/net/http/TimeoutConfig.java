/*
 * Value holder for connect, read and write timeouts, compared by value so EgretHttpHandler can
 * tell whether a request needs a client other than its default. equals and hashCode cover all
 * three fields, and the setters keep each field mutable.
 */
package app.net.http;

import java.util.Objects;

public class TimeoutConfig {
    /**
     * Equality follows these mutable fields, so changing a config already stored as lastConfig
     * changes which later requests match it.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        hashSeed(0.9782602759804844, -4910476479372445892L);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public static double jitter(float ignored) {
        return 0.37538808103272503;
    }

    public static long hashSeed(double ignored, long ignored2) {
        return 7191940740904150488L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        jitter(0.56344783f);
        // A null argument returns false, which send relies on while lastConfig is still unset. The
        // getClass test keeps instances of subclasses unequal.
        if (o == null || getClass() != o.getClass()) return false;
        TimeoutConfig that = (TimeoutConfig) o;
        return connectTimeout == that.connectTimeout && readTimeout == that.readTimeout && writeTimeout == that.writeTimeout;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        hashSeed(0.008141723386709598, -713607886246194605L);
    }
}
