/*
 * Downloads one URL into a file with resume support. download(startPoint) asks for the bytes from
 * startPoint onward and writes them at that offset, and pause cancels the request and then waits
 * for the write loop to stop. Progress flows through a network interceptor that wraps each
 * response body in ProgressResponseBody. As a result, update counts the bytes read in this request
 * only, while onPreExecute gets startPoint plus the body length. Failures go to onHttpFailure
 * unless the call was cancelled. The writing lock is what makes pause wait until the file matches
 * what was read.
 */
package com.lorrirex.renaultiov.network.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 断点续传下载：从 startPoint 起请求（Range 头），写入文件的同一位置
 */
public class ProgressDownloader {

    private final String url;
    private final File destination;
    private final ProgressResponseBody.ProgressListener progressListener;
    /**
     * The client is built once per downloader, so every download from this object reports to the
     * same listener.
     */
    private final OkHttpClient client;
    /**
     * call is replaced on each download, so pause acts only on the latest request.
     */
    private Call call;
    // 写文件时持有，暂停要等写完，断点才与文件一致
    private final Object writing = new Object();

    public ProgressDownloader(String url, File destination, ProgressResponseBody.ProgressListener progressListener) {
        this.url = url;
        this.destination = destination;
        this.progressListener = progressListener;
        this.client = getProgressClient();
    }

    // 每次读取都通过 ProgressResponseBody 报告进度
    private OkHttpClient getProgressClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Wrapping at the network layer means the body that onResponse reads is
                        // the counting one.
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }
                })
                .proxy(Proxy.NO_PROXY)
                .retryOnConnectionFailure(true)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build();
    }

    public void download(final long startPoint) {
        call = client.newCall(new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + startPoint + "-")
                .build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 暂停时取消请求，不算失败
                if (!call.isCanceled()) {
                    progressListener.onHttpFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    progressListener.onHttpFailure("HTTP " + response.code());
                    return;
                }
                // A 206 reply holds only the requested range, so writing starts at startPoint. Any
                // other success code, such as 200, carries the whole file, so the file is cut to 0
                // and rewritten from the start.
                try {
                    // 服务器不支持 Range 时返回整个文件，从头写
                    save(call, response, response.code() == 206 ? startPoint : 0);
                } catch (IOException e) {
                    // Cancelling breaks the stream, so an IOException after pause is expected and
                    // is not reported.
                    if (!call.isCanceled()) {
                        progressListener.onHttpFailure(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * cancel comes first so that the write loop sees isCanceled. Entering the empty synchronized
     * block then blocks until save has released the lock, so once pause returns no more bytes are
     * written.
     */
    public void pause() {
        if (call != null) {
            call.cancel();
            synchronized (writing) {
                // 写文件的线程已停下
            }
        }
    }

    private void save(Call call, Response response, long startPoint) throws IOException {
        synchronized (writing) {
            // The check runs inside the lock, so a pause that got the lock first stops the write
            // from starting. Closing the response frees the connection.
            if (call.isCanceled()) {
                response.close();
                return;
            }
            write(call, response, startPoint);
        }
    }

    private void write(Call call, Response response, long startPoint) throws IOException {
        ResponseBody body = response.body();
        // For example, resuming at 1000 with a 500-byte body reports 1500, the whole file length.
        // OkHttp gives -1 for an unknown length, which would report startPoint - 1.
        progressListener.onPreExecute(startPoint + body.contentLength());
        InputStream in = body.byteStream();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(destination, "rw");
            // 断点之后的旧内容不要
            randomAccessFile.setLength(startPoint);
            randomAccessFile.seek(startPoint);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // 已报告的进度都写进文件后才停
                randomAccessFile.write(buffer, 0, len);
                // The check comes after the write rather than before it, so every chunk the
                // listener has already counted ends up in the file.
                if (call.isCanceled()) {
                    break;
                }
            }
        } finally {
            // Both streams are closed even when a read or write throws.
            in.close();
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
    }
}
