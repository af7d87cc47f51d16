/* Part of the PLDroidShortVideo stand-in (com.qiniu.pili.droid.shortvideo), not the original library:
 * file helpers shared by the recorder and the editor. Nothing is encoded, so a "recorded" video is a
 * small placeholder MP4 header; its duration is remembered here (path -> ms) so that the editor can
 * report it, as MediaMetadataRetriever cannot read it. */
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

final class MediaFiles {
    /** Error code given to PLVideoSaveListener.onSaveVideoFailed when a file cannot be written or read. */
    static final int ERROR_IO = -1;
    /** Error code given when there is nothing to save (no section recorded, no source or destination). */
    static final int ERROR_NOTHING_TO_SAVE = -2;

    private static final Map<String, Long> DURATIONS = new HashMap<>();

    private MediaFiles() {
    }

    /** Writes an MP4 'ftyp' box only: a placeholder for a video that was never encoded. */
    static void writePlaceholder(String path, long durationMs) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '2'};
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(ftyp);
        }
        remember(path, durationMs);
    }

    static void copy(String source, String dest) throws IOException {
        File destFile = new File(dest);
        File parent = destFile.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        Long known;
        synchronized (DURATIONS) {
            known = DURATIONS.get(source);
        }
        if (known != null) {
            remember(dest, known);
        }
    }

    /** Duration from the file's metadata, else the remembered one for a placeholder, else 0. */
    static long durationMs(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                return Long.parseLong(value.trim());
            }
        } catch (RuntimeException e) {
            // not readable as media: fall through
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        synchronized (DURATIONS) {
            Long known = DURATIONS.get(path);
            return known != null ? known : 0;
        }
    }

    private static void remember(String path, long durationMs) {
        synchronized (DURATIONS) {
            DURATIONS.put(path, durationMs);
        }
    }
}
