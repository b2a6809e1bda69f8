package memorygame;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mobisoc.mitr.j2me.Device;

/** Starts the game on the stand-in phone in a JVM of its own, as the README says, and types commands. */
final class Phone {
    private final List<String> options = new ArrayList<>();

    Phone(File records, String... options) {
        this.options.add("-Drms=" + records);
        for (String option : options) {
            this.options.add("-D" + option);
        }
    }

    /** What the phone printed, from the start to the end of the commands. */
    String run(String... commands) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.addAll(options);
        command.add("-cp");
        command.add(new File(Device.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getPath());
        command.add("com.mobisoc.mitr.j2me.Device");
        command.add("memorygame.GamePack");
        command.add("MemoryGame.jad");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream out = process.getInputStream()) {
            String printed = new String(out.readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            return printed;
        }
    }

    /** The screens printed, one for the start and one after each command, each with what that
     * command printed before it. */
    static List<String> screens(String printed) {
        List<String> screens = new ArrayList<>();
        StringBuilder screen = new StringBuilder();
        boolean drawing = false;
        for (String line : printed.split("\n")) {
            if (drawing && !line.matches("(\\s|container|image|label|\\[|----).*")) {
                screens.add(screen.toString());
                screen.setLength(0);
                drawing = false;
            }
            screen.append(line).append('\n');
            drawing |= line.matches("[A-Z]\\w*");
        }
        screens.add(screen.toString());
        return screens;
    }

    /** Whether the screen is that of the handler. */
    static boolean shows(String screen, String handler) {
        return ("\n" + screen).contains("\n" + handler + "\n");
    }

    static String last(String printed) {
        List<String> screens = screens(printed);
        return screens.get(screens.size() - 1);
    }

    /** The face each tile showed last in the printed screens. */
    static Map<Integer, String> faces(String printed) {
        Map<Integer, String> faces = new HashMap<>();
        Matcher tile = Pattern.compile("image FirstString(\\d+) (\\S+)").matcher(printed);
        while (tile.find()) {
            if (!tile.group(2).equals("block-star.png")) {
                faces.put(Integer.valueOf(tile.group(1)), tile.group(2));
            }
        }
        return faces;
    }

    /** Turns every tile of a new game over, two at a time, and reads their faces. */
    Map<Integer, String> board(int tiles) throws IOException, InterruptedException {
        List<String> commands = new ArrayList<>();
        commands.add("select NewGameString");
        for (int tile = 1; tile <= tiles; tile++) {
            commands.add("select FirstString" + tile);
            commands.add(tile % 2 == 0 ? "wait 800" : "wait 0");
        }
        return faces(run(commands.toArray(new String[0])));
    }

    static void write(File records, String record, int... values) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int value : values) {
            text.append(value).append('\n');
        }
        records.mkdirs();
        Files.write(new File(records, record).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String read(File records, String record) throws IOException {
        return new String(Files.readAllBytes(new File(records, record).toPath()), StandardCharsets.UTF_8);
    }
}
