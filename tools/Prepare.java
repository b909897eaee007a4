// Build step run by pom.xml (generate-sources): unpacks the AARs' classes into target/classes and makes
// R for the app and for each library package by running Debian's aapt over all their resources.
// Usage: java tools/Prepare.java <project dir> <target dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Makes two passes over the same sorted AAR list. The first pass only fills the shared MACROS map
 * from every library's values XML. The second pass unpacks class jars, copies resources through
 * fixXml, which needs all of MACROS before any file is rewritten, and adds one -S per library to
 * the aapt command. After aapt writes every R.java, addLStar patches each one.
 */
public class Prepare {
    /**
     * aapt receives this with -I so that android: references resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Maps a macro name to its trimmed body. A name defined in several AARs keeps the body from
     * the alphabetically last AAR, because later puts overwrite.
     */
    static final Map<String, String> MACROS = new HashMap<>();
    /**
     * Also swallows the whitespace after the element, so removing a definition leaves no blank
     * gap. A body containing '<' does not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /**
     * For example, "values-night-v31" gives 31 and "layout-v29" gives 29. A folder with no -vN
     * qualifier does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), libRes = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        // aar-res and the generated R sources are rebuilt from scratch on each run. target/classes
        // is not cleared, so class files from earlier runs stay.
        deleteTree(libRes);
        deleteTree(gen);
        Files.createDirectories(gen);
        // For aapt, the first -S listed takes precedence, so the app's res wins over any library
        // -S added later. --auto-add-overlay lets libraries add names the app lacks. -m creates
        // package folders under -J.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", project.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting makes the macro overrides and the -S order the same on every build.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // Only values folders hold macro definitions.
                    if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                    Matcher m = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = libRes.resolve(name);
            boolean hasRes = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Jars are unpacked in entry order. A class name that appears again replaces
                    // the earlier copy.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackClasses(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package attribute in the manifest text counts.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.startsWith("res/")) {
                        // For example, "res/values-v31/values-v31.xml" gives "values-v31".
                        String folder = n.substring(4, n.lastIndexOf('/'));
                        Matcher v = VERSION_QUALIFIER.matcher(folder);
                        // Skips folders qualified above API 29: values-v31 is dropped and
                        // values-v21 is kept.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Non-XML files, such as images, are copied byte for byte.
                        if (n.endsWith(".xml")) data = fixXml(folder, new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, data);
                        hasRes = true;
                    }
                }
            }
            // An AAR without a package attribute still has its files unpacked, but aapt never sees
            // them. Deduplicating packages keeps --extra-packages, which makes aapt write an R
            // class per library package, free of repeats.
            if (hasRes && pkg != null) {
                command.add("-S");
                command.add(res.toString());
                if (!packages.contains(pkg)) packages.add(pkg);
            }
        }
        command.addAll(List.of("-A", project.resolve("src/main/assets").toString(), "-I", FRAMEWORK,
                "--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build log. A non-zero exit fails the build before
        // any R.java is patched.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Covers every R.java, one per package: the app's and each extra package's.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) addLStar(r);
        }
    }

    static void unpackClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // Skips directories, non-class entries and anything under META-INF.
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads only the current entry from the stream.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the newer resource syntax that aapt v1 rejects. */
    static String fixXml(String folder, String xml) {
        // Replaces each @macro/name reference with the body from MACROS. An unknown name is left
        // as written. quoteReplacement keeps any $ or \ in a body literal.
        Matcher use = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
        StringBuilder expanded = new StringBuilder();
        while (use.find()) use.appendReplacement(expanded, Matcher.quoteReplacement(MACROS.getOrDefault(use.group(1), use.group())));
        xml = use.appendTail(expanded).toString();
        // Outside values folders, an "@id/x" value becomes "@+id/x", so aapt creates the id there.
        if (!folder.startsWith("values")) return xml.replace("\"@id/", "\"@+id/");
        // Macro definitions are dropped once their uses are expanded.
        xml = MACRO.matcher(xml).replaceAll("");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // For example, <dimen name="a">50%</dimen> becomes <item type="dimen" name="a">50%</item>.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // Only the self-closing form is removed. addLStar later restores the matching entry in R.
        xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        StringBuilder out = new StringBuilder();
        // Non-greedy DOTALL matching treats each styleable block separately. In each block, format
        // is stripped from android: attrs whether it comes before or after name.
        Matcher s = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(xml);
        while (s.find()) s.appendReplacement(out, Matcher.quoteReplacement(
                s.group().replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")));
        s.appendTail(out);
        return out.toString();
    }

    /** Puts android.R.attr.lStar (unknown to the API 29 framework aapt reads) back into ColorStateListItem. */
    static void addLStar(Path r) throws IOException {
        String java = new String(Files.readAllBytes(r), "UTF-8");
        Matcher m = Pattern.compile("(public static final int\\[\\] ColorStateListItem = \\{)([^}]*)(\\};)").matcher(java);
        // An R.java without ColorStateListItem is left untouched.
        if (!m.find()) return;
        List<Long> ids = new ArrayList<>();
        // Long.decode accepts the 0x-prefixed values that aapt writes.
        for (String id : m.group(2).split(",")) if (!id.isBlank()) ids.add(Long.decode(id.trim()));
        long lStar = 0x01010647L;
        // Returning here makes a second run on an already patched file change nothing.
        if (ids.contains(lStar)) return;
        ids.add(lStar);
        // The styleable array is kept in ascending id order, so inserting lStar can shift the
        // index of the entries after it.
        Collections.sort(ids);
        String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
        java = java.substring(0, m.start(2)) + array + java.substring(m.end(2));
        // Example: with three ids and lStar sorting into slot 2, the field that held 2 becomes 3,
        // fields 0 and 1 stay, and lStar takes 2.
        int index = ids.indexOf(lStar);
        Matcher f = Pattern.compile("public static final int ColorStateListItem_(\\w+) = (\\d+);").matcher(java);
        StringBuffer out = new StringBuffer();
        while (f.find()) {
            int i = Integer.parseInt(f.group(2));
            // The replacement is built only from word characters and digits, so it needs no
            // quoting.
            f.appendReplacement(out, "public static final int ColorStateListItem_" + f.group(1) + " = " + (i >= index ? i + 1 : i) + ";");
        }
        f.appendTail(out);
        // The lStar index field is inserted just ahead of the ColorStateListItem_android_alpha
        // declaration, using the same indentation.
        java = out.toString().replace("public static final int ColorStateListItem_android_alpha",
                "public static final int ColorStateListItem_android_lStar = " + index + ";\n        public static final int ColorStateListItem_android_alpha");
        Files.write(r, java.getBytes("UTF-8"));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parent, so each directory is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
