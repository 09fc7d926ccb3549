/*
 * Uses reflection to check every public field of each nested class of R, so that ids are unique
 * across the table and each class maps to one type byte that no other class shares.
 */
package com.zalvafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks the resource-id table.
 */
public class RTest {
  /**
   * Ids are unique, and each type has a type byte of its own.
   */
  @Test
  public void idsAreUniqueAndTypedByType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytesOfType = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The high byte of every id must be 0x7f.
        assertEquals(field.toString(), 0x7f, id >>> 24);
        // add returns false for an id already seen in any class, which fails the test.
        assertTrue(field.toString(), ids.add(id));
        // Bits 16 to 23 form the type byte, so 0x7f0b001c gives 0x0b.
        typeBytesOfType.add((id >> 16) & 0xff);
      }
      assertEquals(type.getName(), 1, typeBytesOfType.size());
      // The class's single byte is new only if no earlier class used it.
      assertTrue(type.getName(), typeBytes.addAll(typeBytesOfType));
    }
    assertEquals(7, typeBytes.size());
    assertEquals(0x7f0b001c, R.layout.activity_main);
  }
}
