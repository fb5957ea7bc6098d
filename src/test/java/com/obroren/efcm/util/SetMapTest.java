/*
 * Checks SetMap, which keeps a set of values per key. It covers sets made on demand, an empty
 * read-only view for absent keys, clones that share no set with the original, and Java
 * serialization with the version it writes. The write and read helpers round-trip a map through
 * object streams in memory.
 */
package com.obroren.efcm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class SetMapTest {
    private static SetMap map(String key, String... values) {
        SetMap map = new SetMap();
        // getOrCreate makes the set on first use, so the helper starts from an empty map.
        map.getOrCreate(key).addAll(Arrays.asList(values));
        return map;
    }

    private static HashSet set(String... values) {
        return new HashSet(Arrays.asList(values));
    }

    private static byte[] write(SetMap map) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(map);
        return bytes.toByteArray();
    }

    private static SetMap read(byte[] bytes) throws Exception {
        return (SetMap)new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
    }

    @Test
    public void keepsASetPerKey() {
        SetMap map = map("k", "a");
        map.getOrCreate("k").add("b");
        assertEquals(set("a", "b"), map.get("k"));
        // get gives null for an absent key, while getUnmodifiable gives an empty set.
        assertNull(map.get("none"));
        assertTrue(map.getUnmodifiable("none").isEmpty());
        try {
            // Adding through the unmodifiable view must throw.
            map.getUnmodifiable("k").add("c");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void cloneSharesNoSetWithTheOriginal() {
        SetMap map = map("k", "a");
        // Each side then adds a different value, and neither value may appear in the other's set.
        SetMap copy = (SetMap)map.clone();
        copy.getOrCreate("k").add("copy");
        map.getOrCreate("k").add("original");
        assertEquals(set("a", "copy"), copy.get("k"));
        assertEquals(set("a", "original"), map.get("k"));
    }

    @Test
    public void survivesSerialization() throws Exception {
        SetMap copy = read(write(map("k", "a", "b")));
        assertEquals(set("a", "b"), copy.get("k"));
    }

    @Test
    public void refusesAnUnknownStreamVersion() throws Exception {
        byte[] bytes = write(map("k", "a"));
        // the version int, written as a block of four bytes before the fields of SetMap
        byte[] version = {0x77, 4, 0, 0, 0, SetMap._VERSION};
        // Scans for the first match and changes only the version's low byte, to 7.
        for (int i = 0; ; i++) {
            if (Arrays.equals(version, Arrays.copyOfRange(bytes, i, i + version.length))) {
                bytes[i + version.length - 1] = 7;
                break;
            }
        }
        try {
            read(bytes);
            fail();
        } catch (IOException e) {
            // Reading fails with an IOException that names the version found.
            assertEquals("Unknown Version :7", e.getMessage());
        }
    }
}
