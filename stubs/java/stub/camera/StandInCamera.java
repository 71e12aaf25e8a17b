// Stand-in for the device's camera (there is none here): a screen part with a shutter button; a
// shot is a plain picture of one colour, written as a JPEG to the file the caller names.
package stub.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StandInCamera extends Fragment {
    public interface Listener {
        void onPictureTaken(File file);

        void onPictureFailed(IOException error);
    }

    private File target;
    private Listener listener;

    public void setTarget(File target, Listener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button shutter = new Button(inflater.getContext());
        shutter.setId(android.R.id.button1);
        shutter.setText("Shutter");
        shutter.setOnClickListener(v -> takePicture());
        return shutter;
    }

    private void takePicture() {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x42, 0x85, 0xF4));
        try (FileOutputStream out = new FileOutputStream(target)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            listener.onPictureFailed(e);
            return;
        }
        listener.onPictureTaken(target);
    }
}
