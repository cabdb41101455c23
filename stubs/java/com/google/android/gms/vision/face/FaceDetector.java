// Stand-in for com.google.android.gms.vision.face.FaceDetector (play-services-vision): the real detector runs a native
// engine that Google Play services downloads to the device, which Robolectric cannot load, so it never becomes
// operational there. This plain stand-in is always operational and counts as a face each patch that stands apart from
// the picture's background (the colour of its top-left corner); Frame and Face stay the real classes. It must come
// before play-services-vision's FaceDetector on the classpath.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.util.ArrayDeque;

public final class FaceDetector extends Detector<Face> {
    public static final int ALL_LANDMARKS = 1;
    public static final int NO_CLASSIFICATIONS = 0;
    public static final int FAST_MODE = 0;

    private FaceDetector() {
    }

    @Override
    public SparseArray<Face> detect(Frame frame) {
        // Only frames built from a bitmap work here. The real detector also reads frames given as
        // image data buffers.
        Bitmap bitmap = frame.getBitmap();
        SparseArray<Face> faces = new SparseArray<>();
        // The picture is looked at on a grid of at most 64 cells a side; a patch needs 4 cells to count.
        int step = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 64);
        int cols = bitmap.getWidth() / step, rows = bitmap.getHeight() / step;
        int background = bitmap.getPixel(0, 0);
        boolean[] seen = new boolean[cols * rows];
        for (int start = 0; start < seen.length; start++) {
            if (seen[start] || !stands(bitmap, start % cols * step, start / cols * step, background)) continue;
            int minX = cols, minY = rows, maxX = 0, maxY = 0, cells = 0;
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            queue.add(start);
            seen[start] = true;
            while (!queue.isEmpty()) {
                int cell = queue.poll(), x = cell % cols, y = cell / cols;
                cells++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x); minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? cell - 1 : -1, x < cols - 1 ? cell + 1 : -1, y > 0 ? cell - cols : -1, y < rows - 1 ? cell + cols : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && stands(bitmap, n % cols * step, n / cols * step, background)) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (cells >= 4) {
                faces.append(faces.size(), new Face(faces.size(), new PointF(minX * step, minY * step),
                        (maxX - minX + 1) * step, (maxY - minY + 1) * step, 0f, 0f, 0f, new Landmark[0], new Contour[0],
                        Face.UNCOMPUTED_PROBABILITY, Face.UNCOMPUTED_PROBABILITY, Face.UNCOMPUTED_PROBABILITY, 1f));
            }
        }
        return faces;
    }

    private static boolean stands(Bitmap bitmap, int x, int y, int background) {
        int pixel = bitmap.getPixel(x, y);
        return Math.abs(Color.red(pixel) - Color.red(background)) + Math.abs(Color.green(pixel) - Color.green(background))
                + Math.abs(Color.blue(pixel) - Color.blue(background)) > 96;
    }

    @Override
    public boolean isOperational() {
        return true;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Each setter here drops its setting. The real builder applies the landmark type,
         * classification, mode, tracking and prominent-face choice to the detector it builds.
         */
        public Builder setLandmarkType(int landmarkType) {
            return this;
        }

        public Builder setProminentFaceOnly(boolean prominentFaceOnly) {
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            return this;
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
