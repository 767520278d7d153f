/*
 * Holds one particle's drawing data. Only positionX can change after construction, and radius and
 * speed both derive from size.
 */
package app.particles;

public final class Particle {
    public final int positionY;
    public final int type;
    public final int size;
    public final float radius;
    public final float speed;
    public float positionX;

    public Particle(int positionX, int positionY, int type, int size) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.type = type;
        this.size = size;
        // For example, size 3 gives radius 1.5 and speed 0.5.
        radius = size / 2f;
        speed = radius / 3f;
    }
}
