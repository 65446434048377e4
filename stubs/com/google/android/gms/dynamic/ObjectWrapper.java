// Stand-in for Play services basement's object wrapper: only the members this project calls.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> implements IObjectWrapper {
    private final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    /** The wrapped object. */
    public static Object B(IObjectWrapper wrapper) {
        // A wrapper that is not an ObjectWrapper throws ClassCastException here, while Play
        // services unwraps other binder wrappers by reflection.
        return ((ObjectWrapper<?>) wrapper).value;
    }
}
