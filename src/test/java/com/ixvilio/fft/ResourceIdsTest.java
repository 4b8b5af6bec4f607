package com.ixvilio.fft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixvilio.fft.binding2.ImageLoaderHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every resource id that the code writes as a number names a resource of the kind its type byte gives,
 * every layout of the binder mapper inflates under the app's theme into its binding, and every menu
 * item's title is words, not its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    private static final Map<Integer, String> KINDS = new HashMap<>();

    static {
        KINDS.put(0x03, "array");
        KINDS.put(0x06, "color");
        KINDS.put(0x07, "dimen");
        KINDS.put(0x08, "drawable");
        KINDS.put(0x09, "id");
        KINDS.put(0x0c, "layout");
        KINDS.put(0x0d, "menu");
        KINDS.put(0x12, "string");
        KINDS.put(0x13, "style");
    }

    @Test
    public void numericIdsInTheCodeResolve() throws IOException {
        TreeSet<Integer> ids = new TreeSet<>();
        Pattern number = Pattern.compile("\\b21[34]\\d{7}\\b");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = number.matcher(new String(Files.readAllBytes(file)));
                while (m.find()) {
                    ids.add(Integer.parseInt(m.group()));
                }
            }
        }
        assertTrue(ids.size() > 500);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int id : ids) {
            assertEquals(Integer.toHexString(id), KINDS.get((id >> 16) & 0xff), resources.getResourceTypeName(id));
        }
        assertEquals("layout/loading_state", resources.getResourceName(2131493069).split(":")[1]);
    }

    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws ReflectiveOperationException {
        Field field = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) field.get(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ImageLoaderHolder component = new ImageLoaderHolder(new Fragment());
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            String name = activity.getResources().getResourceEntryName(layoutIds.keyAt(i));
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutIds.keyAt(i), new FrameLayout(activity), false, component);
                if (binding == null) {
                    failed.add(name + ": no binding");
                    continue;
                }
                for (Field view : binding.getClass().getFields()) {
                    boolean held = View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType());
                    if (held && view.get(binding) == null) {
                        failed.add(name + ": no " + view.getName());
                    }
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void everyMenuItemSaysInWordsWhatItDoes() throws ReflectiveOperationException {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        List<String> failed = new ArrayList<>();
        for (Field menu : R.menu.class.getFields()) {
            Menu items = new PopupMenu(activity, new View(activity)).getMenu();
            activity.getMenuInflater().inflate(menu.getInt(null), items);
            for (int i = 0; i < items.size(); i++) {
                String id = activity.getResources().getResourceEntryName(items.getItem(i).getItemId());
                CharSequence title = items.getItem(i).getTitle();
                if (title == null || title.toString().trim().isEmpty() || id.replace('_', ' ').equalsIgnoreCase(title.toString())) {
                    failed.add(menu.getName() + ": " + id + " reads '" + title + "'");
                }
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
