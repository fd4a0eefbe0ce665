package com.torrorex;

/**
 * Stand-in for the maker's conversion library (com.torrorex.Conv), which no registry serves: only
 * the conversion that the project calls.
 */
public final class Conv {

    private Conv() {
    }

    /**
     * The text of a value, or null for null.
     */
    public static String asString(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
