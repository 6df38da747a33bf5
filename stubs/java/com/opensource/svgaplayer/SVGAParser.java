// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: a plain stand-in that lets the app's
// code run. It reads an animation's size, frame rate and frame count and times its play, but draws
// no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads SVGA files from assets, streams or URLs off the main thread and reports the result on the
 * main thread. Format 2 (zlib-packed MovieEntity) and format 1 (zip with movie.binary or
 * movie.spec) are read as far as the movie parameters go: view box, FPS and frames.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a URL; complete gets the body, failure the error. Returns a call that cancels. */
    public static class FileDownloader {
        public Function0<Unit> resume(URL url, Function1<? super InputStream, Unit> complete,
                                      Function1<? super Exception, Unit> failure) {
            final boolean[] cancelled = {false};
            threadPool.execute(() -> {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20 * 1000);
                    connection.setRequestMethod("GET");
                    connection.connect();
                    try (InputStream inputStream = connection.getInputStream()) {
                        if (!cancelled[0]) {
                            complete.invoke(inputStream);
                        }
                    }
                } catch (Exception e) {
                    failure.invoke(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            });
            return () -> {
                cancelled[0] = true;
                return Unit.INSTANCE;
            };
        }
    }

    private static final ExecutorService threadPool = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (mContext == null) {
            return;
        }
        threadPool.execute(() -> {
            try (InputStream inputStream = mContext.getAssets().open(name)) {
                decodeNow(inputStream, callback);
            } catch (IOException e) {
                invokeError(callback);
            }
        });
    }

    /**
     * The cacheKey argument is ignored in this stub, unlike SVGAPlayer, which uses it as the key
     * under which the decoded file is cached.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        threadPool.execute(() -> {
            try {
                decodeNow(inputStream, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    /**
     * This stub downloads the URL on every call and keeps no cache, unlike SVGAPlayer, which first
     * looks for a cached copy keyed by the URL.
     */
    public Function0<Unit> decodeFromURL(URL url, ParseCompletion callback) {
        return fileDownloader.resume(url, inputStream -> {
            decodeNow(inputStream, callback);
            return Unit.INSTANCE;
        }, e -> {
            invokeError(callback);
            return Unit.INSTANCE;
        });
    }

    /** Lets go of the context; later decodes from assets do nothing. */
    public void clear() {
        mContext = null;
    }

    private void decodeNow(InputStream inputStream, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        try {
            entity = readEntity(readAll(inputStream));
        } catch (Exception ignored) {
        }
        if (entity == null) {
            invokeError(callback);
            return;
        }
        final SVGAVideoEntity done = entity;
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(done);
            }
        });
    }

    private void invokeError(ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity readEntity(byte[] bytes) throws Exception {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return readMovieEntity(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        return readMovieSpec(new String(readAll(zip), StandardCharsets.UTF_8));
                    }
                }
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        boolean finished = inflater.finished();
        inflater.end();
        return finished ? readMovieEntity(out.toByteArray()) : null;
    }

    /** Format 1 JSON: movie.viewBox.width/height, movie.fps, movie.frames. */
    private static SVGAVideoEntity readMovieSpec(String json) throws Exception {
        JSONObject movie = new JSONObject(json).getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"),
                movie.optInt("fps", 20), movie.optInt("frames", 0));
    }

    /** Protobuf MovieEntity: field 2 is MovieParams (1 width float, 2 height float, 3 fps, 4 frames). */
    private static SVGAVideoEntity readMovieEntity(byte[] data) {
        ProtoReader movie = new ProtoReader(data, 0, data.length);
        while (movie.hasMore()) {
            int key = (int) movie.readVarint();
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int length = (int) movie.readVarint();
                ProtoReader params = new ProtoReader(data, movie.pos, movie.pos + length);
                double width = 0;
                double height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasMore()) {
                    int paramKey = (int) params.readVarint();
                    int field = paramKey >>> 3;
                    if (field == 1 && (paramKey & 7) == 5) {
                        width = Float.intBitsToFloat(params.readFixed32());
                    } else if (field == 2 && (paramKey & 7) == 5) {
                        height = Float.intBitsToFloat(params.readFixed32());
                    } else if (field == 3 && (paramKey & 7) == 0) {
                        fps = (int) params.readVarint();
                    } else if (field == 4 && (paramKey & 7) == 0) {
                        frames = (int) params.readVarint();
                    } else {
                        params.skip(paramKey & 7);
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            movie.skip(key & 7);
        }
        return null;
    }

    private static final class ProtoReader {
        private final byte[] data;
        private final int end;
        private int pos;

        ProtoReader(byte[] data, int start, int end) {
            if (end > data.length || start > end) {
                throw new IllegalArgumentException("truncated message");
            }
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long readVarint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IllegalArgumentException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IllegalArgumentException("bad varint");
        }

        int readFixed32() {
            if (pos + 4 > end) {
                throw new IllegalArgumentException("truncated fixed32");
            }
            int value = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16
                    | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return value;
        }

        void skip(int wireType) {
            switch (wireType) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int length = (int) readVarint();
                    pos += length;
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IllegalArgumentException("bad wire type " + wireType);
            }
            if (pos > end) {
                throw new IllegalArgumentException("truncated message");
            }
        }
    }
}
