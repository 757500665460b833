/*
 * Runs aapt over the manifest and resources, then checks that each constant of the compiled R,
 * outside styleable, appears in the generated source with the same value.
 */
package com.garvedex.tractordriversimulator3d;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryIdOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target", "-F", "target/app.ap_").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        String made = Files.readString(Path.of("target/R.java"));
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because its int[] fields would make getInt throw.
            if (type != R.styleable.class) {
                for (Field f : type.getFields()) {
                    // A field valued 0x7f010002 must appear as " name=0x7f010002;", zero-padded to
                    // eight hex digits.
                    assertTrue(f.getName(), made.contains(" " + f.getName() + String.format("=0x%08x;", f.getInt(null))));
                }
            }
        }
    }
}
