// Stand-in for the Bukkit API and server: loads plugin.yml's plugin and hands it stdin's commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	/**
	 * Bukkit's version returns the recipient count; this stub returns nothing and prints to stdout
	 * with an [all] prefix.
	 */
	public static void broadcastMessage(String message) {
		System.out.println("[all] " + message);
	}

	public static void main(String[] permissions) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println("[you] " + message);
			}

			public boolean hasPermission(String name) {
				return Arrays.asList(permissions).contains(name);
			}
		};
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().replaceFirst("^/", "").split(" ");
			plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
