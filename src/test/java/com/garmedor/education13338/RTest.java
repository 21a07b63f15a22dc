/*
 * Checks the R class: a few named fields must hold fixed ids, and every id in its nested classes
 * must be unique, start with byte 0x7f and share one middle byte within its class.
 */
package com.garmedor.education13338;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void namesGiveTheirIds() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0d0004, R.mipmap.ic_launcher_round);
        assertEquals(0x7f0f001c, R.string.app_name);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f050303, R.color.white);
    }

    @Test
    public void idsAreUniqueAndShareTheirTypeByte() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertTrue("duplicate " + name, seen.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                // The first field of each class sets the byte the rest must match, for example
                // (0x7f0b001c >> 16) & 0xff gives 0x0b.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
            }
        }
        // Twenty ids across all classes, so adding or removing one fails here.
        assertEquals(20, seen.size());
    }
}
