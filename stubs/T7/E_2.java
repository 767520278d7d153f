// kotlinx.coroutines' Dispatchers (a = Default), under the name the decompiled files use.
package T7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private E_2() {
    }
}
