/*
 * Copies a jar entry by entry and rewrites only the .class entries. In each class, every UTF-8
 * constant that contains org/jetbrains/kotlin/com/intellij/ gets that prefix replaced by
 * com/intellij/. main streams the input zip and calls relocate for each class. relocate walks the
 * constant pool tag by tag, passes each UTF-8 constant through replace and copies all other
 * constants unchanged. The pool keeps its entry count and indices, so the rest of the class is
 * copied byte for byte.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Rewrites the parcelize compiler plugin, which Maven Central serves only for the embeddable
 * Kotlin compiler (IntelliJ classes under org/jetbrains/kotlin/com/intellij), for the plain
 * compiler that kotlin-maven-plugin runs (the same classes under com/intellij).
 * Usage: java build/RelocateIntellij.java IN_JAR OUT_JAR
 */
public class RelocateIntellij {
    /**
     * Both strings are ASCII, so their UTF-8 bytes equal the class file's modified UTF-8 and can
     * be compared byte for byte.
     */
    private static final byte[] FROM = "org/jetbrains/kotlin/com/intellij/".getBytes(StandardCharsets.UTF_8);
    private static final byte[] TO = "com/intellij/".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[0])));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Paths.get(args[1])))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                // A fresh entry carrying only the name lets the stream compute size and CRC for
                // the rewritten bytes. Reusing e would carry the input's sizes, which a shortened
                // class no longer matches.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? relocate(data) : data);
                out.closeEntry();
            }
        }
    }

    /** Copies a class file, replacing the prefix in each UTF-8 constant of its pool. */
    private static byte[] relocate(byte[] cls) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(cls);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(cls.length);
        DataOutputStream out = new DataOutputStream(bytes);
        // The first eight bytes are the magic number and the version, copied as they are; the pool
        // count follows at offset 8.
        out.write(cls, 0, 8);
        b.position(8);
        int count = b.getShort() & 0xffff;
        out.writeShort(count);
        // Pool indices run from 1 to count-1, and the count is read unsigned.
        for (int i = 1; i < count; i++) {
            int tag = b.get();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    byte[] utf = new byte[b.getShort() & 0xffff];
                    b.get(utf);
                    // Example: Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes
                    // Lcom/intellij/psi/PsiElement;, which is 21 bytes shorter, so the new length
                    // is written rather than the old one.
                    byte[] moved = replace(utf);
                    out.writeShort(moved.length);
                    out.write(moved);
                    continue;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                case 15: size = 3; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                // Tags 5 and 6 hold eight-byte values and take two pool slots, so i also skips the
                // slot that follows.
                case 5: case 6: size = 8; i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
            byte[] rest = new byte[size];
            b.get(rest);
            out.write(rest);
        }
        // Everything after the pool refers to constants by index, and those indices have not
        // changed.
        out.write(cls, b.position(), cls.length - b.position());
        return bytes.toByteArray();
    }

    private static byte[] replace(byte[] s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length);
        for (int i = 0; i < s.length; ) {
            if (startsWith(s, i)) {
                out.write(TO, 0, TO.length);
                i += FROM.length;
            } else {
                out.write(s[i++]);
            }
        }
        return out.toByteArray();
    }

    private static boolean startsWith(byte[] s, int at) {
        // A match cannot start where fewer than FROM.length bytes remain, which keeps the
        // comparison inside s.
        if (at + FROM.length > s.length) return false;
        for (int j = 0; j < FROM.length; j++) if (s[at + j] != FROM[j]) return false;
        return true;
    }
}
