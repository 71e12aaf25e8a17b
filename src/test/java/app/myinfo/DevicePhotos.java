/*
 * Registers itself under the media authority, so media-store queries from the app read the photo
 * rows set by install; each row points at a real file in the cache directory. install must run
 * before the screen queries. Each call replaces all earlier photos, because the rows list is
 * static and shared with query.
 */
package app.myinfo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The device's photos: real files in the app's cache, listed by a media store provider. */
public class DevicePhotos extends ContentProvider {
    private static final List<String[]> rows = new ArrayList<>();

    /** Installs the media store with the given photos (bucket, file name) and returns their paths. */
    static List<String> install(String... bucketAndName) throws IOException {
        rows.clear();
        List<String> paths = new ArrayList<>();
        // Arguments come in pairs, bucket then file name; an odd count throws on the missing name.
        for (int i = 0; i < bucketAndName.length; i += 2) {
            File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), bucketAndName[i + 1]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The file's content is "picture " plus its name, which tests compare with the
                // uploaded bytes.
                out.write(("picture " + file.getName()).getBytes());
            }
            rows.add(new String[]{file.getAbsolutePath(), bucketAndName[i]});
            paths.add(file.getAbsolutePath());
        }
        // "media" is the media store's authority, so URIs built from MediaStore reach this
        // provider.
        Robolectric.buildContentProvider(DevicePhotos.class).create("media");
        return paths;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // The URI, selection and sort order are ignored. Every column gets the path except
                // the bucket name, so a projection of _data and bucket_display_name yields the
                // file path and "Camera".
                values[i] = projection[i].equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? row[1] : row[0];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
