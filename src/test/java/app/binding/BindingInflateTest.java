/*
 * Inflates the app's view bindings under Robolectric with the app theme and checks that each bound
 * view is found. One test inflates the login binding directly. The other lists the compiled
 * binding classes beside ActivityLoginBinding, loads each one by reflection, inflates it and
 * asserts that every public instance field is non-null. The count of inflated bindings must pass
 * 150, so an empty or misread directory fails.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.weltalio.chuluvs.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Wrapping the application context in AppTheme lets layouts that read theme attributes
     * inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    @Test
    public void loginLayoutHasEveryBoundView() {
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(inflater);
        assertNotNull(binding.loginButton);
        assertNotNull(binding.header);
    }

    /** bind() throws on the first id that its layout lacks, and casts the root to its type. */
    @Test
    public void everyInflatingBindingFindsItsViews() throws Exception {
        File dir = new File(ActivityLoginBinding.class.getResource("ActivityLoginBinding.class").toURI()).getParentFile();
        int inflated = 0;
        for (String name : dir.list()) {
            // Keeps names ending in Binding.class, or in Binding, one digit and .class, such as
            // FooBinding2.class.
            if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d\\.class")) continue;
            Class<?> type = Class.forName("app.binding." + name.replace(".class", ""));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException bindOnly) {
                continue;
            }
            // Bindings with no three-argument inflate were skipped above. Here inflate gets no
            // parent and false for attaching.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) assertNotNull(name + " " + field.getName(), field.get(binding));
            }
            inflated++;
        }
        // Over 150 inflated bindings shows that the class directory was really read.
        assertTrue(inflated > 150);
    }
}
