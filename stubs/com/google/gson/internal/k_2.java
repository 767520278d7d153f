// Gson's ObjectConstructor, under the name the decompiled files use: F() is construct().
package com.google.gson.internal;

public interface k_2 extends ObjectConstructor<Object> {
    Object F();

    @Override
    default Object construct() {
        return F();
    }
}
