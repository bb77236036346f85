/*
 * Runs one resource step of the build, picked by the first argument. The patch step rewrites the
 * XML of an unpacked resource directory before linking, and the public step reads aapt's dump with
 * library R.java files to write a public.xml of pinned ids. The swap step edits the binary
 * resources.arsc and compiled XML inside the linked apk, and the R.txt beside it, so that type ids
 * 1 and 4 trade places under package 0x7f. The rjava step then reads that R.txt to write each
 * library's R class, so it must run after swap for the classes to carry the swapped ids.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Resource steps of the build (tools/link-resources.sh), run as {@code java tools/Res.java <step> ...}:
 * <ul>
 * <li>patch RES_DIR: edits an AAR's resources so that aapt v1 links them (shared/BUILD-NOTES.md lists each edit).</li>
 * <li>public DUMP OUT_XML R_JAVA...: a public.xml pinning each resource of the given R classes that the first link
 * holds (DUMP is {@code aapt dump resources}) to its given id, with anim and attr swapped for aapt.</li>
 * <li>swap APK R_TXT: swaps resource types 0x01 and 0x04 in the linked apk and in R.txt.</li>
 * <li>rjava R_TXT OUT_DIR LIB_R_TXT=PACKAGE...: writes each library's R class with the linked ids.</li>
 * </ul>
 */
public class Res {

