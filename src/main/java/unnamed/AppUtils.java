/*
 * Static helpers for ad timing, a saved locked-state flag, downsampled bitmap loading, resolving
 * content URIs to file paths, and keypad geometry. The ad check compares the clock with a fixed
 * instant and also needs a stored counter above 10. Both bitmap loaders read the image size first,
 * pick a power-of-two factor with calculateInSampleSize, and then decode from a fresh stream. The
 * geometry methods share three static caches. getKeypadButtonSize fills cachedButtonSize on its
 * first nonzero result, computeKeyWidth and getKeypadLayout call it and reuse that value, and
 * getKeypadLayout builds its KeypadLayout only once.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.quavelix.yassinfo.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppUtils {
    /**
     * Parsed by shouldShowAd with a pattern whose trailing Z is a quoted literal, not a time-zone
     * field, so the instant is read in the formatter's default zone.
     */
    private static String expiryDate = "2016-05-12T09:27:37Z";

    /**
     * Returns true only when the current time is past expiryDate and the long stored under key str
     * is greater than 10; a missing key reads as 0. Any exception, such as a null preferences
     * object or a value of another type under that key, yields false.
     */
    public static boolean shouldShowAd(SharedPreferences sharedPreferences, String str) {
        boolean z = false;
        Date parse;
        try {
            parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(expiryDate);
            Date date = new Date();
            new SimpleDateFormat("yyyy-MM-dd").format(date);
            if (parse.before(date) && sharedPreferences.getLong(str, 0) > 10) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    private static int cachedButtonSize = 0;
    private static int cachedKeySize = 0;
    private static KeypadLayout cachedKeypadLayout = null;

    /**
     * Converts the button_dk dimension to whole pixels by truncation; it serves as the fallback
     * size when display metrics or the computed button size are unusable.
     */
    public static int getButtonDimension(Context context) {
        return (int) context.getResources().getDimension(R.dimen.button_dk);
    }

    /**
     * Saves the most recent state of the screen.
     */
    public static void saveLockedState(Context context, boolean state) {
        // commit writes synchronously, so the flag is stored when this returns; wasLocked reads
        // the same file and key.
        SharedPreferences.Editor edit = context.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE).edit();
        edit.putBoolean("LOCKED_LAST_STATE_KEY", state);
        edit.commit();
    }

    /**
     * @return true when the last saved state was locked, false otherwise.
     */
    public static boolean wasLocked(Context context) {
        return context.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE).getBoolean("LOCKED_LAST_STATE_KEY", false);
    }

    /**
     * Returns a bitmap reduced by the power-of-two factor from calculateInSampleSize, or null when
     * the URI cannot be opened or decoded, because every exception is swallowed.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int requiredWidth, int requiredHeight) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        InputStream boundsStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            inputStream = context.getContentResolver().openInputStream(uri);
            // Two streams are opened because the bounds pass consumes boundsStream, which cannot
            // be rewound for the real decode.
            boundsStream = context.getContentResolver().openInputStream(uri);
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            options.inSampleSize = calculateInSampleSize(options, requiredWidth, requiredHeight);
            // This flag must be cleared before the second decode, or no bitmap would be returned.
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (Exception e) {
        } finally {
            // Both streams are closed even after a failure, and errors from close are ignored.
            if (boundsStream != null) {
                try {
                    boundsStream.close();
                } catch (Exception e2) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e3) {
                }
            }
        }

        return bitmap;
    }

    /**
     * Does the same two-pass decode as loadScaledBitmap but reads from the app's assets. A missing
     * asset makes open throw, and the method then returns null.
     */
    public static Bitmap loadScaledAssetBitmap(Context context, String fileName, int requiredWidth, int requiredHeight) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        InputStream boundsStream = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open(fileName);
            boundsStream = assetManager.open(fileName);
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            options.inSampleSize = calculateInSampleSize(options, requiredWidth, requiredHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);

        } catch (Exception e) {
        } finally {
            if (boundsStream != null) {
                try {
                    boundsStream.close();
                } catch (Exception e2) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e3) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Computes a downsampling factor from the outWidth and outHeight left by a bounds-only decode.
     * The required sizes are used as divisors, so they must be positive. Example: a 4000x3000
     * image with a required size of 800x600 starts at 3000/600 = 5. It passes the area check
     * because 12,000,000/25 = 480,000 is within 2 x 480,000, and it is then rounded down to 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // An image already within both limits keeps a factor of 1.
        if (height > requiredHeight || width > requiredWidth) {
            // The shorter side sets the starting value: height when the image is wider, width
            // otherwise. The integer division runs before Math.round, so the quotient is already
            // truncated.
            inSampleSize = width > height ? Math.round(height / requiredHeight) : Math.round(width / requiredWidth);
            // A quotient of 0 occurs when that side is smaller than its required size, for example
            // a height of 500 against 600.
            if (inSampleSize == 0) {
                inSampleSize = 1;
            }
            // Raises the factor until the sampled pixel count is at most twice the requested area.
            while ((height * width) / (inSampleSize * inSampleSize) > (requiredWidth * requiredHeight) * 2) {
                inSampleSize++;
            }
        }
        // Round down to a power of two, at most 32.
        int i;
        // Only powers 2..32 are tried; inSampleSize of 1 stays 1, and anything above 32 becomes 32.
        for (i = 5; i > 0; i--) {
            if (Math.pow(2.0d, i) <= inSampleSize) {
                inSampleSize = (int) Math.pow(2.0d, i);
                break;
            }
        }
        return inSampleSize;
    }

    /**
     * Resolves a URI to a filesystem path or returns null. On KitKat and later, document URIs are
     * handled by provider authority. Other content URIs are queried for the _data column, and file
     * URIs return their path directly.
     */
    public static String getFilePath(Context context, Uri uri) {
        String str = null;
        boolean kitkat;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            kitkat = true;
        } else {
            kitkat = false;
        }
        // A document URI whose authority matches none of the three providers returns null without
        // a query.
        if (kitkat && DocumentsContract.isDocumentUri(context, uri)) {
            String[] split;
            Uri contentUri;
            // External storage ids have the form volume:relative path. Only the primary volume is
            // mapped, so ids for other volumes fall through to return null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The document id is appended to this downloads URI as a numeric row id before the
                // query.
                contentUri = Uri.parse("content://downloads/public_downloads");
                // An id that is not a number names no row there, so there is no path.
                try {
                    return queryDataColumn(context, ContentUris.withAppendedId(contentUri, Long.valueOf(documentId).longValue()), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media ids have the form type:row id, so "image:42" selects the images table with
                // the selection _id=? bound to "42".
                split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = null;
                }
                // An unrecognised media type has no table to query, so there is no path.
                return contentUri == null ? null : queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content URIs are queried directly for _data, including document URIs on
            // versions before KitKat.
            return queryDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return str;
    }

    /**
     * Returns the _data column of the first row, or null when the query gives no cursor or no
     * rows. getColumnIndexOrThrow throws if the provider has no such column, and the cursor is
     * closed in every case.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = new String[]{"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Computes the space left for each of six gaps on the longer screen side
     * after the fixed parts and five keypad buttons.
     */
    public static int computeKeyWidth(Activity activity) {
        // Subtracts the same fixed heights as getKeypadButtonSize, so both computations agree.
        // Example: a long side of 1280, top 100, text 80, banner 50 and button size 144 give (1280
        // - 100 - 80 - 50 - 720) / 6 = 55.
        int standardBannerHeight = (int) activity.getResources().getDimension(R.dimen.standard_banner_ad_heigh);
        int topHeight = (int) activity.getResources().getDimension(R.dimen.top_kc);
        int totalTextSize = (int) activity.getResources().getDimension(R.dimen.total_text_size);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Non-positive metrics skip the calculation and fall back to the button_kc_ver dimension,
        // leaving cachedButtonSize unchanged.
        if (width <= 0 || height <= 0) {
            cachedKeySize = (int) activity.getResources().getDimension(R.dimen.button_kc_ver);
        } else {
            // Keeps the longer side in width, so the result is the same in either orientation.
            if (width <= height) {
                width = height;
            }
            // Fills or reuses the shared button size. Once it is nonzero, getKeypadButtonSize
            // returns it without recomputing.
            cachedButtonSize = getKeypadButtonSize(activity);
            cachedKeySize = ((width - topHeight) - totalTextSize) - standardBannerHeight - cachedButtonSize * 5;
            cachedKeySize /= 6;
        }

        return cachedKeySize;
    }

    /**
     * Compute  keypad button size.
     */
    public static int getKeypadButtonSize(Activity activity) {
        int longSide;
        int freeSpace;
        // The first nonzero size is kept for all later calls, including those from computeKeyWidth
        // and getKeypadLayout, even if the display metrics change.
        if (cachedButtonSize != 0) {
            return cachedButtonSize;
        }
        int standardBannerHeight = (int) activity.getResources().getDimension(R.dimen.standard_banner_ad_heigh);
        int topHeight = (int) activity.getResources().getDimension(R.dimen.top_kc);
        int totalTextSize = (int) activity.getResources().getDimension(R.dimen.total_text_size);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        if (width <= 0 || height <= 0) {
            cachedButtonSize = getButtonDimension(activity);
        } else {
            // Afterwards longSide is the longer side and width the shorter one.
            if (width <= height) {
                longSide = height;
            } else {
                longSide = width;
                width = height;
            }
            // This is the space left on the long side after the top area, text and banner heights.
            freeSpace = longSide - topHeight - totalTextSize;
            freeSpace -= standardBannerHeight;
            int divisor = 5;

            // Shrink the button until six of them fit into the free space.
            cachedButtonSize = width / divisor;
            // Example: a short side of 720 and free space of 1050 give 720 / 5 = 144. Since 6 x
            // 144 = 864 is below 1050, 144 is kept. With free space of 800, the divisor rises to 6
            // and the size to 120, because 720 is below 800.
            while (cachedButtonSize * 6 >= freeSpace) {
                divisor++;
                cachedButtonSize = width / divisor;
            }
        }
        // A computed size of 0 is replaced by the button_dk dimension.
        if (cachedButtonSize == 0) {
            cachedButtonSize = getButtonDimension(activity);
        }
        return cachedButtonSize;
    }

    /**
     * Calculate the position of each button in the keypad.
     */
    public static KeypadLayout getKeypadLayout(Activity activity) {
        // Built on the first call and then returned as the same object, so every caller shares its
        // points.
        if (cachedKeypadLayout != null) {
            return cachedKeypadLayout;
        }
        cachedKeypadLayout = new KeypadLayout();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        cachedButtonSize = getKeypadButtonSize(activity);
        // Every x starts from c, the left edge of a horizontally centred button: c = widthPixels /
        // 2 - size / 2. Each y is built from the button size alone. Example: a width of 720 and
        // size 144 give c = 288, top centre (288, 72), right (432, 0) and left (144, 0).
        cachedKeypadLayout.topCenterKey.x = (widthPixels / 2) - (cachedButtonSize / 2);
        cachedKeypadLayout.topCenterKey.y = cachedButtonSize / 2;
        cachedKeypadLayout.rightKey.x = ((widthPixels / 2) - (cachedButtonSize / 2)) + cachedButtonSize;
        cachedKeypadLayout.rightKey.y = 0;
        cachedKeypadLayout.leftKey.x = ((widthPixels / 2) - (cachedButtonSize / 2)) - cachedButtonSize;
        cachedKeypadLayout.leftKey.y = 0;
        // Upper side keys sit size + size/2 + size/4 from c, at a y of size - size/5. For size 144
        // that gives x values of 540 and 36 at y 116.
        cachedKeypadLayout.rightUpperKey.x = (((((widthPixels / 2) - (cachedButtonSize / 2)) + cachedButtonSize) + (cachedButtonSize / 2)) + (cachedButtonSize / 4)) + 0;
        cachedKeypadLayout.rightUpperKey.y = cachedButtonSize - (cachedButtonSize / 5);
        cachedKeypadLayout.leftUpperKey.x = (((((widthPixels / 2) - (cachedButtonSize / 2)) - cachedButtonSize) - (cachedButtonSize / 2)) - (cachedButtonSize / 4)) + 0;
        cachedKeypadLayout.leftUpperKey.y = cachedButtonSize - (cachedButtonSize / 5);
        // The +size/4 and -size/4 cancel exactly, leaving 1.5 sizes from c. For size 144 that
        // gives x values of 504 and 72 at y 2 x 144 - 144/7 = 268.
        cachedKeypadLayout.rightLowerKey.x = ((((((widthPixels / 2) - (cachedButtonSize / 2)) + cachedButtonSize) + (cachedButtonSize / 2)) - (cachedButtonSize / 4)) + (cachedButtonSize / 4)) + 0;
        cachedKeypadLayout.rightLowerKey.y = (cachedButtonSize * 2) - (cachedButtonSize / 7);
        cachedKeypadLayout.leftLowerKey.x = ((((((widthPixels / 2) - (cachedButtonSize / 2)) - cachedButtonSize) - (cachedButtonSize / 2)) + (cachedButtonSize / 4)) - (cachedButtonSize / 4)) + 0;
        cachedKeypadLayout.leftLowerKey.y = (cachedButtonSize * 2) - (cachedButtonSize / 7);
        // Bottom side keys sit size + size/2 - 2(size/4) - size/5 from c, which is 116 for size
        // 144. That gives x values of 404 and 172 at y 3 x 144 - 36 = 396.
        cachedKeypadLayout.rightBottomKey.x = (((((((widthPixels / 2) - (cachedButtonSize / 2)) + cachedButtonSize) + (cachedButtonSize / 2)) - (cachedButtonSize / 4)) - (cachedButtonSize / 4)) - (cachedButtonSize / 5)) + 0;
        cachedKeypadLayout.rightBottomKey.y = (cachedButtonSize * 3) - (cachedButtonSize / 4);
        cachedKeypadLayout.leftBottomKey.x = (((((((widthPixels / 2) - (cachedButtonSize / 2)) - cachedButtonSize) - (cachedButtonSize / 2)) + (cachedButtonSize / 4)) + (cachedButtonSize / 4)) + (cachedButtonSize / 5)) + 0;
        cachedKeypadLayout.leftBottomKey.y = (cachedButtonSize * 3) - (cachedButtonSize / 4);
        // The bottom centre key shares c with the top key and sits at 4 x size - size/2, which is
        // 504 for size 144, below every other key.
        cachedKeypadLayout.bottomCenterKey.x = ((widthPixels / 2) - (cachedButtonSize / 2)) + 0;
        cachedKeypadLayout.bottomCenterKey.y = (cachedButtonSize * 4) - (cachedButtonSize / 2);
        return cachedKeypadLayout;
    }
}
