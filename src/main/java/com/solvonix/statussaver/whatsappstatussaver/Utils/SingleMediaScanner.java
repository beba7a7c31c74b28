package com.solvonix.statussaver.whatsappstatussaver.Utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Hands one path to the media scanner so that the gallery sees a saved copy.
 */
public class SingleMediaScanner {

    public SingleMediaScanner(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
