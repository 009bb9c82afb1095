/*
 * Simulates a damped spring as an easing curve: getInterpolation advances position and velocity
 * toward target by the time elapsed since the previous call, and isFinished reports when the
 * remaining motion falls below threshold. Each call continues from the state the previous one
 * left.
 */
package unnamed;

public class SpringSolver implements Easing {

    public float mass;
    public double stiffness;
    public double damping = 0.5;

    // bit 0x01: bounce at 0, bit 0x02: bounce at 1
    public int bounceFlags = 0;

    public float position;
    public float velocity;
    public double target;
    public float threshold;

    public float lastInput;

    @Override
    public boolean isFinished() {
        double displacement = position - target;
        // Spring term plus kinetic term; sqrt(energy / stiffness) turns it back into a distance
        // comparable with threshold.
        double energy = (stiffness * displacement * displacement) + ((double) velocity * velocity * mass);

        return (Math.sqrt(energy / stiffness) <= threshold);
    }

    @Override
    public float getInterpolation(float input) {

        double dt = input - lastInput;
        if (dt == 0) {
            return position;
        }
        double ratio = stiffness / mass;
        // Example: stiffness/mass 100 and dt 0.1 give 9/(0.1*4*10) = 2.25, so 3 steps of about
        // 0.033; a backward input makes dt negative, steps zero or less, and only lastInput moves.
        double seconds = 9 / (dt * 4 * Math.sqrt(ratio));
        double x = seconds + 1;
        int steps = (int) x;

        double h = dt / steps; // time per step

        for(int i = 0; i < steps; i++) {
            double p = position;
            double t = target;
            double v = velocity;

            // velocity at the half step
            double vHalf = (-stiffness * (p - t) - v * damping) / mass * h / 2 + v;
            double dv = (-(h * vHalf / 2 + p - t) * stiffness - vHalf * damping) / mass * h;

            velocity = (float) (v + dv);
            position = (float) ((dv / 2 + v) * h + p);

            // Reflects past an enabled wall: position -0.1 becomes 0.1 and 1.2 becomes 0.8, with
            // velocity reversed.
            if(bounceFlags > 0) {
                if(position < 0 && (bounceFlags & 0x01) == 0x01) {
                    position =  -position;
                    velocity =  -velocity;
                }
                if(position > 1.0f  && (bounceFlags & 0x02) == 0x02) {
                    position =  2 - position;
                    velocity =  -velocity;
                }
            }
        }

        lastInput = input;
        return position;
    }

    @Override
    public float getVelocity() {
        return 0.0F;
    }

}
