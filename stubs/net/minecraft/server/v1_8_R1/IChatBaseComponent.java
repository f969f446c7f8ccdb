// Stand-in for the 1.8 server (server internals v1_8_R1): a chat message.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {

	String getText();
}
