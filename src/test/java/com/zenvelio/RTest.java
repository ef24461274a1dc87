/*
 * Reflects over R's nested classes to check how the int values of their public fields are laid
 * out.
 */
package com.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepTheirValues() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> own = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The top byte must be 0x7f, and ids.add fails on any value already seen in any nested
        // class.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertTrue(field.getName(), ids.add(id));
        own.add(id >> 16 & 0xff);
      }
      // Bits 16 to 23 must be the same across one nested class, and addAll fails if another class
      // already used them, giving six distinct bytes in total.
      assertEquals(type.getSimpleName(), 1, own.size());
      assertTrue(type.getSimpleName(), types.addAll(own));
    }
    assertEquals(6, types.size());
    assertEquals(2131755037, R.string.app_name);
  }
}
