package ads;

import app.ads3.AdLoader;

/**
 * Answer of the channel match check (onResult(true) when ads may load for this channel), under the
 * name the bootstrap's callers use.
 */
public interface ResultCallback extends AdLoader {
}
