// A model handle held by the tag-1 delegate (library glue), under the name the decompiled files use.
package model;

public class ModelHandle {
}
