// Replaces com.taobao.accs.utl.UtilityImpl. STAND-IN of its one call used here: a writable files folder.
package com.taobao.accs.utl;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class UtilityImpl {

    /** The shared external storage folder (the only caller passes no context), created if missing. */
    public static File getExternalFilesDir(Context context) {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        return dir;
    }
}
