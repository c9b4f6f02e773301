/*
 * Drives the plugin end to end through the stub server. Players join with given positions and
 * permissions, commands run as them or as the console, and the test checks the messages, positions
 * and saved config file. The steps share one server and one config file, so their order matters.
 * The file is deleted before the run and again at the end.
 */
package DalraNor;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class DalraNor_2Test {
	Server server;

	/**
	 * Only the newest message is checked, so the command must reply. If the player has no messages
	 * yet, the lookup throws instead of failing the assertion.
	 */
	void assertReads(Player player, String text, String command, String... args) {
		server.dispatch(player, command, args);
		assertTrue(player.messages.get(player.messages.size() - 1).contains(text));
	}

	@Test
	public void commandsAndJoin() throws Exception {
		Path config = Path.of("plugins/DalraNor_2/config.yml");
		// Removing an old file first means the plugin starts with no spawn set.
		Files.deleteIfExists(config);
		server = new Server();
		Player admin = server.join("Admin", "w", "1", "2", "3", "dalranor.set", "dalranor.send", "dalranor.reload");
		Player guest = server.join("Guest", "w", "7", "8", "9");
		// With no spawn yet, the guest keeps the joined y of 8.
		assertEquals(8, guest.getLocation().getY(), 0);
		assertReads(guest, "Not Been Set", "spawn");
		assertReads(guest, "permission", "setspawn");
		assertReads(guest, "permission", "dalranor", "reload");
		assertReads(admin, "/Setspawn", "dalranor");
		// The console sender passes every permission check in the stub, so this reload is allowed.
		server.dispatch(server, "dalranor", "reload");
		server.dispatch(admin, "setspawn");
		assertTrue(Files.readString(config).contains("y: 2.0"));
		// A player joining after setspawn is moved to the admin's y of 2 by the join listener.
		assertEquals(2, server.join("Late", "w", "4", "4", "4").getLocation().getY(), 0);
		server.dispatch(guest, "spawn");
		assertEquals(2, guest.getLocation().getY(), 0);
		assertReads(admin, "not find", "spawn", "Nobody");
		assertReads(guest, "permission", "spawn", "Admin");
		// Editing the file by hand and then reloading checks that the plugin reads the new spawn
		// from disk.
		Files.writeString(config, "spawn: {world: w, y: 5}");
		server.dispatch(admin, "dalranor", "reload");
		server.dispatch(admin, "spawn", "Guest");
		assertEquals(5, guest.getLocation().getY(), 0);
		Files.delete(config);
	}
}
