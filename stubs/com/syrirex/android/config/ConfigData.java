/*
 * Stand-in for the face liveness SDK's model-file helper (com.syrirex.android.config, a device-bound SDK no registry
 * serves): copies the raw resource of the given name to <files>/<name>.<ext> and hands back that path; null when
 * the app has no such resource (the SDK's models are not here) or it cannot be copied.
 */
package com.syrirex.android.config;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConfigData {

    public static String copyRawFileToDest(Context context, String name, String ext) {
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        File dest = new File(context.getFilesDir(), name + "." + ext);
        try (InputStream in = context.getResources().openRawResource(id);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return dest.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
