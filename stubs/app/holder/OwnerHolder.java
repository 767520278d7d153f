// Firebase measurement's holder of a component's owner, under the name the decompiled files use.
package app.holder;

public class OwnerHolder {
    public Object owner;
}
