/*
 * Draws a field of drifting white circles on a layer. Once the surface is more than 10 px each
 * way, resize seeds 320 plain particles and 40 twinkling ones. Each update call advances a phase
 * counter. Each draw call moves every particle left by its speed plus scrollOffset, wraps it
 * across the edges and paints it. Type-1 particles fade with the phase, while the others are drawn
 * opaque. The width that resize stores in order is the wrap bound, and particles exist only after
 * resize has seeded them.
 */
package app.particles;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.moonphase.MoonPhaseLayer;

import java.util.ArrayList;
import java.util.Random;

public final class ParticleView extends MoonPhaseLayer {
    public ArrayList<Particle> particles;
    /**
     * Kept between 0 and 1000 by update in steps of 10, starting at 1.
     */
    public float phase = 1f;
    public final Paint paint2 = new Paint();
    public final Random random = new Random();
    /**
     * Added to every particle's step each frame. A negative value moves particles to the right.
     */
    public float scrollOffset;

    @Override
    public final void draw(Canvas canvas) {
        if (particles == null) {
            return;
        }

        for (Particle p : particles) {
            paint2.setStrokeWidth(p.size);

            // A particle past the left edge comes back 0 to 10 px beyond the right edge, which is
            // order.
            if (p.positionX < 0) {
                p.positionX = random.nextInt(11) + order;
            }

            p.positionX -= p.speed + scrollOffset;

            // Catches particles pushed right, for example by a negative scrollOffset, and puts
            // them back at -10 to 14.
            if (p.positionX > order + 10) {
                p.positionX = random.nextInt(25) - 10;
            }

            if (p.type == 1) {
                // sin(π·phase/1000) rises from 0 to 1 and back over one cycle: phase 500 gives
                // alpha 255, and phase 250 gives about 180.
                paint2.setAlpha((int) (255 * Math.sin(Math.PI * phase / 1000f)));
                canvas.drawCircle(p.positionX, p.positionY, p.radius, paint2);
            }
            else {
                paint2.setAlpha(255);
                canvas.drawCircle(p.positionX, p.positionY, p.radius, paint2);
            }
        }
    }

    @Override
    public final void update() {
        // At 990 the phase becomes 1000 and stays there. The next call gives 1010, which resets it
        // to 0.
        if ((phase += 10) > 1000f) {
            phase = 0;
        }
    }

    @Override
    public final void resize(int width, int height) {
        order = width;

        paint.setColor(Color.RED);
        paint.setStrokeWidth(10);

        // Seeding runs only once, so later resizes keep the old positions.
        if (particles == null && width > 10 && height > 10) {
            particles = new ArrayList<>();
            Random random = new Random();
            //핵_입자개수
            for (int n = 0; n < 320; n++) {
                int x = random.nextInt(width);
                int y = random.nextInt(height);
                // Sizes run from 0 to 4, and size 0 gives a zero radius.
                int p2 = random.nextInt(5);
                particles.add(new Particle(x, y, 0, p2));
            }
            //핵_별빛결정개수
            for(int n = 0; n < 40; n++) {
                int x = random.nextInt(width);
                int y = random.nextInt(height);
                int p2 = random.nextInt(3);
                // Twinkling particles get sizes 2 to 4.
                particles.add(new Particle(x, y, 1, p2 + 2));
            }
        }

        paint2.setColor(Color.WHITE);

        visible = true;
    }
}
