/*
 * Checks the generated resource ids in R: within each nested class, every field's upper 16 bits
 * must match those of the class's first field, and no id may repeat across all nested classes.
 */
package com.melrovo.byzmnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void idsShareTheirTypeBlockAndStandOnce() throws Exception {
        // 0x7f030008 >>> 16 is 0x7f03, so every layout field must carry that upper half.
        assertEquals(0x7f030008, R.layout.main);
        Set<Integer> seen = new HashSet<Integer>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer block = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                if (block == null) {
                    // The block is reset at each new class, so the first field read sets it.
                    block = id >>> 16;
                }
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " is outside its type's block", block.intValue(), id >>> 16);
                // The set spans all classes, and add returns false on a repeat.
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
