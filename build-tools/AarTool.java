import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android build steps for plain Maven (no Gradle/AGP), run by the JDK source launcher from pom.xml:
 *
 * java AarTool.java libs --aars=CP [--skip=CP] --work=DIR --classes=DIR --aapt=EXE --framework=APK [--skip-rules=a,b]
 *   Unzips each .aar of the classpath file CP (less those in --skip) to DIR/NN-name/, merges its classes.jar and
 *   libs/*.jar into --classes (first wins; keeps *.kotlin_module), rewrites its res/ so that Debian's aapt v1 accepts
 *   it (RULES below) and writes DIR/libs.txt: package TAB res TAB assets TAB R.txt, one line per aar.
 *
 * java AarTool.java aapt --libs=libs.txt --manifest=F --res=DIR --assets=DIR --apk=F --gen=DIR --symbols=DIR --aapt=EXE --framework=APK
 *   Runs aapt package (app res first, then each library's), writing the .ap_ Robolectric reads and the app's R.java,
 *   then an R.java for each library package: names from the library's R.txt, ids from aapt's final R.txt.
 *
 * Both steps skip their work when their inputs did not change since the last run.
 */
public class AarTool {
    static final Map<String, String> opt = new HashMap<>();
    static final String ANDROID = "http://schemas.android.com/apk/res/android", AAPT = "http://schemas.android.com/aapt";
    /**
     * These are the names --skip-rules can switch off. A name not in this list is ignored.
     */
    static final List<String> RULES = List.of("id-tag", "styleable", "macro", "fraction-dimen", "id-ref",
            "unknown-attr", "unknown-ref", "aapt-inline");
    static Set<String> rules;
    static Map<String, Set<String>> publicRes;            // framework-res type -> names public in its API level
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Kept sorted so attrs.xml and the summary line come out in the same order on every run.
     */
    static final Set<String> renamedAttrs = new TreeSet<>(); // android:X unknown to the framework -> app attr android_X

