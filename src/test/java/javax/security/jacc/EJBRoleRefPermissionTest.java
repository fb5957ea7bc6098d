/*
 * Checks EJBRoleRefPermission. Two permissions with the same bean name and role are equal, share a
 * hash code and imply each other, while a different role or name breaks equality. toString shows a
 * permission as [name,role-ref=role]. The tests also check that a deserialized copy hashes the
 * same, and that the serialVersionUID in the class's stream descriptor follows the SerialVersion
 * setting.
 */
package javax.security.jacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.HashSet;

import org.jboss.util.id.SerialVersion;
import org.junit.Test;

public class EJBRoleRefPermissionTest {
    @Test
    public void equalByNameAndActionsOnly() {
        EJBRoleRefPermission p = new EJBRoleRefPermission("bean", "admin");
        EJBRoleRefPermission same = new EJBRoleRefPermission("bean", "admin");
        assertEquals(p, same);
        assertEquals(p.hashCode(), same.hashCode());
        assertTrue(p.implies(same));
        // Same bean and another role: neither equal nor implied.
        assertFalse(p.equals(new EJBRoleRefPermission("bean", "user")));
        assertFalse(p.implies(new EJBRoleRefPermission("bean", "user")));
        assertFalse(p.equals(new EJBRoleRefPermission("other", "admin")));
        assertEquals("[bean,role-ref=admin]", p.toString());
    }

    @Test
    public void keepsItsHashAfterSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new EJBRoleRefPermission("bean", "admin"));
        // The copy is found in a HashSet by its hash code, so the hash must survive the round
        // trip.
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        HashSet set = new HashSet();
        set.add(new EJBRoleRefPermission("bean", "admin"));
        assertTrue(set.contains(copy));
    }

    @Test
    public void serialVersionUIDFollowsSerialVersion() {
        // The expected UID is 141000 when SerialVersion selects the legacy version and 1
        // otherwise, read from the class descriptor.
        assertEquals(SerialVersion.version == SerialVersion.LEGACY ? 141000L : 1L,
            ObjectStreamClass.lookup(EJBRoleRefPermission.class).getSerialVersionUID());
    }
}
