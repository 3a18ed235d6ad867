package unnamed;

import android.content.Context;
import android.os.Environment;

import com.quavelix.yassinfo.gallery.UILApplication;

import java.io.File;

/**
 * A class which declares the storage paths used by the application.
 */
public final class StoragePaths {

    /**
     * The new line character.
     */
    private static final String NEWLINE = System.getProperty("line.separator");
    /**
     * These relative paths are not used by the code shown here.
     */
    private static final String IMAGE_SDCARD_TEMP_LOCKSCREEN_DIR = File.separator
            + "UMMoka" + File.separator
            + "images" + File.separator;
    private static final String VOICE_SDCARD_DIR = File.separator
            + "UMMoka" + File.separator
            + "voice" + File.separator;
    private static final String MATERIAL_SDCARD_DIR = File.separator
            + "UMMoka" + File.separator
            + "material" + File.separator;
    private static final String APP_SDCARD_LOG_DIR = File.separator
            + "UMMoka" + File.separator
            + "Log" + File.separator;
    /**
     * The external storage directory.
     */
    public static String externalStorageDir;
    /**
     * The files directory.
     */
    private static String filesDir;

    static {
        // This runs once, on first use of the class. The path comes from the primary external
        // storage even when it is not mounted.
        externalStorageDir = Environment.getExternalStorageDirectory().getPath();
        // get the default files
        Context context = UILApplication.getInstance().getApplicationContext();
        // Static init needs UILApplication to exist already; touching this class earlier fails
        // with a null instance.
        filesDir = context.getFilesDir().getAbsolutePath();

        // the readable and writable status of external storage is checked but not used
        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
