/*
 * Renders a string as a QR code bitmap with ZXing. encode asks QRCodeWriter for a BitMatrix with
 * zero margin, and bitMatrixToBitmap paints its set cells black and the rest white into an
 * ARGB_8888 bitmap of the matrix's size. Empty content or a WriterException yields null.
 */
package com.lib.config.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 生成二维码的工具类
 * </pre>
 */
public class QRCodeUtil {

    private static Bitmap bitMatrixToBitmap(BitMatrix matrix) {
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int color = Color.WHITE;
                if (matrix.get(x, y))
                    color = Color.BLACK;
                // Pixels are stored row by row, so cell (x, y) lands at y * w + x, matching the
                // stride w passed to setPixels.
                rawData[y * w + x] = color;
            }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 生成二维码
     *
     * @param content           生成二维码传入的数据
     * @param widthPix          生成二维码的宽度
     * @param heightPix         生成二维码的高度
     */
    @Nullable
    public static Bitmap encode(String content, int widthPix,int heightPix) {
        try {
            if (TextUtils.isEmpty(content)) return null;
            Map<EncodeHintType, String> hints = new HashMap<>(1);
            // 外边距
            hints.put(EncodeHintType.MARGIN, "0");
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            return bitMatrixToBitmap(bitMatrix);
        } catch (WriterException e) {
            return null;
        }
    }
}
