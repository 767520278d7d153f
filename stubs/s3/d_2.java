// A callback waiting on a y3.b_2 holder, under the name the decompiled files use: a runs it.
package s3;

public interface d_2 {
    void a();
}
