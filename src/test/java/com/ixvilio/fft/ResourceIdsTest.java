package com.ixvilio.fft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** Every resource id that the code writes as a number names a resource of the kind its type byte gives. */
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
}
