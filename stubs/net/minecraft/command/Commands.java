// Stand-in for the host (Minecraft 1.16.5 / Forge 36), written from the mod's calls; not the game.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** The command manager keeps the commands it is handed; the stand-in runs none. */
public class Commands {
	public final List<String> handled = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		handled.add(command);
		return 0;
	}
}
