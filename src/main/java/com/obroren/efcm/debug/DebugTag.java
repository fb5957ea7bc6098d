package com.obroren.efcm.debug;

/**
 * A named tag for debug output; a tag with a parent prints as its dotted path.
 */
public final class DebugTag {
    private final String _name;
    private final DebugTag _parent;

    private DebugTag(String name, DebugTag parent) {
        _name = name;
        _parent = parent;
    }

    /**
     * Creates a top-level tag.
     */
    public static DebugTag createDebugTag(String name) {
        return new DebugTag(name, null);
    }

    /**
     * Creates a tag below the given parent.
     */
    public static DebugTag createDebugTag(String name, DebugTag parent) {
        // A null parent gives a top-level tag.
        return new DebugTag(name, parent);
    }

    public String toString() {
        // Built up through the parents: "help" under "client" prints as "client.help".
        return _parent == null ? _name : _parent + "." + _name;
    }
}
