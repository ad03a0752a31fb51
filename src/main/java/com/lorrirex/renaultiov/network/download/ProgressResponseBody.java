/*
 * Wraps a response body so that every read through its source reports progress. source builds the
 * buffered source once, over a forwarding source that adds each read's byte count to a running
 * total. It then passes that total and an end-of-stream flag to the listener. Content type and
 * length come straight from the wrapped body.
 */
package com.lorrirex.renaultiov.network.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 读取时报告进度的响应体
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        // 开始下载，contentLength 为整个文件的长度
        void onPreExecute(long contentLength);

        // totalBytes 为本次请求已读取的字节数，done 为是否读完
        void update(long totalBytes, boolean done);

        void onHttpFailure(String msg);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching the source means repeated calls share one stream and one running total. Building
        // a new wrapper on each call would restart the count at 0.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 at the end of the stream, and that call adds 0. For example,
                // reads of 8192 and 100 followed by -1 give a total of 8292, with done true only
                // on the last call.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                // A null listener is allowed and simply turns reporting off.
                if (progressListener != null) {
                    progressListener.update(totalBytes, bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
