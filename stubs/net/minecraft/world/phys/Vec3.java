// Stand-in for Minecraft 1.20.1's Vec3: only what this mod calls.
package net.minecraft.world.phys;

/**
 * An immutable x, y, z triple; each operation returns a new vector.
 */
public class Vec3 {
	public final double f_82479_; // x
	public final double f_82480_; // y
	public final double f_82481_; // z

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public Vec3 m_82520_(double x, double y, double z) { // add
		return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
	}

	public Vec3 m_82549_(Vec3 other) { // add
		return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_);
	}

	public Vec3 m_82546_(Vec3 other) { // subtract
		return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_);
	}

	public Vec3 m_82490_(double factor) { // scale
		return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor);
	}

	public Vec3 m_82541_() { // normalize
		double length = m_82554_(new Vec3(0, 0, 0));
		return length < 1.0E-4D ? new Vec3(0, 0, 0) : m_82490_(1.0D / length);
	}

	public double m_82554_(Vec3 other) { // distanceTo
		double dx = f_82479_ - other.f_82479_, dy = f_82480_ - other.f_82480_, dz = f_82481_ - other.f_82481_;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
