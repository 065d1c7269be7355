/* Stand-in (stubs/) for an OAuth scope: a string compared by value. */
package com.google.android.gms.common.api;

public class Scope {

    private final String value;

    public Scope(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && value.equals(((Scope) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
