/*
 * Scans pom.xml with regular expressions instead of an XML parser, taking the first matching
 * groupId, artifactId, version, type and scope tag inside each dependency block. Each aar
 * dependency is found under the local repository's group/artifact/version layout and extracted.
 * The extracted library then adds to two lists: resource directories passed to aapt as -S, and
 * manifest package names joined into --extra-packages. The aapt command is built only after the
 * loop ends, so every library's resources are already rewritten when it runs. A nonzero aapt exit
 * ends the process with status 1.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (java PrepareAndroid.java basedir localRepo framework-res.apk).
 * Unpacks every aar that pom.xml declares, puts its classes on the compile (or, for test scope, the
 * test) classpath, and runs aapt over the app's and the libraries' resources: R for the app and every
 * library package in target/generated-sources/r, and target/resources.ap_ for Robolectric.
 */
public class PrepareAndroid {
    /**
     * DOTALL lets the group span line breaks, and the lazy quantifier stops at the nearest closing
     * tag, so each dependency is a separate match.
     */
    private static final Pattern DEPENDENCY = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL);

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path repo = Path.of(args[1]);
        String frameworkRes = args[2];
        Path target = base.resolve("target");
        Path aarDir = target.resolve("aars");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);

        List<String> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res").toString());
        List<String> packages = new ArrayList<>();
        String pom = Files.readString(base.resolve("pom.xml"));
        Matcher m = DEPENDENCY.matcher(pom);
        while (m.find()) {
            String dep = m.group(1);
            // A dependency without a type tag makes tag return null, so it is skipped like any
            // non-aar type.
            if (!"aar".equals(tag(dep, "type"))) {
                continue;
            }
            String group = tag(dep, "groupId");
            String artifact = tag(dep, "artifactId");
            String version = tag(dep, "version");
            boolean test = "test".equals(tag(dep, "scope"));
            // For example, group a.b, artifact ui and version 1.2 resolve to
            // repo/a/b/ui/1.2/ui-1.2.aar.
            Path aar = repo.resolve(group.replace('.', '/')).resolve(artifact).resolve(version)
                    .resolve(artifact + "-" + version + ".aar");
            // The directory is keyed by group and artifact only, so the version is not part of the
            // path.
            Path out = aarDir.resolve(group + "." + artifact);
            unzip(aar, out);
            Path classes = out.resolve("classes.jar");
            if (Files.exists(classes)) {
                // Test-scoped classes go to test-classes, which keeps them off the main compile
                // classpath.
                unzip(classes, target.resolve(test ? "test-classes" : "classes"));
            }
            Path res = out.resolve("res");
            // Test-scoped libraries add no resource directory and no R package.
            if (!test && Files.isDirectory(res)) {
                rewriteForAapt(res);
                resDirs.add(res.toString());
            }
            // The manifest is read for every aar, including test-scoped ones, so an aar without
            // AndroidManifest.xml makes readString throw and stops the step.
            Matcher p = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
            if (!test && p.find()) {
                packages.add(p.group(1));
            }
        }

        // The app's res directory is first in resDirs, and aapt gives precedence to earlier -S
        // directories; --auto-add-overlay lets later ones add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output and errors to this process's console.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            System.exit(1);
        }
    }

    /**
     * Returns the first match, trimmed, or null; only tags with no attributes and no nested
     * elements match.
     */
    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    /**
     * Each normalized entry path must stay under dest or the entry is skipped, and existing files
     * are replaced so reruns refresh earlier output.
     */
    private static void unzip(Path zip, Path dest) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path file = dest.resolve(e.getName()).normalize();
                if (!file.startsWith(dest)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(file);
                } else {
                    // Parents are created here because an archive may list files without their
                    // directory entries.
                    Files.createDirectories(file.getParent());
                    Files.copy(zin, file, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // Library XML that aapt v1 does not accept: ids declared as <id/>, a format on a redeclared
    // android: attribute, and "@id/" references to ids declared later in a layout.
    private static void rewriteForAapt(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // Only the immediate folder name is checked, so qualified folders such as
                // values-v21 or layout-land still match the prefixes.
                String dir = f.getParent().getFileName().toString();
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                String fixed = xml;
                if (dir.startsWith("values")) {
                    // For example, <id name="x"/> becomes <item type="id" name="x"/>, and format
                    // is dropped from an android: attr whether it comes before or after name.
                    fixed = fixed.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                            .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else if (dir.startsWith("layout")) {
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Files are written only when a rewrite changed their text.
                if (!fixed.equals(xml)) {
                    Files.writeString(f, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }
}
