package com.template.commonlibrary.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

/**
 * 数据压缩工具
 */
public class CompressUtils {
    /**
     * 关闭流
     *
     * @param closeable 流资源
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            // Runtime exceptions pass through; only checked exceptions from close are swallowed.
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
    /**
     * 解压gzip数据并获取String
     *
     * @param compressed 数据
     * @param charset   String编码
     * @return 解压后的String
     */
    public static String gunzipToString(byte[] compressed, String charset) {
        GZIPInputStream gunzip = null;
        ByteArrayInputStream bis = null;
        try {
            // The input length doubles as the stream buffer size and the read chunk size; an empty
            // array gives size 0, which GZIPInputStream rejects with IllegalArgumentException, not
            // caught here.
            int size = compressed.length;
            bis = new ByteArrayInputStream(compressed);
            gunzip = new GZIPInputStream(bis, size);
            // 先收集全部字节再解码，避免多字节字符被缓冲区截断
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[size];
            int n;
            while ((n = gunzip.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multibyte characters whole even when they span read
            // chunks.
            return out.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(gunzip);
            closeQuietly(bis);
        }
        // Reached only after an IOException, including an unsupported charset, so callers must
        // handle null.
        return null;
    }

    /**
     * 解压无gzip头的deflate压缩数据
     *
     * @param data 数据
     * @return 解压后的数据
     */
    public static byte[] inflate(byte[] data) {
        byte[] output = null;
        Inflater decompresser = new Inflater();
        int n = data.length;
        // The whole input is supplied at once; the loop ends when every byte has been consumed, the
        // stream has ended (bytes after its end are left) or a preset dictionary is needed.
        decompresser.setInput(data, 0, n);
        List<Byte> bl = new ArrayList<>();
        try {
            while (!decompresser.needsInput() && !decompresser.finished() && !decompresser.needsDictionary()) {
                // Each pass allocates an output chunk the size of the compressed input; an empty
                // input never enters the loop and yields an empty array.
                byte[] buf = new byte[n];
                int len = decompresser.inflate(buf);
                for (int i = 0; i < len; i++) {
                    bl.add(buf[i]);
                }
            }
            // Boxing each byte into a List costs far more memory than the output itself for large
            // payloads.
            output = new byte[bl.size()];
            for (int i = 0; i < output.length; i++) {
                output[i] = bl.get(i);
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
        }
        // Releases the native zlib state on both the success and DataFormatException paths.
        decompresser.end();
        return output;
    }

    /**
     * 解压缩deflate压缩数据转为String
     *
     * @param compressed 数据
     * @param charset   String编码
     * @return 解压后的String
     */
    public static String inflateToString(byte[] compressed, String charset) {
        byte[] src = inflate(compressed);
        if (src != null) {
            try {
                // Returns null both when inflation failed and when the charset name is unknown.
                return new String(src, 0, src.length, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
