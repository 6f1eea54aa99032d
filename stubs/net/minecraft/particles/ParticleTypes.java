// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_218420_D = new IParticleData() {
		@Override
		public String toString() {
			return "minecraft:composter";
		}
	};
}
