// kotlin-reflect's protobuf RopeByteString, under the name the decompiled files use.
package q7;

import java.util.ArrayList;

/**
 * Unlike kotlin-reflect's RopeByteString, which also reads, copies and iterates the bytes of its
 * two halves, this stub keeps only the halves, their total length and the tree depth, so only size
 * and the balance test work here.
 */
public final class x_2 extends d_2 {
    /** minLengthByDepth: the Fibonacci numbers, ending with Integer.MAX_VALUE. */
    public static final int[] G;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        G = new int[lengths.size()];
        for (int index = 0; index < G.length; index++) {
            G[index] = lengths.get(index);
        }
    }

    /** totalLength. */
    public final int A;
    public final d_2 B;
    public final d_2 C;
    public final int treeDepth;

    public x_2(d_2 left, d_2 right) {
        this.B = left;
        this.C = right;
        this.A = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(d_2 byteString) {
        return byteString instanceof x_2 ? ((x_2) byteString).treeDepth : 0;
    }

    @Override
    public int size() {
        return A;
    }

    @Override
    public boolean h() {
        return A >= G[treeDepth];
    }
}
