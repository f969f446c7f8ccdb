// Stand-in for the 1.8 server (server internals v1_8_R1): an entity that has an owner.
package net.minecraft.server.v1_8_R1;

public interface EntityOwnable {
}