    public static void main(String[] args) throws Exception {
        // Arguments after the step name are read by position inside each step; an unknown step
        // name throws.
        switch (args[0]) {
            case "patch": patch(Paths.get(args[1])); break;
            case "public": pin(args); break;
            case "swap": swap(Paths.get(args[1]), Paths.get(args[2])); break;
            case "rjava": rjava(args); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    // ---- patch -------------------------------------------------------------------------------------------------

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /**
     * DOTALL lets a declare-styleable body, and an attr with children, span several lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * The leading \s* is part of the match, so a dropped duplicate attr takes its indentation and
     * line break with it.
     */
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?");

    /**
     * Resource folders with a version qualifier above 29, for example values-v31 or layout-v30,
     * are deleted whole before any file is read.
     */
    static void patch(Path res) throws IOException {
        List<Path> dirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(res)) { s.forEach(dirs::add); }
        for (Path dir : dirs) {
            Matcher v = VERSIONED.matcher(dir.getFileName().toString());
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) deleteTree(dir);
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        // Macros are gathered from every XML file first, so a reference can be inlined even when
        // its macro is defined in another file.
        try (Stream<Path> s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
        for (Path f : files) {
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String text = read(f), was = text;
            if (!macros.isEmpty()) {
                text = MACRO.matcher(text).replaceAll("");
                // Up to five passes let a macro whose value names another macro resolve; a deeper
                // chain keeps its last @macro/ text.
                for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                    // A reference is replaced only when it is followed by < or ", so @macro/a does
                    // not also rewrite inside @macro/ab.
                    for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                }
            }
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Under values folders, an id tag becomes an item of type id, and a dimen ending
                // in % becomes a fraction item, such as 50% staying 50% with format fraction.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                text = text.replace("<attr format=\"color\" name=\"cursorColor\"/>", "<attr format=\"reference|color\" name=\"cursorColor\"/>");
                // The framework attr android:lStar is swapped for a local float attr named
                // android_lStar.
                text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // Runs after the edits above, so styleables see the rewritten attr tags.
                text = styleables(text);
            } else if (f.getParent().getFileName().toString().startsWith("layout")) {
                // Layouts turn each "@id/ reference into "@+id/, so a referenced id is created if
                // no other file declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Files whose text did not change are left untouched on disk.
            if (!text.equals(was)) Files.write(f, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** In each declare-styleable: no format on android: attrs, and each attr once. */
    static String styleables(String text) {
        // Each styleable gets its own seen set, so the same attr may still appear in two different
        // styleables.
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            Matcher a = ATTR.matcher(m.group(2));
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                // A repeat of a name already seen in this styleable is replaced by an empty
                // string; the first occurrence wins.
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceFirst("\\s*format=\"[^\"]*\"", "");
                // quoteReplacement keeps $ and backslashes in the attr text from being read as
                // group references.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(out);
        return out.toString();
    }

    // ---- public ------------------------------------------------------------------------------------------------

    static final Pattern SPEC = Pattern.compile("spec resource 0x[0-9a-f]+ [^:]+:([a-z]+)/([^:\\s]+)");
    /**
     * Group 1 is set on a nested class line and names the resource type for the int fields after
     * it; int[] styleable arrays never match.
     */
    static final Pattern FIELD = Pattern.compile("(?:class (\\w+) \\{)|(?:public static int (\\w+) = (\\d+);)");

    /**
     * args[1] is the aapt dump, args[2] the public.xml to write, and args[3] on the R.java files.
     */
    static void pin(String[] args) throws IOException {
        Map<String, String> present = new HashMap<>(); // type/java_name -> resource name
        Matcher s = SPEC.matcher(read(Paths.get(args[1])));
        while (s.find()) present.put(s.group(1) + "/" + s.group(2).replace('.', '_'), s.group(2));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> done = new HashSet<>();
        for (int i = 3; i < args.length; i++) {
            Matcher m = FIELD.matcher(read(Paths.get(args[i])));
            String type = null;
            while (m.find()) {
                if (m.group(1) != null) { type = m.group(1); continue; }
                String name = present.get(type + "/" + m.group(2));
                // Resources missing from the dump are skipped, and a type and name pinned by an
                // earlier R.java is not pinned again.
                if (name == null || !done.add(type + "/" + name)) continue;
                // Field values are decimal; 2130771968 is 0x7f010000, which an anim pins as
                // 0x7f040000 after the swap.
                int id = swapType(Integer.parseInt(m.group(3)));
                // An id is declared as an item as well as given a public entry.
                if (type.equals("id")) xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        Files.write(Paths.get(args[2]), xml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- swap --------------------------------------------------------------------------------------------------

    static int swapType(int id) {
        // The top byte is the package and the next byte the type; for 0x7f010005, pkg is 0x7f and
        // type 1.
        int pkg = id >>> 24, type = (id >> 16) & 0xff;
        if (pkg != 0x7f || (type != 1 && type != 4)) return id;
        // Only the type byte is replaced, so 0x7f010005 becomes 0x7f040005 and 0x7f040005 becomes
        // 0x7f010005; other packages and types pass through.
        return (id & 0xff00ffff) | ((type == 1 ? 4 : 1) << 16);
    }

    /**
     * The apk is rewritten entry by entry into a sibling .tmp file, which then replaces it.
     */
    static void swap(Path apk, Path rTxt) throws IOException {
        Path tmp = Paths.get(apk + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                byte[] data;
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC up front for a stored entry,
                // so they are computed from the bytes being written.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // In R.txt every 0x7f01 prefix becomes 0x7f04 and the reverse, in one pass so a changed
        // value is not changed back.
        Matcher m = Pattern.compile("0x7f0([14])").matcher(read(rTxt));
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, m.group(1).equals("1") ? "0x7f04" : "0x7f01");
        m.appendTail(sb);
        Files.write(rTxt, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void swapRef(ByteBuffer b, int at) {
        b.putInt(at, swapType(b.getInt(at)));
    }

    /** A Res_value at {@code at}: references and attribute references are swapped. */
    static void swapValue(ByteBuffer b, int at) {
        // Byte 3 of a Res_value is its data type: 1 reference, 2 attribute, 7 and 8 their dynamic
        // forms; the data word at offset 4 holds the id.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) swapRef(b, at + 4);
    }

    static void swapTable(ByteBuffer b) {
        int end = b.getInt(4);
        // Walks top-level chunks from the table header size to the total size at offset 4, by each
        // chunk's own size at offset 4.
        for (int at = b.getShort(2); at < end; at += b.getInt(at + 4)) {
            if (b.getShort(at) == 0x0200) swapPackage(b, at);
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // Offset 268 of the package header holds the offset of its type-name string pool.
        int typeStrings = pkg + b.getInt(pkg + 268);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // The pool's offset array follows its header; swapping entries 0 and 3 swaps the names of
        // type ids 1 and 4.
        int first = b.getInt(offsets), fourth = b.getInt(offsets + 12);
        b.putInt(offsets, fourth);
        b.putInt(offsets + 12, first);
        int end = pkg + b.getInt(pkg + 4);
        for (int at = pkg + (b.getShort(pkg + 2) & 0xffff); at < end; at += b.getInt(at + 4)) {
            int chunk = b.getShort(at);
            // Type spec (0x0202) and type (0x0201) chunks store their type id at byte 8, which is
            // swapped for ids 1 and 4.
            if (chunk == 0x0202 || chunk == 0x0201) {
                int id = b.get(at + 8) & 0xff;
                if (id == 1 || id == 4) b.put(at + 8, (byte) (id == 1 ? 4 : 1));
            }
            if (chunk != 0x0201) continue;
            // A type chunk gives its entry count at 12 and the start of its entry data at 16; the
            // offset array follows the chunk header.
            int header = b.getShort(at + 2) & 0xffff, count = b.getInt(at + 12), entries = at + b.getInt(at + 16);
            for (int i = 0; i < count; i++) {
                int offset = b.getInt(at + header + 4 * i);
                // An offset of -1 marks a resource absent from this configuration.
                if (offset == -1) continue;
                int entry = entries + offset, size = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2);
                // Without flag 0x0001 the entry is simple and one Res_value follows the entry
                // header of the given size.
                if ((flags & 0x0001) == 0) {
                    swapValue(b, entry + size);
                    continue;
                }
                // A complex entry holds its parent style id at 8 and its map count at 12; each
                // 12-byte map is a name id followed by a Res_value.
                swapRef(b, entry + 8);
                int maps = b.getInt(entry + 12);
                for (int k = 0, map = entry + size; k < maps; k++, map += 12) {
                    swapRef(b, map);
                    swapValue(b, map + 4);
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int at = b.getShort(2) & 0xffff; at < end; at += b.getInt(at + 4)) {
            int chunk = b.getShort(at) & 0xffff, header = b.getShort(at + 2) & 0xffff;
            if (chunk == 0x0180) {
                // The resource map chunk (0x0180) lists one attribute id per 4 bytes after its
                // header, each swapped.
                for (int id = at + header; id < at + b.getInt(at + 4); id += 4) swapRef(b, id);
            } else if (chunk == 0x0102) {
                // In a start-element chunk, the extension gives the attribute start at 8,
                // attribute size at 10 and count at 12; each attribute's typed value sits 12 bytes
                // in.
                int ext = at + header, start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * size + 12);
            } else if (chunk == 0x0104) {
                // A CDATA chunk (0x0104) keeps its typed value after a 4-byte string index.
                swapValue(b, at + header + 4);
            }
        }
    }

    // ---- rjava -------------------------------------------------------------------------------------------------

    static void rjava(String[] args) throws IOException {
        // args[1] is the linked R.txt, args[2] the output source root, and each later argument is
        // LIB_R_TXT=PACKAGE.
        Map<String, String> linked = new HashMap<>(); // "type name" -> rest of the line (type of field and value)
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String[] p = line.split(" ", 4);
            // A line such as int anim fade_in 0x7f040000 splits into field type, resource type,
            // name and value.
            if (p.length == 4) linked.put(p[1] + " " + p[2], line);
        }
        Set<String> given = Set.of("com.dradedex.pro", "androidx.fragment", "androidx.cardview");
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>(); // package -> type -> name -> line
        for (int i = 3; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            // Libraries whose package is in the given set get no R class here.
            if (given.contains(kv[1])) continue;
            // Libraries sharing a package merge into one R class; TreeMap orders packages and
            // types, LinkedHashMap keeps each library's line order.
            Map<String, Map<String, String>> types = packages.computeIfAbsent(kv[1], k -> new TreeMap<>());
            for (String line : Files.readAllLines(Paths.get(kv[0]))) {
                String[] p = line.split(" ", 4);
                String found = p.length == 4 ? linked.get(p[1] + " " + p[2]) : null;
                // Only resources the link kept are written, with the linked value, not the
                // library's own.
                if (found != null) types.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], found);
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> pkg : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + pkg.getKey() + ";\n\n// Written by tools/Res.java from the linked resources.\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> type : pkg.getValue().entrySet()) {
                java.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String line : type.getValue().values()) {
                    String[] p = line.split(" ", 4);
                    // An int[] value such as { 0x1, 0x2 } is rewritten as {0x1, 0x2}.
                    String value = p[0].equals("int[]") ? "{" + p[3].replaceAll("[{}]", "").trim() + "}" : p[3];
                    java.append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
                }
                java.append("  }\n");
            }
            // The package name becomes the folder path, so a.b lands in OUT_DIR/a/b/R.java.
            Path out = Paths.get(args[2], pkg.getKey().replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, java.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- files -------------------------------------------------------------------------------------------------

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order visits children before their parent, so each directory is empty
            // when its delete is tried.
            s.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
