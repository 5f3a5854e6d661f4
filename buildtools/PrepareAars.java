// Build step of this project (run by exec-maven-plugin in generate-sources; a single-file Java program).
// Maven puts no AAR on a class path, so this step:
//  1. unzips every AAR that copy-dependencies left in target/aars, puts its classes.jar (and libs/*.jar)
//     content into target/classes, and copies its res/ with the fixes Debian's aapt v1 needs;
//  2. runs aapt over the app's res (first) and the libraries' res: R.java and the resource APK;
//  3. writes a thin R per library package whose nested classes extend the app's, so both share one set of ids;
//  4. writes com/android/tools/test_config.properties so that Robolectric finds the resource APK and manifest.
// Usage: java buildtools/PrepareAars.java <project basedir>

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Order matters: AAR copies are unpacked, fixed and format-stripped before aapt reads them, and
 * aapt's R.java must exist before the thin R files copy its nested class names.
 */
public class PrepareAars {
    /**
     * aapt writes R.java under the manifest's package, so if this differs from it, reading appR
     * fails; it is also excluded from libPackages and is the superclass package of each thin R.
     */
    static final String APP_PACKAGE = "com.dormevia.mapp";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path libRes = target.resolve("aar-res");
        Path rOut = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Files.createDirectories(classes);
        // Library res copies and generated R sources are rebuilt each run; target/classes is only
        // created, so classes unpacked earlier stay.
        deleteTree(libRes);
        deleteTree(rOut);
        Files.createDirectories(rOut);

        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        List<Path> aarFiles;
        // A missing target/aars gives no AARs; sorting fixes the resDirs order and lets a later
        // AAR's same-named class replace an earlier one.
        try (Stream<Path> s = Files.exists(aars) ? Files.list(aars) : Stream.empty()) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path resCopy = libRes.resolve(name);
            boolean hasRes = false;
            String pkg = null;
            boolean rTxt = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.startsWith("res/")) {
                        // Dropping res/ keeps the qualifier folder: res/values-v31/values.xml maps
                        // to values-v31/values.xml, which skipResFolder then skips.
                        Path out = resCopy.resolve(n.substring(4));
                        if (skipResFolder(out.getParent().getFileName().toString())) continue;
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        hasRes = true;
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        // A non-empty R.txt alone earns the package a thin R, even when no res
                        // file was copied; an unknown size (-1) also counts as non-empty.
                        rTxt = e.getSize() != 0;
                    }
                }
            }
            if (hasRes) {
                fixRes(resCopy);
                resDirs.add(resCopy);
            }
            // The app's package is excluded because its thin R would overwrite the aapt-generated
            // R.java at the same path.
            if (pkg != null && (hasRes || rTxt) && !pkg.equals(APP_PACKAGE)) libPackages.add(pkg);
        }
        // Runs after fixRes and before aapt: it rewrites the library copies and only reads the
        // app's res to learn its top-level attrs.
        stripRedefinedFormats(base.resolve("src/main/res"), resDirs);

        // The app's res is the first -S so it wins a clash, --auto-add-overlay lets later folders
        // add new resources, and -m writes R.java into package folders under -J.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rOut.toString(), "-F", apk.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        // Assets go in only when the folder exists, the same check the test config makes below.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the step before
        // any R file is written or edited.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's nested R classes lose `final` so that each library's R can extend them.
        Path appR = rOut.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        r = r.replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> nested = new ArrayList<>();
        // Scanned after the rewrite, so a line such as public static class string { yields string.
        Matcher nm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (nm.find()) nested.add(nm.group(1));
        for (String pkg : libPackages) {
            StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\n")
                    .append("/** Thin R of a library package: the app's ids, shared through inheritance. */\n")
                    .append("public final class R {\n");
            // Each nested class of the app's R gets an empty subclass, so library code using
            // R.id.x reads the inherited field and the same id the app has.
            for (String n : nested) {
                sb.append("    public static class ").append(n).append(" extends ")
                        .append(APP_PACKAGE).append(".R.").append(n).append(" {}\n");
            }
            sb.append("}\n");
            Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : ""));
    }

    /** Resource folders aapt v1 can't read: any API level qualifier from 31 on. */
    static boolean skipResFolder(String folder) {
        // The first -vN qualifier decides: drawable-v21 is kept, values-night-v31 is skipped, and
        // a folder without one is kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 31;
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF entries and module-info.class are kept out of target/classes; a same-named
            // class from a later jar replaces the earlier one.
            if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The fixes aapt v1 needs on a library's res copy. */
    static void fixRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            String x = Files.readString(f, StandardCharsets.UTF_8);
            String y = x;
            if (folder.startsWith("values")) {
                // An id written as <id name="x"/> or <id name="x"></id> becomes <item type="id"
                // name="x"/>.
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Macros are removed whole, even across lines, as is any dimen whose text ends in
                // %, such as 50%.
                y = y.replaceAll("(?s)<macro [^>]*>.*?</macro>", "");
                y = y.replaceAll("<dimen name=\"[^\"]+\"[^>]*>[^<]*%</dimen>", "");
            } else {
                // Each @id/ reference becomes the declaration @+id/, so an id that is only
                // referenced still gets created; @android:id/ is untouched since its id/ follows a
                // colon.
                y = y.replaceAll("@id/", "@+id/");
            }
            // lStar is removed in every folder, both as an attribute and as a style item.
            y = y.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            y = y.replaceAll("<item name=\"android:lStar\"[^>]*>[^<]*</item>", "");
            if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
        }
    }

    /** aapt v1 rejects an attr whose format a styleable gives again: keep the format only where it's defined. */
    static void stripRedefinedFormats(Path appRes, List<Path> libs) throws IOException {
        List<Path> all = new ArrayList<>();
        all.add(appRes);
        all.addAll(libs);
        // topLevel collects attrs given a format outside any declare-styleable, in the app and all
        // library copies; values keeps each file's text for the second pass.
        Set<String> topLevel = new HashSet<>();
        Map<Path, String> values = new LinkedHashMap<>();
        for (Path res : all) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                        && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    values.put(f, x);
                    // The non-greedy (?s) pattern removes each styleable block separately, so
                    // attrs between two blocks stay visible.
                    String outside = x.replaceAll("(?s)<declare-styleable.*?</declare-styleable>", "");
                    Matcher m = Pattern.compile("<attr\\b[^>]*>").matcher(outside);
                    while (m.find()) {
                        Matcher n = NAME.matcher(m.group());
                        // <attr name="foo" format="color"/> adds foo; a bare <attr name="foo"/>
                        // adds nothing.
                        if (m.group().contains("format=") && n.find()) topLevel.add(n.group(1));
                    }
                }
            }
        }
        Pattern styleable = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>");
        Pattern attr = Pattern.compile("<attr\\b[^>]*>");
        for (Map.Entry<Path, String> e : values.entrySet()) {
            // App files are never rewritten.
            if (e.getKey().startsWith(appRes)) continue;
            String x = e.getValue();
            Matcher sm = styleable.matcher(x);
            StringBuilder sb = new StringBuilder();
            while (sm.find()) {
                Matcher am = attr.matcher(sm.group());
                StringBuilder block = new StringBuilder();
                while (am.find()) {
                    Matcher n = NAME.matcher(am.group());
                    // Within a styleable, an attr named in topLevel or from android: loses its
                    // format: <attr name="foo" format="color"/> becomes <attr name="foo"/>; others
                    // stay.
                    String rep = n.find() && (topLevel.contains(n.group(1)) || n.group(1).startsWith("android:"))
                            ? am.group().replaceAll("\\s+format=\"[^\"]*\"", "") : am.group();
                    am.appendReplacement(block, Matcher.quoteReplacement(rep));
                }
                am.appendTail(block);
                sm.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
            }
            sm.appendTail(sb);
            if (!sb.toString().equals(x)) Files.writeString(e.getKey(), sb.toString(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The leading whitespace keeps android:name= from matching; group 1 of name="foo" is foo.
     */
    static final Pattern NAME = Pattern.compile("\\sname=\"([^\"]+)\"");

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children first: a/b/c, then a/b, then a.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
