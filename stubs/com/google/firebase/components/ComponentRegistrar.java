// Firebase components' interface under its shrunk name.
package com.google.firebase.components;

public class ComponentRegistrar {
}
