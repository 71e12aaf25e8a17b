// Stand-in for Firebase Storage's UploadTask (see FirebaseStorage); uploads finish at once.
package com.google.firebase.storage;

import android.net.Uri;

public class UploadTask {
    private final TaskSnapshot snapshot;
    private final Exception error;

    UploadTask(TaskSnapshot snapshot, Exception error) {
        this.snapshot = snapshot;
        this.error = error;
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    /**
     * Calls the listener at once; Firebase calls it later on the main thread.
     */
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (error == null) listener.onSuccess(snapshot);
        return this;
    }

    public static class TaskSnapshot {
        private final String uri;

        TaskSnapshot(String uri) {
            this.uri = uri;
        }

        public Uri getUploadSessionUri() {
            return Uri.parse(uri);
        }
    }
}
