/*
 * Wraps another response body so that each read of its stream reports the running byte total,
 * while content type and length pass straight through. The buffered, wrapped source is built on
 * the first source() call and reused after that, so all reads share one counter.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void update(long bytesRead, boolean done);
    }

    private final ProgressListener progressListener;

    private final ResponseBody delegate;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.progressListener = listener;
    }

    private Source wrapSource(Source delegate) {
        return new ForwardingSource(delegate) {

            // Belongs to the single wrapped source that a body ever creates.
            public long totalRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalRead += bytesRead != -1 ? bytesRead : 0;

                // Called on every read, including the last one that returns -1. That call passes
                // done as true and leaves the total unchanged.
                progressListener.update(totalRead, bytesRead == -1);

                return bytesRead;
            }
        };
    }

    @Override public MediaType contentType() {
        return delegate.contentType();
    }

    @Override public long contentLength() {
        return delegate.contentLength();
    }

    @Override public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }
}
