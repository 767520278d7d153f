// kotlin-reflect's DFS.Neighbors, under the name the decompiled files use.
package graph;

public interface NeighborProvider {
    Iterable getNeighbors(Object node);
}