    public static void main(String[] args) throws Exception {
        // Every argument after the mode is --key=value. A key with no '=' maps to the empty
        // string, and a repeated key keeps its last value.
        for (String a : Arrays.asList(args).subList(1, args.length)) {
            String[] kv = a.replaceFirst("^--", "").split("=", 2);
            opt.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        switch (args[0]) {
            case "libs" -> libs();
            case "aapt" -> aapt();
            default -> throw new IllegalArgumentException("mode must be libs or aapt: " + args[0]);
        }
    }

    // ---------------------------------------------------------------- libs

    static void libs() throws Exception {
        Set<String> skip = new HashSet<>(classpathFile(opt.get("skip")));
        List<Path> aars = classpathFile(opt.get("aars")).stream().filter(a -> !skip.contains(a)).map(Path::of).toList();
        Path work = Path.of(opt.get("work")), classes = Path.of(opt.get("classes"));
        Path stamp = classes.resolve("META-INF/aartool-" + work.getFileName() + ".stamp"), list = work.resolve("libs.txt");
        // Holds the aar paths in classpath order, the skipped rules and the tool's own path, mtime
        // and size. A change to any of them redoes the whole step.
        String stampText = aars + "\n" + opt.getOrDefault("skip-rules", "") + "\n" + toolVersion();
        // libs.txt is deleted along with work below. A run that fails before the stamp is
        // rewritten is therefore redone, even though an older stamp still matches.
        if (Files.exists(list) && Files.exists(stamp) && Files.readString(stamp).equals(stampText)) {
            System.out.println("AarTool libs: " + aars.size() + " aars unchanged, nothing to do");
            return;
        }
        rules = new HashSet<>(RULES);
        rules.removeAll(Arrays.asList(opt.getOrDefault("skip-rules", "").split(",")));
        publicRes = frameworkPublic();
        deleteTree(work);
        Path written = work.getParent().resolve(work.getFileName() + "-classes.txt"); // what the previous run merged
        if (Files.exists(written))
            for (String f : Files.readAllLines(written)) Files.deleteIfExists(classes.resolve(f));
        Set<String> merged = new LinkedHashSet<>();
        List<Path> dirs = new ArrayList<>();
        for (int i = 0; i < aars.size(); i++) {
            // The index keeps apart aars that share a file name and keeps dirs in classpath order.
            // For example, a/x.aar and b/x.aar become 00-x and 01-x.
            Path dir = work.resolve(String.format("%02d-%s", i, aars.get(i).getFileName().toString().replaceFirst("\\.aar$", "")));
            unzip(aars.get(i), dir);
            dirs.add(dir);
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(list(dir.resolve("libs"), p -> p.toString().endsWith(".jar")));
            for (Path jar : jars) if (Files.exists(jar)) mergeJar(jar, classes, merged);
        }
        Files.createDirectories(classes);
        Files.write(written, merged);

        for (Path dir : dirs) // macros first: material's @macro/x are used across its files
            for (Path f : resFiles(dir, true)) {
                // Macros are global across all aars. A later definition of a name replaces an
                // earlier one, in dir order and then resFiles order.
                Matcher m = MACRO_DEF.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        int changed = 0;
        StringBuilder out = new StringBuilder();
        for (Path dir : dirs) {
            for (Path f : resFiles(dir, false)) changed += sanitize(f) ? 1 : 0;
            String manifest = Files.exists(dir.resolve("AndroidManifest.xml")) ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            Path rtxt = dir.resolve("R.txt");
            // A missing part becomes an empty field: no package, no res or assets dir, or an
            // absent or empty R.txt. aapt() skips empty fields.
            out.append(String.join("\t", pkg.find() ? pkg.group(1) : "", existing(dir.resolve("res")),
                    existing(dir.resolve("assets")), Files.exists(rtxt) && Files.size(rtxt) > 0 ? rtxt.toString() : "")).append('\n');
        }
        if (!renamedAttrs.isEmpty()) { // defines the app attrs that stand for framework attrs aapt v1 does not know
            // This is listed last, with no package and no R.txt, so it only adds resources and
            // never gets an R.java.
            Path res = work.resolve("zz-aartool-res/res");
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/attrs.xml"), "<resources>\n" + renamedAttrs.stream()
                    .map(a -> "  <attr name=\"android_" + a + "\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\"/>\n")
                    .collect(Collectors.joining()) + "</resources>\n");
            out.append("\t").append(res).append("\t\t\n");
        }
        Files.writeString(list, out);
        Files.createDirectories(stamp.getParent());
        // The stamp is written last, so only a run that reached this point counts as up to date.
        Files.writeString(stamp, stampText);
        System.out.printf("AarTool libs: %d aars -> %s (%d class files), %d res files rewritten, attrs renamed %s%n",
                aars.size(), classes, merged.size(), changed, renamedAttrs);
    }

    static void mergeJar(Path jar, Path classes, Set<String> merged) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // .SF/.RSA/.DSA/.EC files sign only their own jar's entries, so they are left out
                // of the merged tree.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                        || n.endsWith("module-info.class") || merged.contains(n)) continue;
                Path to = classes.resolve(n);
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                merged.add(n);
            }
        }
    }

    // ---------------------------------------------------------------- res rewriting for aapt v1
    // id-tag          <id name="x"/> -> <item type="id" name="x"/>                      (aapt: Found tag id where item is expected)
    // styleable       in <declare-styleable>: drop duplicate <attr>, format= and children of android: attrs
    //                 (already defined), android:X unknown to the framework -> app attr android_X (same R field name)
    // macro           inline @macro/x, drop <macro>                                     (Found tag macro where item is expected)
    // fraction-dimen  <dimen>30%</dimen> -> <item type="dimen">                         (Fraction types not allowed)
    // id-ref          "@id/x" -> "@+id/x" outside values/                               (No resource found ... '@id/x')
    // unknown-attr    drop android:X="..." and <item name="android:X"> for X not public in the framework
    // unknown-ref     @android:color/X not public (system_* of API 31) -> #ff808080
    // aapt-inline     <aapt:attr name="A"><x/></aapt:attr> -> file NAME__aapt_N.xml + A="@type/NAME__aapt_N"
    //                 (aapt v1 drops them silently: AnimatedVectorDrawables without drawable/animators)
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL),
            MACRO_REF = Pattern.compile("@macro/([\\w.]+)"),
            ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)"),
            FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>"),
            STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL),
            ATTR = Pattern.compile("<attr\\b([^>]*?)\\s*(?:/>|>(.*?)</attr>)", Pattern.DOTALL),
            NAME = Pattern.compile("name=\"([^\"]+)\""),
            ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL),
            ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\""),
            ANDROID_COLOR_REF = Pattern.compile("@android:color/([\\w.]+)"),
            ID_REF = Pattern.compile("\"@id/([\\w.]+)\"");

    static boolean sanitize(Path f) throws Exception {
        String orig = Files.readString(f), s = orig;
        // Any directory starting with "values" counts, e.g. values-v21 or values-night.
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        // Macro references are inlined in every file before the other rules run, so the later
        // patterns see the expanded text.
        if (rules.contains("macro")) s = replace(MACRO_REF.matcher(s), m -> Matcher.quoteReplacement(macro(m.group(1))));
        if (values) {
            if (rules.contains("macro")) s = MACRO_DEF.matcher(s).replaceAll("");
            if (rules.contains("id-tag")) s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            if (rules.contains("fraction-dimen")) s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
            if (rules.contains("styleable")) s = replace(STYLEABLE.matcher(s), m -> Matcher.quoteReplacement(m.group(1) + styleable(m.group(2)) + m.group(3)));
            if (rules.contains("unknown-attr")) s = replace(ANDROID_ITEM.matcher(s), m -> isPublic("attr", m.group(1)) ? "$0" : "");
        } else {
            if (rules.contains("id-ref")) s = ID_REF.matcher(s).replaceAll("\"@+id/$1\"");
            if (rules.contains("unknown-attr")) s = replace(ANDROID_XML_ATTR.matcher(s), m -> isPublic("attr", m.group(1)) ? "$0" : "");
        }
        if (rules.contains("unknown-ref")) s = replace(ANDROID_COLOR_REF.matcher(s), m -> isPublic("color", m.group(1)) ? "$0" : "#ff808080");
        // The file is written before the DOM step, because parse reads it back from disk.
        if (!s.equals(orig)) Files.writeString(f, s);
        if (!values && rules.contains("aapt-inline") && s.contains(AAPT)) {
            Document doc = parse(f);
            inlineAaptAttrs(doc, f, new int[]{0});
            write(doc, f);
        }
        // A file with the aapt namespace counts as rewritten even when the text rules changed
        // nothing, because the DOM step wrote it again.
        return !s.equals(orig) || s.contains(AAPT);
    }

    /**
     * Nested references are expanded recursively. An undefined name stops the whole libs step.
     */
    static String macro(String name) {
        String v = macros.get(name);
        if (v == null) throw new IllegalStateException("undefined @macro/" + name);
        return replace(MACRO_REF.matcher(v), m -> Matcher.quoteReplacement(macro(m.group(1))));
    }

    static String styleable(String body) {
        // Within one declare-styleable body, the first <attr> of a name is kept and later ones are
        // dropped. Nameless attrs all share "", so only the first survives.
        Set<String> seen = new HashSet<>();
        return replace(ATTR.matcher(body), m -> {
            Matcher n = NAME.matcher(m.group(1));
            String name = n.find() ? n.group(1) : "";
            if (!seen.add(name)) return "";
            if (!name.startsWith("android:")) return "$0";
            String a = name.substring("android:".length());
            if (isPublic("attr", a)) return "<attr name=\"" + name + "\"/>";
            // Recorded so that libs() writes the app attr definition this reference needs.
            renamedAttrs.add(a);
            return "<attr name=\"android_" + a + "\"/>";
        });
    }

    /** Moves each inline <aapt:attr name="A"><x/></aapt:attr> (outermost first) to its own file beside f. */
    static void inlineAaptAttrs(Document doc, Path f, int[] n) throws Exception {
        // Any __aapt_N suffix is stripped, so nested extractions are named from the top file.
        // foo.xml yields foo__aapt_0 and foo__aapt_1, never foo__aapt_0__aapt_1.
        String base = f.getFileName().toString().replaceFirst("\\.xml$", "").replaceFirst("__aapt_\\d+$", "");
        // Takes the directory name before '-', so drawable-v24 gives references of type drawable.
        String type = f.getParent().getFileName().toString().split("-")[0];
        NodeList inline = doc.getElementsByTagNameNS(AAPT, "attr"); // live list, document order
        // Removing a shrinks the live list, so item(0) is always the next one left. Nested
        // aapt:attr elements leave with their ancestor into sub.
        while (inline.getLength() > 0) {
            Element a = (Element) inline.item(0), parent = (Element) a.getParentNode();
            Element child = null;
            for (Node c = a.getFirstChild(); c != null && child == null; c = c.getNextSibling())
                if (c instanceof Element e) child = e;
            // n is shared through the recursion, so names stay unique per top file. The outer attr
            // takes its number before its nested ones, e.g. outer 0 and inner 1.
            String name = base + "__aapt_" + n[0]++, attr = a.getAttribute("name");
            Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = (Element) sub.importNode(child, true);
            sub.appendChild(root);
            NamedNodeMap decl = doc.getDocumentElement().getAttributes(); // carry the namespace declarations over
            for (int i = 0; i < decl.getLength(); i++)
                if (decl.item(i).getNodeName().startsWith("xmlns:") && !root.hasAttribute(decl.item(i).getNodeName()))
                    root.setAttributeNS("http://www.w3.org/2000/xmlns/", decl.item(i).getNodeName(), decl.item(i).getNodeValue());
            Path out = f.resolveSibling(name + ".xml");
            inlineAaptAttrs(sub, out, n);
            write(sub, out);
            parent.removeChild(a);
            String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
            // A prefixed name such as android:src is set in that prefix's namespace as seen at the
            // parent. An unprefixed name gets no namespace.
            parent.setAttributeNS(prefix == null ? null : parent.lookupNamespaceURI(prefix), attr, "@" + type + "/" + name);
        }
    }

    static boolean isPublic(String type, String name) {
        return publicRes.getOrDefault(type, Set.of()).contains(name);
    }

    /** type -> names that framework-res.apk marks public (spec flag 0x40000000). */
    static Map<String, Set<String>> frameworkPublic() throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so no pipe can fill up
        // and block aapt.
        Process p = new ProcessBuilder(opt.get("aapt"), "dump", "resources", opt.get("framework")).redirectErrorStream(true).start();
        Map<String, Set<String>> pub = new HashMap<>();
        Pattern spec = Pattern.compile("^\\s*spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                // Only the public bit is tested; a flags value with other bits set as well still
                // counts.
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)
                    pub.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
            }
        }
        // An empty map is refused too. Otherwise isPublic would be false for every name, and the
        // rules would strip every android: attr and color.
        if (p.waitFor() != 0 || pub.isEmpty()) throw new IllegalStateException("aapt dump resources " + opt.get("framework") + " failed");
        return pub;
    }

    // ---------------------------------------------------------------- aapt + R classes

    static void aapt() throws Exception {
        // The -1 limit keeps trailing empty fields, so l[3] exists even when a line ends with
        // empty fields.
        List<String[]> libs = Files.readAllLines(Path.of(opt.get("libs"))).stream().map(l -> l.split("\t", -1)).toList();
        Path manifest = Path.of(opt.get("manifest")), res = Path.of(opt.get("res")), assets = Path.of(opt.get("assets"));
        Path apk = Path.of(opt.get("apk")), gen = Path.of(opt.get("gen")), symbols = Path.of(opt.get("symbols"));
        // This is the newest mtime across all inputs, including the tool itself. The apk must be
        // strictly newer than it for the step to be skipped.
        long newest = Stream.of(manifest, res, assets, Path.of(opt.get("libs")), toolPath()).mapToLong(AarTool::newestMtime).max().getAsLong();
        if (Files.exists(apk) && Files.exists(symbols.resolve("R.txt")) && Files.exists(gen) && Files.getLastModifiedTime(apk).toMillis() > newest) {
            System.out.println("AarTool aapt: resources unchanged, nothing to do");
            return;
        }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // The apk is removed before aapt runs, so a failed run leaves no apk and the next build is
        // not skipped.
        Files.deleteIfExists(apk);
        List<String> cmd = new ArrayList<>(List.of(opt.get("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", opt.get("framework"), "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        // App res comes first, then the libraries in classpath order. aapt v1 lets the first -S
        // that has a resource win.
        for (String[] l : libs) if (!l[1].isEmpty()) cmd.addAll(List.of("-S", l[1]));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (String[] l : libs) if (!l[2].isEmpty()) cmd.addAll(List.of("-A", l[2]));
        cmd.addAll(List.of("--output-text-symbols", symbols.toString()));
        System.out.println("AarTool aapt: " + String.join(" ", cmd));
        long t0 = System.currentTimeMillis();
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
        try { libraryRs(libs, symbols, gen); }
        catch (Exception e) { Files.deleteIfExists(apk); throw e; } // so that the next build runs again
        System.out.printf("AarTool aapt: %s in %d ms%n", apk, System.currentTimeMillis() - t0);
    }

    static void libraryRs(List<String[]> libs, Path symbols, Path gen) throws IOException {

        // Lines read "int type name value" or "int[] styleable name { ... }". The four-way split
        // keeps an array value, spaces included, in t[3].
        Map<String, String> ids = new HashMap<>(); // "type name" -> final value, from aapt's R.txt
        for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] t = l.split(" ", 4);
            if (t.length == 4) ids.put(t[1] + " " + t[2], t[3]);
        }
        // Keyed by package, so libraries sharing a package share one R class, and a name repeated
        // across their R.txt files appears once.
        Map<String, Set<String>> names = new TreeMap<>(); // library package -> "type name" from its R.txt
        for (String[] l : libs)
            if (!l[3].isEmpty())
                for (String line : Files.readAllLines(Path.of(l[3]))) {
                    String[] t = line.split(" ", 4);
                    if (t.length == 4) names.computeIfAbsent(l[0], k -> new LinkedHashSet<>()).add(t[1] + " " + t[2]);
                }
        int stale = 0;
        for (var e : names.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String tn : e.getValue()) {
                String v = ids.get(tn), type = tn.split(" ")[0], name = tn.split(" ")[1];
                // A name in a library's R.txt that the final R.txt lacks is counted and left out.
                if (v == null) { stale++; continue; }
                boolean array = v.startsWith("{");
                types.computeIfAbsent(type, k -> new StringBuilder()).append("    public static final int").append(array ? "[] " : " ")
                        .append(name).append(" = ").append(v).append(";\n");
            }
            StringBuilder java = new StringBuilder("/* Generated by build-tools/AarTool.java from R.txt and aapt's ids. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            types.forEach((type, body) -> java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            // For example, package a.b writes gen/a/b/R.java next to the app's R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        }
        System.out.printf("AarTool aapt: R.java for %d library packages (%d stale R.txt names dropped)%n", names.size(), stale);
    }

    // ---------------------------------------------------------------- helpers

    static List<String> classpathFile(String file) throws IOException {
        // An absent option, such as no --skip, gives an empty list.
        if (file == null) return List.of();
        // Blank entries from trailing or doubled separators are dropped.
        return Arrays.stream(Files.readString(Path.of(file)).trim().split(File.pathSeparator)).filter(s -> !s.isBlank()).toList();
    }

    static Path toolPath() {
        // This is the code source this class was loaded from. Its mtime and size feed both
        // up-to-date checks, so editing the tool reruns both steps.
        try { return Path.of(AarTool.class.getProtectionDomain().getCodeSource().getLocation().toURI()); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String toolVersion() throws IOException {
        return toolPath() + " " + Files.getLastModifiedTime(toolPath()) + " " + Files.size(toolPath());
    }

    /** Newest modification time of a file or of anything under a directory (0 if absent). */
    static long newestMtime(Path p) {
        // A missing optional input counts as 0 and never forces a rerun.
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            // walk includes p itself, so a directory's own mtime counts as well.
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static List<Path> resFiles(Path aar, boolean valuesOnly) throws IOException {
        Path res = aar.resolve("res");
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.toString().endsWith(".xml") && p.getNameCount() == res.getNameCount() + 2)
                    .filter(p -> !valuesOnly || p.getParent().getFileName().toString().startsWith("values")).sorted().toList();
        }
    }

    static List<Path> list(Path dir, java.util.function.Predicate<Path> filter) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.filter(filter).sorted().toList(); }
    }

    static String existing(Path p) { return Files.exists(p) ? p.toString() : ""; }

    static String replace(Matcher m, Function<MatchResult, String> replacement) { return m.replaceAll(replacement); }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = dir.resolve(e.getName()).normalize();
                // normalize() resolves "..", so an entry such as ../x that would land outside dir
                // stops the unzip.
                if (!to.startsWith(dir)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directories, which must be empty to be
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getElementsByTagNameNS and lookupNamespaceURI to see
        // the aapt and android namespaces.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path f) throws Exception {
        try (OutputStream out = Files.newOutputStream(f)) {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
        }
    }
}
