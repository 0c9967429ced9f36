/*
 * Solves the damped-spring equation in closed form to advance a position and velocity toward
 * finalPosition. computeState derives the spring roots or the damped frequency on its first call,
 * then picks the overdamped, critically damped or underdamped formula by dampingRatio. Each result
 * goes into one reused StoredEvent.
 */
package animation2;

import app.helper.TextDecryptor;

public final class SpringForce {
    public double finalPosition;
    public double naturalFrequency;
    public double dampingRatio;
    public boolean initialized;
    public final StoredEvent outputState;
    public double root1;
    public double root2;
    public double dampedFrequency;
    public double lastPosition;
    public double lastVelocity;
    
    public SpringForce() {
        // Defaults give a natural frequency of sqrt(1500), about 38.73 rad/s, and a damping ratio
        // of 0.5, an underdamped spring whose damped frequency is about 38.73 * sqrt(0.75) ≈
        // 33.54.
        this.naturalFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        // Double.MAX_VALUE marks an unset final position; computeState throws
        // IllegalStateException until it is replaced.
        this.finalPosition = Double.MAX_VALUE;
        this.outputState = new StoredEvent();
    }
    
    public SpringForce(final float finalPosition) {
        this.naturalFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        this.outputState = new StoredEvent();
        this.finalPosition = finalPosition;
    }
    
    public final StoredEvent computeState(final double position, final double velocity, final long elapsedMillis) {
        // Roots are cached behind initialized, so later changes to dampingRatio or
        // naturalFrequency are not picked up unless initialized is cleared.
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException(TextDecryptor.getDecryptedString("}zry}"));
            }
            if (this.dampingRatio > 1.0) {
                // For ratio 2 and frequency 1: root1 = -2 + sqrt(3) ≈ -0.268 and root2 = -2 -
                // sqrt(3) ≈ -3.732, both negative, so both exponential terms decay.
                this.root1 = -this.dampingRatio * this.naturalFrequency + this.naturalFrequency * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0);
                this.root2 = -this.dampingRatio * this.naturalFrequency - this.naturalFrequency * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0);
            }
            else if (this.dampingRatio >= 0.0 && this.dampingRatio < 1.0) {
                this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0 - this.dampingRatio * this.dampingRatio);
            }
            this.initialized = true;
        }
        // Milliseconds become seconds; 16 ms gives deltaT 0.016.
        final double deltaT = elapsedMillis / 1000.0;
        // The motion is solved relative to the rest point and shifted back by finalPosition when
        // stored.
        final double displacement = position - this.finalPosition;
        final double newPosition;
        final double newVelocity;
        if (this.dampingRatio > 1.0) {
            // Overdamped
            final double coefficientA = displacement - (this.root2 * displacement - velocity) / (this.root2 - this.root1);
            final double coefficientB = (displacement * this.root2 - velocity) / (this.root2 - this.root1);
            newPosition = coefficientA * Math.pow(2.718281828459045, this.root2 * deltaT) + coefficientB * Math.pow(2.718281828459045, this.root1 * deltaT);
            newVelocity = coefficientA * this.root2 * Math.pow(2.718281828459045, this.root2 * deltaT) + coefficientB * this.root1 * Math.pow(2.718281828459045, this.root1 * deltaT);
        }
        else if (this.dampingRatio == 1.0) {
            // Critically damped
            final double coefficientB = this.naturalFrequency * displacement + velocity;
            // Critically damped x(t) = (x0 + (w*x0 + v0) t) e^(-w t); with x0 = 1, v0 = 0, w = 1
            // and t = 1 this gives 2/e ≈ 0.736.
            final double combined = coefficientB * deltaT + displacement;
            newPosition = Math.pow(2.718281828459045, -this.naturalFrequency * deltaT) * combined;
            newVelocity = Math.pow(2.718281828459045, -this.naturalFrequency * deltaT) * coefficientB + Math.pow(2.718281828459045, -this.naturalFrequency * deltaT) * combined * -this.naturalFrequency;
        }
        else {
            // Underdamped
            final double inverseFrequency = 1.0 / this.dampedFrequency;
            final double coefficientB = (this.dampingRatio * this.naturalFrequency * displacement + velocity) * inverseFrequency;
            final double decay = Math.pow(2.718281828459045, -this.dampingRatio * this.naturalFrequency * deltaT);
            // Oscillates at dampedFrequency inside an envelope of e^(-ratio*w*t); at t = 0 it
            // returns the displacement and velocity unchanged.
            newPosition = (Math.sin(this.dampedFrequency * deltaT) * coefficientB + Math.cos(this.dampedFrequency * deltaT) * displacement) * decay;
            newVelocity = (Math.cos(this.dampedFrequency * deltaT) * (coefficientB * this.dampedFrequency) + Math.sin(this.dampedFrequency * deltaT) * (-this.dampedFrequency * displacement)) * decay + -this.naturalFrequency * newPosition * this.dampingRatio;
        }
        // The same outputState object is returned on every call, so callers must copy position and
        // velocity before calling again.
        this.outputState.position = (float)(newPosition + this.finalPosition);
        this.outputState.velocity = (float)newVelocity;
        return this.outputState;
    }
}
