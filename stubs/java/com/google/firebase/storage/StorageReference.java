// Stand-in for Firebase Storage's StorageReference (see FirebaseStorage).
package com.google.firebase.storage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(storage, path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * Stores the whole stream before returning; Firebase returns at once and uploads in the
     * background.
     */
    public UploadTask putStream(InputStream stream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            storage.files.put(path, bytes.toByteArray());
            return new UploadTask(new UploadTask.TaskSnapshot("gs://storage/" + path), null);
        } catch (IOException e) {
            return new UploadTask(null, e);
        }
    }
}
