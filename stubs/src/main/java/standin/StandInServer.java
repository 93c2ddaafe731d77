// A stand-in for a Minecraft server, not a real one. Started as java -jar stubs.jar <plug-in jar>...,
// it loads and enables each plug-in, then reads standard input a line at a time: /name args is typed
// by the one player, Steve; op and deop make him an operator or not; stop, or the end of input,
// disables the plug-ins and ends; any other line is typed at the console.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private record Registered(JavaPlugin plugin, Command command) {
	}

	public final Player steve = new Player("Steve");
	public final List<String> consoleSent = new ArrayList<>();
	// The console is no player and holds every permission.
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
			consoleSent.add(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Registered> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
		StandInServer server = new StandInServer();
		for (String jar : args) {
			server.load(Path.of(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.type(line.trim());
		}
		server.stop();
	}

	// Loads the plug-in that plugin.yml names in a jar, or in a folder laid out as one.
	public void load(Path jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Registered(plugin, new Command(name.toString())));
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void type(String line) {
		if (line.equals("op") || line.equals("deop")) {
			steve.setOp(line.equals("op"));
			System.out.println(line.equals("op") ? "Made Steve a server operator" : "Made Steve no longer a server operator");
		} else if (line.startsWith("/")) {
			dispatch(steve, line.substring(1));
		} else if (!line.isEmpty()) {
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		Registered registered = commands.get(words[0].toLowerCase());
		if (registered == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			registered.plugin.onCommand(sender, registered.command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
